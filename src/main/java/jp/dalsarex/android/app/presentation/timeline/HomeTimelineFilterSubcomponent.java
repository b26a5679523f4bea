package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment;

/**
 * Only binds b_2 and its nested a to ArticleTimelineFragment; adds no members.
 */
public interface HomeTimelineFilterSubcomponent extends b_2<ArticleTimelineFragment> {
  interface Builder extends b_2.a<ArticleTimelineFragment> {}
}
