/*
 * Dagger factory for StudyLogNavigatorImpl, which needs no dependencies; get and createInstance
 * each return a new navigator.
 */
package jp.dalsarex.android.app.ui.report;

public final class StudyLogNavigatorImplFactory implements dagger.internal.Factory<StudyLogNavigatorImpl> {

    /**
     * The holder defers creating the single shared factory until getInstance is first called.
     */
    private static final class InstanceHolder {
        private static final StudyLogNavigatorImplFactory instance =
                new StudyLogNavigatorImplFactory();
    }

    public static StudyLogNavigatorImplFactory getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public StudyLogNavigatorImpl get() {
        return createInstance();
    }

    public static StudyLogNavigatorImpl createInstance() {
        return new StudyLogNavigatorImpl();
    }
}
