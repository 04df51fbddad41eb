package photo.editor.ghostinphoto.activities;
import com.android.billingclient.api.c_2;
import tasks.AcknowledgeListener;
public final class BuyActivity$AcknowledgeCallback implements AcknowledgeListener {
    public final BuyActivity activity;
    public BuyActivity$AcknowledgeCallback(BuyActivity activity) {
        this.activity = activity;
    }
    // Called from the billing worker thread or, on timeout, the main thread.
    public void onAcknowledged(c_2 result) {
        activity.runOnUiThread(() -> {
            if (result.a == 0) {
                activity.getSharedPreferences("billing", 0).edit().putBoolean("purchased", true).apply();
            } else {
                activity.showMessage(result.b);
            }
        });
    }
}
