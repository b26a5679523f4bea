/*
 * Builds an ArticlesByTagViewModel from a tag passed at call time plus an ArticleRepository from
 * the stored provider. create(tag) resolves the provider on each call and delegates to
 * newInstance.
 */
package jp.dalsarex.android.app.ui.timeline.article;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ArticleRepository;

public final class ArticlesByTagViewModelFactory {
  private final Provider<ArticleRepository> repositoryProvider;

  public ArticlesByTagViewModelFactory(
      Provider<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticlesByTagViewModelFactory createFactory(
      Provider<ArticleRepository> repositoryProvider) {
    return new ArticlesByTagViewModelFactory(repositoryProvider);
  }

  public static ArticlesByTagViewModel newInstance(String tag,
      ArticleRepository repository) {
    return new ArticlesByTagViewModel(tag, repository);
  }

  /**
   * The tag, even null, is forwarded unchanged, since the factory adds no checks.
   */
  public ArticlesByTagViewModel create(String tag) {
    return newInstance(tag, repositoryProvider.get());
  }
}
