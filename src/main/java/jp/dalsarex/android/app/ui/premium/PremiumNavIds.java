/*
 * Gives three navigation action ids camelCase names, and the private constructor stops
 * instantiation.
 */
package jp.dalsarex.android.app.ui.premium;

/**
 * Action ids of the premium_plan_navigation graph.
 */
public final class PremiumNavIds {
  private PremiumNavIds() {
  }

  public static final int appealToFeature = R.id.appeal_to_feature;

  public static final int showAppealList = R.id.show_appeal_list;

  public static final int showPlanList = R.id.show_plan_list;
}
