package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChallengePresenterFactory implements StudyChallengeListViewModel.Factory {

    private final StudyChallengeListViewModel_Factory module;

    ChallengePresenterFactory(StudyChallengeListViewModel_Factory module) {
        this.module = module;
    }

    /**
     * Each call wraps a new ChallengePresenterFactory around the given module through e_2.a.
     */
    public static Provider<StudyChallengeListViewModel.Factory> create(StudyChallengeListViewModel_Factory module) {
        return InstanceFactory.create(new ChallengePresenterFactory(module));
    }

    @Override
    public StudyChallengeListViewModel createPresenter(StudyChallengeListFragment.Mode mode, ChallengePeriod period, String dayThresholdStr) {
        // Passes all three arguments to module.createItem unchanged; dayThresholdStr stays a
        // string, with no parsing or null check here.
        return module.createItem(mode, period, dayThresholdStr);
    }
}
