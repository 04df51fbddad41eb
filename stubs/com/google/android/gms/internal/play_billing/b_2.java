// Stand-in for Play Billing's purchases query result: the result and the purchase tokens.
package com.google.android.gms.internal.play_billing;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import java.util.List;
public final class b_2 {
    // Answer given when the query times out.
    public static final b_2 g = new b_2(f_2.k, d4_2.d);
    public final c_2 a;
    public final List b;
    public b_2(c_2 a, List b) {
        this.a = a;
        this.b = b;
    }
}
