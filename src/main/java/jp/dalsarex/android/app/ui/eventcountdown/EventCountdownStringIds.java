/*
 * Two string resource ids: one an integer literal, one read from R.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

public final class EventCountdownStringIds {

    public static final int STRING_ID = 2131230922;

    public static final int titleEmptyError = jp.dalsarex.android.app.R.string.title_empty_error;

}
