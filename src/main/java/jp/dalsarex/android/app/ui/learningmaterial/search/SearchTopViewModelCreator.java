/*
 * Combines one value known only at call time, isRegisterFlow, with five dependencies taken from
 * providers to build a LearningMaterialSearchTopViewModel. createViewModel asks every provider
 * again on each call, so each view model gets whatever instances the providers return at that
 * time. SearchTopViewModelFactoryImpl exposes this through the view model's Factory interface.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import javax.inject.Provider;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;

public final class SearchTopViewModelCreator {
  private final Provider<LearningMaterialsRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> configProvider;

  private final Provider<PreferencesRepository> userProvider;

  /**
   * Yields the AccountPageNavigator, which is passed as the api argument.
   */
  private final Provider<AccountPageNavigator> apiProvider;

  /**
   * Yields the TutorialPresenter, which is passed as the last constructor argument.
   */
  private final Provider<TutorialPresenter> localeProvider;

  /**
   * Each provider is kept for later use and none is resolved here, so construction stays cheap and
   * nothing is created until a view model is requested.
   */
  public SearchTopViewModelCreator(Provider<LearningMaterialsRepository> repositoryProvider,
      Provider<RemoteConfigRepository> configProvider, Provider<PreferencesRepository> userProvider,
      Provider<AccountPageNavigator> apiProvider, Provider<TutorialPresenter> localeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
  }

  public static SearchTopViewModelCreator create(Provider<LearningMaterialsRepository> repositoryProvider,
      Provider<RemoteConfigRepository> configProvider, Provider<PreferencesRepository> userProvider,
      Provider<AccountPageNavigator> apiProvider, Provider<TutorialPresenter> localeProvider) {
    return new SearchTopViewModelCreator(repositoryProvider, configProvider, userProvider, apiProvider, localeProvider);
  }

  /**
   * Argument order matches the view model constructor: the runtime flag first, then repository,
   * config, user, api and presenter.
   */
  public static LearningMaterialSearchTopViewModel newInstance(boolean isRegisterFlow,
      LearningMaterialsRepository repository, RemoteConfigRepository config,
      PreferencesRepository user, AccountPageNavigator api, TutorialPresenter presenter) {
    return new LearningMaterialSearchTopViewModel(isRegisterFlow, repository, config, user, api, presenter);
  }

  /**
   * Example: createViewModel(true) resolves all five providers in field order and builds a view
   * model with isRegisterFlow set to true.
   */
  public LearningMaterialSearchTopViewModel createViewModel(boolean isRegisterFlow) {
    return newInstance(isRegisterFlow, repositoryProvider.get(), configProvider.get(), userProvider.get(), apiProvider.get(), localeProvider.get());
  }
}
