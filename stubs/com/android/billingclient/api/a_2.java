// Stand-in for Play Billing's client: always connects to the local service stand-in.
package com.android.billingclient.api;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import photo.editor.ghostinphoto.activities.PurchasesCallback;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.w_2;
import java.util.concurrent.*;
import tasks.BillingLogger;
import tasks.BillingSetupListener;
import tasks.SessionIdRunnable;
public final class a_2 {
    public final BillingLogger f = new BillingLogger();
    public final Context e;
    public final String b = "7.1.1";
    public boolean p = true;
    public h2_2 g;
    // One worker keeps service calls in the order they were made.
    public final ExecutorService x = Executors.newSingleThreadExecutor();
    public a_2(Context context) {
        e = context;
    }
    /**
     * Unlike Play Billing, which binds to the Play Store's billing service and can report failure,
     * this stub connects at once and always reports response code 0.
     */
    public void startConnection(BillingSetupListener l) {
        g = new h2_2();
        b().post(() -> l.onBillingSetupFinished(new c_2(0, "")));
    }
    public boolean a() {
        return g != null;
    }
    public Handler b() {
        return new Handler(Looper.getMainLooper());
    }
    public c_2 d() {
        return f_2.j;
    }
    public Future f(Callable c, long timeout, Runnable onTimeout, Handler handler) {
        Future u;
        try {
            u = x.submit(c);
        } catch (RejectedExecutionException ex) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!u.isDone()) {
                u.cancel(true);
                onTimeout.run();
            }
        }, timeout);
        return u;
    }
    public void queryPurchases(PurchasesCallback callback) {
        f(() -> {
            Bundle r = g.purchases(e.getPackageName());
            callback.onPurchases(new com.google.android.gms.internal.play_billing.b_2(new c_2(w_2.a(r, "BillingClient"), w_2.c(r, "BillingClient")), r.getStringArrayList("LIST")));
            return null;
        }, 30000, new SessionIdRunnable(this, callback), b());
    }
}
