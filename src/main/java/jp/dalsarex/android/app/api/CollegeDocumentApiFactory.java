/*
 * Supplies CollegeDocumentApi to Dagger from a Retrofit provider, with creation delegated to
 * ApiServiceProvider.provideCollegeDocumentsService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CollegeDocumentApiFactory implements Factory<CollegeDocumentApi> {
  private final Provider<Retrofit> provider;

  public CollegeDocumentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public CollegeDocumentApi get() {
    return provideService(provider.get());
  }

  public static CollegeDocumentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CollegeDocumentApiFactory(retrofitProvider);
  }

  /**
   * Static, so it can be used without a factory instance when a Retrofit is already at hand; a
   * null return from the delegate raises NullPointerException instead of being injected.
   */
  public static CollegeDocumentApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideCollegeDocumentsService(retrofit));
  }
}
