/*
 * Supplies ReportActivityLauncher objects through Dagger's Factory interface: a single lazily
 * created factory is shared, and every get or newInstance call returns a new launcher that needs
 * no arguments.
 */
package jp.dalsarex.android.app.presentation.reports;

import dagger.internal.Factory;

public final class ReportActivityLauncherFactory implements Factory<ReportActivityLauncher> {

  @Override
  public ReportActivityLauncher get() {
    return newInstance();
  }

  public static ReportActivityLauncherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The nested class delays creation until getInstance first runs; JVM class initialization
   * guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final ReportActivityLauncherFactory INSTANCE = new ReportActivityLauncherFactory();
  }

  public static ReportActivityLauncher newInstance() {
    return new ReportActivityLauncher();
  }
}
