/*
 * Declares a member injector for QuizTopActivity and a factory that builds one for a given
 * activity.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.android.AndroidInjector;

public interface QuizTopActivitySubcomponent extends AndroidInjector<QuizTopActivity> {
  interface Builder extends AndroidInjector.Factory<QuizTopActivity> { }
}
