/*
 * Acknowledges one purchase by calling S on the client's object g with the app package name, the
 * purchase token and a bundle holding the client's library version string, then reports the
 * outcome to a listener. If the call throws, the error is logged and the listener receives the
 * fixed result f_2.j. Otherwise the values that w_2.a and w_2.c read from the returned bundle are
 * copied into a new c_2 for the listener. call() always returns null, so the listener is the only
 * way the result comes back.
 */
package tasks;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.h2_2;

import java.util.concurrent.Callable;

import logging.BillingLogEvents;

import photo.editor.ghostinphoto.activities.BuyActivity;

public final class AcknowledgePurchaseCallable implements Callable {
    public final com.android.billingclient.api.a_2 client;
    public final AcknowledgeRequest purchase;
    public final AcknowledgeListener listener;

    public AcknowledgePurchaseCallable(com.android.billingclient.api.a_2 client, AcknowledgeRequest purchase,
            BuyActivity.AcknowledgeCallback listener) {
        this.client = client;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        Bundle result;
        // This dereference sits outside the try block, so a null client throws
        // NullPointerException to the caller of call() and never reaches the listener.
        client.getClass();
        try {
            h2_2 service = client.g;
            String packageName = client.e.getPackageName();
            String purchaseToken = purchase.purchaseToken;
            String libraryVersion = client.b;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            result = service.S(packageName, purchaseToken, bundle);
        } catch (Exception exception) {
            com.google.android.gms.internal.play_billing.w_2.f("BillingClient", "Error acknowledge purchase!", exception);
            // Failure event (28, 3) is logged with the same f_2.j that the listener is given next,
            // so the log and the callback agree.
            BillingLogger logger = client.f;
            com.android.billingclient.api.c_2 error = com.android.billingclient.api.f_2.j;
            logger.log(BillingLogEvents.failure(28, 3, error));
            listener.onAcknowledged(error);
            return null;
        }
        String tag = "BillingClient";
        int responseCode = com.google.android.gms.internal.play_billing.w_2.a(result, tag);
        String debugMessage = com.google.android.gms.internal.play_billing.w_2.c(result, tag);
        // A fresh c_2 is built on each success, and its fields a and b take the parsed code and
        // message.
        com.android.billingclient.api.c_2 billingResult = new com.android.billingclient.api.c_2();
        billingResult.a = responseCode;
        billingResult.b = debugMessage;
        listener.onAcknowledged(billingResult);
        return null;
    }
}
