/*
 * Shows the outcome of a product details query on BuyActivity. Results arrive off the main thread,
 * so all view work is posted through runOnUiThread.
 */
package billing;
import android.widget.TextView;
import com.android.billingclient.api.c_2;
import java.util.List;
import org.json.JSONObject;
import photo.editor.ghostinphoto.activities.BuyActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class ProductDetailsHandler {
    public final BuyActivity activity;
    public ProductDetailsHandler(BuyActivity activity) {
        this.activity = activity;
    }
    // Answers come from the billing worker thread, so the screen is changed on the main thread.
    public void onProductDetails(c_2 result, List details) {
        activity.runOnUiThread(() -> {
            if (details.isEmpty()) {
                // When the list is empty and result's a is 0, a fixed text is shown; otherwise
                // result's b is shown as the message.
                activity.showMessage(result.a == 0 ? "No Product Found!" : result.b);
                return;
            }
            // Only the first entry is shown; optString gives "" for a missing title or price.
            JSONObject p = (JSONObject) details.get(0);
            ((TextView) activity.findViewById(R.id.product)).setText(p.optString("title") + " " + p.optString("price"));
        });
    }
}
