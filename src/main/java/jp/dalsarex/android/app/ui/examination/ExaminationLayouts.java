/*
 * Names the layout resources of the examination module. Several names point to the same layout, so
 * code using different constants may inflate one file. Upper-case, camel-case and snake-case names
 * are mixed, and only the R.layout value on the right decides the layout.
 */
package jp.dalsarex.android.app.ui.examination;

/**
 * Layout resources of the examination module under the names its screens, items, bindings and mapper use.
 */
public final class ExaminationLayouts {
    public static final int ACTIVITY_EXAMINATION_FEEDBACK = R.layout.activity_examination_feedback;
    public static final int ACTIVITY_EXAMINATION_FIRST = R.layout.activity_examination_first;
    public static final int ACTIVITY_EXAMINATION_ORGANIZER_SEARCH = R.layout.activity_examination_organizer_search;
    public static final int ACTIVITY_EXAMINATION_RESULT = R.layout.activity_examination_result;
    public static final int ACTIVITY_EXAMINATION_RESULT_DETAIL = R.layout.activity_examination_result_detail;
    public static final int BASIC_DATA = R.layout.basic_data;
    public static final int DATE = R.layout.date;
    public static final int DIALOG_EXAMINATION_DESCRIPTION = R.layout.dialog_examination_description;
    /**
     * EXAMINATION_ITEM, RECYCLER_ITEM_EXAMINATION_RESULT_USER_EXAMINATION and
     * examination_result_detail all point to recycler_item_examination_result_user_examination.
     */
    public static final int EXAMINATION_ITEM = R.layout.recycler_item_examination_result_user_examination;
    public static final int FRAGMENT_EXAMINATION_COLLEGE = R.layout.fragment_examination_college;
    /**
     * buttonTextBase, further down, has the same value as this constant.
     */
    public static final int FRAGMENT_EXAMINATION_SUBJECT_BOTTOM_SHEET = R.layout.fragment_examination_subject_bottom_sheet;
    public static final int JUDGEMENT = R.layout.judgement;
    /**
     * LINE_CHART_ITEM, RECYCLER_ITEM_EXAMINATION_RESULT_CHART and examination_line_chart share one
     * layout id.
     */
    public static final int LINE_CHART_ITEM = R.layout.recycler_item_examination_result_chart;
    public static final int LIST_ITEM_EXAMINATION = R.layout.list_item_examination;
    public static final int MEMO = R.layout.memo;
    /**
     * judgment_summary has the same value.
     */
    public static final int PART_EXAMINATION_JUDGMENT_LINE = R.layout.part_examination_judgment_line;
    /**
     * PART_EXAMINATION_RESULT_SINGLE_LINE, part_examination_result_single_line and summary_toggle
     * share one id. The result detail binding includes this layout in its slot 15, so replacing
     * the layout changes what that included binding maps.
     */
    public static final int PART_EXAMINATION_RESULT_SINGLE_LINE = R.layout.part_examination_result_single_line;
    public static final int RECYCLER_ITEM_EXAMINATION_RESULT_CHART = R.layout.recycler_item_examination_result_chart;
    public static final int RECYCLER_ITEM_EXAMINATION_RESULT_USER_EXAMINATION = R.layout.recycler_item_examination_result_user_examination;
    public static final int SUBJECT_CHECK = R.layout.subject_check;
    public static final int SUBJECT_HEADER = R.layout.subject_header;
    public static final int activity_examination_feedback = R.layout.activity_examination_feedback;
    public static final int activity_examination_organizer_search = R.layout.activity_examination_organizer_search;
    public static final int button = R.layout.button;
    public static final int buttonTextBase = R.layout.fragment_examination_subject_bottom_sheet;
    /**
     * examination_image equals DIALOG_EXAMINATION_DESCRIPTION.
     */
    public static final int examination_image = R.layout.dialog_examination_description;
    public static final int examination_line_chart = R.layout.recycler_item_examination_result_chart;
    public static final int examination_result_detail = R.layout.recycler_item_examination_result_user_examination;
    /**
     * examination_result_list and examination_result_summary have no alias here, so each is
     * reachable under one name only.
     */
    public static final int examination_result_list = R.layout.examination_result_list;
    public static final int examination_result_summary = R.layout.examination_result_summary;
    public static final int guideline_text_card = R.layout.guideline_text_card;
    /**
     * inputBase equals FRAGMENT_EXAMINATION_COLLEGE.
     */
    public static final int inputBase = R.layout.fragment_examination_college;
    public static final int judgment_summary = R.layout.part_examination_judgment_line;
    public static final int list_item_examination = R.layout.list_item_examination;
    /**
     * list_item_examination_organizer is a separate layout from list_item_examination, which above
     * also has the alias LIST_ITEM_EXAMINATION.
     */
    public static final int list_item_examination_organizer = R.layout.list_item_examination_organizer;
    public static final int part_examination_result_single_line = R.layout.part_examination_result_single_line;
    public static final int summary_toggle = R.layout.part_examination_result_single_line;
}
