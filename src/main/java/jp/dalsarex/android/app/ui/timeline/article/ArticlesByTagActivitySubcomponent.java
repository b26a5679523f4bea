/*
 * Dagger-Android injector for ArticlesByTagActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package jp.dalsarex.android.app.ui.timeline.article;

import dagger.android.AndroidInjector;

public interface ArticlesByTagActivitySubcomponent extends AndroidInjector<ArticlesByTagActivity> {
  interface Builder extends AndroidInjector.Factory<ArticlesByTagActivity> {
  }
}
