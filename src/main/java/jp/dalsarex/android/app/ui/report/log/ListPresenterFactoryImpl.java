package jp.dalsarex.android.app.ui.report.log;

import f.b.e_2;

import g.a.a;

/**
 * Adapts ListPresenterFactory to StudyLogListViewModel.Factory by forwarding create to get.
 */
public final class ListPresenterFactoryImpl implements StudyLogListViewModel.Factory {
    private final ListPresenterFactory factory;

    ListPresenterFactoryImpl(ListPresenterFactory factory) {
        this.factory = (factory);
    }

    @Override
    public StudyLogListViewModel create(String masterUsername) {
        return factory.get(masterUsername);
    }

    /**
     * Each call wraps a new adapter around the given factory.
     */
    public static a<StudyLogListViewModel.Factory> createProvider(ListPresenterFactory factory) {
        return e_2.a(new ListPresenterFactoryImpl(factory));
    }
}
