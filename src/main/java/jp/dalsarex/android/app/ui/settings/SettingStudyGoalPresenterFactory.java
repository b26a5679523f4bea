package jp.dalsarex.android.app.ui.settings;

import dagger.internal.Factory;
public final class SettingStudyGoalPresenterFactory implements Factory<SettingNavigator> {
    @Override
    public SettingNavigator get() {
        // Every call builds a fresh SettingNavigator; nothing is cached.
        return newInstance();
    }

    /**
     * The JVM creates this single instance lazily and thread-safely on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final SettingStudyGoalPresenterFactory instance = new SettingStudyGoalPresenterFactory();
    }

    public static SettingStudyGoalPresenterFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SettingNavigator newInstance() {
        return new SettingNavigator();
    }
}
