/*
 * Implements the view model's AssistedFactory by passing each set of query parameters to a
 * LearningMaterialPresenterProvider, which returns a new LearningMaterialViewModel. The static
 * create wraps a single instance in Dagger's InstanceFactory, so every Provider.get returns that
 * same factory object.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters;

public final class LearningMaterialPresenterFactoryImpl implements LearningMaterialViewModel.AssistedFactory {
  private final LearningMaterialPresenterProvider presenterProvider;

  LearningMaterialPresenterFactoryImpl(LearningMaterialPresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static Provider<LearningMaterialViewModel.AssistedFactory> create(LearningMaterialPresenterProvider presenterProvider) {
    return InstanceFactory.create(new LearningMaterialPresenterFactoryImpl(presenterProvider));
  }

  @Override
  public LearningMaterialViewModel create(LearningMaterialsQueryParameters queryParameters) {
    return presenterProvider.get(queryParameters);
  }
}
