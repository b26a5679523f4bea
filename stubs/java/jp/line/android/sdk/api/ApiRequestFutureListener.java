// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served).
package jp.line.android.sdk.api;

public interface ApiRequestFutureListener<T> {
    void requestComplete(ApiRequestFuture<T> future);
}
