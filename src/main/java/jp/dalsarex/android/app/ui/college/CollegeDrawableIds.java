package jp.dalsarex.android.app.ui.college;

/**
 * Placeholder drawables of the college screens.
 */
public final class CollegeDrawableIds {
  private CollegeDrawableIds() {
  }

  public static final int documentPlaceholder = R.drawable.document_placeholder;

  public static final int symbolPlaceholder = R.drawable.symbol_placeholder;
}
