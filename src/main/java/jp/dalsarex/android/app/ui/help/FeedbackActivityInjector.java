/*
 * Static helpers that assign a ReviewNavigator and a view-model factory straight into
 * FeedbackActivity's fields. The field named imageRouter receives the ReviewNavigator. Both fields
 * must be set before the activity reads them.
 */
package jp.dalsarex.android.app.ui.help;

import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

/** Injects references into {@link FeedbackActivity} */
public final class FeedbackActivityInjector {
  public static void injectImageRouter(FeedbackActivity instance, ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }

  public static void injectViewModelFactory(FeedbackActivity instance,
      ViewModelFactory<FeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
