// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served): the result of a LINE
// API request.
package jp.line.android.sdk.api;

public class ApiRequestFuture<T> {
    private final FutureStatus status;
    private final T responseObject;
    private final Throwable cause;

    ApiRequestFuture(FutureStatus status, T responseObject, Throwable cause) {
        this.status = status;
        this.responseObject = responseObject;
        this.cause = cause;
    }

    public FutureStatus getStatus() {
        return status;
    }

    public T getResponseObject() {
        return responseObject;
    }

    public Throwable getCause() {
        return cause;
    }
}
