/*
 * Re-exports R.id view ids of the examination module under the names its bindings and screens use.
 * The names mix upper case, camel case and snake case, but a lookup depends only on the R.id value
 * on the right. Some names are aliases that share one id.
 */
package jp.dalsarex.android.app.ui.examination;

/**
 * View and action ids of the examination module under the names its bindings use.
 */
public final class ExaminationIds {
    /**
     * These four upper-case names point to ids whose lower-case names differ only in case.
     */
    public static final int LIST = R.id.list;
    public static final int SUBJECT = R.id.subject;
    public static final int SUMMARY = R.id.summary;
    public static final int TOTAL = R.id.total;
    public static final int actionToCollegeDepartment = R.id.action_to_college_department;
    public static final int add_button = R.id.add_button;
    /**
     * appBarLayout and app_bar_layout hold the same id, so either finds the same view. app_bar and
     * appbar are separate ids.
     */
    public static final int appBarLayout = R.id.app_bar_layout;
    /**
     * The result detail binding looks up app_bar by id and stores it in its slot 16.
     */
    public static final int app_bar = R.id.app_bar;
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int appbar = R.id.appbar;
    public static final int button = R.id.button;
    public static final int cardGuideline = R.id.card_guideline;
    public static final int chart_container = R.id.chart_container;
    public static final int codeInputContainer = R.id.code_input_container;
    public static final int content_layout = R.id.content_layout;
    public static final int count = R.id.count;
    public static final int dateInputContainer = R.id.date_input_container;
    public static final int desc_view = R.id.desc_view;
    public static final int dualCardFirstText = R.id.dual_card_first_text;
    public static final int dualCardSecondText = R.id.dual_card_second_text;
    public static final int editText = R.id.edit_text;
    public static final int fab = R.id.fab;
    public static final int firstButton = R.id.first_button;
    public static final int formButton = R.id.form_button;
    public static final int fragment_container = R.id.fragment_container;
    public static final int guidelineCardFirstText = R.id.guideline_card_first_text;
    public static final int guidelineCardFirstTitle = R.id.guideline_card_first_title;
    public static final int guidelineCardFourthText = R.id.guideline_card_fourth_text;
    public static final int guidelineCardSecondText = R.id.guideline_card_second_text;
    public static final int guidelineCardSecondTitle = R.id.guideline_card_second_title;
    public static final int guidelineCardThirdText = R.id.guideline_card_third_text;
    public static final int guidelineCardThirdTitle = R.id.guideline_card_third_title;
    public static final int horizontal_scroll_view = R.id.horizontal_scroll_view;
    public static final int image = R.id.image;
    public static final int inputLayout = R.id.input_layout;
    public static final int itemButton = R.id.item_button;
    public static final int line_chart = R.id.line_chart;
    public static final int memoInputContainer = R.id.memo_input_container;
    public static final int nameInputContainer = R.id.name_input_container;
    public static final int note = R.id.note;
    public static final int noteInputContainer = R.id.note_input_container;
    /**
     * radar_chart, radar_layout, radio_group, both radio buttons, summary_layout, toolbar and
     * app_bar are the ids the result detail binding reads into slots 16–23. Changing any of them
     * in the layout without changing it here breaks that mapping.
     */
    public static final int radar_chart = R.id.radar_chart;
    public static final int radar_layout = R.id.radar_layout;
    public static final int radio_button_first = R.id.radio_button_first;
    public static final int radio_button_second = R.id.radio_button_second;
    public static final int radio_group = R.id.radio_group;
    public static final int rank = R.id.rank;
    public static final int ranking_header_text = R.id.ranking_header_text;
    /**
     * recyclerView and recycler_view share one id, so code using either name finds the same view.
     */
    public static final int recyclerView = R.id.recycler_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int score = R.id.score;
    public static final int secondButton = R.id.second_button;
    public static final int summary_layout = R.id.summary_layout;
    public static final int thirdButton = R.id.third_button;
    /**
     * toolbar fills slot 17 of the result detail binding.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tripleCardFirstText = R.id.triple_card_first_text;
    public static final int tripleCardSecondText = R.id.triple_card_second_text;
    public static final int tripleCardThirdText = R.id.triple_card_third_text;
}
