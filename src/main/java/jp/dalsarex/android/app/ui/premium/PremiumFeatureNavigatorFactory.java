/*
 * Dagger factory for PremiumFeatureNavigator, which has no dependencies. The factory itself is a
 * single lazily created instance held by InstanceHolder. Both get and the static create build a
 * new navigator on every call, so the factory never caches one.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.internal.Factory;

public final class PremiumFeatureNavigatorFactory implements Factory<PremiumFeatureNavigator> {
  @Override
  public PremiumFeatureNavigator get() {
    return create();
  }

  public static PremiumFeatureNavigatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumFeatureNavigator create() {
    return new PremiumFeatureNavigator();
  }

  private static final class InstanceHolder {
    private static final PremiumFeatureNavigatorFactory INSTANCE = new PremiumFeatureNavigatorFactory();
  }
}
