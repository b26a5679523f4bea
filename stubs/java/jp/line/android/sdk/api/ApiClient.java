// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served). LINE's API is not
// reachable here: the profile is the one set with setMyProfile (for a test's own call), else the
// request fails.
package jp.line.android.sdk.api;

import java.io.IOException;

import jp.line.android.sdk.model.Profile;

public class ApiClient {
    private Profile myProfile;

    public synchronized void setMyProfile(Profile profile) {
        myProfile = profile;
    }

    public void getMyProfile(ApiRequestFutureListener<Profile> listener) {
        Profile profile;
        synchronized (this) {
            profile = myProfile;
        }
        ApiRequestFuture<Profile> future = profile != null
                ? new ApiRequestFuture<>(FutureStatus.SUCCESS, profile, null)
                : new ApiRequestFuture<>(FutureStatus.FAILED, null, new IOException("LINE API is not reachable"));
        listener.requestComplete(future);
    }
}
