package jp.dalsarex.android.app.presentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import jp.dalsarex.android.app.AppTestSupport;

/** Another user's calls to the API stand-in, as that user's app would send them: data a test starts from. */
public final class ApiCalls {
    private ApiCalls() {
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
            if (status >= 400) {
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
}
