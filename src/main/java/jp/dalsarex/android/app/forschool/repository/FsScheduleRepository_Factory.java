/*
 * Dagger factory for FsScheduleRepository that holds a provider of ForSchoolScheduleApi. Each
 * get() fetches the API from the provider at that moment and hands it to newInstance, so every
 * call builds a fresh repository.
 */
package jp.dalsarex.android.app.forschool.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ForSchoolScheduleApi;

public final class FsScheduleRepository_Factory implements Factory<FsScheduleRepository> {
    private final Provider<ForSchoolScheduleApi> provider;

    public FsScheduleRepository_Factory(Provider<ForSchoolScheduleApi> provider) {
        this.provider = provider;
    }

    public static FsScheduleRepository_Factory create(Provider<ForSchoolScheduleApi> provider) {
        return new FsScheduleRepository_Factory(provider);
    }

    /**
     * Calls the constructor directly, so a repository can be built from an API already in hand.
     */
    public static FsScheduleRepository newInstance(ForSchoolScheduleApi impl) {
        return new FsScheduleRepository(impl);
    }

    @Override
    public FsScheduleRepository get() {
        return newInstance(provider.get());
    }
}
