/*
 * Turns a StudyUnitsApi provider into a Dagger factory for StudyUnitsRepository. The constructor
 * and create() only store it, and get() resolves it and delegates to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyUnitsApi;

/**
 * Each get() yields a separate StudyUnitsRepository, resolving the StudyUnitsApi provider only at
 * call time.
 */
public final class StudyUnitsRepository_Factory implements Factory<StudyUnitsRepository> {
    private final Provider<StudyUnitsApi> provider;

    public StudyUnitsRepository_Factory(Provider<StudyUnitsApi> provider) {
        this.provider = provider;
    }

    public static StudyUnitsRepository_Factory create(Provider<StudyUnitsApi> provider) {
        return new StudyUnitsRepository_Factory(provider);
    }

    /**
     * Creates the repository directly from a supplied StudyUnitsApi, without touching any
     * provider.
     */
    public static StudyUnitsRepository newInstance(StudyUnitsApi impl) {
        return new StudyUnitsRepository(impl);
    }

    @Override
    public StudyUnitsRepository get() {
        return newInstance(provider.get());
    }
}
