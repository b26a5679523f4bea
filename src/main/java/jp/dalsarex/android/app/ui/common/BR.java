package jp.dalsarex.android.app.ui.common;

/**
 * Field ids for data binding in the ui.common module. Ids shared with other modules keep the values
 * their BR classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int actor = 1;

  public static final int author = 2;

  public static final int count = 13;

  public static final int countdown = 14;

  public static final int eventCountdown = 23;

  public static final int imageUrl = 37;

  public static final int item = 39;

  public static final int quiz = 58;

  public static final int result = 63;

  public static final int selectedPeriod = 64;

  public static final int shareReview = 67;

  public static final int selectedTab = 68;

  public static final int study = 70;

  public static final int subtitle = 74;

  public static final int summary = 75;

  public static final int title = 82;

  public static final int viewModel = 87;

  public static final int visibility = 88;
}
