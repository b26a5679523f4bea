package jp.dalsarex.android.app.presentation.home.record;

import android.content.Context;

import g.a.a;

import jp.dalsarex.android.app.repository.BookshelfRepository;

/**
 * Each get() makes a new HomePostViewModel from the Context and BookshelfRepository that the
 * sources hand back at that moment.
 */
public final class HomePostPresenterFactory implements f.b.d_2<HomePostViewModel> {
  private final a<Context> contextProvider;

  private final a<BookshelfRepository> recordProvider;

  public HomePostPresenterFactory(a<Context> contextProvider,
      a<BookshelfRepository> recordProvider) {
    this.contextProvider = contextProvider;
    this.recordProvider = recordProvider;
  }

  public static HomePostPresenterFactory create(a<Context> contextProvider,
      a<BookshelfRepository> recordProvider) {
    return new HomePostPresenterFactory(contextProvider, recordProvider);
  }

  /**
   * Static form for callers that already hold both values; it bypasses the stored sources.
   */
  public static HomePostViewModel newInstance(Context context, BookshelfRepository record) {
    return new HomePostViewModel(context, record);
  }

  @Override
  public HomePostViewModel get() {
    HomePostViewModel instance = newInstance(contextProvider.get(), recordProvider.get());
    return instance;
  }
}
