/*
 * Names the string resources of the examination module that its screens use. Each value is an
 * R.string id, so callers resolve it through resources, for example with getString, to get the
 * text.
 */
package jp.dalsarex.android.app.ui.examination;

/**
 * String resources of the examination module under the names its screens use.
 */
public final class ExaminationStrings {
    /**
     * The mixed naming styles carry no meaning. Only the R.string name on the right decides which
     * text is shown.
     */
    public static final int BASIC_DATA_VALUE = R.string.basic_data_value;
    public static final int JUDGEMENT_TITLE = R.string.judgement_title;
    public static final int count_format = R.string.count_format;
    public static final int examinationTargetJob = R.string.examination_target_job;
    public static final int examination_feedback_close = R.string.examination_feedback_close;
    /**
     * Each examination_feedback entry is a separate resource, so the texts for the title, the sent
     * state, the close action, the unselected date and the empty-name error can each be changed on
     * their own.
     */
    public static final int examination_feedback_date_unselected = R.string.examination_feedback_date_unselected;
    public static final int examination_feedback_error_examination_name_empty = R.string.examination_feedback_error_examination_name_empty;
    public static final int examination_feedback_request_format = R.string.examination_feedback_request_format;
    public static final int examination_feedback_sent = R.string.examination_feedback_sent;
    public static final int examination_feedback_title = R.string.examination_feedback_title;
    public static final int examination_organizer_search_no_result = R.string.examination_organizer_search_no_result;
    public static final int examination_organizer_search_title = R.string.examination_organizer_search_title;
    /**
     * notEnoughSubjects and notEnoughSubjectsRadar are two separate resources, so the radar text
     * can differ from the general one.
     */
    public static final int notEnoughSubjects = R.string.not_enough_subjects;
    public static final int notEnoughSubjectsRadar = R.string.not_enough_subjects_radar;
}
