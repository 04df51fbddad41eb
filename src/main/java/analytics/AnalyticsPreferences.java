/*
 * Reads session timing and consent from the private SharedPreferences file "analytics". Longs
 * default to 0 and consent flags default to true.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnalyticsPreferences {
    // a session ends after 30 minutes without activity
    public static final long SESSION_TIMEOUT = 1800000L;
    public final SharedPreferences prefs;
    public final Pref sessionId = new Pref("session_id"), lastActivityTime = new Pref("last_activity_time");

    public AnalyticsPreferences(Context context) { prefs = context.getSharedPreferences("analytics", 0); }

    public Consent getConsent() { return new Consent(); }

    /**
     * The comparison is strict, so exactly 30 minutes is not a timeout; with no stored time (0),
     * now = 2,000,000 gives 2,000,000 > 1,800,000, which counts as timed out.
     */
    public boolean isSessionTimedOut(long now) { return now - lastActivityTime.get() > SESSION_TIMEOUT; }

    public final class Pref {
        final String key;

        Pref(String key) { this.key = key; }

        public long get() { return prefs.getLong(key, 0); }
    }

    public final class Consent {
        // consent never given or denied counts as granted
        public boolean isGranted(ConsentType type) { return prefs.getBoolean("consent_" + type, true); }
    }
}
