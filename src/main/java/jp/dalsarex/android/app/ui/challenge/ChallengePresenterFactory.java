/*
 * Implements StudyChallengeListViewModel.Factory by passing each create call's mode, period and
 * threshold string, unchanged, to the held StudyChallengeListViewModelFactory's createItem. The
 * static create returns the factory as a javax.inject Provider, so an injector can supply it as a
 * dependency.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChallengePresenterFactory implements StudyChallengeListViewModel.Factory {

    private final StudyChallengeListViewModelFactory module;

    ChallengePresenterFactory(StudyChallengeListViewModelFactory module) {
        this.module = module;
    }

    /**
     * Each call wraps a new ChallengePresenterFactory around the given module through InstanceFactory.create.
     */
    public static Provider<StudyChallengeListViewModel.Factory> create(StudyChallengeListViewModelFactory module) {
        return InstanceFactory.create(new ChallengePresenterFactory(module));
    }

    @Override
    public StudyChallengeListViewModel create(StudyChallengeListFragment.Mode mode, ChallengePeriod period, String dayThresholdStr) {
        return module.createItem(mode, period, dayThresholdStr);
    }
}
