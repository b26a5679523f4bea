/*
 * Holds two layout resource ids as int constants for this package.
 */
package jp.dalsarex.android.app.ui.record;

public final class LayoutResources {
  public static final int firstLayoutId = 2131558403;

  public static final int secondLayoutId = 2131558405;
}
