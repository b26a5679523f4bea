/*
 * Supplies StudyAchievementsRepository to the Dagger graph from a StudyAchievementsApi provider.
 * The constructor and create() just keep the provider, and get() feeds its current result into
 * newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyAchievementsApi;

/**
 * A new StudyAchievementsRepository is built on every get(). The StudyAchievementsApi is fetched
 * from the provider only then.
 */
public final class StudyAchievementsRepository_Factory implements Factory<StudyAchievementsRepository> {
    private final Provider<StudyAchievementsApi> provider;

    public StudyAchievementsRepository_Factory(Provider<StudyAchievementsApi> provider) {
        this.provider = provider;
    }

    public static StudyAchievementsRepository_Factory create(Provider<StudyAchievementsApi> provider) {
        return new StudyAchievementsRepository_Factory(provider);
    }

    /**
     * Callable without the factory, building the repository from an API the caller supplies. Each
     * call returns a new object.
     */
    public static StudyAchievementsRepository newInstance(StudyAchievementsApi impl) {
        return new StudyAchievementsRepository(impl);
    }

    @Override
    public StudyAchievementsRepository get() {
        return newInstance(provider.get());
    }
}
