package jp.dalsarex.android.app.ui.common;

/**
 * Color resources of the ui.common module, under the names their callers use.
 */
public final class ColorIds2 {
    public static final int LIKED = R.color.liked;
    public static final int NOT_LIKED = R.color.not_liked;
    public static final int calendarArrow = R.color.calendar_arrow;
    public static final int calendarRecordedDay = R.color.calendar_recorded_day;
    public static final int graySub = R.color.gray_sub;
    public static final int icon_tint_achieved = R.color.icon_tint_achieved;
    public static final int icon_tint_default = R.color.icon_tint_default;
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

    private ColorIds2() {
    }
}
