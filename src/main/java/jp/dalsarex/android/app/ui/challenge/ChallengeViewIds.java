package jp.dalsarex.android.app.ui.challenge;

/**
 * View ids of the challenge module under the names its bindings use.
 */
public final class ChallengeViewIds {
    public static final int action_button = R.id.action_button;
    public static final int appBar = R.id.app_bar;
    public static final int appBarLayout = R.id.app_bar_layout;
    public static final int app_bar = R.id.app_bar;
    public static final int bottomContainer = R.id.bottom_container;
    public static final int card_container = R.id.card_container;
    public static final int collapsingToolbar = R.id.collapsing_toolbar;
    public static final int container = R.id.container;
    public static final int content_frame = R.id.content_frame;
    public static final int dayCount = R.id.day_count;
    public static final int dayLabel = R.id.day_label;
    public static final int fab = R.id.fab;
    public static final int gauge = R.id.gauge;
    public static final int gauge_view = R.id.gauge_view;
    public static final int header_container = R.id.header_container;
    public static final int label_first = R.id.label_first;
    public static final int label_second = R.id.label_second;
    public static final int label_third = R.id.label_third;
    public static final int middle_text = R.id.middle_text;
    public static final int primary_button = R.id.primary_button;
    public static final int progress_gauge = R.id.progress_gauge;
    public static final int progress_label = R.id.progress_label;
    public static final int rootLayout = R.id.root_layout;
    public static final int secondary_button = R.id.secondary_button;
    public static final int share_title = R.id.share_title;
    public static final int statusCaption = R.id.status_caption;
    public static final int statusLabel = R.id.status_label;
    public static final int statusLayout = R.id.status_layout;
    public static final int statusText = R.id.status_text;
    public static final int statusTitle = R.id.status_title;
    public static final int submitButton = R.id.submit_button;
    public static final int summaryLayout = R.id.summary_layout;
    public static final int tab_layout = R.id.tab_layout;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int topContainer = R.id.top_container;
    public static final int value_first = R.id.value_first;
    public static final int value_second = R.id.value_second;
    public static final int value_text = R.id.value_text;
    public static final int view_pager = R.id.view_pager;
}
