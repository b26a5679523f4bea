/*
 * Adapts CollegeSelectorFactory to the CollegeListViewModel.PresenterFactory interface:
 * create(list) forwards to createPresenter. createProvider wraps a single adapter in an
 * InstanceFactory, so every Provider.get() returns that same adapter object.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.internal.InstanceFactory;

import java.util.List;

public final class CollegeSelectorFactoryProvider implements CollegeListViewModel.PresenterFactory {
  private final CollegeSelectorFactory factory;

  CollegeSelectorFactoryProvider(CollegeSelectorFactory paramCollegeSelectorFactory) {
    factory = paramCollegeSelectorFactory;
  }

  public static javax.inject.Provider<CollegeListViewModel.PresenterFactory> createProvider(CollegeSelectorFactory paramCollegeSelectorFactory) {
    return InstanceFactory.create(new CollegeSelectorFactoryProvider(paramCollegeSelectorFactory));
  }

  @Override
  public CollegeListViewModel create(List<String> paramList) {
    return factory.createPresenter(paramList);
  }
}
