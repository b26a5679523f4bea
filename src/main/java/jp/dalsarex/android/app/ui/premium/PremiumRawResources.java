/*
 * Holds one compile-time int constant used as the premium raw id; callers inline its value.
 */
package jp.dalsarex.android.app.ui.premium;

public final class PremiumRawResources {
  public static final int PREMIUM_RAW_ID = 2131689486;
}
