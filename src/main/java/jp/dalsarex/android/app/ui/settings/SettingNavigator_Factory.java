/*
 * Supplies SettingNavigator objects to Dagger: get and newInstance build a fresh navigator on
 * every call, while getInstance hands out one shared factory.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.internal.Factory;
public final class SettingNavigator_Factory implements Factory<SettingNavigator> {
    @Override
    public SettingNavigator get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder only on the first getInstance call, creating the shared
     * factory lazily and once.
     */
    private static final class InstanceHolder {
        private static final SettingNavigator_Factory instance = new SettingNavigator_Factory();
    }

    public static SettingNavigator_Factory getInstance() {
        return InstanceHolder.instance;
    }

    public static SettingNavigator newInstance() {
        return new SettingNavigator();
    }
}
