/*
 * Holds one compile-time int constant used as the premium icon id; callers inline its value.
 */
package jp.dalsarex.android.app.ui.premium;

public final class PremiumIconResources {
  public static final int PREMIUM_ICON_ID = 2131230949;
}
