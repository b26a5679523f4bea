/*
 * Maps R.id view ids to constants that layouts and bindings look up views by. Several pairs of
 * fields point at the same id under two spellings, so either spelling finds the same view. The
 * class holds only these constants and cannot be instantiated.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * View ids of the ui.common module layouts, under the names their callers use.
 */
public final class ViewIds {
    /**
     * Same id as the field button further down, so the two are interchangeable.
     */
    public static final int BUTTON = R.id.button;
    public static final int CALENDAR_VIEW = R.id.calendar_view;
    public static final int CHIP_GROUP = R.id.chip_group;
    public static final int EVENT_COUNTDOWN_TITLE = R.id.event_countdown_title;
    public static final int SPACE_BOTTOM = R.id.space_bottom;
    public static final int SPACE_TOP = R.id.space_top;
    /**
     * Same id as titleText, so looking up either one finds the same view.
     */
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int appBarLayout = R.id.app_bar_layout;
    public static final int background_view = R.id.background_view;
    public static final int badgeView = R.id.badge_view;
    public static final int barChart = R.id.bar_chart;
    public static final int bottomSpacer = R.id.bottom_spacer;
    public static final int bottom_space = R.id.bottom_space;
    /**
     * Equal to BUTTON. Changing the resource here without changing it there would split the pair.
     */
    public static final int button = R.id.button;
    public static final int cancel_button = R.id.cancel_button;
    public static final int captionText = R.id.caption_text;
    public static final int captionView = R.id.caption_view;
    public static final int cardView = R.id.card_view;
    public static final int challengeBarrier = R.id.challenge_barrier;
    public static final int challengeHeaderText = R.id.challenge_header_text;
    public static final int challengeNoteText = R.id.challenge_note_text;
    public static final int challengeSpace = R.id.challenge_space;
    public static final int challengeSubText = R.id.challenge_sub_text;
    public static final int chartLayout = R.id.chart_layout;
    public static final int chartTitle = R.id.chart_title;
    public static final int chart_card = R.id.chart_card;
    public static final int chart_icon = R.id.chart_icon;
    public static final int chart_label = R.id.chart_label;
    public static final int comment_count = R.id.comment_count;
    public static final int contentLayout = R.id.content_layout;
    /**
     * Used as a key in TimelineItemSharePartBindingImpl's sViewsWithIds table, so mapBindings
     * places this barrier in slot 14 of that binding.
     */
    public static final int content_barrier = R.id.content_barrier;
    public static final int countView = R.id.count_view;
    public static final int count_layout = R.id.count_layout;
    public static final int count_suffix_text_view = R.id.count_suffix_text_view;
    public static final int count_text_view = R.id.count_text_view;
    public static final int counter = R.id.counter;
    public static final int emptyView = R.id.empty_view;
    public static final int firstButton = R.id.first_button;
    public static final int firstGauge = R.id.first_gauge;
    public static final int footerText = R.id.footer_text;
    public static final int headerText = R.id.header_text;
    /**
     * Maps to slot 15 in TimelineItemSharePartBindingImpl, which passes it to the parent
     * constructor as the first Barrier argument.
     */
    public static final int header_barrier = R.id.header_barrier;
    public static final int iconLabel = R.id.icon_label;
    public static final int iconView = R.id.icon_view;
    public static final int icon_image_view = R.id.icon_image_view;
    public static final int image = R.id.image;
    public static final int labelView = R.id.label_view;
    public static final int like_count = R.id.like_count;
    public static final int line_chart = R.id.line_chart;
    public static final int negativeButton = R.id.negative_button;
    public static final int ok_button = R.id.ok_button;
    public static final int organization_name = R.id.organization_name;
    public static final int pieChart = R.id.pie_chart;
    public static final int positiveButton = R.id.positive_button;
    public static final int privacy_visibility_label = R.id.privacy_visibility_label;
    public static final int progressBar = R.id.progress_bar;
    public static final int recyclerView = R.id.recycler_view;
    /**
     * Maps to slot 13 in TimelineItemSharePartBindingImpl. The view is located only by this id
     * because it carries no bound expression.
     */
    public static final int review_label = R.id.review_label;
    public static final int root = R.id.root;
    public static final int scrollView = R.id.scroll_view;
    public static final int secondButton = R.id.second_button;
    public static final int secondGauge = R.id.second_gauge;
    public static final int shelf = R.id.shelf;
    public static final int spacer = R.id.spacer;
    public static final int summaryCard = R.id.summary_card;
    public static final int summaryLayout = R.id.summary_layout;
    public static final int summaryText = R.id.summary_text;
    public static final int summaryTextSuffix = R.id.summary_text_suffix;
    public static final int summaryTextTitle = R.id.summary_text_title;
    public static final int swipeRefresh = R.id.swipe_refresh;
    public static final int switch_twitter_share = R.id.switch_twitter_share;
    /**
     * Same id as text_view, so the two names are aliases.
     */
    public static final int textView = R.id.text_view;
    public static final int textView6 = R.id.text_view6;
    public static final int text_unit_view = R.id.text_unit_view;
    /**
     * Equal to textView, so both names resolve to the same view.
     */
    public static final int text_view = R.id.text_view;
    public static final int thirdButton = R.id.third_button;
    public static final int timelineGap = R.id.timeline_gap;
    public static final int title = R.id.title;
    public static final int titleLayout = R.id.title_layout;
    /**
     * Equal to TITLE_TEXT.
     */
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int top_space = R.id.top_space;
    public static final int unitText = R.id.unit_text;
    public static final int valueLayout = R.id.value_layout;
    public static final int valueText = R.id.value_text;
    public static final int view_mask = R.id.view_mask;
    public static final int webView = R.id.web_view;

    /**
     * Private so the class cannot be instantiated.
     */
    private ViewIds() {
    }
}
