/*
 * Three compile-time int constants, so callers use names instead of the literals.
 */
package jp.dalsarex.android.app.ui.timeline;

public class BindingIds {
  public static final int idZero = 0;
  public static final int idFive = 5;

  public static final int idEightySeven = 87;
}
