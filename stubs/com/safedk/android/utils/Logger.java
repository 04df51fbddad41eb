// Stand-in for SafeDK's Logger (an ad-SDK monitor, not served): logs to Logcat.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
