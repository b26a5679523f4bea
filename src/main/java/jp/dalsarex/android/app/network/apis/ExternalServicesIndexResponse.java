/*
 * Connection status for each external provider, nested under external_services.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class ExternalServicesIndexResponse {
    @SerializedName("external_services")
    public ExternalServices externalServices;

    public static class ExternalService {
        public boolean connected;
    }

    /**
     * A provider missing from the JSON leaves its field null, so check for null before reading
     * connected.
     */
    public static class ExternalServices {
        public ExternalService google;
        public ExternalService facebook;
        public ExternalService twitter;
        public ExternalService line;
    }
}
