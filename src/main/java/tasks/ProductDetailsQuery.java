/*
 * A Callable that gathers the a string of each e_2.b_2 in params.a and passes them with the app's
 * package name to client.g.details. It then parses every string in the returned Bundle's "LIST"
 * array as JSON. The handler gets a c_2 built from w_2.a and w_2.c of that Bundle plus the parsed
 * list, and call returns null, since the result travels only through the handler.
 */
package tasks;
import android.os.Bundle;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.google.android.gms.internal.play_billing.w_2;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import billing.ProductDetailsHandler;
public final class ProductDetailsQuery implements Callable {
    public final a_2 client;
    public final e_2 params;
    public final ProductDetailsHandler handler;
    public ProductDetailsQuery(a_2 client, e_2 params, ProductDetailsHandler handler) {
        this.client = client;
        this.params = params;
        this.handler = handler;
    }
    public Object call() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        // Every element of params.a must be an e_2.b_2, or the cast throws before any request is
        // made.
        for (Object p : params.a) ids.add(((e_2.b_2) p).a);
        Bundle r = client.g.details(client.e.getPackageName(), ids);
        ArrayList<JSONObject> details = new ArrayList<>();
        // Bundle.getStringArrayList returns null when "LIST" is absent, and one malformed entry
        // throws JSONException. Either way the exception leaves call and the handler is not
        // reached.
        for (String d : r.getStringArrayList("LIST")) details.add(new JSONObject(d));
        handler.onProductDetails(new c_2(w_2.a(r, "BillingClient"), w_2.c(r, "BillingClient")), details);
        return null;
    }
}
