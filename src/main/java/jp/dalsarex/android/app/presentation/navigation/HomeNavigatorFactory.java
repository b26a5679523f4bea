/*
 * Supplies HomeNavigator objects through Dagger's Factory interface: one shared factory instance
 * serves every caller, while each get or newInstance call builds a new navigator that needs no
 * dependencies.
 */
package jp.dalsarex.android.app.presentation.navigation;

import dagger.internal.Factory;

public final class HomeNavigatorFactory implements Factory<HomeNavigator> {

  @Override
  public HomeNavigator get() {
    return newInstance();
  }

  public static HomeNavigatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: INSTANCE is built only when getInstance first touches this class, and JVM class
   * initialization makes that lazy creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final HomeNavigatorFactory INSTANCE = new HomeNavigatorFactory();
  }

  public static HomeNavigator newInstance() {
    return new HomeNavigator();
  }
}
