/*
 * Maps the R.id values of the module's views onto camelCase names, so binding classes can key
 * their id lookups to one constant each. The values come from R.id rather than fixed numbers.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

/**
 * View ids of the countdown module under the names its bindings use.
 */
public final class EventCountdownViewIds {
    public static final int appBar = R.id.app_bar;
    public static final int colorCard = R.id.color_card;
    public static final int colorIcon = R.id.color_icon;
    public static final int colorLabel = R.id.color_label;
    public static final int deleteCard = R.id.delete_card;
    public static final int inputAppBar = R.id.input_app_bar;
    public static final int recyclerView = R.id.recycler_view;
    public static final int reminderCard = R.id.reminder_card;
    public static final int toolbar = R.id.toolbar;
}
