package jp.dalsarex.android.app.ui.settings.change;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds a new ChangePasswordViewModel on every get(), asking both providers each time.
 */
public final class ChangePasswordPresenter_Factory implements d_2<ChangePasswordViewModel> {
    private final a<Context> contextProvider;

    private final a<SettingsRepository> userRepositoryProvider;

    public ChangePasswordPresenter_Factory(a<Context> contextProvider, a<SettingsRepository> userRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ChangePasswordViewModel get() {
        // The Context goes first and the repository second, matching the constructor; the types
        // differ, so a swap fails to compile.
        return newInstance(contextProvider.get(), userRepositoryProvider.get());
    }

    public static ChangePasswordPresenter_Factory create(a<Context> contextProvider, a<SettingsRepository> userRepositoryProvider) {
        return new ChangePasswordPresenter_Factory(contextProvider, userRepositoryProvider);
    }

    /**
     * Path for building without providers; both arguments are passed on unchecked.
     */
    public static ChangePasswordViewModel newInstance(Context context, SettingsRepository userRepository) {
        return new ChangePasswordViewModel(context, userRepository);
    }
}
