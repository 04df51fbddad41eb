/*
 * Exercises the purchase screen against the billing client it creates. Static switches on h2_2,
 * the paid flag and the products map, steer the outcome, and reset() clears them after each test.
 * start() builds the activity, then twice submits a no-op to c.x, waits up to five seconds for it,
 * and drains the main looper, so background work and the callbacks it posts have run. Outcomes are
 * checked through the latest toast, the billing shared preferences, and log entries matched by
 * event and operation number.
 */
package photo.editor.ghostinphoto.activities;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;
import billing.ProductDetailsHandler;
import callbacks.BuyBillingCallback;
import com.android.billingclient.api.*;
import com.google.android.gms.internal.play_billing.h2_2;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import logging.BillingLogEntries;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import tasks.*;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
    /**
     * ID is the product key put into h2_2.products; ERR is the toast text expected on failure
     * paths.
     */
    static final String ID = "ghost_photo_editor_ghost_in_photo_app_rs108", ERR = "Something Went Wrong! Please Try After Sometime!";
    BuyActivity a;
    a_2 c;
    @After
    public void reset() {
        h2_2.paid = false;
        h2_2.products.clear();
    }
    void start() throws Exception {
        a = Robolectric.buildActivity(BuyActivity.class).setup().get();
        c = a.billingClient;
        // Two rounds let work queued by a callback during the first drain also finish.
        for (int i = 0; i < 2; i++) {
            c.x.submit(() -> 0).get(5, TimeUnit.SECONDS);
            idle();
        }
    }
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
    /**
     * True on the first entry under c.f whose event and operation both match.
     */
    boolean logged(int event, int op) {
        for (BillingLogEntries e : c.f.entries) if (e.event == event && e.operation == op) return true;
        return false;
    }
    /**
     * An h2_2 whose S and K both throw RemoteException, used to force the failure branches.
     */
    static h2_2 failing() {
        return new h2_2() {
            public Bundle S(String p, String t, Bundle e) throws RemoteException { throw new RemoteException(); }
            public Bundle K(int v, String p, String s, String t, Bundle e) throws RemoteException { throw new RemoteException(); }
        };
    }
    @Test
    public void setupShowsProductOrMessage() throws Exception {
        start();
        // With no products the setup toasts "No Product Found!" and leaves purchased false.
        assertEquals("No Product Found!", toast());
        assertFalse(a.getSharedPreferences("billing", 0).getBoolean("purchased", false));
        h2_2.products.put(ID, "{\"title\":\"Pro\",\"price\":\"$2\"}");
        start();
        // The product view joins title and price with one space.
        assertEquals("Pro $2", ((TextView) a.findViewById(R.id.product)).getText().toString());
    }
    @Test
    public void setupCodesAndClientStates() throws Exception {
        start();
        BuyBillingCallback b = new BuyBillingCallback(a);
        String[] m = {"SERVICE_UNAVAILABLE!", "BILLING_UNAVAILABLE!", "ITEM_UNAVAILABLE!", "DEVELOPER_ERROR!"};
        // Response codes 2 to 5 map in order to the four messages in m.
        for (int i = 0; i < 4; i++) {
            b.onBillingSetupFinished(new c_2(i + 2, ""));
            assertEquals(m[i], toast());
        }
        // A successful code with c.p cleared, and then with c.g nulled, reaches two more branches,
        // each with its own toast.
        c.p = false;
        b.onBillingSetupFinished(new c_2(0, ""));
        assertEquals(f_2.o.b, toast());
        assertTrue(logged(20, 7));
        c.g = null;
        b.onBillingSetupFinished(new c_2(0, ""));
        assertEquals(ERR, toast());
    }
    @Test
    public void buyIsRefused() throws Exception {
        start();
        a.findViewById(R.id.buy).performClick();
        // After c.g is swapped for failing(), the buy-intent callable throws and the Buy tap
        // reports ERR instead.
        assertEquals("Purchases are not available.", toast());
        c.g = failing();
        assertThrows(RemoteException.class, () -> new BuyIntentExtraCallable(c, 9, ID, "inapp", null, null).call());
        a.findViewById(R.id.buy).performClick();
        assertEquals(ERR, toast());
    }
    @Test
    public void paidPurchaseIsAcknowledged() throws Exception {
        // Set before start() so setup finds the purchase and stores purchased as true.
        h2_2.paid = true;
        start();
        assertTrue(a.getSharedPreferences("billing", 0).getBoolean("purchased", false));
        BuyActivity.AcknowledgeCallback k = new BuyActivity.AcknowledgeCallback(a);
        // Acknowledge is run once directly and once against failing(), and each outcome has its
        // own toast and log pair.
        new DispatchRunnable(0, c, k).run();
        idle();
        assertEquals(f_2.k.b, toast());
        assertTrue(logged(24, 3));
        c.g = failing();
        new AcknowledgePurchaseCallable(c, new AcknowledgeRequest("t"), k).call();
        idle();
        assertEquals(f_2.j.b, toast());
        assertTrue(logged(28, 3));
    }
    @Test
    public void restoreDialog() throws Exception {
        start();
        a.findViewById(R.id.restore).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Restore Purchase", shadowOf(d).getTitle().toString());
        // The positive button dismisses the restore dialog once the looper is idled.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(d.isShowing());
    }
    @Test
    public void publicCallsOfTheClient() throws Exception {
        start();
        // The same consume call returns 8 while paid is false and 0 once it is set.
        assertEquals(8, new ConsumePurchaseCallable(c, "inapp", "purchase-1").call());
        h2_2.paid = true;
        assertEquals(0, new ConsumePurchaseCallable(c, "inapp", "purchase-1").call());
        new SessionIdRunnable(c, new PurchasesCallback(a)).run();
        idle();
        assertTrue(logged(24, 9));
        assertEquals(f_2.k.b, toast());
    }
    @Test
    public void timeoutRunsOnlyWhenLate() throws Exception {
        start();
        // Idling 31 seconds after a normal setup logs no timeout.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(logged(24, 7));
        CountDownLatch late = new CountDownLatch(1);
        // The callable blocks on a latch that is never counted down, so with 1000 passed as the
        // limit one idle second finds the timeout logged and toasted.
        c.f(() -> { late.await(); return null; }, 1000, new ProductDetailsTimeout(c, new ProductDetailsHandler(a)), c.b());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(logged(24, 7));
        assertEquals(f_2.k.b, toast());
    }
}
