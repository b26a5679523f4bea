/*
 * Dagger factory for LoginLauncher: get() returns a new LoginLauncher on every call through
 * newInstance, while getInstance returns one shared factory that the holder class creates on first
 * use.
 */
package jp.dalsarex.android.app.ui.walkthrough;

import dagger.internal.Factory;
public final class LoginLauncherFactory implements Factory<LoginLauncher> {
  @Override
  public LoginLauncher get() {
    return newInstance();
  }

  public static LoginLauncherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginLauncher newInstance() {
    return new LoginLauncher();
  }

  private static final class InstanceHolder {
    private static final LoginLauncherFactory INSTANCE = new LoginLauncherFactory();
  }
}
