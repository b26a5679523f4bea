/*
 * Creates LearningMaterialEditViewModel instances from two values chosen by the caller, a code
 * string and an edit-mode flag, plus five dependencies drawn from providers. The providers are
 * stored at construction and are only dereferenced when get runs, so building this factory never
 * touches the Context or the repositories. get resolves the dependencies and hands everything to
 * the static createDetail, which is the only place here that calls the view model constructor.
 * EditDetailProviderFactory puts this class behind the view model's factory interface.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.StudyUnitsRepository;

public final class EditDetailFactory {
  private final Provider<Context> contextProvider;

  private final Provider<BookshelfRepository> bookshelfRepositoryProvider;

  private final Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  private final Provider<StudyUnitsRepository> studyUnitsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EditDetailFactory(
      Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider,
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<StudyUnitsRepository> studyUnitsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
    this.learningMaterialsRepositoryProvider = learningMaterialsRepositoryProvider;
    this.studyUnitsRepositoryProvider = studyUnitsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Calls each of the five providers once per invocation, in parameter order. Whether two view
   * models share a repository instance therefore depends on how those providers are bound. code
   * and isEditMode are passed through with no checks, and a null code is not rejected here.
   */
  public LearningMaterialEditViewModel get(String code, boolean isEditMode) {
    return createDetail(
        code,
        isEditMode,
        contextProvider.get(),
        bookshelfRepositoryProvider.get(),
        learningMaterialsRepositoryProvider.get(),
        studyUnitsRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Does nothing beyond calling the public constructor with the same five providers in the same
   * order.
   */
  public static EditDetailFactory create(
      Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider,
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<StudyUnitsRepository> studyUnitsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EditDetailFactory(contextProvider, bookshelfRepositoryProvider,
        learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialEditViewModel#LearningMaterialEditViewModel}.
   */
  public static LearningMaterialEditViewModel createDetail(String code, boolean isEditMode,
      Context context, BookshelfRepository bookshelfRepository,
      LearningMaterialsRepository learningMaterialsRepository,
      StudyUnitsRepository studyUnitsRepository, PreferencesRepository preferencesRepository) {
    // Every call constructs a new view model. The static form lets a caller that already holds the
    // five dependencies skip the providers entirely.
    return new LearningMaterialEditViewModel(code, isEditMode, context, bookshelfRepository,
        learningMaterialsRepository, studyUnitsRepository, preferencesRepository);
  }
}
