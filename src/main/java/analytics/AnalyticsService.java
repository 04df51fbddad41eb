package analytics;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzq;

/** The analytics service as seen across the binder. */
public interface AnalyticsService {
    void sendMeasurementEnabled(zzq appMetadata) throws RemoteException;
}
