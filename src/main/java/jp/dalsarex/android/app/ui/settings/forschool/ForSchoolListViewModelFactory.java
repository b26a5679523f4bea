/*
 * Implements Dagger's Factory for ForSchoolListViewModel. Each get takes a MeRepository from the
 * provider and passes it to the constructor through newInstance.
 */
package jp.dalsarex.android.app.ui.settings.forschool;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;

public final class ForSchoolListViewModelFactory implements Factory<ForSchoolListViewModel> {
  private final Provider<MeRepository> provider;

  public ForSchoolListViewModelFactory(Provider<MeRepository> provider) {
    this.provider = provider;
  }

  public static ForSchoolListViewModelFactory create(Provider<MeRepository> provider) {
    return new ForSchoolListViewModelFactory(provider);
  }

  public static ForSchoolListViewModel newInstance(MeRepository meRepository) {
    return new ForSchoolListViewModel(meRepository);
  }

  @Override
  public ForSchoolListViewModel get() {
    // Each call yields a new view model.
    return newInstance(provider.get());
  }
}
