/*
 * Supplies FaqNavigator instances. create returns one shared factory, held in a lazily loaded
 * holder class, while get and newInstance build a new navigator on every call.
 */
package jp.dalsarex.android.app.ui.help;

import dagger.internal.Factory;

public final class FaqNavigatorFactory implements Factory<FaqNavigator> {
  @Override
  public FaqNavigator get() {
    return newInstance();
  }

  public static FaqNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqNavigator newInstance() {
    return new FaqNavigator();
  }

  private static final class InstanceHolder {
    private static final FaqNavigatorFactory INSTANCE = new FaqNavigatorFactory();
  }
}
