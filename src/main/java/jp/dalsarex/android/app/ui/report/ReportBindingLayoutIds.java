package jp.dalsarex.android.app.ui.report;

/**
 * Layout resources of the report module under the names its mapper and bindings use. The chart
 * cards are the two study-log fragment layouts.
 */
public final class ReportBindingLayoutIds {
    public static final int activityStudyLogAllocation = R.layout.activity_study_log_allocation;
    public static final int activityStudyLogList = R.layout.activity_study_log_list;
    public static final int activityStudyLogTime = R.layout.activity_study_log_time;
    public static final int barChartCard = R.layout.fragment_study_log_time;
    public static final int fragmentStudyLogAllocation = R.layout.fragment_study_log_allocation;
    public static final int fragmentStudyLogTime = R.layout.fragment_study_log_time;
    public static final int listItemStudyLog = R.layout.list_item_study_log;
    public static final int partStudyLogAllocationTableRow = R.layout.part_study_log_allocation_table_row;
    public static final int partStudyLogTimeTableRow = R.layout.part_study_log_time_table_row;
    public static final int pieChartCard = R.layout.fragment_study_log_allocation;
}
