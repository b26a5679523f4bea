package jp.dalsarex.android.app.ui.report;

public final class ReportViewIds {
    /**
     * Exposes the report_user_info view id under another name.
     */
    public final static int studyLogHeader = R.id.report_user_info;
}
