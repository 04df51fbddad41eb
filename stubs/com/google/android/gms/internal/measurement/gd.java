// Stand-in for the measurement SDK's flag supplier: d is the holder, c its current flags.
package com.google.android.gms.internal.measurement;

public final class gd {
    public static final gd d = new gd();
    public final hd c = new hd();
}
