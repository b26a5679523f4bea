package jp.dalsarex.android.app.ui.record;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts TimerFactory to StudyRecordEditViewModel.Factory, forwarding r unchanged.
 */
public final class TimerFactoryProvider implements StudyRecordEditViewModel.Factory {
  private final TimerFactory factory;

  TimerFactoryProvider(TimerFactory factory) {
    this.factory = factory;
  }

  public static Provider<StudyRecordEditViewModel.Factory> create(TimerFactory factory) {
    // The returned provider yields this single adapter instance every time.
    return InstanceFactory.create(new TimerFactoryProvider(factory));
  }

  @Override
  public StudyRecordEditViewModel create(int r) {
    return factory.get(r);
  }
}
