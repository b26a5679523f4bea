package jp.dalsarex.android.app.ui.goal;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own and only fixes AndroidInjector's type to StudyGoalChildActivity.
 */
public interface StudyGoalChildActivitySubcomponent extends
    AndroidInjector<StudyGoalChildActivity> {
  interface Builder extends
      AndroidInjector.Factory<StudyGoalChildActivity> {
  }
}
