package jp.dalsarex.android.app.presentation.navigation;

import android.content.Context;

import f.b.d_2;

import g.a.a;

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

/**
 * Builds a HomeViewModel from twelve dependencies. Each source is read on every get(), so no view
 * model is reused between calls.
 */
public final class HomeFragmentFactory implements d_2<HomeViewModel> {
  private final a<Context> contextProvider;

  /**
   * Fields pair with arguments by position, not by name. For example, userProvider carries the
   * OfflineStudyRecordRepository, the second HomeViewModel argument, and profileProvider carries
   * the PreferencesRepository, the last.
   */
  private final a<OfflineStudyRecordRepository> userProvider;

  private final a<RemoteConfigRepository> sessionProvider;

  private final a<SteakNotificationRepository> settingsProvider;

  private final a<AppUpdateRepository> preferenceProvider;

  private final a<AdvertisingIdentifiersRepository> analyticsProvider;

  private final a<SupportRepository> networkProvider;

  private final a<MeRepository> repositoryProvider;

  private final a<SettingsRepository> storeProvider;

  private final a<CountdownRepository> clockProvider;

  private final a<MeasurementRepository> cacheProvider;

  private final a<PreferencesRepository> profileProvider;

  /**
   * Keep this parameter order identical to create() and newInstance(); all twelve are stored as
   * given, with no null checks.
   */
  public HomeFragmentFactory(a<Context> contextProvider,
      a<OfflineStudyRecordRepository> userProvider, a<RemoteConfigRepository> sessionProvider,
      a<SteakNotificationRepository> settingsProvider,
      a<AppUpdateRepository> preferenceProvider,
      a<AdvertisingIdentifiersRepository> analyticsProvider,
      a<SupportRepository> networkProvider, a<MeRepository> repositoryProvider,
      a<SettingsRepository> storeProvider, a<CountdownRepository> clockProvider,
      a<MeasurementRepository> cacheProvider, a<PreferencesRepository> profileProvider) {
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

  @Override
  public HomeViewModel get() {
    // Calls get() on all twelve sources left to right, Context first and PreferencesRepository
    // last. An exception from any one stops construction.
    return newInstance(contextProvider.get(), userProvider.get(), sessionProvider.get(), settingsProvider.get(), preferenceProvider.get(), analyticsProvider.get(), networkProvider.get(), repositoryProvider.get(), storeProvider.get(), clockProvider.get(), cacheProvider.get(), profileProvider.get());
  }

  /**
   * Static mirror of the constructor, with the same parameter order.
   */
  public static HomeFragmentFactory create(a<Context> contextProvider,
      a<OfflineStudyRecordRepository> userProvider, a<RemoteConfigRepository> sessionProvider,
      a<SteakNotificationRepository> settingsProvider,
      a<AppUpdateRepository> preferenceProvider,
      a<AdvertisingIdentifiersRepository> analyticsProvider,
      a<SupportRepository> networkProvider, a<MeRepository> repositoryProvider,
      a<SettingsRepository> storeProvider, a<CountdownRepository> clockProvider,
      a<MeasurementRepository> cacheProvider, a<PreferencesRepository> profileProvider) {
    return new HomeFragmentFactory(contextProvider, userProvider, sessionProvider, settingsProvider, preferenceProvider, analyticsProvider, networkProvider, repositoryProvider, storeProvider, clockProvider, cacheProvider, profileProvider);
  }

  /**
   * For callers holding ready instances; arguments pass straight to HomeViewModel in the same
   * order.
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
