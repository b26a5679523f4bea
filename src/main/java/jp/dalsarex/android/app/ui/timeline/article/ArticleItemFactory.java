package jp.dalsarex.android.app.ui.timeline.article;

import g.a.a;

import jp.dalsarex.android.app.repository.ArticleRepository;

public final class ArticleItemFactory {
  private final a<ArticleRepository> repositoryProvider;

  public ArticleItemFactory(
      a<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticleItemFactory createFactory(
      a<ArticleRepository> repositoryProvider) {
    return new ArticleItemFactory(repositoryProvider);
  }

  public static ArticlesByTagViewModel newInstance(String tag,
      ArticleRepository repository) {
    return new ArticlesByTagViewModel(tag, repository);
  }

  /**
   * The tag passes through unchecked, null included. Each call builds a new view model and reads
   * the repository field again.
   */
  public ArticlesByTagViewModel create(String tag) {
    return newInstance(tag, repositoryProvider.get());
  }
}
