/*
 * Static helpers that assign a PremiumFeatureListBottomSheet's analytics field and its
 * androidInjector field, a DispatchingAndroidInjector, by direct field writes.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class PremiumFeatureListBottomSheetInjector {
  public static void injectAnalytics(PremiumFeatureListBottomSheet instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInjector(PremiumFeatureListBottomSheet instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.androidInjector = injector;
  }
}
