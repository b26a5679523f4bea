/*
 * Exposes the title and subtitle text-appearance style resource ids as constants under shorter
 * names.
 */
package jp.dalsarex.android.app.repository;

public final class ResourceIds {
  public static final int titleStyleId = jp.dalsarex.android.app.R.style.TextAppearance_Default_Title;
  public static final int subtitleStyleId = jp.dalsarex.android.app.R.style.TextAppearance_Default_Subtitle;
}
