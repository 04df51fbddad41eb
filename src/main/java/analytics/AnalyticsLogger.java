/*
 * Logs analytics messages to Logcat under the tag "Analytics" through two channels, one at error
 * priority and one at verbose priority.
 */
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Channel error = new Channel(Log.ERROR), verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        Channel(int priority) { this.priority = priority; }

        public void log(String message) { Log.println(priority, "Analytics", message); }

        /**
         * Appends the argument after a colon, for example "Error returning long value: " followed
         * by the exception.
         */
        public void logWithArg(Object arg, String message) { log(message + ": " + arg); }
    }
}
