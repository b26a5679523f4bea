/*
 * Produces MailRegisterViewModel objects from a single RegistrationRepository provider, which it
 * resolves afresh on each get call and passes to newInstance.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.RegistrationRepository;

public final class MailRegisterViewModelFactory implements Factory<MailRegisterViewModel> {
    private final Provider<RegistrationRepository> repositoryProvider;

    public MailRegisterViewModelFactory(
            Provider<RegistrationRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MailRegisterViewModelFactory create(
            Provider<RegistrationRepository> repositoryProvider
    ) {
        return new MailRegisterViewModelFactory(repositoryProvider);
    }

    public static MailRegisterViewModel newInstance(RegistrationRepository repository) {
        return new MailRegisterViewModel(repository);
    }

    @Override
    public MailRegisterViewModel get() {
        // A new view model object is built on every call. Only the repository may be shared
        // between calls, depending on how the provider is bound.
        return newInstance(repositoryProvider.get());
    }
}
