/*
 * Adapts FsScheduleListPresenterFactory to FsScheduleListViewModel.Builder. create wraps one
 * builder in a Provider, and each Builder.create call forwards its string to createPresenter,
 * which returns a new view model.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes createPresenter through FsScheduleListViewModel.Builder.
 */
public final class FsScheduleListPresenterBuilderFactory implements FsScheduleListViewModel.Builder {

    private final FsScheduleListPresenterFactory presenterFactory;

    /**
     * Package-private, so code outside this package obtains a builder only through create.
     */
    FsScheduleListPresenterBuilderFactory(FsScheduleListPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsScheduleListViewModel.Builder> create(FsScheduleListPresenterFactory presenterFactory) {
        // InstanceFactory returns this same builder from every get().
        return InstanceFactory.create(new FsScheduleListPresenterBuilderFactory(presenterFactory));
    }

    @Override
    public FsScheduleListViewModel create(String arg0) {
        return presenterFactory.createPresenter(arg0);
    }
}
