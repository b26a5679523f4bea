/*
 * Adapts FsScheduleProgressPresenterFactory to FsScheduleProgressViewModel.Factory by passing the
 * single String argument straight to createPresenter. create wraps one adapter in an
 * InstanceFactory, so the returned Provider always gives back that same adapter.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FsScheduleProgressPresenterBuilderFactory implements FsScheduleProgressViewModel.Factory {

    private final FsScheduleProgressPresenterFactory presenterFactory;

    FsScheduleProgressPresenterBuilderFactory(FsScheduleProgressPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsScheduleProgressViewModel.Factory> create(FsScheduleProgressPresenterFactory presenterFactory) {
        return InstanceFactory.create(new FsScheduleProgressPresenterBuilderFactory(presenterFactory));
    }

    @Override
    public FsScheduleProgressViewModel create(String arg0) {
        // arg0 becomes the first FsScheduleProgressViewModel constructor argument.
        return presenterFactory.createPresenter(arg0);
    }
}
