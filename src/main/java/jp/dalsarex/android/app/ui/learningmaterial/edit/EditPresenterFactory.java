/*
 * Creates LearningMaterialEditOriginalViewModel instances from a material id supplied by the
 * caller, plus a Context and four repositories drawn from providers. Construction only stores the
 * providers, so nothing is resolved until get is called. get pulls one instance from each provider
 * and passes everything to the static createPresenter, the only place here that calls the view
 * model constructor. EditPresenterProviderFactory wraps this class so it can be handed out as
 * LearningMaterialEditOriginalViewModel.Factory.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.StudyUnitsRepository;

public final class EditPresenterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<BookshelfRepository> bookshelfRepositoryProvider;

  private final Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  private final Provider<StudyUnitsRepository> studyUnitsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EditPresenterFactory(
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
   * Each call asks all five providers once, in parameter order, so dependency sharing between view
   * models follows those providers' bindings. materialId is passed on unchecked, so null or empty
   * ids reach the view model as they are.
   */
  public LearningMaterialEditOriginalViewModel get(String materialId) {
    return createPresenter(
        materialId,
        contextProvider.get(),
        bookshelfRepositoryProvider.get(),
        learningMaterialsRepositoryProvider.get(),
        studyUnitsRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the five providers, keeping their order.
   */
  public static EditPresenterFactory create(
      Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider,
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<StudyUnitsRepository> studyUnitsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EditPresenterFactory(contextProvider, bookshelfRepositoryProvider,
        learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialEditOriginalViewModel#LearningMaterialEditOriginalViewModel}.
   */
  public static LearningMaterialEditOriginalViewModel createPresenter(String materialId,
      Context context, BookshelfRepository bookshelfRepository,
      LearningMaterialsRepository learningMaterialsRepository,
      StudyUnitsRepository studyUnitsRepository, PreferencesRepository preferencesRepository) {
    // Always constructs a new view model. Callers that already hold the dependencies can use this
    // directly and bypass the providers.
    return new LearningMaterialEditOriginalViewModel(materialId, context, bookshelfRepository,
        learningMaterialsRepository, studyUnitsRepository, preferencesRepository);
  }
}
