/*
 * Declares a member injector for ChapterListFragment and the factory that creates one for a given
 * fragment.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface ChapterListFragmentSubcomponent extends AndroidInjector<ChapterListFragment> {
  interface Builder extends AndroidInjector.Factory<ChapterListFragment> { }
}
