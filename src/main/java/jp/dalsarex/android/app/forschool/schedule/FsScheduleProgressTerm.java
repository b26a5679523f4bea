/*
 * Lists the three spans for schedule progress, each carrying the string resource id of its label
 * for display. The declaration order DAY, WEEK, MONTH sets ordinal() and the order of values().
 */
package jp.dalsarex.android.app.forschool.schedule;

import jp.dalsarex.android.app.R;

public enum FsScheduleProgressTerm {

    DAY(R.string.for_school_schedule_progress_term_day),
    WEEK(R.string.for_school_schedule_progress_term_week),
    MONTH(R.string.for_school_schedule_progress_term_month);

    private final int labelResId;

    FsScheduleProgressTerm(int labelResId) {
        this.labelResId = labelResId;
    }

    public final int getLabelResId() {
        return labelResId;
    }
}
