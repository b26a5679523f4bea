package jp.dalsarex.android.app.ui.report;

public final class ReportLayoutIds {
    /**
     * A compile-time constant, so code that reads it gets the value inlined.
     */
    public final static int activityStudyLogAllocation = 2130903040;

}
