/*
 * Fills a RecordFragment with two view model factories, one for HomeViewModel and one for
 * RecordViewModel, and a ScreenNavigator. Each is a plain, unchecked assignment to its own field,
 * so the calls can run in any order.
 */
package jp.dalsarex.android.app.presentation.home.report;

import jp.dalsarex.android.app.navigation.ScreenNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RecordFragmentInjector {
  public static void injectPresenter(RecordFragment instance,
      ViewModelFactory<HomeViewModel> homeFactory) {
    instance.homeFactory = homeFactory;
  }

  public static void injectFeedPresenter(RecordFragment instance,
      ViewModelFactory<RecordViewModel> recordFactory) {
    instance.recordFactory = recordFactory;
  }

  public static void injectRepository(RecordFragment instance, ScreenNavigator router) {
    instance.router = router;
  }

}
