/*
 * Holds one FsScheduleEditPresenterFactory and forwards both String arguments to it unchanged.
 * create wraps a single instance in an InstanceFactory, so every get on the returned Provider
 * yields that same adapter, and the edit and create fragments can both receive this Factory type.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes createPresenter through FsScheduleInputViewModel.Factory.
 */
public final class FsScheduleEditPresenterBuilderFactory implements FsScheduleInputViewModel.Factory {

    private final FsScheduleEditPresenterFactory presenterFactory;

    FsScheduleEditPresenterBuilderFactory(FsScheduleEditPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsScheduleInputViewModel.Factory> create(FsScheduleEditPresenterFactory presenterFactory) {
        return InstanceFactory.create(new FsScheduleEditPresenterBuilderFactory(presenterFactory));
    }

    @Override
    public FsScheduleInputViewModel create(String arg0, String arg1) {
        // arg0 and arg1 keep their positions as the first two FsScheduleInputViewModel constructor
        // arguments.
        return presenterFactory.createPresenter(arg0, arg1);
    }
}
