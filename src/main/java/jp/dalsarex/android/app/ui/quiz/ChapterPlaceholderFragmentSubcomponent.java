/*
 * Declares a member injector for ChapterPlaceholderFragment and the factory that builds one for a
 * given fragment instance.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface ChapterPlaceholderFragmentSubcomponent extends AndroidInjector<ChapterPlaceholderFragment> {
  interface Builder extends AndroidInjector.Factory<ChapterPlaceholderFragment> { }
}
