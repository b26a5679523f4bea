package jp.dalsarex.android.app.ui.report.log;

import f.b.e_2;

import g.a.a;

/**
 * Adapts AllocationPresenterFactory to StudyLogAllocationViewModel.Factory by forwarding create to
 * get.
 */
public final class AllocationPresenterFactoryImpl implements StudyLogAllocationViewModel.Factory {
    private final AllocationPresenterFactory factory;

    AllocationPresenterFactoryImpl(AllocationPresenterFactory factory) {
        this.factory = (factory);
    }

    @Override
    public StudyLogAllocationViewModel create(String masterUsername) {
        return factory.get(masterUsername);
    }

    /**
     * Each call wraps a new adapter around the given factory.
     */
    public static a<StudyLogAllocationViewModel.Factory> createProvider(AllocationPresenterFactory factory) {
        return e_2.a(new AllocationPresenterFactoryImpl(factory));
    }
}
