/*
 * Carries a study goal's key and display label, tagged as either added or selected.
 */
package jp.dalsarex.android.app.events;

public class StudyGoalEvent {
    public StudyGoalEvent.EventType type;
    public String key;
    public String label;

    public StudyGoalEvent(EventType type, String key, String label) {
        this.type = type;
        this.key = key;
        this.label = label;
    }

    public enum EventType {
        ADD,     // 学習目標追加
        SELECT   // 学習目標選択
    }
}
