// Stand-in for Play Billing's product details query parameters and their builders.
package com.android.billingclient.api;
import java.util.List;
public final class e_2 {
    public final List a;
    public e_2(a_2 builder) {
        a = builder.a;
    }
    public static final class a_2 {
        public List a;
    }
    public static final class b_2 {
        public final String a, b;
        public b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }
        public static final class a_2 {
            public String a, b;
        }
    }
}
