/*
 * Four string resource ids are set once in the static block; assigned there, they are not
 * compile-time constants and are not inlined.
 */
package jp.dalsarex.android.app.ui.timeline;

public final class StringResourceIds {
  public static final int firstStringId;

  public static final int secondStringId;

  public static final int thirdStringId;

  public static final int fourthStringId;

  static {
    firstStringId = 2131886144;

    secondStringId = 2131887022;

    thirdStringId = 2131887590;

    fourthStringId = 2131887594;
  }
}
