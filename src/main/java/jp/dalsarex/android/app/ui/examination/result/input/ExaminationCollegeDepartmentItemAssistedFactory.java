package jp.dalsarex.android.app.ui.examination.result.input;

import f.b.e_2;

import g.a.a;

/**
 * Implements the fragment-facing ViewModelFactory by delegating every create call to the item
 * factory; it holds no other state.
 */
public final class ExaminationCollegeDepartmentItemAssistedFactory implements
    ExaminationCollegeDepartmentViewModel.ViewModelFactory {
  private final ExaminationCollegeDepartmentItemFactory factory;

  ExaminationCollegeDepartmentItemAssistedFactory(
      ExaminationCollegeDepartmentItemFactory factory) {
    this.factory = factory;
  }

  /**
   * Each call builds a new adapter before handing it to e_2.a.
   */
  public static a<ExaminationCollegeDepartmentViewModel.ViewModelFactory> provideFactory(
      ExaminationCollegeDepartmentItemFactory factory) {
    return e_2.a(new ExaminationCollegeDepartmentItemAssistedFactory(factory));
  }

  @Override
  public ExaminationCollegeDepartmentViewModel create(int collegeId) {
    return factory.provideItem(collegeId);
  }
}
