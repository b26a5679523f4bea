/*
 * Builds HomeViewModel objects for Dagger by drawing twelve dependencies from providers stored at
 * construction. create and the constructor only keep the providers, and nothing is resolved until
 * get runs. get then asks every provider for a value and passes the results to newInstance, which
 * calls the HomeViewModel constructor directly. newInstance can also be called without providers
 * when the dependencies are already in hand.
 */
package jp.dalsarex.android.app.presentation.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository;
import jp.dalsarex.android.app.repository.AppUpdateRepository;
import jp.dalsarex.android.app.repository.CountdownRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.repository.OfflineStudyRecordRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.SteakNotificationRepository;
import jp.dalsarex.android.app.repository.SupportRepository;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Field names here do not follow their provider types, for example userProvider holds
   * OfflineStudyRecordRepository and clockProvider holds CountdownRepository. Each field is tied
   * to its type only by position in the constructor, so match by type when adding or reordering
   * dependencies.
   */
  private final Provider<OfflineStudyRecordRepository> userProvider;

  private final Provider<RemoteConfigRepository> sessionProvider;

  private final Provider<SteakNotificationRepository> settingsProvider;

  private final Provider<AppUpdateRepository> preferenceProvider;

  private final Provider<AdvertisingIdentifiersRepository> analyticsProvider;

  private final Provider<SupportRepository> networkProvider;

  private final Provider<MeRepository> repositoryProvider;

  private final Provider<SettingsRepository> storeProvider;

  private final Provider<CountdownRepository> clockProvider;

  private final Provider<MeasurementRepository> cacheProvider;

  private final Provider<PreferencesRepository> profileProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory is cheap and has no
   * side effects. A null provider is not caught here; it throws NullPointerException at the first
   * get.
   */
  public HomeViewModelFactory(Provider<Context> contextProvider,
      Provider<OfflineStudyRecordRepository> userProvider, Provider<RemoteConfigRepository> sessionProvider,
      Provider<SteakNotificationRepository> settingsProvider,
      Provider<AppUpdateRepository> preferenceProvider,
      Provider<AdvertisingIdentifiersRepository> analyticsProvider,
      Provider<SupportRepository> networkProvider, Provider<MeRepository> repositoryProvider,
      Provider<SettingsRepository> storeProvider, Provider<CountdownRepository> clockProvider,
      Provider<MeasurementRepository> cacheProvider, Provider<PreferencesRepository> profileProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Every call queries all twelve providers again and builds a new HomeViewModel. Whether a
   * repository is shared between view models depends on what each provider returns. Java evaluates
   * the arguments left to right, so if one provider throws, the providers after it are never
   * called.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), userProvider.get(), sessionProvider.get(), settingsProvider.get(), preferenceProvider.get(), analyticsProvider.get(), networkProvider.get(), repositoryProvider.get(), storeProvider.get(), clockProvider.get(), cacheProvider.get(), profileProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it exists so callers can build the
   * factory without naming the constructor.
   */
  public static HomeViewModelFactory create(Provider<Context> contextProvider,
      Provider<OfflineStudyRecordRepository> userProvider, Provider<RemoteConfigRepository> sessionProvider,
      Provider<SteakNotificationRepository> settingsProvider,
      Provider<AppUpdateRepository> preferenceProvider,
      Provider<AdvertisingIdentifiersRepository> analyticsProvider,
      Provider<SupportRepository> networkProvider, Provider<MeRepository> repositoryProvider,
      Provider<SettingsRepository> storeProvider, Provider<CountdownRepository> clockProvider,
      Provider<MeasurementRepository> cacheProvider, Provider<PreferencesRepository> profileProvider) {
    return new HomeViewModelFactory(contextProvider, userProvider, sessionProvider, settingsProvider, preferenceProvider, analyticsProvider, networkProvider, repositoryProvider, storeProvider, clockProvider, cacheProvider, profileProvider);
  }

  /**
   * Argument order must match the HomeViewModel constructor exactly. Several parameters differ
   * only in repository type, so a reordering there shows up as a compile error, not a silent
   * mix-up.
   */
  public static HomeViewModel newInstance(Context context,
      OfflineStudyRecordRepository offlineStudyRecordRepository,
      RemoteConfigRepository remoteConfigRepository,
      SteakNotificationRepository steakNotificationRepository,
      AppUpdateRepository appUpdateRepository,
      AdvertisingIdentifiersRepository advertisingIdentifiersRepository,
      SupportRepository supportRepository, MeRepository meRepository,
      SettingsRepository settingsRepository,
      CountdownRepository countdownRepository, MeasurementRepository measurementRepository,
      PreferencesRepository preferencesRepository) {
    return new HomeViewModel(context, offlineStudyRecordRepository, remoteConfigRepository,
        steakNotificationRepository, appUpdateRepository, advertisingIdentifiersRepository,
        supportRepository, meRepository, settingsRepository, countdownRepository,
        measurementRepository, preferencesRepository);
  }
}
