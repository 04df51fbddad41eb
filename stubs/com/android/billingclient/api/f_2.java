// Stand-in for Play Billing's fixed results.
package com.android.billingclient.api;
public final class f_2 {
    public static final c_2 j = new c_2(-1, "Service connection is disconnected."),
            k = new c_2(-3, "Timeout communicating with service."),
            o = new c_2(-2, "Querying product details is not supported.");
}
