package jp.dalsarex.android.app.ui.eventcountdown;

/**
 * Field ids for data binding in the countdown module. _all (0) is the whole-object notification;
 * EventCountdownConstants holds the same ids under older names.
 */
public class BR {
  public static final int _all = 0;

  public static final int eventCountdown = 23;

  public static final int viewModel = 87;
}
