/*
 * StudyTimerState ties each of its constants to one of these three modes.
 */
package jp.dalsarex.android.app.entity.room;

public enum StudyTimerMode {
    NONE,       // タイマーでも，ストップウォッチでもないモード
    TIMER,      // タイマー
    STOPWATCH;  // ストップウォッチタイマー
}
