// Stand-in for Play services' Preconditions (minified).
package com.google.android.gms.common.internal;

public final class j_2 {
    public static <T> T h(T o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }
}
