/*
 * Creates CollegeDocumentShippingAddressViewModel instances from three providers: an Android
 * Context, a CollegeDocumentsRepository and a PreferencesRepository. Each get resolves them in
 * that order and passes them to newInstance, which calls the constructor.
 */
package jp.dalsarex.android.app.ui.college.document;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeDocumentViewModelFactory implements
    Factory<CollegeDocumentShippingAddressViewModel> {

    /**
     * Kept as providers, so the Context and repositories are fetched at each get rather than when
     * this factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider;
    private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    public CollegeDocumentViewModelFactory(Provider<Context> contextProvider,
        Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Each call yields a new view model; which Context it receives is up to the provider bound for
     * Context.
     */
    @Override
    public CollegeDocumentShippingAddressViewModel get() {
        return newInstance(contextProvider.get(), documentsRepositoryProvider.get(),
            preferencesRepositoryProvider.get());
    }

    public static CollegeDocumentViewModelFactory create(Provider<Context> contextProvider,
        Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> documentsRepositoryProvider,
        Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new CollegeDocumentViewModelFactory(contextProvider, documentsRepositoryProvider,
            preferencesRepositoryProvider);
    }

    /**
     * Builds the view model directly from a Context and two repositories, in the constructor's
     * argument order, without any provider.
     */
    public static CollegeDocumentShippingAddressViewModel newInstance(Context context,
        jp.dalsarex.android.app.repository.CollegeDocumentsRepository documentsRepository,
        jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        return new CollegeDocumentShippingAddressViewModel(context, documentsRepository,
            preferencesRepository);
    }
}
