package analytics;

import com.google.android.gms.measurement.internal.zzq;

/** Service-side engine; binder calls may arrive before it has started. */
public final class AnalyticsEngine {
    public boolean ready;
    public zzq appMetadata;

    public void checkReady() {
        if (!ready) throw new IllegalStateException("Engine not started");
    }

    public void handleAppMetadata(zzq metadata) { appMetadata = metadata; }
}
