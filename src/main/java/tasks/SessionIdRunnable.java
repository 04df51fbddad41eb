/*
 * Runs one of three jobs chosen by opcode, casting first and second to whatever that job expects.
 * Opcode 0 logs a billing failure and passes b_2.g to a purchases callback. Opcode 1 calls
 * checkReady on an engine and then hands it the zzq in second. Every other opcode looks up the
 * current analytics session ID and sends it, or null, to a result receiver.
 */
package tasks;

import analytics.AnalyticsApi;
import analytics.AnalyticsComponent;
import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsServiceBinder;
import analytics.AnalyticsUtils;
import analytics.ConsentType;
import analytics.SessionComponent;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.gd;
import com.google.android.gms.internal.measurement.hd;
import com.google.android.gms.measurement.internal.zzq;

import logging.BillingLogEvents;

import photo.editor.ghostinphoto.activities.PurchasesCallback;

public final class SessionIdRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    public SessionIdRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only the default branch sets sessionId, and it stays null unless every check below
        // passes.
        Long sessionId = null;
        switch(opcode) {
            case 0:
                com.android.billingclient.api.a_2 client = (com.android.billingclient.api.a_2) second;
                PurchasesCallback callback = (PurchasesCallback) first;
                // Failure event (24, 9) is logged with the fixed result f_2.k before the callback
                // is invoked.
                client.f.log(BillingLogEvents.failure(24, 9, com.android.billingclient.api.f_2.k));
                callback.onPurchases(com.google.android.gms.internal.play_billing.b_2.g);
                break;
            case 1:
                AnalyticsServiceBinder binder = (AnalyticsServiceBinder) first;
                binder.engine.checkReady();
                binder.engine.handleAppMetadata((zzq) second);
                break;
            default:
                // first must be an AnalyticsApi; its runtime supplies the session component, whose
                // own runtime is consulted below.
                AnalyticsComponent component = (AnalyticsApi) first;
                SessionComponent sessionComponent = ((AnalyticsRuntime) component.runtime).sessionComponent;
                AnalyticsRuntime.ensureComponentInitialized(sessionComponent);
                ((hd) gd.d.c.zza()).zza();
                c1_2 resultReceiver = (c1_2) second;
                AnalyticsRuntime runtime = (AnalyticsRuntime) sessionComponent.runtime;
                // Three gates decide whether an ID is read: the SESSION_ID_ENABLED flag,
                // ANALYTICS_STORAGE consent, and the session not being timed out at the current
                // time; a disabled flag and denied consent are logged at verbose level, while a
                // timeout is not.
                if (runtime.config.isEnabled(null, AnalyticsFlags.SESSION_ID_ENABLED)) {
                    AnalyticsPreferences preferences = runtime.preferences;
                    AnalyticsRuntime.ensureInitialized(preferences);
                    if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AnalyticsLogger logger = runtime.logger;
                        AnalyticsRuntime.ensureLoggerInitialized(logger);
                        logger.verbose.log("Analytics storage consent denied; will not get session id");
                    } else {
                        AnalyticsPreferences currentPreferences = runtime.preferences;
                        AnalyticsRuntime.ensureInitialized(currentPreferences);
                        // only an unexpired, non-zero session id is reported
                        if (!currentPreferences.isSessionTimedOut(System.currentTimeMillis())) {
                            // ensureInitialized is called again before each read of the
                            // preferences.
                            AnalyticsRuntime.ensureInitialized(currentPreferences);
                            // A stored value of 0 counts as no session, so an unexpired session
                            // holding 0 still yields null to the receiver.
                            if (currentPreferences.sessionId.get() != 0L) {
                                AnalyticsRuntime.ensureInitialized(currentPreferences);
                                sessionId = Long.valueOf(currentPreferences.sessionId.get());
                            }
                        }
                    }
                } else {
                    AnalyticsLogger disabledLogger = runtime.logger;
                    AnalyticsRuntime.ensureLoggerInitialized(disabledLogger);
                    disabledLogger.verbose.log("getSessionId has been disabled.");
                }
                // A found ID goes out through utils.sendLongResult; otherwise u0(null) is called
                // on the receiver directly, so the receiver is answered whether or not an ID was
                // found, and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    AnalyticsUtils utils = ((AnalyticsRuntime) component.runtime).utils;
                    AnalyticsRuntime.ensureInitialized(utils);
                    utils.sendLongResult(resultReceiver, sessionId);
                } else {
                    try {
                        resultReceiver.u0(null);
                    } catch (RemoteException e) {
                        AnalyticsLogger exceptionLogger = ((AnalyticsRuntime) component.runtime).logger;
                        AnalyticsRuntime.ensureLoggerInitialized(exceptionLogger);
                        exceptionLogger.error.logWithArg(e, "getSessionId failed with exception");
                    }
                }
                break;
        }
    }

    /**
     * Fixes opcode 0 and stores the client in second and the callback in first, the slots that
     * case 0 reads them from.
     */
    public SessionIdRunnable(com.android.billingclient.api.a_2 client, PurchasesCallback callback) {
        this.opcode = 0;
        this.second = client;
        this.first = callback;
    }
}
