/*
 * Adapts CollegeDetailSectionFactory to CollegeDetailViewModel.Factory; create(id) passes the id
 * through to provide, which builds a new CollegeDetailViewModel with repositories fetched at that
 * moment.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollegeDetailViewModelFactoryImpl implements CollegeDetailViewModel.Factory {
  private final CollegeDetailSectionFactory factory;

  CollegeDetailViewModelFactoryImpl(CollegeDetailSectionFactory factory) {
    this.factory = factory;
  }

  @Override
  public CollegeDetailViewModel create(long id) {
    return factory.provide(id);
  }

  /**
   * Returns a Provider fixed to this one adapter instance.
   */
  public static Provider<CollegeDetailViewModel.Factory> create(
      CollegeDetailSectionFactory factory) {
    return InstanceFactory.create(new CollegeDetailViewModelFactoryImpl(factory));
  }
}
