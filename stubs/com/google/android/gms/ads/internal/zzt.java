// Stand-in for the ads SDK's service holder: one object serves as the runtime, its settings and their stored info.
package com.google.android.gms.ads.internal;

public final class zzt {
    static final zzt a = new zzt();
    public String e;
    public static zzt zzi() { return a; }
    public static zzt zzo() { return a; }
    public zzt c() { return this; }
    public zzt zzh() { return this; }
}
