/*
 * Collects colour ids in one holder that cannot be instantiated. Most fields alias R.color entries
 * of this package under the names their callers use, while the first two are fixed int literals.
 * Nothing here resolves a colour: callers still need a Context or Resources to turn these ids into
 * colour values.
 */
package jp.dalsarex.android.app.ui.common;

public final class ColorIds {
    /**
     * Fixed literals rather than R.color references, so they do not change along with the R class.
     */
    public static final int firstId = 2130903040;
    public static final int secondId = 2130903041;

    /*
     * Colors of the examination line chart, taken from the module R class.
     */
    public static final int textColor = R.color.text_color;
    public static final int lineColor = R.color.line_color;
    public static final int scoreTextColor = R.color.score_text_color;
    public static final int pointCenterColor = R.color.point_center_color;
    public static final int defaultGraphAxisLabelColor = R.color.default_graph_axis_label_color;

    /*
     * Ring colors of the gauge view.
     */
    public static final int gauge_base_ring = R.color.gauge_base_ring;
    /**
     * These gauge fields keep snake_case names, unlike the camelCase fields in the other groups.
     */
    public static final int gauge_second_loop_base_ring = R.color.gauge_second_loop_base_ring;
    public static final int gauge_second_loop = R.color.gauge_second_loop;
    public static final int gauge_limit_break_text = R.color.gauge_limit_break_text;

    /*
     * Eligibility and connection-policy colors.
     */
    public static final int eligibilityGreen = R.color.eligibility_green;
    public static final int eligibilityYellow = R.color.eligibility_yellow;
    public static final int eligibilityDefault = R.color.eligibility_default;
    public static final int policyOpen = R.color.policy_open;
    public static final int policyFollower = R.color.policy_follower;
    public static final int policyClosed = R.color.policy_closed;
    public static final int activeTint = R.color.active_tint;
    public static final int inactiveTint = R.color.inactive_tint;

    /*
     * Like, calendar and level colors of the ui.common module, under the names their callers use.
     */
    public static final int LIKED = R.color.liked;
    public static final int NOT_LIKED = R.color.not_liked;
    public static final int calendarArrow = R.color.calendar_arrow;
    public static final int calendarRecordedDay = R.color.calendar_recorded_day;
    public static final int graySub = R.color.gray_sub;
    public static final int icon_tint_achieved = R.color.icon_tint_achieved;
    public static final int icon_tint_default = R.color.icon_tint_default;
    /**
     * The level colours are named in steps of ten from level0 to level100. They are declared in
     * string order, which puts level100 between level10 and level20, so declaration order does not
     * match level order.
     */
    public static final int level0 = R.color.level0;
    public static final int level10 = R.color.level10;
    public static final int level100 = R.color.level100;
    public static final int level20 = R.color.level20;
    public static final int level30 = R.color.level30;
    public static final int level40 = R.color.level40;
    public static final int level50 = R.color.level50;
    public static final int level60 = R.color.level60;
    public static final int level70 = R.color.level70;
    public static final int level80 = R.color.level80;
    public static final int level90 = R.color.level90;
    public static final int likeTintActive = R.color.like_tint_active;
    public static final int likeTintInactive = R.color.like_tint_inactive;
    public static final int org = R.color.org;

    /**
     * Private, so the class serves only as a namespace for its constants.
     */
    private ColorIds() {
    }
}
