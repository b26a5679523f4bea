/*
 * Holds one compile-time int constant used as the premium style id; callers inline its value.
 */
package jp.dalsarex.android.app.ui.premium;

public final class PremiumStyleResources {
  public static final int PREMIUM_STYLE_ID = 2131951997;
}
