/*
 * Handles a b_2 report for the purchase screen. A nonzero r.a.a posts r.a.b to
 * BuyActivity.showMessage on the UI thread, and each token in r.b is then handed to the billing
 * client's f call with its own AcknowledgeCallback.
 */
package photo.editor.ghostinphoto.activities;
import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.b_2;
import tasks.AcknowledgePurchaseCallable;
import tasks.AcknowledgeRequest;
import tasks.DispatchRunnable;
// The purchase screen's purchases callback.
public final class PurchasesCallback {
    public final BuyActivity activity;
    public PurchasesCallback(BuyActivity activity) {
        this.activity = activity;
    }
    public void onPurchases(b_2 r) {
        // Only the message depends on r.a.a; the token loop below runs either way.
        if (r.a.a != 0) activity.runOnUiThread(() -> activity.showMessage(r.a.b));
        a_2 client = activity.billingClient;
        // Every reported purchase is acknowledged, or the store refunds it.
        for (Object token : r.b) {
            BuyActivity.AcknowledgeCallback k = new BuyActivity.AcknowledgeCallback(activity);
            // Each element of r.b must be a String, or the cast throws; the same callback k goes
            // to both AcknowledgePurchaseCallable and DispatchRunnable.
            client.f(new AcknowledgePurchaseCallable(client, new AcknowledgeRequest((String) token), k), 30000, new DispatchRunnable(0, client, k), client.b());
        }
    }
}
