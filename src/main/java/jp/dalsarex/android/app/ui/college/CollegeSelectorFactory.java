/*
 * Builds CollegeListViewModel objects. The list of strings comes from the caller, while the
 * DesiredDepartmentsRepository comes from the stored Provider.
 */
package jp.dalsarex.android.app.ui.college;

import java.util.List;

import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;

public final class CollegeSelectorFactory {
  private final javax.inject.Provider<DesiredDepartmentsRepository> sessionProvider;

  public CollegeSelectorFactory(javax.inject.Provider<DesiredDepartmentsRepository> paramProvider) {
    sessionProvider = paramProvider;
  }

  public static CollegeSelectorFactory create(javax.inject.Provider<DesiredDepartmentsRepository> paramProvider) {
    return new CollegeSelectorFactory(paramProvider);
  }

  public static CollegeListViewModel newInstance(List<String> paramList, DesiredDepartmentsRepository paramDesiredDepartmentsRepository) {
    return new CollegeListViewModel(paramList, paramDesiredDepartmentsRepository);
  }

  /**
   * sessionProvider.get() runs here rather than in the constructor, so each new view model
   * receives whatever repository the provider yields at the moment it is created.
   */
  public CollegeListViewModel createPresenter(List<String> paramList) {
    return newInstance(paramList, sessionProvider.get());
  }
}
