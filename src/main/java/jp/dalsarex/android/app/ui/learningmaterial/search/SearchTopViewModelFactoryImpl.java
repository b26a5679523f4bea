/*
 * Adapts SearchTopViewModelCreator to the Factory interface of LearningMaterialSearchTopViewModel,
 * passing isRegisterFlow straight through.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchTopViewModelFactoryImpl implements LearningMaterialSearchTopViewModel.Factory {
  private final SearchTopViewModelCreator creator;

  /**
   * Package-private, so outside the package instances come only through create.
   */
  SearchTopViewModelFactoryImpl(SearchTopViewModelCreator creator) {
    this.creator = creator;
  }

  /**
   * Wraps one factory instance in InstanceFactory, so the returned Provider gives the same factory
   * on every get.
   */
  public static Provider<LearningMaterialSearchTopViewModel.Factory> create(SearchTopViewModelCreator creator) {
    return InstanceFactory.create(new SearchTopViewModelFactoryImpl(creator));
  }

  /**
   * Each call builds a new view model from the creator.
   */
  @Override public LearningMaterialSearchTopViewModel create(boolean isRegisterFlow) {
    return this.creator.createViewModel(isRegisterFlow);
  }
}
