/*
 * Adapts CollegeDetailTabFactory to the CollegeDetailFeedViewModel.Factory interface:
 * create(details) forwards the string unchanged and returns whatever provide builds.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CollegeDetailFeedViewModelFactoryImpl implements CollegeDetailFeedViewModel.Factory {
  private final CollegeDetailTabFactory factory;

  CollegeDetailFeedViewModelFactoryImpl(CollegeDetailTabFactory factory) {
    this.factory = factory;
  }

  @Override
  public CollegeDetailFeedViewModel create(String details) {
    return factory.provide(details);
  }

  /**
   * Wraps one adapter in a Dagger InstanceFactory, so every get() on the returned Provider yields
   * that same adapter.
   */
  public static Provider<CollegeDetailFeedViewModel.Factory> create(
      CollegeDetailTabFactory factory) {
    return InstanceFactory.create(new CollegeDetailFeedViewModelFactoryImpl(factory));
  }
}
