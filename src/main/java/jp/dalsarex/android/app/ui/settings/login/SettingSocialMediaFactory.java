/*
 * Creates SettingSocialMediaViewModel objects backed by an ExternalServicesRepository. get() takes
 * one repository from the stored provider and hands it to newInstance, which calls the view-model
 * constructor.
 */
package jp.dalsarex.android.app.ui.settings.login;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.ExternalServicesRepository;

public final class SettingSocialMediaFactory implements Factory<SettingSocialMediaViewModel> {
    private final Provider<ExternalServicesRepository> apiProvider;

    public SettingSocialMediaFactory(Provider<ExternalServicesRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingSocialMediaFactory create(Provider<ExternalServicesRepository> apiProvider) {
        return new SettingSocialMediaFactory(apiProvider);
    }

    /**
     * Re-reads the provider on each call and always returns a newly constructed view model.
     */
    @Override
    public SettingSocialMediaViewModel get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Usable without any provider when the caller already holds a repository.
     */
    public static SettingSocialMediaViewModel newInstance(ExternalServicesRepository api) {
        return new SettingSocialMediaViewModel(api);
    }
}
