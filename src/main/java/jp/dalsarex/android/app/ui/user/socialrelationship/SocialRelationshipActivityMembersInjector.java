/*
 * Static helpers that inject a SocialRelationshipActivity by plain field writes: the
 * SocialRelationshipViewModel factory goes into factory and the AccountPageNavigator into
 * userDetailRouter.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class SocialRelationshipActivityMembersInjector {
  public static void injectPresenterFactory(SocialRelationshipActivity instance,
      SocialRelationshipViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(SocialRelationshipActivity instance,
      AccountPageNavigator navigator) {
    instance.userDetailRouter = navigator;
  }
}
