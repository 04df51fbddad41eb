/*
 * Helpers that send values back to a receiver in a Bundle and log delivery failures.
 */
package analytics;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.c1_2;

public final class AnalyticsUtils {
    public final AnalyticsLogger logger;

    public AnalyticsUtils(AnalyticsLogger logger) { this.logger = logger; }

    public void sendLongResult(c1_2 receiver, Long value) {
        Bundle b = new Bundle();
        // The Long is unboxed here, so a null value throws NullPointerException before anything is
        // sent.
        b.putLong("r", value);
        try {
            receiver.u0(b);
        } catch (RemoteException e) {
            // A RemoteException is logged on the error channel and not rethrown.
            logger.error.logWithArg(e, "Error returning long value");
        }
    }
}
