package jp.dalsarex.android.app.ui.college;

import f.b.e_2;

import java.util.List;

/**
 * Adapts CollegeSelectorFactory to PresenterFactory and forwards the list unchanged. The
 * constructor is package-private, so outside code goes through createProvider.
 */
public final class CollegeSelectorFactoryProvider implements CollegeListViewModel.PresenterFactory {
  private final CollegeSelectorFactory factory;

  CollegeSelectorFactoryProvider(CollegeSelectorFactory paramCollegeSelectorFactory) {
    factory = paramCollegeSelectorFactory;
  }

  public static g.a.a<CollegeListViewModel.PresenterFactory> createProvider(CollegeSelectorFactory paramCollegeSelectorFactory) {
    return e_2.a(new CollegeSelectorFactoryProvider(paramCollegeSelectorFactory));
  }

  @Override
  public CollegeListViewModel createPresenter(List<String> paramList) {
    return factory.createPresenter(paramList);
  }
}
