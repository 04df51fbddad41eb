/*
 * Builds billing log entries for failures.
 */
package logging;
import com.android.billingclient.api.c_2;
public final class BillingLogEvents {
    public static BillingLogEntries failure(int event, int operation, c_2 result) {
        // Builds the same entry as BillingLogEntries.create with the same arguments.
        return new BillingLogEntries(event, operation, result);
    }
}
