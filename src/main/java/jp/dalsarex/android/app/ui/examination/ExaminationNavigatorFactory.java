/*
 * Supplies ExaminationNavigator objects to Dagger. One shared factory is created lazily through
 * the holder class idiom and returned by getInstance, but each call to get() constructs a new
 * navigator, so nothing is cached between calls.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.internal.Factory;

public final class ExaminationNavigatorFactory implements Factory<ExaminationNavigator> {
  private static final class SingletonHolder {
    private static final ExaminationNavigatorFactory INSTANCE = new ExaminationNavigatorFactory();
  }

  public static ExaminationNavigatorFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ExaminationNavigator createInstance() {
    return new ExaminationNavigator();
  }

  @Override
  public ExaminationNavigator get() {
    return createInstance();
  }
}
