// Stand-in for the Google Mobile Ads SDK (helper): this build has no ad server, so every load ends
// in a "no fill" error, posted to the main thread as the real SDK posts its callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private NoFill() {
    }

    static void report(final AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No ad config.", "com.google.android.gms.ads"));
            }
        });
    }
}
