/*
 * Describes a stopwatch action along with a running flag, the accumulated time and an optional
 * BookshelfLearningMaterial. Each of the three constructors fills more fields than the last,
 * leaving the rest at false, 0 or null.
 */
package jp.dalsarex.android.app.events;

import jp.dalsarex.android.app.models.BookshelfLearningMaterial;

public class StopwatchEvent {
    public StopwatchEvent.EventType type;
    public boolean doing;
    public long stackedTime;
    public BookshelfLearningMaterial learningMaterial;

    /**
     * Only type is set here, so doing is false, stackedTime is 0 and learningMaterial is null.
     */
    public StopwatchEvent(EventType type) {
        this.type = type;
    }

    public StopwatchEvent(EventType type, boolean doing, long stackedTime) {
        this.type = type;
        this.doing = doing;
        this.stackedTime = stackedTime;
    }

    public StopwatchEvent(EventType type, boolean doing, long stackedTime, BookshelfLearningMaterial learningMaterial) {
        this.type = type;
        this.doing = doing;
        this.stackedTime = stackedTime;
        this.learningMaterial = learningMaterial;
    }

    public enum EventType {
        START,
        STOP,
        RESET,
        UPDATE_TIME
    }
}
