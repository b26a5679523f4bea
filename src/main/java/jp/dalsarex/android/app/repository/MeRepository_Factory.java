package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExaminationApi;
import jp.dalsarex.android.app.api.RecordApi;
import jp.dalsarex.android.app.api.StudyChallengeApi;
import jp.dalsarex.android.app.api.UserApi;

/**
 * Combines four API providers and the preferences provider into one MeRepository. Nothing is
 * resolved until get() runs.
 */
public final class MeRepository_Factory implements Factory<MeRepository> {
    private final Provider<UserApi> settingsProvider;

    private final Provider<RecordApi> courseProvider;

    private final Provider<ExaminationApi> examProvider;

    private final Provider<StudyChallengeApi> scheduleProvider;

    private final Provider<PreferencesRepository> sessionProvider;

    public MeRepository_Factory(Provider<UserApi> settingsProvider, Provider<RecordApi> courseProvider, Provider<ExaminationApi> examProvider, Provider<StudyChallengeApi> scheduleProvider, Provider<PreferencesRepository> sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.courseProvider = courseProvider;
        this.examProvider = examProvider;
        this.scheduleProvider = scheduleProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MeRepository_Factory create(Provider<UserApi> settingsProvider, Provider<RecordApi> courseProvider, Provider<ExaminationApi> examProvider, Provider<StudyChallengeApi> scheduleProvider, Provider<PreferencesRepository> sessionProvider) {
        return new MeRepository_Factory(settingsProvider, courseProvider, examProvider, scheduleProvider, sessionProvider);
    }

    /**
     * For callers that already hold all five dependencies. Argument order must match the
     * MeRepository constructor, and the distinct parameter types catch swaps.
     */
    public static MeRepository newInstance(UserApi settingsApi, RecordApi courseApi, ExaminationApi examApi, StudyChallengeApi scheduleApi, PreferencesRepository session) {
        return new MeRepository(settingsApi, courseApi, examApi, scheduleApi, session);
    }

    @Override
    public MeRepository get() {
        // Providers are called in parameter order, once each per get(), so every MeRepository
        // receives what they return at that moment.
        return newInstance(settingsProvider.get(), courseProvider.get(), examProvider.get(), scheduleProvider.get(), sessionProvider.get());
    }
}
