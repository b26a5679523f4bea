/*
 * Adapts ListPresenterFactory to StudyLogListViewModel.Factory. create forwards masterUsername to
 * factory.get, and createProvider wraps one adapter in Dagger's InstanceFactory, which returns
 * that same adapter on every get.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListPresenterFactoryImpl implements StudyLogListViewModel.Factory {
    private final ListPresenterFactory factory;

    ListPresenterFactoryImpl(ListPresenterFactory factory) {
        this.factory = (factory);
    }

    @Override
    public StudyLogListViewModel create(String masterUsername) {
        return factory.get(masterUsername);
    }

    public static Provider<StudyLogListViewModel.Factory> createProvider(ListPresenterFactory factory) {
        return InstanceFactory.create(new ListPresenterFactoryImpl(factory));
    }
}
