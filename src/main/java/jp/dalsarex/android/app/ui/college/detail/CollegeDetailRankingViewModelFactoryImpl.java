/*
 * Adapts CollegeDetailPageFactory to CollegeDetailRankingViewModel.Factory; create(id, name)
 * forwards both strings in the same order to provide, so id becomes the view model's first
 * constructor argument.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollegeDetailRankingViewModelFactoryImpl implements
    CollegeDetailRankingViewModel.Factory {
  private final CollegeDetailPageFactory factory;

  CollegeDetailRankingViewModelFactoryImpl(CollegeDetailPageFactory factory) {
    this.factory = factory;
  }

  @Override
  public CollegeDetailRankingViewModel create(String id, String name) {
    return factory.provide(id, name);
  }

  /**
   * Returns a Provider that hands back this single adapter on every get().
   */
  public static Provider<CollegeDetailRankingViewModel.Factory> create(
      CollegeDetailPageFactory factory) {
    return InstanceFactory.create(new CollegeDetailRankingViewModelFactoryImpl(factory));
  }
}
