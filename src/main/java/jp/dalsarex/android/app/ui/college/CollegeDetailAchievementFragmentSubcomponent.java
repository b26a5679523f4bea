/*
 * Declares the Dagger Android injector for CollegeDetailAchievementFragment; its nested Builder is
 * the factory that creates one such injector for each fragment instance.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.android.AndroidInjector;

public interface CollegeDetailAchievementFragmentSubcomponent extends AndroidInjector<jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment> {
  public static interface Builder extends AndroidInjector.Factory<jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment> {}
}
