package jp.dalsarex.android.app.ui.goal;

import f.b.e_2;

import g.a.a;

/**
 * Only forwards create(String) to factory.get, so every call yields a new view model.
 */
public final class ChildPresenterProvider implements StudyGoalChildViewModel.ViewModelFactory {
  private final ChildPresenterFactory factory;

  ChildPresenterProvider(ChildPresenterFactory factory) {
    this.factory = factory;
  }

  public static a<StudyGoalChildViewModel.ViewModelFactory> create(ChildPresenterFactory factory) {
    return e_2.a(new ChildPresenterProvider(factory));
  }

  @Override
  public StudyGoalChildViewModel create(String arg0) {
    return factory.get(arg0);
  }
}
