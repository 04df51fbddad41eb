// Stand-in for the measurement SDK's flag set; reading it yields the set itself.
package com.google.android.gms.internal.measurement;

public final class hd {
    public Object zza() { return this; }
}
