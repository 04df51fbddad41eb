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
    static Bundle r(int code, String message, ArrayList<String> list) {
        Bundle b = new Bundle();
        b.putInt("RESPONSE_CODE", code);
        b.putString("DEBUG_MESSAGE", message);
        b.putStringArrayList("LIST", list);
        return b;
    }
    public Bundle details(String packageName, ArrayList<String> ids) {
        ArrayList<String> l = new ArrayList<>();
        for (String id : ids) if (products.containsKey(id)) l.add(products.get(id));
        return r(0, "", l);
    }
    public Bundle purchases(String packageName) {
        ArrayList<String> l = new ArrayList<>();
        if (paid) l.add("purchase-1");
        return r(0, "", l);
    }
    static boolean owns(String token) {
        return paid && "purchase-1".equals(token);
    }
    public Bundle S(String packageName, String token, Bundle extras) throws RemoteException {
        return owns(token) ? r(0, "", null) : r(8, "Item not owned.", null);
    }
    /**
     * K answers response code 3 to every request, so no purchase can start here, unlike Play
     * Billing, where a purchase flow can be launched.
     */
    public Bundle K(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        return r(3, "Purchases are not available.", null);
    }
    public int K1(String packageName, String type, String token) throws RemoteException {
        if (!owns(token)) return 8;
        paid = false;
        return 0;
    }
}
