/*
 * Puts an injected QuizViewModel factory directly into QuizTopActivity's factory field.
 */
package jp.dalsarex.android.app.ui.quiz;

public final class QuizTopActivityMembersInjector {
  public static void injectFactory(QuizTopActivity instance, QuizViewModel.Factory factory) {
    instance.factory = factory;
  }
}
