/*
 * Each timer state carries a fixed StudyTimerMode, so getMode tells timer states apart from
 * stopwatch states. INIT is the only state that maps to NONE.
 */
package jp.dalsarex.android.app.entity.room;

public enum StudyTimerState {
    INIT(StudyTimerMode.NONE),                  // 初期値
    TIMER_RUN(StudyTimerMode.TIMER),            // 走り中
    TIMER_STOP(StudyTimerMode.TIMER),           // タイマー停止中(途中停止)
    TIMER_END(StudyTimerMode.TIMER),            // タイマー終了(正常時)
    STOPWATCH_RUN(StudyTimerMode.STOPWATCH),    // 走り中ストップウォッチ
    STOPWATCH_STOP(StudyTimerMode.STOPWATCH);   // 途中停止中ストップウォッチ

    private final StudyTimerMode mode;

    StudyTimerState(final StudyTimerMode mode) {
        this.mode = mode;
    }

    public final StudyTimerMode getMode() {
        return mode;
    }
}
