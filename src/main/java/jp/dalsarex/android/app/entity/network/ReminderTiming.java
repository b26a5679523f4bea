/*
 * Three reminder timing choices; their declaration order fixes each ordinal.
 */
package jp.dalsarex.android.app.entity.network;

public enum ReminderTiming {
    BEFORE, OPEN, AFTER
}
