// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served).
package jp.line.android.sdk;

import jp.line.android.sdk.api.ApiClient;
import jp.line.android.sdk.login.LineAuthManager;

public class LineSdkContext {
    private final LineAuthManager authManager = new LineAuthManager();
    private final ApiClient apiClient = new ApiClient();

    public LineAuthManager getAuthManager() {
        return authManager;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
