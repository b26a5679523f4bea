/*
 * Adapts ArticlesByTagViewModelFactory to the ArticlesByTagViewModel.Factory interface. provide
 * wraps a new adapter in a dagger InstanceFactory, and create passes each tag to the wrapped
 * factory, which builds a new view model per call.
 */
package jp.dalsarex.android.app.ui.timeline.article;

import javax.inject.Provider;

public final class ArticlesByTagViewModelFactoryProvider implements ArticlesByTagViewModel.Factory {
  private final ArticlesByTagViewModelFactory factory;

  ArticlesByTagViewModelFactoryProvider(ArticlesByTagViewModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<ArticlesByTagViewModel.Factory> provide(ArticlesByTagViewModelFactory factory) {
    return dagger.internal.InstanceFactory.create(new ArticlesByTagViewModelFactoryProvider(factory));
  }

  /**
   * Forwards the tag unchanged. The constructor is package-private, so outside code goes through
   * provide.
   */
  @Override
  public ArticlesByTagViewModel create(String tag) {
    return factory.create(tag);
  }
}
