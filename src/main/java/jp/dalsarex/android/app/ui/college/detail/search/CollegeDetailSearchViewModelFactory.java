/*
 * Creates CollegeDetailSearchViewModel instances for dependency injection from four providers:
 * CollegeDetailsRepository, DesiredDepartmentsRepository, MeRepository and PreferencesRepository.
 * The providers are stored once. Each get asks every provider for an instance and passes the
 * results, in a fixed order, to newInstance, which calls the constructor.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeDetailSearchViewModelFactory implements
    Factory<CollegeDetailSearchViewModel> {

    /**
     * One provider per constructor argument, kept unresolved so each get fetches its repository at
     * call time.
     */
    private final Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.DesiredDepartmentsRepository> departmentsRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.MeRepository> meRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    public CollegeDetailSearchViewModelFactory(
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.DesiredDepartmentsRepository> departmentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.MeRepository> meRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        this.collegeRepositoryProvider = collegeRepositoryProvider;
        this.departmentsRepositoryProvider = departmentsRepositoryProvider;
        this.meRepositoryProvider = meRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Builds a new view model on every call; whether repositories are shared between calls depends
     * on what each Provider returns.
     */
    @Override
    public CollegeDetailSearchViewModel get() {
        return newInstance(collegeRepositoryProvider.get(), departmentsRepositoryProvider.get(),
            meRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    /**
     * Static entry that only forwards to the constructor, so callers need not use new.
     */
    public static CollegeDetailSearchViewModelFactory create(
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.DesiredDepartmentsRepository> departmentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.MeRepository> meRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new CollegeDetailSearchViewModelFactory(collegeRepositoryProvider,
            departmentsRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Takes ready repositories instead of providers, in the order the CollegeDetailSearchViewModel
     * constructor expects. get goes through here, so construction lives in one place.
     */
    public static CollegeDetailSearchViewModel newInstance(
        jp.dalsarex.android.app.repository.CollegeDetailsRepository collegeRepository,
        jp.dalsarex.android.app.repository.DesiredDepartmentsRepository departmentsRepository,
        jp.dalsarex.android.app.repository.MeRepository meRepository,
        jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        return new CollegeDetailSearchViewModel(collegeRepository, departmentsRepository,
            meRepository, preferencesRepository);
    }
}
