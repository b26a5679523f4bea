/*
 * Supplies a new FsStudyRecordRemoteSource on each get, handing it the TimelineApi the provider
 * returns at that moment. The constructor and create only keep the provider, and newInstance
 * builds one from an API object the caller already holds.
 */
package jp.dalsarex.android.app.forschool;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.TimelineApi;

public final class FsStudyRecordRemoteSourceFactory implements Factory<FsStudyRecordRemoteSource> {

    private final Provider<TimelineApi> dataProvider;

    public FsStudyRecordRemoteSourceFactory(Provider<TimelineApi> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static FsStudyRecordRemoteSourceFactory create(Provider<TimelineApi> dataProvider) {
        return new FsStudyRecordRemoteSourceFactory(dataProvider);
    }

    public static FsStudyRecordRemoteSource newInstance(TimelineApi dataProvider) {
        return new FsStudyRecordRemoteSource(dataProvider);
    }

    @Override
    public FsStudyRecordRemoteSource get() {
        // Each call builds a separate remote source even when the provider returns the same
        // TimelineApi.
        return newInstance(dataProvider.get());
    }
}
