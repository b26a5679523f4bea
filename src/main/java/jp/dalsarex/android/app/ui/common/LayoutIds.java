package jp.dalsarex.android.app.ui.common;

/**
 * Layout resources of the ui.common module, under the names its callers use.
 */
public final class LayoutIds {
    public static final int buttonLayout = R.layout.button_layout;
    public static final int calendarView = R.layout.calendar_view;
    public static final int chip = R.layout.chip;
    public static final int chipGroup = R.layout.chip_group;
    public static final int chipGroupItem = R.layout.chip_group_item;
    public static final int dialogButtons = R.layout.dialog_buttons;
    public static final int dialog_amount_input = R.layout.dialog_amount_input;
    public static final int dialog_date_time_picker = R.layout.dialog_date_time_picker;
    public static final int dialog_spam_reason = R.layout.dialog_spam_reason;
    public static final int emptyList = R.layout.empty_list;
    public static final int eventCountdown = R.layout.event_countdown;
    public static final int gauge_card = R.layout.gauge_card;
    public static final int imageChoice = R.layout.image_choice;
    public static final int item_chip = R.layout.item_chip;
    public static final int item_chip_checked = R.layout.item_chip_checked;
    public static final int item_chip_selected = R.layout.item_chip_selected;
    public static final int item_privacy_visibility = R.layout.item_privacy_visibility;
    public static final int item_study_report_total_count = R.layout.item_study_report_total_count;
    public static final int label = R.layout.label;
    public static final int learningMaterialReviewItem = R.layout.learning_material_review_item;
    public static final int learningMaterialThumbnail = R.layout.learning_material_thumbnail;
    public static final int learning_material_thumbnail = R.layout.learning_material_thumbnail;
    public static final int likeUser = R.layout.like_user;
    public static final int listItemSimpleUser = R.layout.list_item_simple_user;
    public static final int numberPickerDialog = R.layout.number_picker_dialog;
    public static final int number_picker_dialog = R.layout.number_picker_dialog;
    public static final int part_user_detail = R.layout.part_user_detail;
    public static final int studyReportCalendarItem = R.layout.study_report_calendar_item;
    public static final int studyReportEventCountdownItem = R.layout.study_report_event_countdown_item;
    public static final int studyReportExaminationResultItem = R.layout.study_report_examination_result_item;
    public static final int studyReportLearningMaterialReviewsItem = R.layout.study_report_learning_material_reviews_item;
    public static final int studyReportSortButtonItem = R.layout.study_report_sort_button_item;
    public static final int textLayout = R.layout.text_layout;
    public static final int timelineItem = R.layout.timeline_item;
    public static final int timeline_item = R.layout.timeline_item;
    public static final int timeline_item_study_challenge_part = R.layout.timeline_item_study_challenge_part;
    public static final int timeline_item_study_record_part = R.layout.timeline_item_study_record_part;
    public static final int timeline_part_feed_privacy_visibility = R.layout.timeline_part_feed_privacy_visibility;
    public static final int toolbar_web_view = R.layout.toolbar_web_view;
    public static final int userRecordSummary = R.layout.user_record_summary;
    public static final int userTagChip = R.layout.user_tag_chip;
    public static final int view_gauge = R.layout.view_gauge;
    public static final int view_study_record = R.layout.view_study_record;
    public static final int view_switch_twitter_share = R.layout.view_switch_twitter_share;

    private LayoutIds() {
    }
}
