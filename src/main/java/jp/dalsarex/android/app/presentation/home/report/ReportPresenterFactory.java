package jp.dalsarex.android.app.presentation.home.report;

import g.a.a;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.ListNavigator;
import jp.dalsarex.android.app.navigation.LoginNavigator;
import jp.dalsarex.android.app.navigation.MessageNavigator;
import jp.dalsarex.android.app.navigation.WelcomeNavigator;
import jp.dalsarex.android.app.repository.CountdownRepository;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds RecordViewModel from nine sources. The field names do not follow their types:
 * sessionProvider holds CountdownRepository and timeProvider holds MeRepository, so wire by type,
 * not by name.
 */
public final class ReportPresenterFactory implements f.b.d_2<RecordViewModel> {
  private final a<CountdownRepository> sessionProvider;

  private final a<LearningMaterialReviewRepository> userProvider;

  private final a<MeRepository> timeProvider;

  private final a<PreferencesRepository> settingsProvider;

  private final a<LoginNavigator> gatewayProvider;

  private final a<ListNavigator> clientProvider;

  private final a<WelcomeNavigator> dispatcherProvider;

  private final a<BookshelfNavigator> cacheProvider;

  private final a<MessageNavigator> storeProvider;

  /**
   * Keep this parameter order in step with create, newInstance and RecordViewModel's constructor;
   * all four list the same nine values in the same sequence.
   */
  public ReportPresenterFactory(a<CountdownRepository> sessionProvider,
      a<LearningMaterialReviewRepository> userProvider, a<MeRepository> timeProvider,
      a<PreferencesRepository> settingsProvider,
      a<LoginNavigator> gatewayProvider, a<ListNavigator> clientProvider,
      a<WelcomeNavigator> dispatcherProvider, a<BookshelfNavigator> cacheProvider,
      a<MessageNavigator> storeProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.timeProvider = timeProvider;
    this.settingsProvider = settingsProvider;
    this.gatewayProvider = gatewayProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
  }

  public static ReportPresenterFactory create(a<CountdownRepository> sessionProvider,
      a<LearningMaterialReviewRepository> userProvider, a<MeRepository> timeProvider,
      a<PreferencesRepository> settingsProvider,
      a<LoginNavigator> gatewayProvider, a<ListNavigator> clientProvider,
      a<WelcomeNavigator> dispatcherProvider, a<BookshelfNavigator> cacheProvider,
      a<MessageNavigator> storeProvider) {
    return new ReportPresenterFactory(sessionProvider, userProvider, timeProvider, settingsProvider,
        gatewayProvider, clientProvider, dispatcherProvider, cacheProvider, storeProvider);
  }

  public static RecordViewModel newInstance(CountdownRepository session,
      LearningMaterialReviewRepository user, MeRepository time, PreferencesRepository settings,
      LoginNavigator gateway, ListNavigator client, WelcomeNavigator dispatcher,
      BookshelfNavigator cache, MessageNavigator store) {
    return new RecordViewModel(
        session, user, time, settings, gateway, client, dispatcher, cache, store);
  }

  @Override
  public RecordViewModel get() {
    // All nine sources are read on every call, so each RecordViewModel gets whatever each source
    // yields at that moment.
    RecordViewModel instance = newInstance(
        sessionProvider.get(), userProvider.get(), timeProvider.get(), settingsProvider.get(),
        gatewayProvider.get(), clientProvider.get(), dispatcherProvider.get(), cacheProvider.get(),
        storeProvider.get());
    return instance;
  }
}
