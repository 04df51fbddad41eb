// Stand-in for Play Billing's BillingResult: response code and debug message.
package com.android.billingclient.api;
public final class c_2 {
    public int a;
    public String b;
    public c_2() {
    }
    public c_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
