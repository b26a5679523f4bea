/*
 * Builds FsStudyRecordCommunicationViewModel instances that combine two arguments supplied at run
 * time with two injected dependencies. The caller passes the int and String for each screen, while
 * the remote source and PreferencesRepository come from providers queried on every createPresenter
 * call. newInstance fixes the constructor order as int, String, remote source, preferences.
 */
package jp.dalsarex.android.app.forschool.record;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.FsStudyRecordRemoteSource;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class FsStudyRecordCommunicationPresenterFactory {

    /**
     * Supplies the FsStudyRecordRemoteSource passed third to the view model.
     */
    private final Provider<FsStudyRecordRemoteSource> presenterProvider;
    /**
     * Supplies the PreferencesRepository passed fourth to the view model.
     */
    private final Provider<PreferencesRepository> loggerProvider;

    public FsStudyRecordCommunicationPresenterFactory(
            Provider<FsStudyRecordRemoteSource> presenterProvider,
            Provider<PreferencesRepository> loggerProvider) {
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
    }

    public static FsStudyRecordCommunicationPresenterFactory create(
            Provider<FsStudyRecordRemoteSource> presenterProvider,
            Provider<PreferencesRepository> loggerProvider) {
        return new FsStudyRecordCommunicationPresenterFactory(
                presenterProvider,
                loggerProvider);
    }

    public static FsStudyRecordCommunicationViewModel newInstance(
            int arg1,
            String arg2,
            FsStudyRecordRemoteSource arg3,
            PreferencesRepository arg4) {
        return new FsStudyRecordCommunicationViewModel(arg1, arg2, arg3, arg4);
    }

    public FsStudyRecordCommunicationViewModel createPresenter(int arg1, String arg2) {
        // Both providers are read on each call, so two view models get whatever the providers
        // return at their own creation time.
        return newInstance(arg1, arg2, presenterProvider.get(), loggerProvider.get());
    }
}
