package jp.dalsarex.android.app.ui.timeline.article;

import f.a.b_2;

public interface ArticlesByTagActivitySubcomponent extends b_2<ArticlesByTagActivity> {
  /**
   * Implicitly public and static nested interface; it declares no members of its own.
   */
  interface Builder extends b_2.a<ArticlesByTagActivity> {
  }
}
