/*
 * Produces HomePostViewModel objects for Dagger from a Context and a BookshelfRepository. get asks
 * both providers for values at call time rather than at construction, then passes them through
 * newInstance, so every get returns a newly constructed view model.
 */
package jp.dalsarex.android.app.presentation.home.record;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class HomePostPresenterFactory implements dagger.internal.Factory<HomePostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BookshelfRepository> recordProvider;

  public HomePostPresenterFactory(Provider<Context> contextProvider,
      Provider<BookshelfRepository> recordProvider) {
    this.contextProvider = contextProvider;
    this.recordProvider = recordProvider;
  }

  public static HomePostPresenterFactory create(Provider<Context> contextProvider,
      Provider<BookshelfRepository> recordProvider) {
    return new HomePostPresenterFactory(contextProvider, recordProvider);
  }

  public static HomePostViewModel newInstance(Context context, BookshelfRepository record) {
    return new HomePostViewModel(context, record);
  }

  @Override
  public HomePostViewModel get() {
    // The providers decide whether the Context and repository are reused between calls; only the
    // view model is always new.
    HomePostViewModel instance = newInstance(contextProvider.get(), recordProvider.get());
    return instance;
  }
}
