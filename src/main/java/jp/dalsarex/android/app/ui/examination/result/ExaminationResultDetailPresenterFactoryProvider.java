/*
 * Adapts ExaminationResultDetailPresenterFactory to the ExaminationResultDetailViewModelFactory
 * interface, so a caller can supply the two strings and receive a detail view model built with
 * injected dependencies.
 */
package jp.dalsarex.android.app.ui.examination.result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExaminationResultDetailPresenterFactoryProvider
    implements ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory {

  private final ExaminationResultDetailPresenterFactory factory;

  ExaminationResultDetailPresenterFactoryProvider(
          ExaminationResultDetailPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * The adapter is wrapped in an InstanceFactory, so every get() on the returned Provider yields
   * this same adapter object.
   */
  public static Provider<ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory> create(
          ExaminationResultDetailPresenterFactory factory) {
    return InstanceFactory.create(new ExaminationResultDetailPresenterFactoryProvider(factory));
  }

  @Override
  public ExaminationResultDetailViewModel create(String examinationKeyName, String username) {
    return factory.newDetailPresenter(examinationKeyName, username);
  }
}
