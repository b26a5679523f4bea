/*
 * Three int id constants, with ID_ALL set to zero.
 */
package jp.dalsarex.android.app.ui.premium;

public class ViewIdConstants {
  public static final int ID_ALL = 0;

  public static final int ID_SUBSCRIPTION = 27;

  public static final int ID_FEATURE = 87;
}
