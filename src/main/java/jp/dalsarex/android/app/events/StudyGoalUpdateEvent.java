/*
 * Holds no data, so the event's class alone is the whole signal.
 */
package jp.dalsarex.android.app.events;

/**
 * 学習目標更新イベント
 */
public class StudyGoalUpdateEvent {
    public StudyGoalUpdateEvent() {
    }
}
