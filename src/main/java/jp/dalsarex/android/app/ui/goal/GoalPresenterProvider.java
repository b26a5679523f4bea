/*
 * Adapts GoalPresenterFactory to StudyGoalHighSchoolViewModel.Factory: create(int, int) forwards
 * both ints to factory.get. The static create wraps a single adapter in a Dagger InstanceFactory,
 * whose provider returns that same object each time.
 */
package jp.dalsarex.android.app.ui.goal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GoalPresenterProvider implements StudyGoalHighSchoolViewModel.Factory {
    private final GoalPresenterFactory factory;

    GoalPresenterProvider(GoalPresenterFactory factory) {
        this.factory = factory;
    }

    public static Provider<StudyGoalHighSchoolViewModel.Factory> create(GoalPresenterFactory factory) {
        return InstanceFactory.create(new GoalPresenterProvider(factory));
    }

    @Override
    public StudyGoalHighSchoolViewModel create(int arg0, int arg1) {
        return factory.get(arg0, arg1);
    }
}
