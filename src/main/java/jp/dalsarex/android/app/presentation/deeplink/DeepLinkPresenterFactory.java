/*
 * Builds DeepLinkViewModel instances for Dagger from a Context and a PreferencesRepository. The
 * providers are stored at construction but are only asked for values when get runs. Each get call
 * therefore pulls values from both providers and constructs a new view model, so two calls yield
 * two distinct objects. newInstance is the shared construction path and can be used without
 * providers.
 */
package jp.dalsarex.android.app.presentation.deeplink;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class DeepLinkPresenterFactory implements dagger.internal.Factory<DeepLinkViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> configProvider;

  public DeepLinkPresenterFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static DeepLinkPresenterFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> configProvider) {
    return new DeepLinkPresenterFactory(contextProvider, configProvider);
  }

  public static DeepLinkViewModel newInstance(Context context, PreferencesRepository config) {
    return new DeepLinkViewModel(
        context, config);
  }

  @Override
  public DeepLinkViewModel get() {
    DeepLinkViewModel instance = newInstance(
        contextProvider.get(), configProvider.get());
    return instance;
  }
}
