package tasks;
import android.util.Log;
import java.util.List;
import java.util.Vector;
import logging.BillingLogEntries;
// Both the worker thread and the main thread log.
public final class BillingLogger {
    public final List<BillingLogEntries> entries = new Vector<>();
    public void log(BillingLogEntries e) {
        entries.add(e);
        Log.i("BillingClient", e.event + "/" + e.operation + ": " + e.result.a);
    }
}
