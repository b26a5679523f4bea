/*
 * Adapts TimePresenterFactory to StudyLogTimeViewModel.Factory. create forwards masterUsername to
 * factory.get, and createProvider wraps one adapter in Dagger's InstanceFactory, which returns
 * that same adapter on every get.
 */
package jp.dalsarex.android.app.ui.report.log;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TimePresenterFactoryImpl implements StudyLogTimeViewModel.Factory {
    private final TimePresenterFactory factory;

    TimePresenterFactoryImpl(TimePresenterFactory factory) {
        this.factory = (factory);
    }

    @Override
    public StudyLogTimeViewModel create(String masterUsername) {
        return factory.get(masterUsername);
    }

    public static Provider<StudyLogTimeViewModel.Factory> createProvider(TimePresenterFactory factory) {
        return InstanceFactory.create(new TimePresenterFactoryImpl(factory));
    }
}
