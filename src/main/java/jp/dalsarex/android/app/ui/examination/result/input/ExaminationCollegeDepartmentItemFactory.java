package jp.dalsarex.android.app.ui.examination.result.input;

import g.a.a;

import jp.dalsarex.android.app.repository.CollegeDepartmentsRepository;

/**
 * Keeps the repository provider and builds a department view model for a collegeId given at call
 * time.
 */
public final class ExaminationCollegeDepartmentItemFactory {
  private final a<CollegeDepartmentsRepository> itemProvider;

  public ExaminationCollegeDepartmentItemFactory(
      a<CollegeDepartmentsRepository> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public static ExaminationCollegeDepartmentItemFactory create(
      a<CollegeDepartmentsRepository> itemProvider) {
    return new ExaminationCollegeDepartmentItemFactory(itemProvider);
  }

  public static ExaminationCollegeDepartmentViewModel createItem(int collegeId,
      CollegeDepartmentsRepository repository) {
    return new ExaminationCollegeDepartmentViewModel(collegeId, repository);
  }

  /**
   * Calls itemProvider.get() once per view model; collegeId passes through unchanged.
   */
  public ExaminationCollegeDepartmentViewModel provideItem(int collegeId) {
    return createItem(collegeId, itemProvider.get());
  }
}
