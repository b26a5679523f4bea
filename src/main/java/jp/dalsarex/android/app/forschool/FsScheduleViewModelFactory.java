/*
 * Supplies a new FsScheduleViewModel on each get, taking the FsScheduleRepository from the
 * provider at that moment rather than at construction. The constructor and create only store the
 * provider, and newInstance is the direct path when a repository is already at hand.
 */
package jp.dalsarex.android.app.forschool;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;

public final class FsScheduleViewModelFactory implements Factory<FsScheduleViewModel> {

    private final Provider<FsScheduleRepository> repositoryProvider;

    public FsScheduleViewModelFactory(Provider<FsScheduleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FsScheduleViewModelFactory create(Provider<FsScheduleRepository> repositoryProvider) {
        return new FsScheduleViewModelFactory(repositoryProvider);
    }

    public static FsScheduleViewModel newInstance(FsScheduleRepository repository) {
        return new FsScheduleViewModel(repository);
    }

    @Override
    public FsScheduleViewModel get() {
        // The provider is queried on every call, so its own scoping decides whether separate view
        // models share one repository.
        return newInstance(repositoryProvider.get());
    }
}
