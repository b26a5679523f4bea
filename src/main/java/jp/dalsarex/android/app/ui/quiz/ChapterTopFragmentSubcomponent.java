/*
 * Declares a member injector for ChapterTopFragment and a factory that creates one per fragment.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface ChapterTopFragmentSubcomponent extends AndroidInjector<ChapterTopFragment> {
  interface Builder extends AndroidInjector.Factory<ChapterTopFragment> { }
}
