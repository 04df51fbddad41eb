package tasks;

import android.util.Log;

import java.util.List;
import java.util.Vector;

import logging.BillingLogEntries;

/** Keeps the client's log entries; the worker thread and the main thread both write. */
public final class BillingLogger {
    public final List<BillingLogEntries> entries = new Vector<>();

    public void log(BillingLogEntries e) {
        entries.add(e);
        Log.i("BillingClient", "event " + e.event + ", operation " + e.operation + ", code " + e.result.a);
    }
}
