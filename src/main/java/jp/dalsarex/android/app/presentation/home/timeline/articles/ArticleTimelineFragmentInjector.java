/*
 * Hands an ArticleTimelineFragment two view model factories, one for ArticleTimelineViewModel and
 * one for HomeViewModel, plus a FirebaseAnalytics instance. Each method assigns one distinct field
 * without checks. The HomeViewModel factory goes into the field named simply factory.
 */
package jp.dalsarex.android.app.presentation.home.timeline.articles;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ArticleTimelineFragmentInjector {
  public static void injectArticleViewModelFactory(ArticleTimelineFragment instance,
      ViewModelFactory<ArticleTimelineViewModel> articleViewModelFactory) {
    instance.articleViewModelFactory = articleViewModelFactory;
  }

  public static void injectFactory(ArticleTimelineFragment instance,
      ViewModelFactory<HomeViewModel> factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(ArticleTimelineFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

}
