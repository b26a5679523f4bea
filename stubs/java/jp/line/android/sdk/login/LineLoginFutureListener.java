// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served).
package jp.line.android.sdk.login;

public interface LineLoginFutureListener {
    void loginComplete(LineLoginFuture future);
}
