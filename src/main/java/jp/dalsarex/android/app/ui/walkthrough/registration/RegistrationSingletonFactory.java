package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.internal.Factory;

/**
 * create() always returns the single shared factory, but get() still builds a new navigator on
 * every call.
 */
public final class RegistrationSingletonFactory implements Factory<RegistrationDesiredDepartmentNavigator> {
    public static RegistrationSingletonFactory create() {
        return RegistrationSingletonFactory.SingletonHolder.INSTANCE;
    }

    public static RegistrationDesiredDepartmentNavigator newInstance() {
        return new RegistrationDesiredDepartmentNavigator();
    }

    @Override
    public RegistrationDesiredDepartmentNavigator get() {
        return newInstance();
    }

    /**
     * The holder class delays building INSTANCE until create() first reads it. Java class
     * initialization makes that first build thread-safe.
     */
    private static final class SingletonHolder {
        private static final RegistrationSingletonFactory INSTANCE = new RegistrationSingletonFactory();
    }
}
