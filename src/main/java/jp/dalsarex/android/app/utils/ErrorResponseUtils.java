/*
 * Reads an error response body's JSON into its error_code and error_message fields and returns
 * them as a pair. If the body cannot be read, is malformed, or parses to null, the result is 0 and
 * an empty string.
 */
package jp.dalsarex.android.app.utils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Error Response utility class
 */
public class ErrorResponseUtils {
    /**
     * Constructor
     */
    private ErrorResponseUtils() {
        // NOP
    }

    /**
     * error_code, error_message
     */
    private static class Error {
        /**
         * Both fields are objects, so a key missing from the JSON leaves null in the returned
         * pair.
         */
        @SerializedName("error_code") Integer errorCode;
        @SerializedName("error_message") String errorMessage;
    }

    /**
     * Parse error response
     *
     * @return Pair(error_code, error_message)
     */
    public static Pair<Integer, String> parseErrorBody(@NonNull ResponseBody responseBody) {
        Error error;
        try {
            // string() consumes the body, so it can be parsed only once.
            error = new Gson().fromJson(responseBody.string(), Error.class);
        } catch (IOException | JsonParseException ex) {
            Crashlytics.logException(ex);
            return Pair.create(0, "");
        }
        if (error == null) {
            // Gson returns null for empty input, which lands here.
            return Pair.create(0, "");
        } else {
            return Pair.create(error.errorCode, error.errorMessage);
        }
    }
}
