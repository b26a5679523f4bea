/*
 * Declares the injector for AchievementFragment plus a nested factory type that creates it.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.android.AndroidInjector;

public interface StudyAchievementFragmentSubcomponent
    extends AndroidInjector<AchievementFragment> {
  interface StudyAchievementFragmentSubcomponentFactory
      extends AndroidInjector.Factory<AchievementFragment> {}
}
