/*
 * Adapts RecordFactory to the StudyRecordCreateViewModel.Factory interface. The static create
 * wraps one adapter in an InstanceFactory, so every Provider.get returns that same adapter, and
 * create(t) delegates to factory.get(t).
 */
package jp.dalsarex.android.app.ui.record;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecordFactoryProvider implements StudyRecordCreateViewModel.Factory {
  private final RecordFactory factory;

  RecordFactoryProvider(RecordFactory factory) {
    this.factory = factory;
  }

  public static Provider<StudyRecordCreateViewModel.Factory> create(RecordFactory factory) {
    return InstanceFactory.create(new RecordFactoryProvider(factory));
  }

  @Override
  public StudyRecordCreateViewModel create(String t) {
    return factory.get(t);
  }
}
