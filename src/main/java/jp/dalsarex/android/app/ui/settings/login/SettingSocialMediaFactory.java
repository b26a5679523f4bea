package jp.dalsarex.android.app.ui.settings.login;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;

/**
 * Builds SettingSocialMediaViewModel from an ExternalServicesRepository provider. Each get() reads
 * the provider and returns a new view model.
 */
public final class SettingSocialMediaFactory implements d_2<SettingSocialMediaViewModel> {
    private final a<ExternalServicesRepository> apiProvider;

    public SettingSocialMediaFactory(a<ExternalServicesRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SettingSocialMediaFactory create(a<ExternalServicesRepository> apiProvider) {
        return new SettingSocialMediaFactory(apiProvider);
    }

    @Override
    public SettingSocialMediaViewModel get() {
        return newInstance(apiProvider.get());
    }

    public static SettingSocialMediaViewModel newInstance(ExternalServicesRepository api) {
        return new SettingSocialMediaViewModel(api);
    }
}
