/*
 * Implements ExaminationResultInputViewModel.Factory by passing the caller's SavedStateHandle to
 * ExaminationResultInputViewModelProvider, which adds the repositories. provide wraps a single new
 * adapter in a Dagger Provider, so every get on that Provider returns the same adapter.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class ExaminationResultInputViewModelAssistedFactory implements
    ExaminationResultInputViewModel.Factory {
  private final ExaminationResultInputViewModelProvider factory;

  ExaminationResultInputViewModelAssistedFactory(
      ExaminationResultInputViewModelProvider factory) {
    this.factory = factory;
  }

  public static Provider<ExaminationResultInputViewModel.Factory> provide(
      ExaminationResultInputViewModelProvider factory) {
    return InstanceFactory.create(new ExaminationResultInputViewModelAssistedFactory(factory));
  }

  @Override
  public ExaminationResultInputViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }
}
