/*
 * Gathers the record module's layout resource ids into int constants. The upper-case names point
 * straight at R.layout entries. The lower-case names are aliases of those constants, and several
 * of them share one layout.
 */
package jp.dalsarex.android.app.ui.record;

/**
 * Layout ids of the record module. The names a binding's bind() passes resolve to the layout its
 * DataBinderMapperImpl maps to that binding class.
 */
public final class LayoutIds {
    /**
     * The private constructor means only the static constants are used.
     */
    private LayoutIds() {
    }

    public static final int ACTIVITY_MEASUREMENT_TIME = R.layout.activity_measurement_time;
    public static final int ACTIVITY_STUDY_RECORD_CREATE = R.layout.activity_study_record_create;
    public static final int ACTIVITY_STUDY_RECORD_EDIT = R.layout.activity_study_record_edit;
    public static final int DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_PROGRESS = R.layout.dialog_fragment_study_challenge_share_progress;
    public static final int FRAGMENT_STOPWATCH = R.layout.fragment_stopwatch;
    public static final int FRAGMENT_STUDY_RECORD_AMOUNT_DIALOG = R.layout.fragment_study_record_amount_dialog;
    public static final int FRAGMENT_TIMER = R.layout.fragment_timer;
    /**
     * The aliases below copy the constants above, so each alias holds the same id as its source.
     * For example, challenge_detail and studyChallengeShareProgressDialog both equal the
     * share-progress dialog layout.
     */
    public static final int challenge_detail = DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_PROGRESS;
    public static final int fragment_stopwatch = FRAGMENT_STOPWATCH;
    public static final int fragment_timer = FRAGMENT_TIMER;
    public static final int recordAmountDialog = FRAGMENT_STUDY_RECORD_AMOUNT_DIALOG;
    /**
     * recordAmountDialog and recordChipsLayout are the same amount dialog layout, so comparing
     * them with each other always gives equal.
     */
    public static final int recordChipsLayout = FRAGMENT_STUDY_RECORD_AMOUNT_DIALOG;
    public static final int studyChallengeShareProgressDialog = DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_PROGRESS;
    public static final int time_record = FRAGMENT_STOPWATCH;
    public static final int timerLayout = FRAGMENT_TIMER;
}
