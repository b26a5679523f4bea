/*
 * Wraps the edit factory as the view model's Factory type so it can be injected. Callers receive
 * it through create.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts StudyRecordEditFactory to StudyRecordEditViewModel.Factory, forwarding r unchanged.
 */
public final class StudyRecordEditFactoryProvider implements StudyRecordEditViewModel.Factory {
  private final StudyRecordEditFactory factory;

  /**
   * Package-private, so instances come only from create.
   */
  StudyRecordEditFactoryProvider(StudyRecordEditFactory factory) {
    this.factory = factory;
  }

  public static Provider<StudyRecordEditViewModel.Factory> create(StudyRecordEditFactory factory) {
    // The returned provider hands out this single wrapper each time.
    return InstanceFactory.create(new StudyRecordEditFactoryProvider(factory));
  }

  @Override
  public StudyRecordEditViewModel create(int r) {
    return factory.get(r);
  }
}
