/*
 * Sets the activity's factory field; call it before the activity reads factory.
 */
package jp.dalsarex.android.app.ui.timeline.article;

public final class ArticlesByTagActivityInjector {
  public static void injectViewModel(ArticlesByTagActivity instance,
      ArticlesByTagViewModel.Factory factory) {
    instance.factory = factory;
  }
}
