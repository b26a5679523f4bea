/*
 * Supplies TimelineRouterImpl objects through Dagger's Factory interface: one lazily created
 * factory is shared by all callers, and each get or newInstance call returns a new router built
 * without arguments.
 */
package jp.dalsarex.android.app.presentation.timeline;

import dagger.internal.Factory;

public final class TimelineFactory implements Factory<TimelineRouterImpl> {

  @Override
  public TimelineRouterImpl get() {
    return newInstance();
  }

  public static TimelineFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first getInstance call, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TimelineFactory INSTANCE = new TimelineFactory();
  }

  public static TimelineRouterImpl newInstance() {
    return new TimelineRouterImpl();
  }
}
