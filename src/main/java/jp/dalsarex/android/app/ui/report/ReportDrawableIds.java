package jp.dalsarex.android.app.ui.report;

public final class ReportDrawableIds {
    /**
     * The placeholder image of the study-log rows.
     */
    public final static int studyLogHeader = R.drawable.study_log_header;
}
