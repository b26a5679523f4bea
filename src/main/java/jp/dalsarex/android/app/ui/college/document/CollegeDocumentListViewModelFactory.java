/*
 * Creates CollegeDocumentViewModel instances from three providers: CollegeDocumentsRepository,
 * CollegeDetailsRepository and PreferencesRepository. Each get resolves all three in that order
 * and hands the results to newInstance, which calls the constructor.
 */
package jp.dalsarex.android.app.ui.college.document;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeDocumentListViewModelFactory implements
    Factory<CollegeDocumentViewModel> {

    /**
     * Held unresolved, so each get can ask for a repository at call time rather than when the
     * factory is built.
     */
    private final Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    public CollegeDocumentListViewModelFactory(
        Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.detailsRepositoryProvider = detailsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Returns a new view model per call; the repositories it receives are whatever the providers
     * return at that moment.
     */
    @Override
    public CollegeDocumentViewModel get() {
        return newInstance(documentsRepositoryProvider.get(), detailsRepositoryProvider.get(),
            preferencesRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static CollegeDocumentListViewModelFactory create(
        Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new CollegeDocumentListViewModelFactory(documentsRepositoryProvider,
            detailsRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Lets a view model be built from repositories already at hand; the argument order matches the
     * CollegeDocumentViewModel constructor it calls.
     */
    public static CollegeDocumentViewModel newInstance(
        jp.dalsarex.android.app.repository.CollegeDocumentsRepository documentsRepository,
        jp.dalsarex.android.app.repository.CollegeDetailsRepository detailsRepository,
        jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        return new CollegeDocumentViewModel(documentsRepository, detailsRepository,
            preferencesRepository);
    }
}
