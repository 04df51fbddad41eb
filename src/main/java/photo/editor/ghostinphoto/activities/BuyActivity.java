/*
 * Offers one in-app product. It builds a billing client, connects it and queries earlier
 * purchases, each through its own callback, and wires the restore and buy buttons. Buy asks the
 * billing service for a purchase bundle and toasts the debug message read from it, or a fixed
 * message on RemoteException. AcknowledgeCallback stores a purchased flag in the billing
 * preferences when result.a is 0, and otherwise toasts result.b.
 */
package photo.editor.ghostinphoto.activities;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.w_2;
import base.ActivityHost;
import callbacks.BuyBillingCallback;
import common.RestoreActionListener;
import tasks.AcknowledgeListener;
import tasks.BuyIntentExtraCallable;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class BuyActivity extends ActivityHost {
    public a_2 billingClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        billingClient = new a_2(this);
        billingClient.startConnection(new BuyBillingCallback(this));
        billingClient.queryPurchases(new PurchasesCallback(this));
        findViewById(R.id.restore).setOnClickListener(new RestoreActionListener(this, 2));
        findViewById(R.id.buy).setOnClickListener(v -> {
            try {
                // An empty extras bundle is passed along with the product id and the "inapp" type.
                Bundle r = (Bundle) new BuyIntentExtraCallable(billingClient, 9, "ghost_photo_editor_ghost_in_photo_app_rs108", "inapp", null, new Bundle()).call();
                // The service's debug message says why it refused.
                showMessage(w_2.c(r, "BillingClient"));
            } catch (RemoteException e) {
                showMessage("Something Went Wrong! Please Try After Sometime!");
            }
        });
    }
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    public static final class AcknowledgeCallback implements AcknowledgeListener {
        public final BuyActivity activity;
        public AcknowledgeCallback(BuyActivity activity) {
            this.activity = activity;
        }
        // Called from the billing worker thread or, on timeout, the main thread.
        public void onAcknowledged(c_2 result) {
            // Posting to the UI thread gives both callers the same thread for the preference write
            // and the toast.
            activity.runOnUiThread(() -> {
                if (result.a == 0) {
                    // Mode 0 is MODE_PRIVATE, and apply writes the flag to disk without blocking
                    // this thread.
                    activity.getSharedPreferences("billing", 0).edit().putBoolean("purchased", true).apply();
                } else {
                    activity.showMessage(result.b);
                }
            });
        }
    }
}
