/*
 * Maps R.drawable resource ids to constants for placeholders, covers, user images, policy
 * backgrounds and the up indicator. Each field points at its own resource, even where names such
 * as placeholder and iconPlaceholder look alike.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * Drawable resources of the ui.common module, under the names their callers use.
 */
public final class DrawableIds {
    public static final int IMAGE_PLACEHOLDER = R.drawable.image_placeholder;
    public static final int PLACEHOLDER_ICON = R.drawable.placeholder_icon;
    public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static final int calendarRecordedDayBackground = R.drawable.calendar_recorded_day_background;
    public static final int cover1 = R.drawable.cover1;
    public static final int cover2 = R.drawable.cover2;
    public static final int cover3 = R.drawable.cover3;
    public static final int cover4 = R.drawable.cover4;
    public static final int cover5 = R.drawable.cover5;
    /**
     * TimelineItemSharePartBindingImpl resolves this drawable and passes it to loadRoundedImage
     * together with the author image URL.
     */
    public static final int default_user_image = R.drawable.default_user_image;
    public static final int home_as_up_indicator = R.drawable.home_as_up_indicator;
    public static final int iconPlaceholder = R.drawable.icon_placeholder;
    public static final int placeholder = R.drawable.placeholder;
    public static final int policyClosedBackground = R.drawable.policy_closed_background;
    public static final int policyFollowerBackground = R.drawable.policy_follower_background;
    public static final int policyOpenBackground = R.drawable.policy_open_background;
    public static final int user_image_placeholder = R.drawable.user_image_placeholder;

    private DrawableIds() {
    }
}
