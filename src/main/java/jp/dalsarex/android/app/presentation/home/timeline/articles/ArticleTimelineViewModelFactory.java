package jp.dalsarex.android.app.presentation.home.timeline.articles;

import g.a.a;

import jp.dalsarex.android.app.repository.ArticleRepository;

/**
 * Single-dependency factory; each get() wraps whatever repository the source yields in a new
 * ArticleTimelineViewModel.
 */
public final class ArticleTimelineViewModelFactory implements f.b.d_2<ArticleTimelineViewModel> {
  private final a<ArticleRepository> repositoryProvider;

  public ArticleTimelineViewModelFactory(a<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticleTimelineViewModelFactory create(
      a<ArticleRepository> repositoryProvider) {
    return new ArticleTimelineViewModelFactory(repositoryProvider);
  }

  public static ArticleTimelineViewModel newInstance(ArticleRepository repository) {
    return new ArticleTimelineViewModel(repository);
  }

  @Override
  public ArticleTimelineViewModel get() {
    ArticleTimelineViewModel instance = newInstance(repositoryProvider.get());
    return instance;
  }
}
