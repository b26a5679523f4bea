package jp.dalsarex.android.app.entity;

public enum NotificationType2 {
    HEAD_UP,
    HEAD_UP_SILENT,
    REMINDER,
    REMINDER_SILENT,
    MEASUREMENT_TIME
}
