/*
 * Fetches an emergency notice as JSON from a fixed URL and, when it has a title or a body,
 * delivers it to a listener on the main thread. check starts an asynchronous OkHttp call, parses
 * the response with Gson into EmergencyCommand, and posts the listener call through a Handler
 * bound to the main Looper. Network failures, non-success statuses, parse errors and empty notices
 * all end with no callback, so callers cannot tell them apart.
 */
package jp.dalsarex.android.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.io.IOException;

import jp.dalsarex.android.app.models.Emergency;
import jp.dalsarex.android.app.models.EmergencyCommand;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EmergencyCommandUtils {
    /** Main Loop Handler */
    private static Handler mainLoopHandler = new Handler(Looper.getMainLooper());

    /**
     * Callback for {@link #check}
     */
    public interface OnEmergencyCommandListener {
        /** onEmergency */
        void onEmergency(Emergency emergency);
    }

    /**
     * Constructor
     */
    private EmergencyCommandUtils() {
        // NOP
    }

    /**
     * Check the url, if received a command, call back the listener on main loop.
     */
    public static void check(final OnEmergencyCommandListener listener) {
        // A new client is created on every check call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://static.example/emergency/emergency.json")
                .build();
        // enqueue returns at once; the callbacks run later on an OkHttp thread, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // NOP
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status is dropped without reading the body.
                if (response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        final EmergencyCommand emergencyCommand = new Gson().fromJson(json, EmergencyCommand.class);
                        // An exception thrown here, such as a missing emergency object, is caught
                        // below and logged to Crashlytics, and no callback is made.
                        if (emergencyCommand != null &&
                                (!TextUtils.isEmpty(emergencyCommand.emergency.title) ||
                                        !TextUtils.isEmpty(emergencyCommand.emergency.body))) {
                            if (listener != null) {
                                // Posting to the main Looper lets the listener update views
                                // directly.
                                mainLoopHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onEmergency(emergencyCommand.emergency);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            }
        });
    }
}
