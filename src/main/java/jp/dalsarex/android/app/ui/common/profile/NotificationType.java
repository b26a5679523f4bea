/*
 * Four notification sources, each with a fixed integer code spaced 10,000 apart and read through
 * getCode.
 */
package jp.dalsarex.android.app.ui.common.profile;

public enum NotificationType {
    FCM_INTENT_SERVICE(0),
    MEASUREMENT_SERVICE(10_000),
    LOCAL_PUSH_SERVICE(20_000),
    LOCAL_PUSH(30_000);

    private final int code;

    NotificationType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
