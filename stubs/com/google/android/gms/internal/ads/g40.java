// Stand-in for the ads SDK's settable future: keeps the value or the failure.
package com.google.android.gms.internal.ads;

public final class g40 {
    public Object value;
    public Throwable error;
    public void zzd(Object v) { value = v; }
    public void zze(Throwable t) { error = t; }
}
