/*
 * Turns any received broadcast into a start of LocalPushService under a wake lock, which that
 * service releases once its reminder work finishes.
 */
package jp.dalsarex.android.app.receivers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import jp.dalsarex.android.app.services.LocalPushService;

public class LocalPushReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, LocalPushService.class);
        startWakefulService(context, service);
    }

}
