package jp.dalsarex.android.app.ui.challenge;

/**
 * String resources of the challenge module under the names its screens and bindings use.
 */
public final class ChallengeStrings {
    public static final int EMPTY_FOLLOWER_CURRENT_WEEK = R.string.empty_follower_current_week;
    public static final int EMPTY_FOLLOWER_LAST_WEEK = R.string.empty_follower_last_week;
    public static final int EMPTY_HISTORY = R.string.empty_history;
    public static final int NETWORK_ERROR = R.string.network_error;
    public static final int SHARE_START_EVENT = R.string.share_start_event;
    public static final int challenge_achieved_label = R.string.challenge_achieved_label;
    public static final int challenge_remaining_label = R.string.challenge_remaining_label;
    public static final int formatDisplayShortDateMonthDay = R.string.format_display_short_date_month_day;
    public static final int time = R.string.time;
}
