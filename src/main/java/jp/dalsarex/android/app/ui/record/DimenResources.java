/*
 * Holds one resource id as an int constant for this package.
 */
package jp.dalsarex.android.app.ui.record;

public final class DimenResources {
  public static final int resourceId = 2131099875;
}
