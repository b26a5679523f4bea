package jp.dalsarex.android.app.ui.college.document;

import f.b.d_2;

import g.a.a;

/**
 * Supplies CollegeDocumentViewModel instances from the documents, details and preferences
 * repository providers.
 */
public final class CollegeDocumentListViewModelFactory implements
    d_2<CollegeDocumentViewModel> {

    private final a<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider;
    private final a<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider;
    private final a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    public CollegeDocumentListViewModelFactory(
        a<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        a<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider,
        a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.detailsRepositoryProvider = detailsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Each call reads all three providers, in constructor order, and returns a new view model.
     */
    @Override
    public CollegeDocumentViewModel get() {
        return newInstance(documentsRepositoryProvider.get(), detailsRepositoryProvider.get(),
            preferencesRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor; arguments keep the same order.
     */
    public static CollegeDocumentListViewModelFactory create(
        a<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        a<jp.dalsarex.android.app.repository.CollegeDetailsRepository> detailsRepositoryProvider,
        a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new CollegeDocumentListViewModelFactory(documentsRepositoryProvider,
            detailsRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Builds directly from given repositories and does not touch any provider.
     */
    public static CollegeDocumentViewModel newInstance(
        jp.dalsarex.android.app.repository.CollegeDocumentsRepository documentsRepository,
        jp.dalsarex.android.app.repository.CollegeDetailsRepository detailsRepository,
        jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        return new CollegeDocumentViewModel(documentsRepository, detailsRepository,
            preferencesRepository);
    }
}
