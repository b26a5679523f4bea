/*
 * Builds LearningMaterialDetailViewModel instances from one runtime value, the learning material
 * code, and ten dependencies held as javax.inject Providers. The constructor, or the static
 * create, stores the providers. get then asks each provider for a value and passes the results,
 * together with the code, to newInstance, which calls the view model constructor. Because the
 * providers are queried on every get, two view models may receive separate or shared dependency
 * instances, depending on how each provider is bound.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.TimelineFeedRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

public final class LearningMaterialDetailViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<LearningMaterialsRepository> appStateProvider;

  private final Provider<UsersRepository> statusProvider;

  private final Provider<LearningMaterialReviewRepository> settingsProvider;

  private final Provider<AccountPageNavigator> navigatorProvider;

  private final Provider<CategoryNavigator> routerProvider;

  private final Provider<ReviewNavigator> repositoryProvider;

  private final Provider<TimelineFeedRepository> databaseProvider;

  private final Provider<PreferencesRepository> accountProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public LearningMaterialDetailViewModelProvider(Provider<Context> contextProvider,
      Provider<LearningMaterialsRepository> appStateProvider,
      Provider<UsersRepository> statusProvider,
      Provider<LearningMaterialReviewRepository> settingsProvider,
      Provider<AccountPageNavigator> navigatorProvider,
      Provider<CategoryNavigator> routerProvider,
      Provider<ReviewNavigator> repositoryProvider,
      Provider<TimelineFeedRepository> databaseProvider,
      Provider<PreferencesRepository> accountProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
    this.statusProvider = statusProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, with the same parameter order.
   */
  public static LearningMaterialDetailViewModelProvider create(Provider<Context> contextProvider,
      Provider<LearningMaterialsRepository> appStateProvider,
      Provider<UsersRepository> statusProvider,
      Provider<LearningMaterialReviewRepository> settingsProvider,
      Provider<AccountPageNavigator> navigatorProvider,
      Provider<CategoryNavigator> routerProvider,
      Provider<ReviewNavigator> repositoryProvider,
      Provider<TimelineFeedRepository> databaseProvider,
      Provider<PreferencesRepository> accountProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new LearningMaterialDetailViewModelProvider(contextProvider, appStateProvider, statusProvider, settingsProvider, navigatorProvider, routerProvider, repositoryProvider, databaseProvider, accountProvider, analyticsProvider);
  }

  /**
   * Parameter names follow a different scheme from the provider fields: the AccountPageNavigator
   * arrives as router and the CategoryNavigator as navigator. The compiler checks each argument
   * against its declared type, so the order of arguments in get must follow this list, which is
   * also the order passed on to the view model constructor.
   */
  public static LearningMaterialDetailViewModel newInstance(String learningMaterialCode,
      Context context, LearningMaterialsRepository appState, UsersRepository status,
      LearningMaterialReviewRepository settings, AccountPageNavigator router,
      CategoryNavigator navigator, ReviewNavigator repository,
      TimelineFeedRepository database, PreferencesRepository account,
      FirebaseAnalytics analytics) {
    return new LearningMaterialDetailViewModel(learningMaterialCode, context, appState, status, settings, router, navigator, repository, database, account, analytics);
  }

  /**
   * Java evaluates arguments left to right, so get("abc") calls contextProvider.get() first and
   * analyticsProvider.get() last, then returns a new view model for "abc". A provider that throws
   * stops the call before the constructor runs.
   */
  public LearningMaterialDetailViewModel get(String learningMaterialCode) {
    return newInstance(learningMaterialCode, contextProvider.get(), appStateProvider.get(), statusProvider.get(), settingsProvider.get(), navigatorProvider.get(), routerProvider.get(), repositoryProvider.get(), databaseProvider.get(), accountProvider.get(), analyticsProvider.get());
  }
}
