/*
 * Creates ChangePasswordViewModel objects for Dagger from two providers, one for an Android
 * Context and one for a SettingsRepository. The constructor or create stores both; get draws one
 * value from each per call and passes them to newInstance, which runs the view model constructor.
 */
package jp.dalsarex.android.app.ui.settings.change;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SettingsRepository> userRepositoryProvider;

    public ChangePasswordPresenter_Factory(Provider<Context> contextProvider, Provider<SettingsRepository> userRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ChangePasswordViewModel get() {
        // Context is fetched before the repository, matching the view model constructor's
        // parameter order.
        return newInstance(contextProvider.get(), userRepositoryProvider.get());
    }

    public static ChangePasswordPresenter_Factory create(Provider<Context> contextProvider, Provider<SettingsRepository> userRepositoryProvider) {
        return new ChangePasswordPresenter_Factory(contextProvider, userRepositoryProvider);
    }

    /**
     * Builds directly from a ready Context and repository, without going through the providers.
     */
    public static ChangePasswordViewModel newInstance(Context context, SettingsRepository userRepository) {
        return new ChangePasswordViewModel(context, userRepository);
    }
}
