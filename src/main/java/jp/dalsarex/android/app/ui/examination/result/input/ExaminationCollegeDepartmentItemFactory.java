/*
 * Builds ExaminationCollegeDepartmentViewModel instances from a college id plus a
 * CollegeDepartmentsRepository drawn from the held Provider.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDepartmentsRepository;

public final class ExaminationCollegeDepartmentItemFactory {
  private final Provider<CollegeDepartmentsRepository> itemProvider;

  public ExaminationCollegeDepartmentItemFactory(
      Provider<CollegeDepartmentsRepository> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static ExaminationCollegeDepartmentItemFactory create(
      Provider<CollegeDepartmentsRepository> itemProvider) {
    return new ExaminationCollegeDepartmentItemFactory(itemProvider);
  }

  public static ExaminationCollegeDepartmentViewModel createItem(int collegeId,
      CollegeDepartmentsRepository repository) {
    return new ExaminationCollegeDepartmentViewModel(collegeId, repository);
  }

  /**
   * Calls itemProvider.get() on every call, so each view model receives whatever repository the
   * provider hands out at that moment; createItem does the construction and can also be called
   * directly with a given repository.
   */
  public ExaminationCollegeDepartmentViewModel provideItem(int collegeId) {
    return createItem(collegeId, itemProvider.get());
  }
}
