/*
 * Adapts AllocationPresenterFactory to StudyLogAllocationViewModel.Factory. create forwards
 * masterUsername to factory.get, and createProvider wraps a single adapter in Dagger's
 * InstanceFactory, whose get returns that same adapter every time.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AllocationPresenterFactoryImpl implements StudyLogAllocationViewModel.Factory {
    private final AllocationPresenterFactory factory;

    AllocationPresenterFactoryImpl(AllocationPresenterFactory factory) {
        this.factory = (factory);
    }

    @Override
    public StudyLogAllocationViewModel create(String masterUsername) {
        return factory.get(masterUsername);
    }

    public static Provider<StudyLogAllocationViewModel.Factory> createProvider(AllocationPresenterFactory factory) {
        return InstanceFactory.create(new AllocationPresenterFactoryImpl(factory));
    }
}
