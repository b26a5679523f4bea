package jp.dalsarex.android.app.api;

/**
 * Supplies BookshelfApi via provideBookshelfMaterialService; on each get() the provide method runs
 * again.
 */
public final class BookServiceFactory implements f.b.d_2<BookshelfApi> {
  private final g.a.a<l.u> provider;

  public BookServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static BookServiceFactory create(g.a.a<l.u> provider) {
    return new BookServiceFactory(provider);
  }

  public static BookshelfApi proxyProvideBookService(l.u retrofit) {
    BookshelfApi service = ApiServiceProvider.INSTANCE.provideBookshelfMaterialService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public BookshelfApi get() {
    return proxyProvideBookService(provider.get());
  }
}
