/*
 * Exposes the premium module's R.string resource ids as static int constants under the names its
 * screens use. Each value is the resource id, not the text, so a caller still resolves it through
 * a Context or Resources. The constants cover dialog and status texts, feature and platform
 * labels, billing periods and plans, registration prompts, and several URL strings. The class
 * holds no state and cannot be instantiated.
 */
package jp.dalsarex.android.app.ui.premium;

/**
 * String resources of the premium module under the names its screens use.
 */
public final class PremiumStringIds {
  /**
   * The private constructor blocks instances, so the class only serves its static constants.
   */
  private PremiumStringIds() {
  }

  public static final int alreadyPremiumMessage = R.string.already_premium_message;

  /**
   * This holds the id of a string resource that contains the URL, not a URL. Callers resolve it
   * before opening it.
   */
  public static final int commercialTransactionsUrl = R.string.premium_commercial_transactions_url;

  public static final int defaultStatusText = R.string.default_status_text;

  public static final int dialogTitle = R.string.premium_dialog_title;

  public static final int feature_event_count_down = R.string.feature_event_count_down;

  public static final int feature_favorite = R.string.feature_favorite;

  public static final int feature_mute = R.string.feature_mute;

  public static final int label_default = R.string.label_default;

  /**
   * This belongs to a group of three ids with mail_not_registered and name_not_registered, one for
   * each combination of missing mail and missing name.
   */
  public static final int mail_and_name_not_registered = R.string.mail_and_name_not_registered;

  public static final int mail_not_registered = R.string.mail_not_registered;

  public static final int name_not_registered = R.string.name_not_registered;

  public static final int noPurchaseMessage = R.string.premium_no_purchase;

  public static final int period_month = R.string.period_month;

  public static final int period_year = R.string.period_year;

  /**
   * This is one of three platform label ids, with platform_ios and platform_other.
   */
  public static final int platform_android = R.string.platform_android;

  public static final int platform_ios = R.string.platform_ios;

  public static final int platform_other = R.string.platform_other;

  public static final int positiveButton = R.string.premium_dialog_positive;

  public static final int privacyPolicyUrl = R.string.privacy_policy_url;

  public static final int progressMessage = R.string.premium_progress_message;

  public static final int screenName = R.string.premium_status_screen_name;

  /**
   * Like the other URL constants, this is a string resource id, so the address lives in the
   * resources, not in this class.
   */
  public static final int subscriptionManagementUrl = R.string.subscription_management_url;

  public static final int subscription_monthly = R.string.subscription_monthly;

  public static final int subscription_yearly = R.string.subscription_yearly;

  public static final int termUrl = R.string.premium_term_url;

  public static final int title = R.string.premium_status_title;
}
