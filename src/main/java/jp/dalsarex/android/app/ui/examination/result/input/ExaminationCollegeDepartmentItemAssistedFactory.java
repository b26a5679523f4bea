/*
 * Adapts ExaminationCollegeDepartmentItemFactory to the ViewModelFactory interface, so a caller
 * passes only a college id and the item factory supplies the repository. provideFactory wraps one
 * adapter in a Dagger Provider whose get returns that same adapter every time.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExaminationCollegeDepartmentItemAssistedFactory implements
    ExaminationCollegeDepartmentViewModel.ViewModelFactory {
  private final ExaminationCollegeDepartmentItemFactory factory;

  ExaminationCollegeDepartmentItemAssistedFactory(
      ExaminationCollegeDepartmentItemFactory factory) {
    this.factory = factory;
  }

  /**
   * Each call builds a new adapter before handing it to InstanceFactory.create.
   */
  public static Provider<ExaminationCollegeDepartmentViewModel.ViewModelFactory> provideFactory(
      ExaminationCollegeDepartmentItemFactory factory) {
    return InstanceFactory.create(new ExaminationCollegeDepartmentItemAssistedFactory(factory));
  }

  @Override
  public ExaminationCollegeDepartmentViewModel create(int collegeId) {
    return factory.provideItem(collegeId);
  }
}
