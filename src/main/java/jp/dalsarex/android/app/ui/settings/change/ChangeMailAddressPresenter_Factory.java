package jp.dalsarex.android.app.ui.settings.change;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds a new ChangeMailAddressViewModel on every get(), asking the provider each time.
 */
public final class ChangeMailAddressPresenter_Factory implements d_2<ChangeMailAddressViewModel> {
    private final a<SettingsRepository> userRepositoryProvider;

    public ChangeMailAddressPresenter_Factory(a<SettingsRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ChangeMailAddressViewModel get() {
        return newInstance(userRepositoryProvider.get());
    }

    public static ChangeMailAddressPresenter_Factory create(a<SettingsRepository> userRepositoryProvider) {
        return new ChangeMailAddressPresenter_Factory(userRepositoryProvider);
    }

    /**
     * Path for building without providers; the repository is passed on unchecked.
     */
    public static ChangeMailAddressViewModel newInstance(SettingsRepository userRepository) {
        return new ChangeMailAddressViewModel(userRepository);
    }
}
