/*
 * Provides field-injection helpers for StudyRecordCreateActivity. Each static method writes one
 * dependency straight into a field of the given activity, so those fields must be reachable from
 * this package. No method checks for null or depends on call order, and each call simply
 * overwrites its field, so a second call keeps only the latest value.
 */
package jp.dalsarex.android.app.ui.record;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.ResultNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;

public final class StudyRecordCreateActivityInjector {
  public static void injectRecordFactory(StudyRecordCreateActivity instance,
      StudyRecordCreateViewModel.Factory factory) {
    // The stored factory's create(String) is what builds the activity's view model;
    // RecordFactoryProvider is one implementation of that interface.
    instance.factory = factory;
  }

  public static void injectTimerOwner(StudyRecordCreateActivity instance,
      AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }

  public static void injectEditor(StudyRecordCreateActivity instance,
      ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }

  public static void injectDelegate(StudyRecordCreateActivity instance,
      BookshelfNavigator learningMaterialRouter) {
    instance.learningMaterialRouter = learningMaterialRouter;
  }

  public static void injectFormatter(StudyRecordCreateActivity instance,
      TutorialPresenter tutorialPresenter) {
    instance.tutorialPresenter = tutorialPresenter;
  }

  /**
   * walkthroughRouter takes a ResultNavigator, the same type StudyChallengeShareProgressDialogInjector gives the dialog.
   */
  public static void injectTracker(StudyRecordCreateActivity instance,
      ResultNavigator walkthroughRouter) {
    instance.walkthroughRouter = walkthroughRouter;
  }
}
