package io.repro.android;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import io.repro.android.util.ImageDownloader;
import io.repro.android.util.ImageUtils;

/**
 * Builds and posts a notification for each push whose extras carry "rpr_body". Tapping it sends a
 * broadcast with the same extras rather than opening an activity directly. When a supported
 * "rpr_picture" is given on Jelly Bean or later, the picture is downloaded first and shown in big
 * picture style.
 */
public class GCMReceiver extends BroadcastReceiver {

    /**
     * Serves both as the bundle key of the push id and as the notification tag prefix.
     */
    public static final String NOTIFICATION_ID_KEY = "repro";
    public static final String URL_BUNDLE_KEY = "rpr_url";
    /**
     * Supplies both the notification id and the PendingIntent request code for each push.
     */
    private final Random random = new Random();

    // for show big picture
    private interface BigPictureCallback {
        void onBitmapLoaded(Bitmap bitmap);
        void onFailure(Throwable t);
    }

    /**
     * Return int from metaData
     * @param context
     * @param key
     * @param defaultValue return value if not found key.
     * @return metaData value.
     */
    private int getMetaDataInt(Context context, String key, int defaultValue) {
        // metaData is null when the manifest declares no meta-data, so both null cases fall back
        // to defaultValue.
        ApplicationInfo ai = getApplicationInfo2(context, PackageManager.GET_META_DATA);

        if (ai == null || ai.metaData == null) {
            return defaultValue;
        }

        return ai.metaData.getInt(key, defaultValue);
    }

    /**
     * Returns the application information with the given flags, or null if not found.
     *
     * @param context
     * @param flags
     * @return the application information.
     */
    private ApplicationInfo getApplicationInfo2(Context context, int flags) {
        ApplicationInfo ai;
        PackageManager pm = context.getPackageManager();
        try {
            ai = pm.getApplicationInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers must treat null as "no information" and use their own fallback.
            ai = null;
        }
        return ai;
    }

    /**
     * Returns labeled safely.
     *
     * @param context
     * @return app label.
     */
    private String getAppLabel(Context context) {
        ApplicationInfo ai = getApplicationInfo2(context, 0);
        // Returns empty rather than null, so the title is never null when "rpr_title" is absent
        // and the label cannot be read.
        return ai != null ? context.getPackageManager().getApplicationLabel(ai).toString() : "";
    }

    /**
     * Return tag string for show notification.
     *
     * @return tag string.
     */
    private String getNotificationTag(Bundle bundle) {
        String notificationId = bundle.getString(NOTIFICATION_ID_KEY);
        // For example, "repro" = "42" gives the tag "repro-42". Without that key every
        // notification shares the tag "repro", and only the random id tells them apart.
        return notificationId != null ? NOTIFICATION_ID_KEY + "-" + notificationId : NOTIFICATION_ID_KEY;
    }

