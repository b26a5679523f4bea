/*
 * Lists the sections of a home feed, each with a fixed visibility flag that getVisible returns;
 * only SORT_BUTTON_AREA is false and every other constant is true.
 */
package jp.dalsarex.android.app.feed;

public enum HomeSection {
    TOTAL_COUNT(true),
    EVENT_COUNTDOWN(true),
    STUDY_CHALLENGE(true),
    STUDY_TIME(true),
    STUDY_ALLOCATION(true),
    EXAMINATION_RESULT(true),
    CALENDAR(true),
    STUDY_LIST(true),
    LEARNING_MATERIAL_REVIEWS(true),
    SORT_BUTTON_AREA(false);

    private final boolean visible;

    HomeSection(final boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return this.visible;
    }
}
