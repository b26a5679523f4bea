/*
 * Builds ArticleTimelineViewModel objects for Dagger from a single ArticleRepository provider. The
 * provider is read only inside get, never in the constructor. Each get call therefore fetches the
 * repository at that moment and constructs a new view model through newInstance, which also serves
 * callers that already hold a repository.
 */
package jp.dalsarex.android.app.presentation.home.timeline.articles;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ArticleRepository;

public final class ArticleTimelineViewModelFactory implements dagger.internal.Factory<ArticleTimelineViewModel> {
  private final Provider<ArticleRepository> repositoryProvider;

  public ArticleTimelineViewModelFactory(Provider<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticleTimelineViewModelFactory create(
      Provider<ArticleRepository> repositoryProvider) {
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
