/*
 * Adapts FsStudyRecordCommunicationPresenterFactory to the ViewModelFactory interface the activity
 * expects. The int and String pass straight through to createPresenter. create wraps one adapter
 * in an InstanceFactory, so every get on the returned Provider hands back that same adapter rather
 * than a new one.
 */
package jp.dalsarex.android.app.forschool.record;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FsStudyRecordCommunicationBuilderFactory implements FsStudyRecordCommunicationViewModel.ViewModelFactory {

    private final FsStudyRecordCommunicationPresenterFactory presenterFactory;

    FsStudyRecordCommunicationBuilderFactory(FsStudyRecordCommunicationPresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public static Provider<FsStudyRecordCommunicationViewModel.ViewModelFactory> create(FsStudyRecordCommunicationPresenterFactory presenterFactory) {
        return InstanceFactory.create(new FsStudyRecordCommunicationBuilderFactory(presenterFactory));
    }

    @Override
    public FsStudyRecordCommunicationViewModel create(int arg0, String arg1) {
        return presenterFactory.createPresenter(arg0, arg1);
    }
}
