// Stand-in for an ads-SDK WebView holder: c.c is its WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class ks {
    public final Holder c = new Holder();
    public static final class Holder { public WebView c; }
}
