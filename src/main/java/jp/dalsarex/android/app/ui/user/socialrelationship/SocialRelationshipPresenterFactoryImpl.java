package jp.dalsarex.android.app.ui.user.socialrelationship;

import f.b.e_2;

import g.a.a;

/**
 * Adapts the provider to SocialRelationshipViewModel.ViewModelFactory. Each create call builds a
 * new view model for its user code and action.
 */
public final class SocialRelationshipPresenterFactoryImpl implements SocialRelationshipViewModel.ViewModelFactory {
  private final SocialRelationshipPresenterProvider provider;

  SocialRelationshipPresenterFactoryImpl(SocialRelationshipPresenterProvider provider) {
    this.provider = provider;
  }

  @Override
  public SocialRelationshipViewModel create(String userCode,SocialRelationshipAction action) {
    return provider.createPresenter(userCode,action);
  }

  public static a<SocialRelationshipViewModel.ViewModelFactory> create(
      SocialRelationshipPresenterProvider provider) {
    return e_2.a(new SocialRelationshipPresenterFactoryImpl(provider));
  }
}
