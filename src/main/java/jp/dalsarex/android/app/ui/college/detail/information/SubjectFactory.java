/*
 * Builds CollegeDetailInformationViewModel from a long id and a CollegeDetailsRepository. provide
 * reads the repository from its Provider on every call, so the scope of that binding decides
 * whether view models share one repository. newInstance takes the repository directly, and create
 * only constructs the factory.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDetailsRepository;

public final class SubjectFactory {
  private final Provider<CollegeDetailsRepository> provider;

  public SubjectFactory(Provider<CollegeDetailsRepository> provider) {
    this.provider = provider;
  }

  public CollegeDetailInformationViewModel provide(long id) {
    return new CollegeDetailInformationViewModel(
        id,
        provider.get());
  }

  public static SubjectFactory create(Provider<CollegeDetailsRepository> provider) {
    return new SubjectFactory(provider);
  }

  public static CollegeDetailInformationViewModel newInstance(long id, CollegeDetailsRepository provider) {
    return new CollegeDetailInformationViewModel(id, provider);
  }
}
