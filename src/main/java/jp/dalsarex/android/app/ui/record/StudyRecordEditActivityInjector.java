/*
 * Provides static helpers that each assign one dependency to a field of StudyRecordEditActivity: a
 * review navigator, a bookshelf navigator and the view model factory. Each call overwrites its
 * field without a null check.
 */
package jp.dalsarex.android.app.ui.record;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;

public final class StudyRecordEditActivityInjector {
  public static void injectEditor(StudyRecordEditActivity instance, ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }

  public static void injectDelegate(StudyRecordEditActivity instance,
      BookshelfNavigator recordRouter) {
    instance.recordRouter = recordRouter;
  }

  public static void injectRecordFactory(StudyRecordEditActivity instance,
      StudyRecordEditViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
