/*
 * Creates ChangeMailAddressViewModel objects for Dagger from a single SettingsRepository provider:
 * get asks the provider for a repository on each call and passes it to newInstance, which runs the
 * view model constructor.
 */
package jp.dalsarex.android.app.ui.settings.change;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class ChangeMailAddressPresenter_Factory implements Factory<ChangeMailAddressViewModel> {
    private final Provider<SettingsRepository> userRepositoryProvider;

    public ChangeMailAddressPresenter_Factory(Provider<SettingsRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ChangeMailAddressViewModel get() {
        // Every call builds a new view model; whether the repository is shared between calls
        // depends on the provider.
        return newInstance(userRepositoryProvider.get());
    }

    public static ChangeMailAddressPresenter_Factory create(Provider<SettingsRepository> userRepositoryProvider) {
        return new ChangeMailAddressPresenter_Factory(userRepositoryProvider);
    }

    public static ChangeMailAddressViewModel newInstance(SettingsRepository userRepository) {
        return new ChangeMailAddressViewModel(userRepository);
    }
}
