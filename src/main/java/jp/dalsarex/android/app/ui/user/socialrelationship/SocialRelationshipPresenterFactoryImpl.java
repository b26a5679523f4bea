/*
 * Adapts SocialRelationshipPresenterProvider to SocialRelationshipViewModel.ViewModelFactory by
 * passing the user code and action of each create call straight to createPresenter, which builds a
 * new view model.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SocialRelationshipPresenterFactoryImpl implements SocialRelationshipViewModel.ViewModelFactory {
  private final SocialRelationshipPresenterProvider provider;

  SocialRelationshipPresenterFactoryImpl(SocialRelationshipPresenterProvider provider) {
    this.provider = provider;
  }

  @Override
  public SocialRelationshipViewModel create(String userCode,SocialRelationshipAction action) {
    return provider.createPresenter(userCode,action);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned Provider yields that same adapter
   * on every get().
   */
  public static Provider<SocialRelationshipViewModel.ViewModelFactory> create(
      SocialRelationshipPresenterProvider provider) {
    return InstanceFactory.create(new SocialRelationshipPresenterFactoryImpl(provider));
  }
}
