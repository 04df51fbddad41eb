/*
 * Runs one of several unrelated jobs chosen by opcode, casting payload and context to whatever
 * that job expects, so each opcode must be paired with matching argument types or run() throws
 * ClassCastException. Opcode 0 reports a billing failure to a listener and 1 passes a URL string
 * to loadUrl. Opcode 2 hands an overlay parcel to zzm, and 3 passes a stored string to a g40 or an
 * exception when it is empty. Opcode 4 loads or creates a persisted app set ID, and every other
 * opcode sends a measurement-enabled request to an analytics service.
 */
package tasks;

import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsService;
import analytics.AnalyticsServiceClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.zzbqi;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

import logging.BillingLogEvents;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object payload;
    public final Object context;

    public DispatchRunnable(int opcode, Object payload, Object context) {
        this.opcode = opcode;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) payload;
                AcknowledgeListener listener = (AcknowledgeListener) context;
                // Logs failure event (24, 3) with the fixed result f_2.k on the client's logger,
                // then passes the same f_2.k to the listener.
                client.f.log(BillingLogEvents.failure(24, 3, com.android.billingclient.api.f_2.k));
                listener.onAcknowledged(com.android.billingclient.api.f_2.k);
                break;
            case 1:
                ks webViewHolder = (ks) payload;
                String url = (String) context;
                webViewHolder.c.c.loadUrl(url);
                break;
            case 2:
                zzt.zzi();
                zzm.zza(((zzbqi) context).a, (AdOverlayInfoParcel) payload, true);
                break;
            case 3:
                g40 future = (g40) context;
                String value = zzt.zzo().c().zzh().e;
                // TextUtils.isEmpty is true for null as well as an empty string, so both cases
                // reach zze with a bare Exception.
                if (!TextUtils.isEmpty(value)) {
                    future.zzd(value);
                } else {
                    future.zze(new Exception());
                }
                break;
            case 4:
                AppSetIdStore store = (AppSetIdStore) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) context;
                Context appContext = store.context;
                String appSetId = appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
                long lastUsedTime = store.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                // a stored ID stays valid for 390 days after its last use
                long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                // A stored ID is reused only when it exists and is inside its window; a missing ID
                // or a missing timestamp both lead to a new one.
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        AppSetIdStore.updateLastUsedTime(appContext);
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                        // break leaves the switch and skips setResult below, so the completion
                        // source gets exactly one outcome.
                        break;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure; that is
                        // turned into an AppSetIdException so the source fails rather than
                        // receiving an ID that was not saved.
                        boolean commit = appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit();
                        if (!commit) {
                            throw new AppSetIdException("Failed to store the app set ID.");
                        } else {
                            // The last-used and creation times are written only after the ID
                            // itself is saved; if either later write fails, the request still
                            // fails even though the new ID stays stored.
                            AppSetIdStore.updateLastUsedTime(appContext);
                            SharedPreferences preferences = appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                            if (!preferences.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        }
                    } catch (AppSetIdException e2) {
                        taskCompletionSource.setException(e2);
                        break;
                    }
                }
                taskCompletionSource.setResult(new AppSetIdInfo(appSetId, 1));
                break;
            default:
                // Reached by any opcode other than 0 to 4.
                AnalyticsServiceClient serviceClient = (AnalyticsServiceClient) context;
                AnalyticsService service = serviceClient.service;
                Object runtime = serviceClient.runtime;
                // With no service bound, the request is dropped after logging an error, and
                // nothing here retries it.
                if (service == null) {
                    AnalyticsLogger logger = ((AnalyticsRuntime) runtime).logger;
                    AnalyticsRuntime.ensureLoggerInitialized(logger);
                    logger.error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        // The payload goes through j_2.h before it is sent; onServiceCallCompleted
                        // runs only if the send returns without a RemoteException.
                        com.google.android.gms.common.internal.j_2.h((zzq) payload);
                        service.sendMeasurementEnabled((zzq) payload);
                        serviceClient.onServiceCallCompleted();
                    } catch (RemoteException e3) {
                        // As in the null-service branch, the logger is passed to
                        // ensureLoggerInitialized before it is used.
                        AnalyticsLogger logger = ((AnalyticsRuntime) runtime).logger;
                        AnalyticsRuntime.ensureLoggerInitialized(logger);
                        logger.error.logWithArg(e3, "Failed to send measurementEnabled to the service");
                    }
                }
                break;
        }
    }

    /**
     * Fills the same fields as the first constructor in reversed argument order; the payload is
     * typed as AbstractSafeParcelable, and the default branch casts it to zzq.
     */
    public DispatchRunnable(Object context, AbstractSafeParcelable payload, int opcode) {
        this.opcode = opcode;
        this.context = context;
        this.payload = payload;
    }
}
