package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * Field ids for data binding in the learning material module. _all and all (0) are the
 * whole-object notification.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int bookshelfMaterial = 5;

  public static final int comment = 12;

  public static final int entity = 22;

  public static final int icon = 36;

  public static final int itemViewModel = 38;

  public static final int learningMaterial = 41;

  public static final int review = 61;

  public static final int reviewViewModel = 62;

  public static final int sortViewModel = 69;

  public static final int title = 79;

  public static final int viewModel = 87;

  public static final int visible = 86;
}
