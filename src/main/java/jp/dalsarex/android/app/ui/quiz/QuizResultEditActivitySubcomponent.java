/*
 * Declares a member injector for QuizResultEditActivity and a factory that builds one for a given
 * activity.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface QuizResultEditActivitySubcomponent extends AndroidInjector<QuizResultEditActivity> {
  interface Builder extends AndroidInjector.Factory<QuizResultEditActivity> { }
}
