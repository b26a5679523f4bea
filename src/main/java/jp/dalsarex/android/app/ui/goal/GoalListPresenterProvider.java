package jp.dalsarex.android.app.ui.goal;

import f.b.e_2;

import g.a.a;

import java.util.List;

/**
 * Forwards create(boolean, List) to factory.get unchanged. Outside this package, instances come
 * only from the static create.
 */
public final class GoalListPresenterProvider implements
    StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory {
  private final GoalListPresenterFactory factory;

  GoalListPresenterProvider(GoalListPresenterFactory factory) {
    this.factory = factory;
  }

  public static a<StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory> create(
      GoalListPresenterFactory factory) {
    return e_2.a(new GoalListPresenterProvider(factory));
  }

  @Override
  public StudyGoalCollegeViewModel create(boolean arg0, List<String> arg1) {
    return factory.get(arg0, arg1);
  }
}
