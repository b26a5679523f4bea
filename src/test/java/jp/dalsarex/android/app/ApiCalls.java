package jp.dalsarex.android.app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the API stand-in over HTTP as a signed-up user (another user's app, or this user's
 * elsewhere), to set up the state a test starts from or read what the app wrote.
 */
public final class ApiCalls {
    private ApiCalls() {
    }

    /** GET path (relative to api_url) as the user; the JSON answer. */
    public static JSONObject get(String username, String path) {
        return json(call(username, "GET", path, null));
    }

    /** POST a JSON body (relative to api_url) as the user; the JSON answer (empty when none). */
    public static JSONObject post(String username, String path, String json) {
        return json(call(username, "POST", path, json));
    }

    /** Puts a catalog material on the user's shelf. */
    public static void shelve(String username, String materialCode, String status, String unit) {
        post(username, "bookshelf_entries/shelf",
                "{\"material_code\":\"" + materialCode + "\",\"status\":\"" + status + "\",\"unit\":\"" + unit + "\"}");
    }

    /** Sends a JSON body (or none) as the user and returns the answer's body; fails on a non-2xx answer. */
    public static String call(String username, String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(
                    AppTestSupport.currentApi().apiUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "OAuth " + AppTestSupport.currentApi().tokenFor(username));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status / 100 != 2) {
                throw new IllegalStateException(method + " " + path + " -> " + status + " " + body);
            }
            return body;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a study record of the user and returns its timeline event id. */
    public static long postRecord(String username, int minutes, String comment) {
        call(username, "POST", "study_records",
                "{\"record_datetime\":\"" + java.time.OffsetDateTime.now() + "\",\"duration\":" + minutes * 60
                        + ",\"comment\":\"" + comment + "\"}");
        String feed = call(username, "GET", "timeline_feeds/user/" + username, null);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{\"id\":(\\d+),\"feed_type\"").matcher(feed);
        if (!m.find()) {
            throw new IllegalStateException("no event in " + feed);
        }
        return Long.parseLong(m.group(1));
    }

    private static JSONObject json(String body) {
        try {
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
