/*
 * Handles the end of billing setup for the purchase screen. When billingResult.a is 0 and the
 * activity's client passes a(), it builds a query for one in-app product and hands it to that
 * client, with a ProductDetailsHandler for the activity as the receiver. Each branch that cannot
 * start the query logs an entry and gives the handler a result with an empty list. Other checked
 * values of billingResult.a only show a short message on the activity.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.d4_2;

import billing.ProductDetailsHandler;
import collect.ReadOnlyIterator;
import collect.SingleElementIterator;
import collect.SingletonList;
import logging.BillingLogEntries;
import tasks.BillingLogger;
import tasks.BillingSetupListener;
import tasks.ProductDetailsQuery;
import tasks.ProductDetailsTimeout;

import java.util.ArrayList;
import java.util.HashSet;

import photo.editor.ghostinphoto.activities.BuyActivity;

public final class BuyBillingCallback implements BillingSetupListener {

    /**
     * Gives every branch its billing client and its message display.
     */
    public final BuyActivity activity;

    public BuyBillingCallback(BuyActivity buyActivity) {
        this.activity = buyActivity;
    }

    public final void onBillingSetupFinished(@NonNull com.android.billingclient.api.c_2 billingResult) {
        // The checks are separate ifs, but each compares the same field to a different value, so
        // at most one of them runs.
        if (billingResult.a == 0) {
            BuyActivity buyActivity = this.activity;
            // If client.a() fails here, no query is built and the user only sees the generic retry
            // message.
            if (buyActivity.billingClient.a()) {
                com.android.billingclient.api.e_2.a_2 paramsBuilder = new com.android.billingclient.api.e_2.a_2();
                com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                // The query holds only this product id, with type inapp.
                productBuilder.a = "ghost_photo_editor_ghost_in_photo_app_rs108";
                productBuilder.b = "inapp";
                com.android.billingclient.api.e_2.b_2 product = new com.android.billingclient.api.e_2.b_2(productBuilder);
                SingletonList productList = new SingletonList(product);
                // The list must be non-empty, and its products must share one type.
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Collect the product types to make sure all products share one type
                HashSet hashSet = new HashSet();
                ReadOnlyIterator iterator = productList.elementIterator();
                while (true) {
                    SingleElementIterator elementIterator = (SingleElementIterator) iterator;
                    if (elementIterator.exhausted) {
                        break;
                    }
                    com.android.billingclient.api.e_2.b_2 item = (com.android.billingclient.api.e_2.b_2) elementIterator.next();
                    // play_pass_subs items are left out of the type set, so they may sit beside
                    // one other type. With the single inapp product, the set ends at size 1 and
                    // the check passes.
                    if (!"play_pass_subs".equals(item.b)) {
                        hashSet.add(item.b);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.a = d4_2.k(productList);
                com.android.billingclient.api.e_2 params = new com.android.billingclient.api.e_2(paramsBuilder);
                com.android.billingclient.api.a_2 client = buyActivity.billingClient;
                ProductDetailsHandler handler = new ProductDetailsHandler(buyActivity);
                // client.a() is checked again on the captured client. Each failing branch below
                // logs an entry with 7 as its second argument, then passes its result and a new
                // empty ArrayList to the handler, so the handler still gets a reply.
                if (!client.a()) {
                    BillingLogger logger = client.f;
                    com.android.billingclient.api.c_2 notReadyResult = com.android.billingclient.api.f_2.j;
                    logger.log(BillingLogEntries.create(2, 7, notReadyResult));
                    handler.onProductDetails(notReadyResult, new ArrayList());
                } else if (!client.p) {
                    com.google.android.gms.internal.play_billing.w_2.e("BillingClient", "Querying product details is not supported.");
                    BillingLogger logger = client.f;
                    com.android.billingclient.api.c_2 unsupportedResult = com.android.billingclient.api.f_2.o;
                    logger.log(BillingLogEntries.create(20, 7, unsupportedResult));
                    handler.onProductDetails(unsupportedResult, new ArrayList());
                } else {
                    // client.f gets the query, a 30000 ms limit with a timeout runnable, and
                    // client.b(). A null return counts as failure, and the handler then gets the
                    // result of client.d().
                    if (client.f(new ProductDetailsQuery(client, params, handler), 30000L, new ProductDetailsTimeout(client, handler), client.b()) == null) {
                        com.android.billingclient.api.c_2 failedResult = client.d();
                        client.f.log(BillingLogEntries.create(25, 7, failedResult));
                        handler.onProductDetails(failedResult, new ArrayList());
                    }
                }
            } else {
                buyActivity.showMessage("Something Went Wrong! Please Try After Sometime!");
            }
        }
        // These values only show a message. Any value not listed here, and not 0, shows nothing.
        if (billingResult.a == 3) {
            this.activity.showMessage("BILLING_UNAVAILABLE!");
        }
        if (billingResult.a == 4) {
            this.activity.showMessage("ITEM_UNAVAILABLE!");
        }
        if (billingResult.a == 5) {
            this.activity.showMessage("DEVELOPER_ERROR!");
        }
        if (billingResult.a == 2) {
            this.activity.showMessage("SERVICE_UNAVAILABLE!");
        }
    }
}
