/*
 * Declares the injector for StudyAchievementFeedFragment and a nested factory type that produces
 * that injector.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.android.AndroidInjector;

public interface StudyAchievementListFragmentSubcomponent
    extends AndroidInjector<StudyAchievementFeedFragment> {
  interface StudyAchievementListFragmentSubcomponentFactory
      extends AndroidInjector.Factory<StudyAchievementFeedFragment> {}
}
