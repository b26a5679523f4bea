/*
 * Adapts GoalListPresenterFactory to StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory:
 * create(boolean, List) forwards both arguments to factory.get. The static create wraps one
 * adapter in a Dagger InstanceFactory, whose provider always returns that instance.
 */
package jp.dalsarex.android.app.ui.goal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import java.util.List;

public final class GoalListPresenterProvider implements
    StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory {
  private final GoalListPresenterFactory factory;

  GoalListPresenterProvider(GoalListPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory> create(
      GoalListPresenterFactory factory) {
    return InstanceFactory.create(new GoalListPresenterProvider(factory));
  }

  @Override
  public StudyGoalCollegeViewModel create(boolean arg0, List<String> arg1) {
    return factory.get(arg0, arg1);
  }
}
