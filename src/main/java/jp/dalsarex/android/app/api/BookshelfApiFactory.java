/*
 * Hands BookshelfApi instances to Dagger. get resolves the Retrofit provider and passes the result
 * to the static proxy, which builds the service and null-checks it.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies BookshelfApi via provideBookshelfMaterialService; on each get() the provide method runs
 * again.
 */
public final class BookshelfApiFactory implements Factory<BookshelfApi> {
  private final Provider<Retrofit> provider;

  /**
   * Stores the provider only, and no Retrofit is fetched until get.
   */
  public BookshelfApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static BookshelfApiFactory create(Provider<Retrofit> provider) {
    return new BookshelfApiFactory(provider);
  }

  public static BookshelfApi proxyProvideBookService(Retrofit retrofit) {
    BookshelfApi service = ApiServiceProvider.INSTANCE.provideBookshelfMaterialService(retrofit);
    // Fails with a NullPointerException when the provide method returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public BookshelfApi get() {
    return proxyProvideBookService(provider.get());
  }
}
