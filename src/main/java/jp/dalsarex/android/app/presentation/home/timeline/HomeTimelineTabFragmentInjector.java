/*
 * Sets a HomeTimelineTabFragment's FirebaseAnalytics and HomeViewModel factory fields by direct
 * assignment. The two writes are independent and unchecked, so either may come first and a null is
 * kept as given.
 */
package jp.dalsarex.android.app.presentation.home.timeline;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class HomeTimelineTabFragmentInjector {
  public static void injectAnalytics(HomeTimelineTabFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPresenter(HomeTimelineTabFragment instance,
      ViewModelFactory<HomeViewModel> homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

}
