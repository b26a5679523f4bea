package jp.dalsarex.android.app;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/** Calls the API stand-in over HTTP as a signed-up user, to set up state or read what the app wrote. */
public final class ApiCalls {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ApiCalls() {
    }

    /** GET path (relative to api_url) as the user; the JSON answer. */
    public static JSONObject get(String username, String path) {
        return call(username, new Request.Builder().url(url(path)).get());
    }

    /** POST a JSON body (relative to api_url) as the user; the JSON answer (empty when none). */
    public static JSONObject post(String username, String path, String json) {
        return call(username, new Request.Builder().url(url(path))
                .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    /** Puts a catalog material on the user's shelf. */
    public static void shelve(String username, String materialCode, String status, String unit) {
        post(username, "bookshelf_entries/shelf",
                "{\"material_code\":\"" + materialCode + "\",\"status\":\"" + status + "\",\"unit\":\"" + unit + "\"}");
    }

    private static String url(String path) {
        return AppTestSupport.currentApi().apiUrl() + path;
    }

    private static JSONObject call(String username, Request.Builder request) {
        request.header("Authorization", "OAuth " + AppTestSupport.currentApi().tokenFor(username));
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.code() + " " + body);
            }
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
