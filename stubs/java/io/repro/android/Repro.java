// Stand-in for the Repro SDK (io.repro:repro-android-sdk, not served): keeps the user id, user
// profile, tracked events and push token in memory (nothing is sent anywhere), and remembers the
// Repro pushes already received, keyed by their "rpr_id" (else the whole payload), in
// SharedPreferences so a repeated delivery is recognised.
package io.repro.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Repro {
    private static final String PREFS = "io.repro.android.received_pushes";

    private static Application application;
    private static String apiKey;
    private static String userId;
    private static String pushRegistrationId;
    private static int logLevel = Log.INFO;
    private static boolean pushEnabled;
    private static boolean inAppMessagesOnForegroundTransition = true;
    private static final Map<String, Object> userProfile = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();

    private Repro() {
    }

    public static synchronized void setup(Application app, String key) {
        application = app;
        apiKey = key;
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized void enablePushNotification() {
        pushEnabled = true;
    }

    public static synchronized void disableInAppMessagesOnForegroundTransition() {
        inAppMessagesOnForegroundTransition = false;
    }

    public static synchronized void setUserID(String id) {
        userId = id;
    }

    public static synchronized void setPushRegistrationID(String id) {
        pushRegistrationId = id;
    }

    public static synchronized void setIntUserProfile(String key, int value) {
        userProfile.put(key, value);
    }

    public static synchronized void setStringUserProfile(String key, String value) {
        userProfile.put(key, value);
    }

    public static void track(String name) {
        track(name, null);
    }

    public static synchronized void track(String name, Map<String, ?> properties) {
        trackedEvents.add(properties == null || properties.isEmpty() ? name : name + " " + new TreeMap<>(properties));
        if (Log.isLoggable("Repro", logLevel)) {
            Log.println(logLevel, "Repro", "track " + name);
        }
    }

    public static synchronized void trackNotificationOpened(String notificationId) {
        trackedEvents.add("notification_opened " + notificationId);
    }

    /** A push is handled by the app once Repro is set up with push notifications enabled. */
    public static synchronized boolean applicationShouldHandlePushNotification(Context context, Map<String, String> data) {
        return application != null && pushEnabled && data != null;
    }

    public static boolean isAlreadyReceivedPushNotification(Context context, Map<String, String> data) {
        return received(context).contains(pushKey(data));
    }

    public static synchronized void markPushNotificationReceived(Context context, Map<String, String> data) {
        Set<String> ids = new HashSet<>(received(context));
        ids.add(pushKey(data));
        prefs(context).edit().putStringSet("ids", ids).apply();
    }

    private static Set<String> received(Context context) {
        return prefs(context).getStringSet("ids", Collections.<String>emptySet());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String pushKey(Map<String, String> data) {
        String id = data == null ? null : data.get("rpr_id");
        return id != null ? id : String.valueOf(data == null ? null : new TreeMap<>(data));
    }
}
