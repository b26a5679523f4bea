/*
 * Implements Dagger's Factory for CollegeDetailCampusViewModel, whose only dependency is a
 * GoogleMapRepository. get builds a new view model on each call, using the repository taken from
 * the provider at that moment. newInstance does the same with a repository passed in, and create
 * wraps a provider in a new factory.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.GoogleMapRepository;

public final class CollegeDetailCampusViewModelFactory implements
    Factory<CollegeDetailCampusViewModel> {
  private final Provider<GoogleMapRepository> provider;

  public CollegeDetailCampusViewModelFactory(Provider<GoogleMapRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CollegeDetailCampusViewModel get() {
    return new CollegeDetailCampusViewModel(
        provider.get());
  }

  public static CollegeDetailCampusViewModelFactory create(Provider<GoogleMapRepository> provider) {
    return new CollegeDetailCampusViewModelFactory(provider);
  }

  public static CollegeDetailCampusViewModel newInstance(GoogleMapRepository provider) {
    return new CollegeDetailCampusViewModel(provider);
  }
}
