/*
 * Implements Dagger's Factory for ChoiceHighSchoolViewModel. It fetches an
 * EducationalBackgroundRepository from its provider and hands it to the constructor through
 * newInstance.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;

public final class ChoiceHighSchoolViewModelFactory implements Factory<ChoiceHighSchoolViewModel> {
  private final Provider<EducationalBackgroundRepository> provider;

  public ChoiceHighSchoolViewModelFactory(Provider<EducationalBackgroundRepository> provider) {
    this.provider = provider;
  }

  public static ChoiceHighSchoolViewModelFactory create(
      Provider<EducationalBackgroundRepository> provider) {
    return new ChoiceHighSchoolViewModelFactory(provider);
  }

  /**
   * Static, so a caller already holding a repository can build the view model without any
   * provider.
   */
  public static ChoiceHighSchoolViewModel newInstance(EducationalBackgroundRepository interactor) {
    return new ChoiceHighSchoolViewModel(interactor);
  }

  @Override
  public ChoiceHighSchoolViewModel get() {
    return newInstance(provider.get());
  }
}
