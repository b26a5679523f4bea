/*
 * Static helpers that write injected values directly into fields of a
 * PremiumFeatureDialogFragment: one sets analytics to a FirebaseAnalytics instance, the other sets
 * androidInjector to a DispatchingAndroidInjector.
 */
package jp.dalsarex.android.app.ui.premium;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class PremiumFeatureDialogFragmentInjector {
  public static void injectAnalytics(PremiumFeatureDialogFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInjector(PremiumFeatureDialogFragment instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.androidInjector = injector;
  }
}
