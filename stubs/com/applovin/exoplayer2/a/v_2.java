// Stand-in for a compiler-made lambda class moved here by the shrinker: the purchase screen's purchases callback.
package com.applovin.exoplayer2.a;
import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.b_2;
import photo.editor.ghostinphoto.activities.BuyActivity;
import photo.editor.ghostinphoto.activities.BuyActivity$AcknowledgeCallback;
import tasks.AcknowledgePurchaseCallable;
import tasks.AcknowledgeRequest;
import tasks.DispatchRunnable;
public final class v_2 {
    public final BuyActivity c;
    public v_2(BuyActivity c) {
        this.c = c;
    }
    public void a(b_2 r) {
        if (r.a.a != 0) c.runOnUiThread(() -> c.showMessage(r.a.b));
        a_2 client = c.billingClient;
        // Every reported purchase is acknowledged, or the store refunds it.
        for (Object token : r.b) {
            BuyActivity$AcknowledgeCallback k = new BuyActivity$AcknowledgeCallback(c);
            client.f(new AcknowledgePurchaseCallable(client, new AcknowledgeRequest((String) token), k), 30000, new DispatchRunnable(0, client, k), client.b());
        }
    }
}
