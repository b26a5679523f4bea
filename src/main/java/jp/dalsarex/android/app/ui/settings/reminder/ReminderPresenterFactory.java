package jp.dalsarex.android.app.ui.settings.reminder;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Each get() call builds a new ReminderViewModel; nothing is cached here.
 */
public final class ReminderPresenterFactory implements d_2<ReminderViewModel> {
  private final a<Context> contextProvider;

  private final a<PreferencesRepository> serviceProvider;

  public ReminderPresenterFactory(a<Context> contextProvider,
      a<PreferencesRepository> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ReminderPresenterFactory create(a<Context> contextProvider,
      a<PreferencesRepository> serviceProvider) {
    return new ReminderPresenterFactory(contextProvider, serviceProvider);
  }

  public static ReminderViewModel newInstance(Context context, PreferencesRepository service) {
    return new ReminderViewModel(context, service);
  }

  @Override
  public ReminderViewModel get() {
    // Arguments are evaluated left to right, so the context is fetched before the repository.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
