/*
 * Each field copies one view id from the module's R.id when the class loads, so its value follows
 * whatever that resource resolves to. The names keep the layout's own spelling, whether camel case
 * or snake case, and binding classes use them as keys when they map layout views to slots.
 */
package jp.dalsarex.android.app.ui.report;

/**
 * View ids of the report module under the names its bindings use.
 */
public final class ReportIds {
    public static final int appBar = R.id.app_bar;
    public static final int barChart = R.id.bar_chart;
    public static final int cardView = R.id.card_view;
    public static final int collapsingToolbar = R.id.collapsing_toolbar;
    public static final int container = R.id.container;
    public static final int contentFrame = R.id.content_frame;
    /**
     * iv_target_icon, l_tint_wrapper and the tv_ ids are keys in the allocation-row binding's
     * id-to-slot map. Pointing one at another id puts a different view, or none, in that slot and
     * can break its cast.
     */
    public static final int iv_target_icon = R.id.iv_target_icon;
    public static final int l_tint_wrapper = R.id.l_tint_wrapper;
    public static final int pieChart = R.id.pie_chart;
    public static final int summaryText = R.id.summary_text;
    public static final int tabLayout = R.id.tab_layout;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_achieved = R.id.tv_achieved;
    public static final int tv_badge = R.id.tv_badge;
    public static final int tv_caption = R.id.tv_caption;
    public static final int tv_count = R.id.tv_count;
    public static final int tv_date = R.id.tv_date;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_footer = R.id.tv_footer;
    public static final int tv_state = R.id.tv_state;
    public static final int tv_subtitle = R.id.tv_subtitle;
    public static final int tv_summary = R.id.tv_summary;
    public static final int tv_title = R.id.tv_title;
    public static final int viewPager = R.id.view_pager;
}
