/*
 * Creates every analytics part eagerly in field initializers, which run in textual order before
 * the constructor body. So logger exists before utils receives it. sessionComponent gets this
 * runtime while preferences is still null, because preferences is only assigned in the
 * constructor.
 */
package analytics;

import android.content.Context;

/** Holds every analytics part; the ensure* checks guard parts not yet created. */
public final class AnalyticsRuntime {
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final Clock clock = new Clock();
    public final AnalyticsUtils utils = new AnalyticsUtils(logger);
    public final AnalyticsPreferences preferences;
    public final SessionComponent sessionComponent = new SessionComponent(this);

    public AnalyticsRuntime(Context context) { preferences = new AnalyticsPreferences(context); }

    public static void ensureInitialized(Object component) {
        // Any non-null component passes; null is reported as a part not yet created.
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureComponentInitialized(SessionComponent c) { ensureInitialized(c); }

    public static void ensureLoggerInitialized(AnalyticsLogger l) { ensureInitialized(l); }

    public static final class Clock {
        public long currentTimeMillis() { return System.currentTimeMillis(); }
    }
}
