/*
 * Supplies FeedbackViewModel objects for dependency injection by pairing five stored providers
 * with one constructor call. create and the constructor only store the providers; nothing is
 * resolved until get runs. get then resolves each provider and hands the values to newInstance.
 * Code that already holds the five dependencies can call newInstance directly and skip the factory
 * object.
 */
package jp.dalsarex.android.app.ui.help;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ImageEntriesRepository;
import jp.dalsarex.android.app.repository.OpinionRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SupportRepository;

/**
 * Produces FeedbackViewModel. All five dependencies are resolved lazily through
 * providers.
 */
public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  /**
   * The providers are kept, not their values. Whether two get calls receive the same Context or
   * repository objects depends on each provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpinionRepository> opinionRepositoryProvider;

  private final Provider<ImageEntriesRepository> imageEntriesRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public FeedbackViewModelFactory(Provider<Context> contextProvider,
      Provider<OpinionRepository> opinionRepositoryProvider,
      Provider<ImageEntriesRepository> imageEntriesRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // No null check is made here, so a null provider fails only when get calls it.
    this.contextProvider = contextProvider;
    this.opinionRepositoryProvider = opinionRepositoryProvider;
    this.imageEntriesRepositoryProvider = imageEntriesRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call pulls every provider once and builds a new FeedbackViewModel. The argument order
    // must match newInstance: context, opinion, image entries, support, preferences.
    return newInstance(contextProvider.get(), opinionRepositoryProvider.get(), imageEntriesRepositoryProvider.get(), supportRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static FeedbackViewModelFactory create(Provider<Context> contextProvider,
      Provider<OpinionRepository> opinionRepositoryProvider,
      Provider<ImageEntriesRepository> imageEntriesRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // A plain constructor call. Unlike FaqNavigatorFactory, no instance is cached.
    return new FeedbackViewModelFactory(contextProvider, opinionRepositoryProvider, imageEntriesRepositoryProvider, supportRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the view model without providers. Arguments are passed in unchanged.
   */
  public static FeedbackViewModel newInstance(Context context,
      OpinionRepository opinionRepository, ImageEntriesRepository imageEntriesRepository,
      SupportRepository supportRepository, PreferencesRepository preferencesRepository) {
    // Each call returns a new object; this class keeps no reference to it.
    return new FeedbackViewModel(context, opinionRepository, imageEntriesRepository, supportRepository, preferencesRepository);
  }
}
