/*
 * Declares the injector for StudyAchievementInputActivity and a nested factory type that produces
 * that injector.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.android.AndroidInjector;

public interface StudyAchievementInputActivitySubcomponent
    extends AndroidInjector<StudyAchievementInputActivity> {
  interface StudyAchievementInputActivitySubcomponentFactory
      extends AndroidInjector.Factory<StudyAchievementInputActivity> {}
}
