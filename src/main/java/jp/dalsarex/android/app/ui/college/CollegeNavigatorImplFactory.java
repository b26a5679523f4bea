/*
 * Supplies CollegeNavigatorImpl objects to Dagger. One shared factory, created lazily through a
 * holder class on the first getInstance() call, builds a brand-new CollegeNavigatorImpl on every
 * get(), so no navigator is ever cached or shared.
 */
package jp.dalsarex.android.app.ui.college;

import dagger.internal.Factory;

public final class CollegeNavigatorImplFactory implements Factory<CollegeNavigatorImpl> {
  private static final class SingletonHolder {
    private static final CollegeNavigatorImplFactory instance = new CollegeNavigatorImplFactory();
  }

  public static CollegeNavigatorImplFactory getInstance() {
    return CollegeNavigatorImplFactory.SingletonHolder.instance;
  }

  public static CollegeNavigatorImpl newInstance() {
    return new CollegeNavigatorImpl();
  }

  @Override
  public CollegeNavigatorImpl get() {
    return newInstance();
  }
}
