/*
 * Receives push messages through the GCM base service and turns each one into a system
 * notification that opens HomeFragmentActivity. It also rebroadcasts each message as a PushEvent
 * on the app's Rx bus. The message extras "type", "screen", "message", "total_notification" and
 * the optional "repro" decide the intent extras, the notification text and the event contents.
 * When the device registers, the registration id is sent to the server through SettingsService.
 * Errors, unregistration and the server's reply are all ignored.
 */
package jp.dalsarex.android.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.android.gcm.GCMBaseIntentService;

import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.PendingIntentRequestCode;
import jp.dalsarex.android.app.enums.PushNotificationType;
import jp.dalsarex.android.app.events.PushEvent;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsAndroidRegistrationIdRequest;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.RxBusProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("deprecation")
public class GCMIntentService extends GCMBaseIntentService {

    // NOTE: Google cloud messaging のプロジェクトID
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Handler bound to the main looper. onMessage posts the PushEvent through it, so bus
     * subscribers receive the event on the main thread rather than on the service's worker thread.
     */
    private static Handler sMainLoopHandler = new Handler(Looper.getMainLooper());

    /**
     * Android creates services through a public no-argument constructor; this one hands the sender
     * id to the base class, which uses it for registration.
     */
    public GCMIntentService() {
        super(SENDER_ID);
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // 仕様上、extrasがnullになるケースは存在しそうにないけど、念のため
        if (extras == null) return;

        // パラメータ抽出
        String typeStr = extras.getString("type", "");
        // A missing key falls back to an empty string, or to "0" for the notification count, so
        // the values below are never null.
        String screenStr = extras.getString("screen", "");
        String message = extras.getString("message", "");
        String numberStr = extras.getString("total_notification", "0");
        // The type string is mapped to an enum whose id becomes the notification id further down.
        PushNotificationType pushNotificationType = PushNotificationType.getByType(typeStr);

        // Intent設定
        Intent homeFragmentIntent = new Intent(this, HomeFragmentActivity.class);
        // These extras tell HomeFragmentActivity that it was opened from a notification and which
        // type of notification it was.
        homeFragmentIntent.putExtra("key_show_notification", true);
        homeFragmentIntent.putExtra("key_notification_type", typeStr);

        // 指定があれば指定画面へ
        if (!TextUtils.isEmpty(screenStr)) {
            // Only "timeline", "friends" and "report" set key_show_tab; any other value leaves the
            // tab choice to HomeFragmentActivity.
            switch (screenStr) {
                case "timeline":
                    homeFragmentIntent.putExtra("key_show_tab", HomeTabType.TIMELINE);
                    break;
                case "friends":
                    homeFragmentIntent.putExtra("key_show_tab", HomeTabType.FRIENDS);
                    break;
                case "report":
                    homeFragmentIntent.putExtra("key_show_tab", HomeTabType.REPORT);
                    break;
                default:
                    // 何もしない
                    break;
            }
        }

        // レポから渡されたIDをトラッキングするためのキーを設定
        if (extras.containsKey("repro")) {
            homeFragmentIntent.putExtra("key_repro_notification_id_key", extras.getString("repro"));
        }

        // Notification設定
        NotificationManagerCompat notificationManager
                = NotificationManagerCompat.from(getApplicationContext());
        // Every notification uses the same request code with FLAG_UPDATE_CURRENT, so they share
        // one PendingIntent whose extras are replaced by each new message's. Tapping an older
        // notification therefore opens with the latest extras.
        PendingIntent contentIntent = PendingIntent.getActivity(
                getApplicationContext(), PendingIntentRequestCode.GCM_INTENT_SERVICE.getCode(),
                homeFragmentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // BigTextStyle lets a long message expand in the shade, and auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_statesbar_24dp)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setWhen(System.currentTimeMillis())
                .setPriority(Integer.MAX_VALUE)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The default sound is added only when the user's preference allows it; otherwise no
        // defaults are set.
        if (Preferences.notificationSound(this)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        try {
            // API 21 and later get the regular large icon and older versions the square one. A
            // decode failure is logged and the notification is still posted without a large icon.
            Bitmap icon = Build.VERSION.SDK_INT >= 21
                    ? BitmapFactory.decodeResource(getResources(), R.drawable.icon_notification_large)
                    : BitmapFactory.decodeResource(getResources(), R.drawable.icon_notification_large_square);
            if (icon != null) {
                builder.setLargeIcon(icon);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        try {
            // The id comes from the notification type, so a new message replaces any earlier
            // notification with the same id. A failure here is logged and does not stop the bus
            // event below.
            notificationManager.notify(pushNotificationType.id(), builder.build());
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // リスナーに投げる
        sMainLoopHandler.post(
                () -> RxBusProvider.bus().send(
                        new PushEvent(PushEvent.EventType.PUSHED, typeStr, message, numberStr)));
    }

    /**
     * Registration and delivery errors reported by the base service are not acted on.
     */
    @Override
    protected void onError(Context context, String errorId) {
        // ignore
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {
        SettingsAndroidRegistrationIdRequest androidRegistrationIdRequest
                = new SettingsAndroidRegistrationIdRequest();
        // The new id is sent to the server as-is. Both callbacks ignore the outcome, so a failed
        // upload is not retried from here.
        androidRegistrationIdRequest.androidRegistrationId = registrationId;
        NetworkManager.instance().service(SettingsService.class)
                .androidRegistrationId(androidRegistrationIdRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // ignore
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // ignore
            }
        });
    }

    @Override
    protected void onUnregistered(final Context context, String registrationId) {
        // ignore
    }

}
