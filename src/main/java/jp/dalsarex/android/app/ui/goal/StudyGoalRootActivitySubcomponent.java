package jp.dalsarex.android.app.ui.goal;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own and only fixes AndroidInjector's type to StudyGoalRootActivity.
 */
public interface StudyGoalRootActivitySubcomponent extends
    AndroidInjector<StudyGoalRootActivity> {
  interface Builder extends
      AndroidInjector.Factory<StudyGoalRootActivity> {
  }
}
