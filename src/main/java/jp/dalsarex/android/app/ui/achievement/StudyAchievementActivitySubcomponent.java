/*
 * Declares the injector for StudyAchievementActivity and a nested factory type that creates that
 * injector.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.android.AndroidInjector;

public interface StudyAchievementActivitySubcomponent
    extends AndroidInjector<StudyAchievementActivity> {
  interface StudyAchievementActivitySubcomponentFactory
      extends AndroidInjector.Factory<StudyAchievementActivity> {}
}
