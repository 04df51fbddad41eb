// Stand-in for an ads-SDK object that carries its context in a.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbqi {
    public Context a;
}
