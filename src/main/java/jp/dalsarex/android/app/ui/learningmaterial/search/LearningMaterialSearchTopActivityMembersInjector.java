/*
 * Assigns the search top view model factory and the FirebaseAnalytics instance into fields of
 * LearningMaterialSearchTopActivity, one for each method.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class LearningMaterialSearchTopActivityMembersInjector {
  /**
   * Stores the Factory that creates view models with an isRegisterFlow argument.
   */
  public static void injectViewModelFactory(LearningMaterialSearchTopActivity instance,
      LearningMaterialSearchTopViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Stored in the analytics field, with no null check.
   */
  public static void injectFirebaseAnalytics(LearningMaterialSearchTopActivity instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
