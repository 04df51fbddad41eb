/*
 * A Runnable that logs a BillingLogEntries record through client.f and then gives the handler
 * f_2.k with an empty list, so the handler gets a list, never null.
 */
package tasks;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;
import java.util.ArrayList;
import billing.ProductDetailsHandler;
import logging.BillingLogEntries;
public final class ProductDetailsTimeout implements Runnable {
    public final a_2 client;
    public final ProductDetailsHandler handler;
    public ProductDetailsTimeout(a_2 client, ProductDetailsHandler handler) {
        this.client = client;
        this.handler = handler;
    }
    public void run() {
        client.f.log(BillingLogEntries.create(24, 7, f_2.k));
        handler.onProductDetails(f_2.k, new ArrayList());
    }
}
