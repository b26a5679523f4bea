package jp.dalsarex.android.app;

import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.api.ApiStandIn;

/** What other users do on the API stand-in before a test (their own profile, their reviews), sent as their app would. */
public final class StandInCalls {
    private StandInCalls() {
    }

    /** POSTs a JSON body to the API path as the given user. */
    public static void post(ApiStandIn api, String username, String path, String json) {
        Request request = new Request.Builder().url(api.apiUrl() + path)
                .header("Authorization", "OAuth " + api.tokenFor(username))
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " answered " + response.code(), response.isSuccessful());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
