package jp.dalsarex.android.app.presentation.deeplink;

import android.content.Context;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds a new DeepLinkViewModel on every get(); nothing is cached between calls.
 */
public final class DeepLinkPresenterFactory implements f.b.d_2<DeepLinkViewModel> {
  private final a<Context> contextProvider;

  private final a<PreferencesRepository> configProvider;

  public DeepLinkPresenterFactory(a<Context> contextProvider,
      a<PreferencesRepository> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static DeepLinkPresenterFactory create(a<Context> contextProvider,
      a<PreferencesRepository> configProvider) {
    return new DeepLinkPresenterFactory(contextProvider, configProvider);
  }

  /**
   * Static form for callers that already hold both values; it does not touch the stored sources.
   */
  public static DeepLinkViewModel newInstance(Context context, PreferencesRepository config) {
    return new DeepLinkViewModel(
        context, config);
  }

  @Override
  public DeepLinkViewModel get() {
    // Both sources are read again on each call, in the order the constructor expects.
    DeepLinkViewModel instance = newInstance(
        contextProvider.get(), configProvider.get());
    return instance;
  }
}
