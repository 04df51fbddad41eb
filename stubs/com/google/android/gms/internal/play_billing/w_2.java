// Stand-in for Play Billing's internal log and bundle-reading helpers.
package com.google.android.gms.internal.play_billing;
import android.os.Bundle;
import android.util.Log;
public final class w_2 {
    /**
     * The tag goes unused here; the library logs under it.
     */
    public static int a(Bundle b, String tag) {
        return b.getInt("RESPONSE_CODE");
    }
    public static String c(Bundle b, String tag) {
        return b.getString("DEBUG_MESSAGE", "");
    }
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
    public static void f(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
