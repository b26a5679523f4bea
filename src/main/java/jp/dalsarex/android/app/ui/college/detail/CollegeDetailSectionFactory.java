/*
 * Builds CollegeDetailViewModel from a long id and three repositories: CollegeDetailsRepository,
 * MeRepository and SettingsRepository. provide takes each repository from its Provider at call
 * time, so whether two view models share a repository depends on how those providers are bound.
 * newInstance takes the repositories directly, and create is a static constructor for the factory
 * itself.
 */
package jp.dalsarex.android.app.ui.college.detail;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDetailsRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class CollegeDetailSectionFactory {
  private final Provider<CollegeDetailsRepository> idProvider;

  private final Provider<MeRepository> campusProvider;

  private final Provider<SettingsRepository> subjectProvider;

  public CollegeDetailSectionFactory(Provider<CollegeDetailsRepository> idProvider, Provider<MeRepository> campusProvider, Provider<SettingsRepository> subjectProvider) {
    this.idProvider = idProvider;
    this.campusProvider = campusProvider;
    this.subjectProvider = subjectProvider;
  }

  /**
   * The constructor receives the id first, then the CollegeDetailsRepository, MeRepository and
   * SettingsRepository; newInstance keeps the same order.
   */
  public CollegeDetailViewModel provide(long id) {
    return new CollegeDetailViewModel(
        id,
        idProvider.get(),
        campusProvider.get(),
        subjectProvider.get());
  }

  public static CollegeDetailSectionFactory create(Provider<CollegeDetailsRepository> idProvider, Provider<MeRepository> campusProvider, Provider<SettingsRepository> subjectProvider) {
    return new CollegeDetailSectionFactory(idProvider, campusProvider, subjectProvider);
  }

  public static CollegeDetailViewModel newInstance(long id, CollegeDetailsRepository idProvider, MeRepository campusProvider, SettingsRepository subjectProvider) {
    return new CollegeDetailViewModel(id, idProvider, campusProvider, subjectProvider);
  }
}
