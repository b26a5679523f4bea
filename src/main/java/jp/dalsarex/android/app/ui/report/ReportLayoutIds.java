/*
 * Layout resource ids for the report screens; all but activityStudyLogAllocation are read from
 * R.layout, and that one is an integer literal.
 */
package jp.dalsarex.android.app.ui.report;

public final class ReportLayoutIds {
    public final static int activityStudyLogAllocation = 2130903040;

    public final static int studyLogFragment = R.layout.fragment_study_log_allocation;

    public final static int partStudyLogAllocationTableRow = R.layout.part_study_log_allocation_table_row;

    public final static int userInfo = R.layout.list_item_study_log;
}
