// Stand-in for the ads SDK's overlay launcher: keeps the last overlay asked for; no ad screen exists here.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzm {
    public static Context context;
    public static AdOverlayInfoParcel overlay;
    public static void zza(Context c, AdOverlayInfoParcel o, boolean b) { context = c; overlay = o; }
}
