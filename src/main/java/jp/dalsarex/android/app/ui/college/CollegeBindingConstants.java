package jp.dalsarex.android.app.ui.college;

/**
 * Field ids for data binding in the ui.college module. Ids shared with other modules keep the values
 * their BR classes use.
 */
public final class CollegeBindingConstants {
  private CollegeBindingConstants() {
  }

  public static final int ALL = 0;

  public static final int DOCUMENT = 20;

  public static final int _all = 0;

  public static final int appeal = 3;

  public static final int campus = 6;

  public static final int collegeDetail = 10;

  public static final int collegeModel = 12;

  public static final int contact = 13;

  public static final int department = 16;

  public static final int detail = 18;

  public static final int document = 20;

  public static final int isBusy = 34;

  public static final int isEnabled = 35;

  public static final int isFavorite = 36;

  public static final int item = 39;

  public static final int material = 45;

  public static final int rankingUser = 60;

  public static final int status = 71;

  public static final int subject = 73;

  public static final int viewModel = 87;
}
