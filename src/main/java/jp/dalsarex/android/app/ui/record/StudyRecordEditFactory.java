/*
 * Builds StudyRecordEditViewModel from an int supplied by the caller plus a Context and a
 * StudyRecordsRepository, both taken from providers on each get call. newInstance performs the
 * construction, with the int first.
 */
package jp.dalsarex.android.app.ui.record;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.StudyRecordsRepository;

public final class StudyRecordEditFactory {
  private final Provider<Context> contextProvider;

  private final Provider<StudyRecordsRepository> repositoryProvider;

  public StudyRecordEditFactory(Provider<Context> contextProvider,
      Provider<StudyRecordsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static StudyRecordEditFactory create(Provider<Context> contextProvider,
      Provider<StudyRecordsRepository> repositoryProvider) {
    return new StudyRecordEditFactory(contextProvider, repositoryProvider);
  }

  public static StudyRecordEditViewModel newInstance(int r, Context context,
      StudyRecordsRepository studyRecordsRepository) {
    return new StudyRecordEditViewModel(r, context, studyRecordsRepository);
  }

  /**
   * Example: get(5) reads both providers and returns a new view model constructed with 5. The int
   * is passed through unchecked, so zero or negative values reach the view model as given.
   */
  public StudyRecordEditViewModel get(int r) {
    return newInstance(r, contextProvider.get(), repositoryProvider.get());
  }
}
