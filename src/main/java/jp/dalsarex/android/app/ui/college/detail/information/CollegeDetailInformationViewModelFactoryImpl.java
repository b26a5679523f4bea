/*
 * Adapts SubjectFactory to CollegeDetailInformationViewModel.Factory: create(id) forwards the long
 * id to provide, which pairs it with a CollegeDetailsRepository obtained from its provider.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollegeDetailInformationViewModelFactoryImpl implements
    CollegeDetailInformationViewModel.Factory {
  private final SubjectFactory factory;

  CollegeDetailInformationViewModelFactoryImpl(SubjectFactory factory) {
    this.factory = factory;
  }

  @Override
  public CollegeDetailInformationViewModel create(long id) {
    return factory.provide(id);
  }

  /**
   * Returns a Provider that yields this one adapter on every get().
   */
  public static Provider<CollegeDetailInformationViewModel.Factory> create(
      SubjectFactory factory) {
    return InstanceFactory.create(new CollegeDetailInformationViewModelFactoryImpl(factory));
  }
}
