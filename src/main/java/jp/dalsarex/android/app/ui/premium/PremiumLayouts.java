package jp.dalsarex.android.app.ui.premium;

/**
 * Layouts of the premium module under the names its mapper, bindings and screens use.
 */
public final class PremiumLayouts {
  private PremiumLayouts() {
  }

  public static final int ACTIVITY_PREMIUM_PLAN = R.layout.activity_premium_plan;

  public static final int ACTIVITY_PREMIUM_STATUS = R.layout.activity_premium_status;

  public static final int DIALOG_PREMIUM_FEATURE_LIST = R.layout.dialog_premium_feature_list;

  public static final int DIALOG_PREMIUM_REGISTRATION_COMPLETE = R.layout.dialog_premium_registration_complete;

  public static final int FRAGMENT_PREMIUM_APPEAL = R.layout.fragment_premium_appeal;

  public static final int FRAGMENT_PREMIUM_APPEAL_CAROUSEL = R.layout.fragment_premium_appeal_carousel;

  public static final int LIST_ITEM_PREMIUM_FEATURE = R.layout.list_item_premium_feature;

  public static final int LIST_ITEM_PRICE_SUBSCRIPTION = R.layout.list_item_price_subscription;

  /** The carousel page that PremiumLogoBinding binds. */
  public static final int PREMIUM_LOGO = FRAGMENT_PREMIUM_APPEAL_CAROUSEL;

  /** The appeal screen that PremiumAppealBinding binds. */
  public static final int PREMIUM_PLAN = FRAGMENT_PREMIUM_APPEAL;

  public static final int activityPremiumStatus = ACTIVITY_PREMIUM_STATUS;

  /** One carousel image page (PlanImageFragment). */
  public static final int planImage = FRAGMENT_PREMIUM_APPEAL_CAROUSEL;
}
