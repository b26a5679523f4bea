/*
 * Adapts UserSearchResultViewModelProvider to UserSearchResultViewModel.Factory by forwarding each
 * create(query) call to createViewModel, so every query gets its own view model.
 */
package jp.dalsarex.android.app.ui.user.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.SearchQuery;

public final class UserSearchResultViewModelFactoryImpl implements UserSearchResultViewModel.Factory {
  private final UserSearchResultViewModelProvider provider;

  UserSearchResultViewModelFactoryImpl(UserSearchResultViewModelProvider provider) {
    this.provider = provider;
  }

  @Override
  public UserSearchResultViewModel create(SearchQuery query) {
    return provider.createViewModel(query);
  }

  /**
   * Builds one adapter per call and wraps it in an InstanceFactory, whose get() returns that same
   * adapter each time.
   */
  public static Provider<UserSearchResultViewModel.Factory> create(
      UserSearchResultViewModelProvider provider) {
    return InstanceFactory.create(new UserSearchResultViewModelFactoryImpl(provider));
  }
}
