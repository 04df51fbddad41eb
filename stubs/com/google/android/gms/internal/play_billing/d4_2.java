// Stand-in for Play Billing's shaded immutable list.
package com.google.android.gms.internal.play_billing;
import java.util.AbstractList;
import java.util.Collection;
public abstract class d4_2 extends AbstractList {
    public static final b4_2 d = new b4_2(new Object[0]);
    public static d4_2 k(Collection c) {
        return new b4_2(c.toArray());
    }
}
