// Stand-in for Play Billing's in-app billing service: sells nothing and owns nothing unless a test sets paid.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

public class h2_2 {
    public static boolean paid;
    // Product id to details JSON; empty, so no product is on offer.
    public static final HashMap<String, String> products = new HashMap<>();
    static final String TOKEN = "purchase-1";

    static Bundle r(int code, String message) {
        Bundle b = new Bundle();
        b.putInt("RESPONSE_CODE", code);
        b.putString("DEBUG_MESSAGE", message);
        return b;
    }

    public Bundle details(String packageName, Bundle query) {
        ArrayList<String> l = new ArrayList<>();
        for (String id : query.getStringArrayList("ITEM_ID_LIST")) {
            if (products.containsKey(id)) l.add(products.get(id));
        }
        Bundle b = r(0, "");
        b.putStringArrayList("DETAILS_LIST", l);
        return b;
    }

    public Bundle purchases(String packageName) {
        ArrayList<String> l = new ArrayList<>();
        if (paid) l.add(TOKEN);
        Bundle b = r(0, "");
        b.putStringArrayList("TOKENS", l);
        return b;
    }

    static boolean owns(String token) {
        return paid && TOKEN.equals(token);
    }

    public Bundle S(String packageName, String token, Bundle extras) throws RemoteException {
        return owns(token) ? r(0, "") : r(8, "Item not owned.");
    }

    public Bundle K(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        return r(3, "Purchases are not available.");
    }

    public int K1(String packageName, String type, String token) throws RemoteException {
        if (!owns(token)) return 8;
        paid = false;
        return 0;
    }
}
