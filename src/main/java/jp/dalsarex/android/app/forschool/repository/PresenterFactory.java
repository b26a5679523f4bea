package jp.dalsarex.android.app.forschool.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ForSchoolScheduleApi;

/**
 * Every get() builds a new FsScheduleRepository. The API is taken from the provider only at that
 * point, not when this factory is constructed.
 */
public final class PresenterFactory implements Factory<FsScheduleRepository> {
    private final Provider<ForSchoolScheduleApi> provider;

    public PresenterFactory(Provider<ForSchoolScheduleApi> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<ForSchoolScheduleApi> provider) {
        return new PresenterFactory(provider);
    }

    public static FsScheduleRepository newInstance(ForSchoolScheduleApi impl) {
        return new FsScheduleRepository(impl);
    }

    @Override
    public FsScheduleRepository get() {
        return newInstance(provider.get());
    }
}
