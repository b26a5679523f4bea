/*
 * Declares a member injector for ChapterActivity and a factory that creates one for a given
 * activity instance.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface ChapterActivitySubcomponent extends AndroidInjector<ChapterActivity> {
  interface Builder extends AndroidInjector.Factory<ChapterActivity> { }
}
