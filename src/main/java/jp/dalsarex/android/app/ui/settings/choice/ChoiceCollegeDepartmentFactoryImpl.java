/*
 * Adapts a ChoiceCollegeDepartmentViewModelCreator to the ChoiceCollegeDepartmentViewModelFactory
 * interface. A caller holding only a school id gets a view model whose other dependencies come
 * from the creator's providers.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChoiceCollegeDepartmentFactoryImpl
    implements ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory {
  private final ChoiceCollegeDepartmentViewModelCreator factory;

  ChoiceCollegeDepartmentFactoryImpl(final ChoiceCollegeDepartmentViewModelCreator factory) {
    this.factory = factory;
  }

  public static Provider<ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory> provide(
      ChoiceCollegeDepartmentViewModelCreator factory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new ChoiceCollegeDepartmentFactoryImpl(factory));
  }

  @Override
  public ChoiceCollegeDepartmentViewModel create(int schoolId) {
    return factory.createViewModel(schoolId);
  }
}
