/*
 * Supplies RegistrationDesiredDepartmentNavigator objects. The factory itself is a single shared
 * instance, but get still constructs a new navigator on every call.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.internal.Factory;

public final class RegistrationDesiredDepartmentNavigatorFactory implements Factory<RegistrationDesiredDepartmentNavigator> {
    public static RegistrationDesiredDepartmentNavigatorFactory create() {
        return RegistrationDesiredDepartmentNavigatorFactory.SingletonHolder.INSTANCE;
    }

    public static RegistrationDesiredDepartmentNavigator newInstance() {
        return new RegistrationDesiredDepartmentNavigator();
    }

    @Override
    public RegistrationDesiredDepartmentNavigator get() {
        return newInstance();
    }

    /**
     * The holder delays creating the shared factory until create first touches it. This relies on
     * class initialization, which the JVM runs only once even under concurrent access.
     */
    private static final class SingletonHolder {
        private static final RegistrationDesiredDepartmentNavigatorFactory INSTANCE = new RegistrationDesiredDepartmentNavigatorFactory();
    }
}
