// Stand-in for Play Billing's purchases-updated listener type; the buy flow only passes it along.
package com.android.billingclient.api;
public interface b_2 {
}
