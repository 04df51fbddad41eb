// Stand-in for Play Billing's shaded immutable list over an array.
package com.google.android.gms.internal.play_billing;
public final class b4_2 extends d4_2 {
    final Object[] a;
    b4_2(Object[] a) {
        this.a = a;
    }
    public Object get(int i) {
        return a[i];
    }
    public int size() {
        return a.length;
    }
}
