package jp.dalsarex.android.app.ui.college;

/**
 * Colors of the college screens.
 */
public final class CollegeColors {
  private CollegeColors() {
  }

  public static final int college_document_free = R.color.college_document_free;

  public static final int college_document_price = R.color.college_document_price;

  public static final int college_search_matched = R.color.college_search_matched;

  public static final int college_search_unmatched = R.color.college_search_unmatched;

  public static final int otherRow = R.color.other_row;

  public static final int ownRow = R.color.own_row;

  public static final int thumbnail_loaded_background = R.color.thumbnail_loaded_background;

  public static final int thumbnail_loading_background = R.color.thumbnail_loading_background;
}
