// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served): the pending result of
// a login. Listeners added after completion are called at once.
package jp.line.android.sdk.login;

import java.util.ArrayList;
import java.util.List;

import jp.line.android.sdk.model.AccessToken;

public class LineLoginFuture {

    public enum ProgressOfLogin {
        STARTED,
        SUCCESS,
        CANCELED,
        FAILED
    }

    private ProgressOfLogin progress = ProgressOfLogin.STARTED;
    private AccessToken accessToken;
    private Throwable cause;
    private final List<LineLoginFutureListener> listeners = new ArrayList<>();

    public synchronized ProgressOfLogin getProgress() {
        return progress;
    }

    public synchronized AccessToken getAccessToken() {
        return accessToken;
    }

    public synchronized Throwable getCause() {
        return cause;
    }

    public void addFutureListener(LineLoginFutureListener listener) {
        boolean done;
        synchronized (this) {
            done = progress != ProgressOfLogin.STARTED;
            if (!done) listeners.add(listener);
        }
        if (done) listener.loginComplete(this);
    }

    void complete(ProgressOfLogin progress, AccessToken accessToken, Throwable cause) {
        List<LineLoginFutureListener> toCall;
        synchronized (this) {
            this.progress = progress;
            this.accessToken = accessToken;
            this.cause = cause;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (LineLoginFutureListener l : toCall) l.loginComplete(this);
    }
}
