// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served): the one SDK context
// of the process.
package jp.line.android.sdk;

public final class LineSdkContextManager {
    private static final LineSdkContext sdkContext = new LineSdkContext();

    private LineSdkContextManager() {
    }

    public static LineSdkContext getSdkContext() {
        return sdkContext;
    }
}
