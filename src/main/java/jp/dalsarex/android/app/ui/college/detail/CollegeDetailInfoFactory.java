/*
 * Builds CollegeDetailSummaryViewModel from a caller-supplied long id and a
 * CollegeDetailsRepository. provide fetches the repository from the Provider on each call, while
 * newInstance takes a ready repository; create only wraps the provider in a new factory.
 */
package jp.dalsarex.android.app.ui.college.detail;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDetailsRepository;

public final class CollegeDetailInfoFactory {
  private final Provider<CollegeDetailsRepository> provider;

  public CollegeDetailInfoFactory(Provider<CollegeDetailsRepository> provider) {
    this.provider = provider;
  }

  public CollegeDetailSummaryViewModel provide(long id) {
    return new CollegeDetailSummaryViewModel(
        id,
        provider.get());
  }

  public static CollegeDetailInfoFactory create(Provider<CollegeDetailsRepository> provider) {
    return new CollegeDetailInfoFactory(provider);
  }

  public static CollegeDetailSummaryViewModel newInstance(long id, CollegeDetailsRepository provider) {
    return new CollegeDetailSummaryViewModel(id, provider);
  }
}
