/*
 * Builds CollegeDetailRankingViewModel from two caller strings plus a CollegeDetailsRepository and
 * a PreferencesRepository. provide pulls both repositories from their providers on every call, and
 * newInstance takes them ready-made.
 */
package jp.dalsarex.android.app.ui.college.detail;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDetailsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class CollegeDetailPageFactory {
  private final Provider<CollegeDetailsRepository> idProvider;

  private final Provider<PreferencesRepository> pageProvider;

  public CollegeDetailPageFactory(Provider<CollegeDetailsRepository> idProvider, Provider<PreferencesRepository> pageProvider) {
    this.idProvider = idProvider;
    this.pageProvider = pageProvider;
  }

  /**
   * Argument order matters: details and name go first and second to the constructor, then the
   * repository from idProvider, then the one from pageProvider; swapping the two strings would
   * still compile but change which value the model receives.
   */
  public CollegeDetailRankingViewModel provide(String details,
      String name) {
    return new CollegeDetailRankingViewModel(
        details,
        name,
        idProvider.get(),
        pageProvider.get());
  }

  public static CollegeDetailPageFactory create(Provider<CollegeDetailsRepository> idProvider, Provider<PreferencesRepository> pageProvider) {
    return new CollegeDetailPageFactory(idProvider, pageProvider);
  }

  /**
   * The second parameter is passed as the name string, and the third and fourth as the
   * CollegeDetailsRepository and PreferencesRepository, in that order.
   */
  public static CollegeDetailRankingViewModel newInstance(String details, String idProvider, CollegeDetailsRepository pageProvider, PreferencesRepository repo) {
    return new CollegeDetailRankingViewModel(details, idProvider, pageProvider, repo);
  }
}
