/*
 * Adapts ChildPresenterFactory to the StudyGoalChildViewModel.ViewModelFactory interface:
 * create(String) forwards straight to factory.get. The static create wraps one such adapter in a
 * Dagger InstanceFactory, whose provider hands back that same instance every time.
 */
package jp.dalsarex.android.app.ui.goal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChildPresenterProvider implements StudyGoalChildViewModel.ViewModelFactory {
  private final ChildPresenterFactory factory;

  ChildPresenterProvider(ChildPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<StudyGoalChildViewModel.ViewModelFactory> create(ChildPresenterFactory factory) {
    return InstanceFactory.create(new ChildPresenterProvider(factory));
  }

  @Override
  public StudyGoalChildViewModel create(String arg0) {
    return factory.get(arg0);
  }
}
