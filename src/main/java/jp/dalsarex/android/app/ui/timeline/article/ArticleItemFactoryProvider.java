package jp.dalsarex.android.app.ui.timeline.article;

import javax.inject.Provider;

public final class ArticleItemFactoryProvider implements ArticlesByTagViewModel.Factory {
  private final ArticleItemFactory factory;

  ArticleItemFactoryProvider(ArticleItemFactory factory) {
    this.factory = factory;
  }

  public static Provider<ArticlesByTagViewModel.Factory> provide(ArticleItemFactory factory) {
    return dagger.internal.InstanceFactory.create(new ArticleItemFactoryProvider(factory));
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
