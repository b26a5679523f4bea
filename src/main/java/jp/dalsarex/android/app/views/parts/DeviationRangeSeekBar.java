/*
 * An integer range seek bar that overrides RangeSeekBar's valueToString and valueIsJa hooks, so
 * the values 29 and 76 get labels from string resources and every other value is shown as its
 * plain number.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import jp.dalsarex.android.app.R;

public class DeviationRangeSeekBar extends RangeSeekBar<Integer> {
  /**
   * Keys are seek bar values and entries are string resource ids. The static block fills it once
   * per class load; because the map is public and mutable, anything added later changes the labels
   * of every instance.
   */
  public static final SparseIntArray PRICE_JA_TEXT_MAP = new SparseIntArray();
  static {
    PRICE_JA_TEXT_MAP.put(29, R.string.range_seek_bar_min_label);
    PRICE_JA_TEXT_MAP.put(76, R.string.range_seek_bar_max_label);
  }

  public DeviationRangeSeekBar(Context context) {
    super(context);
  }

  public DeviationRangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DeviationRangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * For example, 29 gives the text of range_seek_bar_min_label and 50 gives "50". indexOfKey is
   * checked first because SparseIntArray.get returns 0 for a missing key.
   */
  @Override protected String valueToString(Integer value) {
    return PRICE_JA_TEXT_MAP.indexOfKey(value) >= 0
        ? getContext().getResources().getString(PRICE_JA_TEXT_MAP.get(value))
        : String.valueOf(value);
  }

  /**
   * This is true for exactly the values that valueToString turns into a string resource.
   */
  @Override protected boolean valueIsJa(Integer value) {
    return PRICE_JA_TEXT_MAP.indexOfKey(value) >= 0;
  }
}
