/*
 * Reports the device's advertising ID to the server on a background worker thread. When the user
 * has limited ad tracking, it asks the server to delete the stored identifiers; otherwise it
 * uploads the current ID. Callers start it through startAction, and failures are only logged.
 */
package jp.dalsarex.android.app.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.AdvertisingIdentifiersRequest;
import jp.dalsarex.android.app.network.apis.AdvertisingIdentifiersService;

public class AdvertisingIdSendService extends IntentService {

    public AdvertisingIdSendService() {
        super("AdvertisingIdSendService");
    }

    /**
     * Fires an intent with no extras, so onHandleIntent reads nothing from it beyond the null
     * check.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AdvertisingIdSendService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            // getAdvertisingIdInfo blocks, which works here because IntentService runs
            // onHandleIntent on its own worker thread.
            AdvertisingIdClient.Info advertisingIdInfo
                    = AdvertisingIdClient.getAdvertisingIdInfo(this);
            if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                NetworkManager.instance()
                        .service(AdvertisingIdentifiersService.class)
                        .delete()
                        .execute();
            } else {
                AdvertisingIdentifiersRequest request = new AdvertisingIdentifiersRequest();
                request.advertisingId = advertisingIdInfo.getId();
                NetworkManager.instance()
                        .service(AdvertisingIdentifiersService.class)
                        .put(request)
                        .execute();
            }
        } catch (Exception ex) {
            // Any failure, from the ID lookup or from the synchronous request, ends this run;
            // nothing is retried until startAction is called again.
            Crashlytics.logException(ex);
        }
    }

}
