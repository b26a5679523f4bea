/*
 * Builds a ReminderViewModel for Dagger. The constructor keeps two providers, and each get() call
 * resolves a Context and a PreferencesRepository from them and passes both to newInstance, so
 * every call constructs a new view model.
 */
package jp.dalsarex.android.app.ui.settings.reminder;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ReminderPresenterFactory implements Factory<ReminderViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> serviceProvider;

  public ReminderPresenterFactory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ReminderPresenterFactory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> serviceProvider) {
    return new ReminderPresenterFactory(contextProvider, serviceProvider);
  }

  /**
   * Takes already-resolved dependencies, and get() goes through it after reading both providers.
   */
  public static ReminderViewModel newInstance(Context context, PreferencesRepository service) {
    return new ReminderViewModel(context, service);
  }

  @Override
  public ReminderViewModel get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
