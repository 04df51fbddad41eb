/*
 * Immutable record of a billing log entry's event, operation and result.
 */
package logging;
import com.android.billingclient.api.c_2;
public final class BillingLogEntries {
    public final int event, operation;
    public final c_2 result;
    BillingLogEntries(int event, int operation, c_2 result) {
        this.event = event;
        this.operation = operation;
        this.result = result;
    }
    /**
     * Same as the package-private constructor, for callers outside the package.
     */
    public static BillingLogEntries create(int event, int operation, c_2 result) {
        return new BillingLogEntries(event, operation, result);
    }
}
