// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): logged
// exceptions are written to the device log; nothing is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }
}
