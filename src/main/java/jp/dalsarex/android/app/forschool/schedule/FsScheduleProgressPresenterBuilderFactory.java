package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes createPresenter through FsScheduleListViewModel.Builder.
 */
public final class FsScheduleProgressPresenterBuilderFactory implements FsScheduleListViewModel.Builder {

    private final FsScheduleProgressPresenterFactory presenterFactory;

    FsScheduleProgressPresenterBuilderFactory(FsScheduleProgressPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsScheduleListViewModel.Builder> create(FsScheduleProgressPresenterFactory presenterFactory) {
        // InstanceFactory returns this same builder from every get().
        return InstanceFactory.create(new FsScheduleProgressPresenterBuilderFactory(presenterFactory));
    }

    @Override
    public FsScheduleListViewModel create(String arg0) {
        return presenterFactory.createPresenter(arg0);
    }
}
