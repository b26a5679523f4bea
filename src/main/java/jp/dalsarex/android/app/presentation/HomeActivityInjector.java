/*
 * Hands a HomeActivity its collaborators by writing each argument straight into one of its fields,
 * storing the reference with no null check. A repeated call replaces the earlier value. Each
 * method writes a different field, so the calls can come in any order, but all must finish before
 * the activity reads those fields.
 */
package jp.dalsarex.android.app.presentation;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class HomeActivityInjector {
  public static void injectAnalytics(HomeActivity instance, FirebaseAnalytics analytics) {
    instance.firebaseAnalytics = analytics;
  }

  public static void injectFragmentInjector(HomeActivity instance,
      ViewModelFactory<HomeViewModel> homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectDispatcher(HomeActivity instance,
      ViewModelFactory<NavigationViewModel> navigationViewModelFactory) {
    instance.navigationViewModelFactory = navigationViewModelFactory;
  }

  public static void injectSettings(HomeActivity instance,
      TutorialPresenter tutorialPresenter) {
    instance.presenter = tutorialPresenter;
  }

  public static void injectRepository(HomeActivity instance, DialogNavigator splashRouter) {
    instance.splashRouter = splashRouter;
  }

}
