/*
 * Sends analytics events to Flurry, Repro or both, as chosen by a TrackerType. Every overload
 * without a TrackerType forwards with FLURRY, so Repro only receives events when REPRO or ALL is
 * passed explicitly. The key/value overloads pack their pairs into a HashMap. Each overload ends
 * in either the event-only or the map-taking tracking method, and those two do the actual sending.
 */
package jp.dalsarex.android.app.utils;

import com.flurry.android.FlurryAgent;

import io.repro.android.Repro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.TrackerType;

/**
 * flurry および repro でイベントを送信する際に使用する WrapクラスUtil
 */
public class Tracker {

    private Tracker() {
    }

    /**
     * イベントだけ送信する
     */
    public static void tracking(String event) {
        tracking(event, TrackerType.FLURRY);
    }

    /**
     * 解析ツールを指定してイベントだけ送信する
     */
    public static void tracking(String event, TrackerType trackerType) {
        // ALL passes both checks, so one call sends the event to both services.
        if (trackerType == TrackerType.FLURRY || trackerType == TrackerType.ALL) {
            FlurryAgent.logEvent(event);
        }
        if (trackerType == TrackerType.REPRO || trackerType == TrackerType.ALL) {
            Repro.track(event);
        }
    }

    /**
     * イベントとエレメント1つ送信する
     */
    public static void tracking(String event, String key, String value) {
        tracking(event, key, value, TrackerType.FLURRY);
    }

    /**
     * 解析ツールを指定してイベントとエレメント1つ送信する
     */
    public static void tracking(String event, String key, String value, TrackerType trackerType) {
        Map<String, String> option = new HashMap<>();
        option.put(key, value);
        tracking(event, option, trackerType);
    }

    /**
     * イベントとエレメント2つ送信する
     */
    public static void tracking(String event, String key1, String value1, String key2, String value2) {
        tracking(event, key1, value1, key2, value2, TrackerType.FLURRY);
    }

    /**
     * 解析ツールを指定してイベントとエレメント2つ送信する
     */
    public static void tracking(String event, String key1, String value1, String key2, String value2, TrackerType trackerType) {
        Map<String, String> options = new HashMap<>();
        options.put(key1, value1);
        // If key1 equals key2, value2 replaces value1 and only one element is sent.
        options.put(key2, value2);
        tracking(event, options, trackerType);
    }

    /**
     * イベントとエレメントを送信する
     */
    public static void tracking(String event, Map<String, String> options) {
        tracking(event, options, TrackerType.FLURRY);
    }

    /**
     * イベントをサマリーにしつつ送信する
     */
    public static void tracking(String event, Map<String, String> options, boolean needSummary) {
        // Collects the option values in the map's key iteration order, so the order of the summary
        // follows that order rather than the order the caller added them.
        List<String> values = new ArrayList<>();
        for (String key : options.keySet()) {
            values.add(options.get(key));
        }
        // Adds a "Summary" entry to the caller's own map, so that map must accept new entries. An
        // empty map gets "Nothing"; otherwise the values are joined with "/", for example "x/y".
        if (values.size() == 0) {
            options.put("Summary", "Nothing");
        } else {
            options.put("Summary", Joiner.stringJoiner(values, "/"));
        }
        tracking(event, options, TrackerType.FLURRY);
    }

    /**
     * 解析ツールを指定してイベントとエレメントを送信する
     */
    public static void tracking(String event, Map<String, String> options, TrackerType trackerType) {
        if (trackerType == TrackerType.FLURRY || trackerType == TrackerType.ALL) {
            FlurryAgent.logEvent(event, options);
        }
        if (trackerType == TrackerType.REPRO || trackerType == TrackerType.ALL) {
            // Repro is given its own HashMap copy of the options.
            HashMap<String, String> hashOptions = new HashMap<>(options);
            Repro.track(event, hashOptions);
        }
    }
}
