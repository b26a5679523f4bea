package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyAchievementsApi;

/**
 * A new StudyAchievementsRepository is built on every get(). The StudyAchievementsApi is fetched
 * from the provider only then.
 */
public final class ScheduleFactory implements Factory<StudyAchievementsRepository> {
    private final Provider<StudyAchievementsApi> provider;

    public ScheduleFactory(Provider<StudyAchievementsApi> provider) {
        this.provider = provider;
    }

    public static ScheduleFactory create(Provider<StudyAchievementsApi> provider) {
        return new ScheduleFactory(provider);
    }

    public static StudyAchievementsRepository newInstance(StudyAchievementsApi impl) {
        return new StudyAchievementsRepository(impl);
    }

    @Override
    public StudyAchievementsRepository get() {
        return newInstance(provider.get());
    }
}
