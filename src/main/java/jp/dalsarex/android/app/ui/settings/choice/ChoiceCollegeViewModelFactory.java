/*
 * Implements Dagger's Factory for ChoiceCollegeViewModel: get pulls an
 * EducationalBackgroundRepository from the provider and passes it to the constructor through
 * newInstance.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;

public final class ChoiceCollegeViewModelFactory implements Factory<ChoiceCollegeViewModel> {
  private final Provider<EducationalBackgroundRepository> provider;

  public ChoiceCollegeViewModelFactory(Provider<EducationalBackgroundRepository> provider) {
    this.provider = provider;
  }

  public static ChoiceCollegeViewModelFactory create(
      Provider<EducationalBackgroundRepository> provider) {
    return new ChoiceCollegeViewModelFactory(provider);
  }

  public static ChoiceCollegeViewModel newInstance(EducationalBackgroundRepository interactor) {
    return new ChoiceCollegeViewModel(interactor);
  }

  @Override
  public ChoiceCollegeViewModel get() {
    // Builds a new view model on every call; the provider decides whether the repository is
    // shared.
    return newInstance(provider.get());
  }
}
