/*
 * A Dagger factory for ChallengeNavigatorImpl with no dependencies, so each get builds a new
 * instance through newInstance. The factory itself is a single instance held in a nested class,
 * which the JVM creates on the first getInstance call.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.Factory;

public final class ChallengeNavigatorImplFactory implements Factory<ChallengeNavigatorImpl> {
  private static final class InstanceHolder {
    private static final ChallengeNavigatorImplFactory INSTANCE = new ChallengeNavigatorImplFactory();
  }

  @Override
  public ChallengeNavigatorImpl get() {
    return newInstance();
  }

  public static ChallengeNavigatorImplFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeNavigatorImpl newInstance() {
    return new ChallengeNavigatorImpl();
  }
}
