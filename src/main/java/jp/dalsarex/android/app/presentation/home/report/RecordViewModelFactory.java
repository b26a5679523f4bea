/*
 * A Dagger factory that keeps one Provider for each of RecordViewModel's nine constructor
 * arguments. create builds the factory from those providers, and get reads all nine and passes the
 * results to newInstance. newInstance builds a RecordViewModel straight from ready values, without
 * the providers. The only state is the nine final Provider fields.
 */
package jp.dalsarex.android.app.presentation.home.report;

import javax.inject.Provider;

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
public final class RecordViewModelFactory implements dagger.internal.Factory<RecordViewModel> {
  /**
   * Final and set once in the constructor, with no null check, so a null Provider fails only when
   * get is called.
   */
  private final Provider<CountdownRepository> sessionProvider;

  private final Provider<LearningMaterialReviewRepository> userProvider;

  private final Provider<MeRepository> timeProvider;

  private final Provider<PreferencesRepository> settingsProvider;

  private final Provider<LoginNavigator> gatewayProvider;

  private final Provider<ListNavigator> clientProvider;

  private final Provider<WelcomeNavigator> dispatcherProvider;

  private final Provider<BookshelfNavigator> cacheProvider;

  private final Provider<MessageNavigator> storeProvider;

  /**
   * Keep this parameter order in step with create, newInstance and RecordViewModel's constructor;
   * all four list the same nine values in the same sequence.
   */
  public RecordViewModelFactory(Provider<CountdownRepository> sessionProvider,
      Provider<LearningMaterialReviewRepository> userProvider, Provider<MeRepository> timeProvider,
      Provider<PreferencesRepository> settingsProvider,
      Provider<LoginNavigator> gatewayProvider, Provider<ListNavigator> clientProvider,
      Provider<WelcomeNavigator> dispatcherProvider, Provider<BookshelfNavigator> cacheProvider,
      Provider<MessageNavigator> storeProvider) {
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

  /**
   * Static twin of the constructor that passes the nine providers through unchanged.
   */
  public static RecordViewModelFactory create(Provider<CountdownRepository> sessionProvider,
      Provider<LearningMaterialReviewRepository> userProvider, Provider<MeRepository> timeProvider,
      Provider<PreferencesRepository> settingsProvider,
      Provider<LoginNavigator> gatewayProvider, Provider<ListNavigator> clientProvider,
      Provider<WelcomeNavigator> dispatcherProvider, Provider<BookshelfNavigator> cacheProvider,
      Provider<MessageNavigator> storeProvider) {
    return new RecordViewModelFactory(sessionProvider, userProvider, timeProvider, settingsProvider,
        gatewayProvider, clientProvider, dispatcherProvider, cacheProvider, storeProvider);
  }

  /**
   * get uses it, and callers that already hold the nine instances can call it too. It only calls
   * the RecordViewModel constructor with the same values in the same order.
   */
  public static RecordViewModel newInstance(CountdownRepository session,
      LearningMaterialReviewRepository user, MeRepository time, PreferencesRepository settings,
      LoginNavigator gateway, ListNavigator client, WelcomeNavigator dispatcher,
      BookshelfNavigator cache, MessageNavigator store) {
    // All nine parameter types differ, so swapping two arguments fails to compile unless one type
    // can be assigned to the other.
    return new RecordViewModel(
        session, user, time, settings, gateway, client, dispatcher, cache, store);
  }

  /**
   * The providers are read in field order, and an exception from any of them stops the call before
   * RecordViewModel is built.
   */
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
