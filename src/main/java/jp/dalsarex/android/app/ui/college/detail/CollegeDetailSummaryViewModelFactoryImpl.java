/*
 * Adapts CollegeDetailInfoFactory to CollegeDetailSummaryViewModel.Factory by forwarding the long
 * id unchanged to provide.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollegeDetailSummaryViewModelFactoryImpl implements
    CollegeDetailSummaryViewModel.Factory {
  private final CollegeDetailInfoFactory factory;

  CollegeDetailSummaryViewModelFactoryImpl(CollegeDetailInfoFactory factory) {
    this.factory = factory;
  }

  @Override
  public CollegeDetailSummaryViewModel create(long id) {
    return factory.provide(id);
  }

  /**
   * The returned Provider gives back this same adapter on every get(), while each create(id) on
   * that adapter still builds a new view model.
   */
  public static Provider<CollegeDetailSummaryViewModel.Factory> create(
      CollegeDetailInfoFactory factory) {
    return InstanceFactory.create(new CollegeDetailSummaryViewModelFactoryImpl(factory));
  }
}