    /**
     * Show regular notification.
     *
     * @param builder
     * @param context
     * @param bundle
     * @param notificationId
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showNotification(Notification.Builder builder, Context context, Bundle bundle, int notificationId) {
        // getNotification() is the Honeycomb form of build(), which is why these methods target
        // Honeycomb.
        Notification n = builder.getNotification();

        applyColorAndSound(n, context, bundle);
        postNotification(n, context, bundle, notificationId);
    }

    /**
     * Show big picture notification.
     *
     * @param builder
     * @param context
     * @param bundle
     * @param notificationId
     * @param bitmap
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showBigPictureNotification(Notification.Builder builder, Context context, Bundle bundle, int notificationId, Bitmap bitmap) {
        // The style must be set before building, because the Notification reflects the builder at
        // that moment.
        setBigPictureStyle(builder, bitmap, getTitle(context, bundle), getBody(context, bundle));
        Notification n = builder.getNotification();

        applyColorAndSound(n, context, bundle);
        postNotification(n, context, bundle, notificationId);
    }

    /**
     * Set custom style (big picture).
     *
     * @param builder
     * @param bitmap
     * @param title
     * @param summary
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBigPictureStyle(Notification.Builder builder, Bitmap bitmap, String title, String summary) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle()
                .bigPicture(bitmap)
                .setBigContentTitle(title)
                .setSummaryText(summary);

        builder.setStyle(style);
    }

    /**
     * Apply additional parameters.
     *
     * @param n
     * @param context
     * @param bundle
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void applyColorAndSound(Notification n, Context context, Bundle bundle) {
        // Notification.color exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            n.color = getAccentColor(context, bundle);
        }

        int soundResId = getSoundResourceId(context, bundle);
        if (soundResId != 0) {
            n.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundResId);
        } else {
            // OR-ing keeps any defaults already set and adds only the system sound.
            n.defaults |= Notification.DEFAULT_SOUND;
        }
    }

    /**
     * Post notification.
     *
     * @param n
     * @param context
     * @param bundle
     * @param notificationId
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void postNotification(Notification n, Context context, Bundle bundle, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(getNotificationTag(bundle), notificationId, n);
    }

    /**
     * Show a push notification.
     *
     * @param context
     * @param bundle
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void handlePushNotification(Context context, final Bundle bundle) {
        // A random id per push keeps notifications from replacing one another. Used as the request
        // code, it also keeps each PendingIntent distinct; without FLAG_UPDATE_CURRENT, an equal existing
        // PendingIntent would be reused with its old extras. Collisions are possible but unlikely.
        final int notificationId = random.nextInt();

        Intent intent = new Intent("io.repro.android.notification.IntentHandler.START_ACTIVITY");
        intent.setPackage(context.getPackageName());
        // The whole push bundle travels with the tap broadcast, so its handler sees every "rpr_"
        // key.
        intent.putExtras(bundle);

        final PendingIntent contentIntent = PendingIntent.getBroadcast(context, notificationId, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        final Notification.Builder builder =
                new Notification.Builder(context)
                        .setContentTitle(getTitle(context, bundle))
                        .setContentText(getBody(context, bundle))
                        .setSmallIcon(getSmallIconId(context, bundle))
                        .setLargeIcon(getLargeIcon(context, bundle))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true);

        final String pictureUrl = getPictureUrl(context, bundle);

        // BigPictureStyle needs Jelly Bean. Older devices, and pushes without a picture URL, get
        // the plain notification straight away.
        if ((Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) && (pictureUrl != null)) {
            // Both outcomes post a notification, so a failed download loses only the picture,
            // never the push.
            loadBigPicture(context, pictureUrl, new BigPictureCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    showBigPictureNotification(builder, context, bundle, notificationId, bitmap);
                }

                @Override
                public void onFailure(Throwable t) {
                    showNotification(builder, context, bundle, notificationId);
                }
            });
        } else {
            showNotification(builder, context, bundle, notificationId);
        }
    }

    /**
     * Start loading picture from url and scale it to the notification width.
     *
     * @param context
     * @param url
     * @param callback
     */
    private void loadBigPicture(Context context, String url, final BigPictureCallback callback) {
        ImageDownloader.download(url, null, new ImageDownloader.Callback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // A null bitmap means the data could not be decoded, so it is treated as a
                // failure.
                if (bitmap == null) {
                    callback.onFailure(new IllegalArgumentException("BigPicture Image format should be JPEG, GIF or PNG."));
                    return;
                }

                // The bitmap is fitted to a width of 450 dp, converted to pixels, using
                // FIT_TO_WIDTH_SCALE.
                int maxWidth = ImageUtils.dpToPx(context, 450);

                ImageUtils.Size result = ImageUtils.calculateBounds(new ImageUtils.Size(bitmap.getWidth(), bitmap.getHeight()), new ImageUtils.Size(maxWidth, 1), ImageUtils.ScaleType.FIT_TO_WIDTH_SCALE);
                // An invalid size is reported as a failure, so the plain notification is still
                // shown.
                if (!result.isValid()) {
                    callback.onFailure(new IllegalArgumentException("Calculate Bounds failed. Please check parameters."));
                    return;
                }

                try {
                    // createScaledBitmap throws IllegalArgumentException for a width or height of
                    // zero or less; that case also becomes a failure.
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, result.getWidth(), result.getHeight(), true);
                    callback.onBitmapLoaded(resized);
                } catch (IllegalArgumentException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Returns default notification body / message.
     *
     * @param context
     * @return notification body string.
     */
    @SuppressWarnings("UnusedParameters")
    private String getDefaultBody(Context context) {
        return "";
    }

    /**
     * Returns a title for show push notification.
     * Format order is below,
     *  1. “rpr_title” value.
     *  2. application label.
     *
     * @param context
     * @param bundle
     *
     * @return Returns title message for showing push notification.
     */
    private String getTitle(Context context, Bundle bundle) {
        // A present key wins even if its value is empty; the app label is used only when the key
        // is absent.
        return bundle.containsKey("rpr_title") ? bundle.getString("rpr_title") : getAppLabel(context);
    }

    /**
     * Returns small icon id to draw notification.
     *
     * @param context
     * @return default small icon id to draw notification.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private int getDefaultIconId(Context context) {
        ApplicationInfo ai = getApplicationInfo2(context, 0);
        // An application icon of 0 means none is declared, so the platform default app icon is
        // used instead.
        return ai != null && ai.icon != 0 ? ai.icon : android.R.mipmap.sym_def_app_icon;
    }

    /**
     * Returns a body message for showing push notification.
     * Format order is below,
     *   1. “rpr_body” value.
     *   2. a default text from getDefaultBody method.
     *
     * @param context
     * @param bundle
     *
     * @return Returns body message for showing push notification.
     */
    private String getBody(Context context, Bundle bundle) {
        return bundle.containsKey("rpr_body") ? bundle.getString("rpr_body") : getDefaultBody(context);
    }

    /**
     * Check whether can be handled (create/show a notification).
     *
     * @param context
     * @param intent
     *
     * @return True if can handled, false otherwise.
     */
    public static boolean canHandlePushNotification(Context context, Intent intent) {
        // Only pushes whose extras contain "rpr_body" are handled; all others are dropped by
        // onReceive.
        if ((context == null) || (intent == null)) {
            return false;
        }

        final Bundle extras = intent.getExtras();

        if (extras == null) {
            return false;
        }

        if (extras.containsKey("rpr_body") == false) {
            return false;
        }

        return true;
    }

    /**
     * Returns small icon id to draw notification.
     *
     * @param context
     * @param bundle
     * @return small icon id from bundle, metadata or icon by getDefaultIconId() method.
     */
    private int getSmallIconId(Context context, Bundle bundle) {
        // rpr_icon support
        int resId;
        // Lookup order is the drawable named by "rpr_icon", then the SmallIcon meta-data on
        // Lollipop and later, then the app icon.
        if (bundle.containsKey("rpr_icon")) {
            String name = bundle.getString("rpr_icon");
            if (name != null && !name.isEmpty()) {
                // 指定された名前がdrawableに存在しないのであれば0が返る
                resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                // getIdentifier returns 0 for an unknown name, so a bad name falls through to the
                // next source instead of failing.
                if (resId != 0) return resId;
            }
        }

        // small icon from metaData is used from Lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // metaData support
            resId = getMetaDataInt(context, "io.repro.android.PushNotification.SmallIcon", 0);
            if (resId != 0) return resId;
        }

        return getDefaultIconId(context);
    }

    /**
     * Returns large icon to draw notification.
     *
     * @param context
     * @param bundle
     *
     * @return null at default, you should change here for custom purpose.
     */
    @SuppressWarnings("UnusedParameters")
    private Bitmap getLargeIcon(Context context, Bundle bundle) {
        return getDefaultLargeIcon(context);
    }

    /**
     * Returns default large icon to draw notification.
     *
     * @param context
     * @return null at default, you should change here for custom purpose.
     */
    @SuppressWarnings("UnusedParameters")
    private Bitmap getDefaultLargeIcon(Context context) {
        return null;
    }

    /**
     * Returns color to draw notification.
     *
     * @param context
     * @param bundle
     * @return accent color from metadata or color by getDefaultColor() method.
     */
    private int getAccentColor(Context context, Bundle bundle) {
        int resId = getMetaDataInt(context, "io.repro.android.PushNotification.AccentColor", 0);
        // The meta-data holds a color resource id, not a color value. A value of 0 means unset and
        // gives the default color of 0.
        return resId != 0 ? context.getResources().getColor(resId) : getDefaultColor(context);
    }

    /**
     * Returns default color value to draw notification.
     *
     * @param context
     * @return default color to draw notification.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("UnusedParameters")
    private int getDefaultColor(Context context) {
        return 0;
    }

    /**
     * Returns default picture url, null at default.
     *
     * @param context
     * @return default picture url.
     */
    @SuppressWarnings("UnusedParameters")
    private String getDefaultPictureUrl(Context context) {
        return null;
    }

    /**
     * Returns sound resource id to play notification sound.
     * sound resource set via "rpr_sound" in bundle, if not exists then 0 and default notification sound is played.
     *
     * @param context
     * @param bundle
     * @return resource id to play notification sound.
     */
    private int getSoundResourceId(Context context, Bundle bundle) {
        // rpr_sound support
        int resId;
        // Uses the same name lookup as the icon, but in raw. A result of 0 tells
        // applyColorAndSound to use the default sound.
        if (bundle.containsKey("rpr_sound")) {
            String name = bundle.getString("rpr_sound");
            if (name != null && !name.isEmpty()) {
                // 指定された名前がrawに存在しないのであれば0が返る
                resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
                if (resId != 0) return resId;
            }
        }

        return 0;
    }

    /**
     * Return picture url from bundle.
     *
     * @param context
     * @param bundle
     * @return Picture url string.
     */
    private String getPictureUrl(Context context, Bundle bundle) {
        // 写真付きの通知が無ければ早期リターン
        final String stylePropertiesString = bundle.getString("rpr_picture");
        // "rpr_picture" is a JSON string such as {"type":"png","url":...}. Any missing or
        // unsupported part yields the default URL, which is null, so no picture is loaded.
        if (stylePropertiesString == null) {
            return getDefaultPictureUrl(context);
        }

        final JSONObject stylePropertiesJson;

        // bigpictureへのデータ型が失敗した時は画像無し通知にする
        try {
            stylePropertiesJson = new JSONObject(stylePropertiesString);
            // サポートするstylePropertyのtypeチェック
            final String type = stylePropertiesJson.getString("type");
            // getString throws JSONException for a missing key, which the catch below handles.
            if (type != null) {
                // matches() requires the whole string to match: "PNG" passes, "image/png" does
                // not.
                if (Pattern.compile("jpg|jpeg|png|gif", Pattern.CASE_INSENSITIVE).matcher(type).matches() == false) {
                    return getDefaultPictureUrl(context);
                }
            } else {
                return getDefaultPictureUrl(context);
            }

            // 画像urlが無い場合はデフォルトのurl
            final String pictureUrl = stylePropertiesJson.getString("url");
            return pictureUrl != null ? pictureUrl : getDefaultPictureUrl(context);
        } catch (JSONException e) {
            // Malformed data is logged, and the notification is shown without a picture.
            Logger.error("BigPicture style data is illegal format", e);
            return getDefaultPictureUrl(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent arg) {
        // Pushes that fail the check are dropped silently.
        if (canHandlePushNotification(context, arg)) {
            handlePushNotification(context, arg.getExtras());
        }
    }
}
