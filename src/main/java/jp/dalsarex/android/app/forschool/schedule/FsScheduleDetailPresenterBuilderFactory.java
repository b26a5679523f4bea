/*
 * Adapts FsScheduleDetailPresenterFactory to FsScheduleDetailViewModelFactory by forwarding both
 * String arguments unchanged to createPresenter. create wraps a single adapter in an
 * InstanceFactory, so each get on that Provider returns the same object.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FsScheduleDetailPresenterBuilderFactory implements FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory {

    private final FsScheduleDetailPresenterFactory presenterFactory;

    FsScheduleDetailPresenterBuilderFactory(FsScheduleDetailPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory> create(FsScheduleDetailPresenterFactory presenterFactory) {
        return InstanceFactory.create(new FsScheduleDetailPresenterBuilderFactory(presenterFactory));
    }

    @Override
    public FsScheduleDetailViewModel create(String arg0, String arg1) {
        // The argument order is kept, so arg0 becomes the first view model constructor argument.
        return presenterFactory.createPresenter(arg0, arg1);
    }
}
