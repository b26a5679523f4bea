/*
 * Five plain enum constants for notification channels, with no fields or methods.
 */
package jp.dalsarex.android.app.entity;

public enum NotificationChannelType {
    HEAD_UP,
    HEAD_UP_SILENT,
    REMINDER,
    REMINDER_SILENT,
    MEASUREMENT_TIME
}
