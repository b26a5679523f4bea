/*
 * Adapts a StudyGoalsApi provider into a Dagger factory for StudyGoalsRepository. The constructor
 * and create() do nothing but store the provider, and get() delegates to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyGoalsApi;

/**
 * Creates a new StudyGoalsRepository per get(), resolving the StudyGoalsApi provider only at that
 * point.
 */
public final class StudyGoalsRepository_Factory implements Factory<StudyGoalsRepository> {
    private final Provider<StudyGoalsApi> provider;

    public StudyGoalsRepository_Factory(Provider<StudyGoalsApi> provider) {
        this.provider = provider;
    }

    public static StudyGoalsRepository_Factory create(Provider<StudyGoalsApi> provider) {
        return new StudyGoalsRepository_Factory(provider);
    }

    /**
     * Skips the provider, so code that already holds a StudyGoalsApi can build the repository
     * without the factory.
     */
    public static StudyGoalsRepository newInstance(StudyGoalsApi impl) {
        return new StudyGoalsRepository(impl);
    }

    @Override
    public StudyGoalsRepository get() {
        return newInstance(provider.get());
    }
}
