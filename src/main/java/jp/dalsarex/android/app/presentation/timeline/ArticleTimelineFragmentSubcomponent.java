package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment;

/**
 * Only binds AndroidInjector and its Factory to ArticleTimelineFragment; adds no members.
 */
public interface ArticleTimelineFragmentSubcomponent extends AndroidInjector<ArticleTimelineFragment> {
  interface Builder extends AndroidInjector.Factory<ArticleTimelineFragment> {}
}
