/*
 * Adapts ExaminationResultPresenterFactory to the ExaminationResultViewModelFactory interface, so
 * that a username alone yields a view model built with injected repositories.
 */
package jp.dalsarex.android.app.ui.examination.result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExaminationResultPresenterFactoryProvider implements ExaminationResultViewModel.ExaminationResultViewModelFactory {
  private final ExaminationResultPresenterFactory factory;

  ExaminationResultPresenterFactoryProvider(
      ExaminationResultPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory wraps this single adapter, so every get() on the returned Provider yields the
   * same object.
   */
  public static Provider<ExaminationResultViewModel.ExaminationResultViewModelFactory> create(
      ExaminationResultPresenterFactory factory) {
    return InstanceFactory.create(new ExaminationResultPresenterFactoryProvider(factory));
  }

  @Override
  public ExaminationResultViewModel create(String username) {
    return factory.newPresenter(username);
  }
}
