/*
 * Static helpers that write injected values directly into a
 * PremiumRegistrationCompleteBottomSheet's fields: analytics receives the FirebaseAnalytics
 * instance and androidInjector receives a DispatchingAndroidInjector.
 */
package jp.dalsarex.android.app.ui.premium;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class PremiumRegistrationCompleteBottomSheetInjector {
  public static void injectAnalytics(PremiumRegistrationCompleteBottomSheet instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInjector(PremiumRegistrationCompleteBottomSheet instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.androidInjector = injector;
  }
}
