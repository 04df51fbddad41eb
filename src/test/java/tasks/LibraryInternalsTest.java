/*
 * Robolectric tests that run DispatchRunnable and SessionIdRunnable directly on the test thread,
 * each built with a case number and its arguments. Each test then checks what the case left
 * behind: a loaded URL, a stored overlay, a completed future or task, a service call, stored
 * preferences, a value handed to a receiver, or entries under the Analytics log tag. Fields give
 * each test instance an AnalyticsRuntime over the Robolectric application and its preferences.
 */
package tasks;

import static org.junit.Assert.*;

import analytics.*;
import android.content.*;
import android.os.RemoteException;
import android.webkit.WebView;
import appset.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    Context ctx = RuntimeEnvironment.getApplication();
    AnalyticsRuntime rt = new AnalyticsRuntime(ctx);
    SharedPreferences p = rt.preferences.prefs;
    zzq md = new zzq();

    /**
     * Gives the message of the i-th entry logged under the Analytics tag, counting from 0; it
     * throws when fewer entries exist.
     */
    String log(int i) { return ShadowLog.getLogsForTag("Analytics").get(i).msg; }

    @Test public void adJobs() {
        ks h = new ks();
        h.c.c = new WebView(ctx);
        new DispatchRunnable(1, h, "data:,").run();
        assertEquals("data:,", Shadows.shadowOf(h.c.c).getLastLoadedUrl());
        zzbqi z = new zzbqi();
        z.a = ctx;
        AdOverlayInfoParcel o = new AdOverlayInfoParcel();
        new DispatchRunnable(2, o, z).run();
        assertSame(o, zzm.overlay);
        g40 f = new g40(), g = new g40();
        // Case 3 completes the future with zzo().e when that is non-empty and fails it when it is
        // empty, so both outcomes are set up here.
        zzt.zzo().e = "v";
        new DispatchRunnable(3, null, f).run();
        zzt.zzo().e = "";
        new DispatchRunnable(3, null, g).run();
        assertEquals("v", f.value);
        assertNotNull(g.error);
    }

    TaskCompletionSource<com.google.android.gms.appset.AppSetIdInfo> appSetId(Context c) {
        TaskCompletionSource t = new TaskCompletionSource();
        // Case 4 finishes the task with either an app set ID result or an exception, which the
        // tests read from the task's fields.
        new DispatchRunnable(4, new AppSetIdStore(c), t).run();
        return t;
    }

    @Test public void appSetId390Days() {
        SharedPreferences s = ctx.getSharedPreferences("app_set_id_storage", 0);
        String id = appSetId(ctx).result.id;
        // The L suffix keeps the product a long: 390 × 86,400,000 = 33,696,000,000 ms, beyond int
        // range.
        long now = System.currentTimeMillis(), d390 = 390 * 86400000L;
        // One minute inside the 390-day window, the stored ID is kept and its last-used time moves
        // to now. One minute outside it, a new ID is issued.
        s.edit().putLong("app_set_id_last_used_time", now - d390 + 60000).commit();
        assertEquals(id, appSetId(ctx).result.id);
        assertTrue(s.getLong("app_set_id_last_used_time", 0) >= now);
        s.edit().putLong("app_set_id_last_used_time", now - d390 - 60000).commit();
        assertNotEquals(id, appSetId(ctx).result.id);
    }

    @Test public void appSetIdWriteFails() {
        Context b = new ContextWrapper(ctx) {
            @Override public SharedPreferences getSharedPreferences(String n, int i) {
                // Commit reports failure, getters give back their default argument, and other
                // calls return the proxy so editor chains go on; the task then ends with an
                // AppSetIdException.
                return (SharedPreferences) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {SharedPreferences.class, SharedPreferences.Editor.class},
                        (x, m, a) -> m.getName().equals("commit") ? false : m.getName().startsWith("get") ? a[1] : x);
            }
        };
        assertTrue(appSetId(b).exception instanceof AppSetIdException);
    }

    @Test public void measurementEnabledOrLog() {
        AnalyticsServiceClient c = new AnalyticsServiceClient(rt);
        c.service = m -> assertSame(md, m);
        new DispatchRunnable(c, md, 5).run();
        assertTrue(c.lastCallTime > 0);
        // A missing service writes no log entry, which is why the RemoteException's two entries
        // sit at indexes 0 and 1.
        c.service = null;
        new DispatchRunnable(c, md, 5).run();
        c.service = m -> { throw new RemoteException("gone"); };
        new DispatchRunnable(c, md, 5).run();
        assertEquals("Failed to send measurementEnabled to service", log(0));
        assertTrue(log(1).contains("gone"));
    }

    @Test public void engineMustBeReady() {
        AnalyticsEngine e = new AnalyticsEngine();
        Runnable r = new SessionIdRunnable(1, new AnalyticsServiceBinder(e), md);
        assertThrows(IllegalStateException.class, r::run);
        e.ready = true;
        r.run();
        assertSame(md, e.appMetadata);
    }

    Object sessionId(long id, long idleMs) {
        // Records what case 2 hands the receiver: the long under r, null for a null bundle, or
        // "none" when the receiver is never called.
        p.edit().putLong("session_id", id).putLong("last_activity_time", System.currentTimeMillis() - idleMs).commit();
        Object[] r = {"none"};
        new SessionIdRunnable(2, new AnalyticsApi(rt), (c1_2) b -> r[0] = b == null ? null : b.getLong("r")).run();
        return r[0];
    }

    @Test public void liveSessionId() {
        assertEquals(42L, sessionId(42, 0));
    }

    @Test public void otherwiseNull() {
        rt.config.enabled.clear();
        assertNull(sessionId(42, 0));
        rt.config.enabled.add(AnalyticsFlags.SESSION_ID_ENABLED);
        // An hour of inactivity, a zero ID or denied analytics storage consent each give null,
        // even with the flag on.
        assertNull(sessionId(42, 3600000));
        assertNull(sessionId(0, 0));
        p.edit().putBoolean("consent_" + ConsentType.ANALYTICS_STORAGE, false).commit();
        assertNull(sessionId(42, 0));
        new SessionIdRunnable(2, new AnalyticsApi(rt), (c1_2) b -> { throw new RemoteException("gone"); }).run();
        assertTrue(log(1).contains("consent denied"));
        assertTrue(log(3).contains("gone"));
    }
}
