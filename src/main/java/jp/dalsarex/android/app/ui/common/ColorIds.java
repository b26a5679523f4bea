package jp.dalsarex.android.app.ui.common;

/**
 * These are compile-time constants, so callers embed the values and must be rebuilt if they
 * change.
 */
public final class ColorIds {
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
}
