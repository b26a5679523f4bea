/*
 * Assembles MeRepository for Dagger from five dependencies: UserApi, RecordApi, ExaminationApi,
 * StudyChallengeApi and PreferencesRepository. The factory stores one provider per dependency, and
 * get() resolves all five and passes them to newInstance, which hands them to the MeRepository
 * constructor in the same order. Every get() builds a new repository.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExaminationApi;
import jp.dalsarex.android.app.api.RecordApi;
import jp.dalsarex.android.app.api.StudyChallengeApi;
import jp.dalsarex.android.app.api.UserApi;

public final class MeRepository_Factory implements Factory<MeRepository> {
    private final Provider<UserApi> serviceProvider;

    private final Provider<RecordApi> recordsServiceProvider;

    private final Provider<ExaminationApi> examinationsServiceProvider;

    private final Provider<StudyChallengeApi> studyChallengesServiceProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Parameter order matches create and the constructor. Field names do not always echo their
     * type: serviceProvider supplies UserApi, while each other service provider supplies the API
     * named in its type.
     */
    public MeRepository_Factory(Provider<UserApi> serviceProvider, Provider<RecordApi> recordsServiceProvider, Provider<ExaminationApi> examinationsServiceProvider, Provider<StudyChallengeApi> studyChallengesServiceProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.recordsServiceProvider = recordsServiceProvider;
        this.examinationsServiceProvider = examinationsServiceProvider;
        this.studyChallengesServiceProvider = studyChallengesServiceProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static MeRepository_Factory create(Provider<UserApi> serviceProvider, Provider<RecordApi> recordsServiceProvider, Provider<ExaminationApi> examinationsServiceProvider, Provider<StudyChallengeApi> studyChallengesServiceProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new MeRepository_Factory(serviceProvider, recordsServiceProvider, examinationsServiceProvider, studyChallengesServiceProvider, preferencesRepositoryProvider);
    }

    public static MeRepository newInstance(UserApi service, RecordApi recordsService, ExaminationApi examinationsService, StudyChallengeApi studyChallengesService, PreferencesRepository preferencesRepository) {
        return new MeRepository(service, recordsService, examinationsService, studyChallengesService, preferencesRepository);
    }

    @Override
    public MeRepository get() {
        // Providers are resolved left to right on each call, so one that throws stops the build
        // before MeRepository is constructed.
        return newInstance(serviceProvider.get(), recordsServiceProvider.get(), examinationsServiceProvider.get(), studyChallengesServiceProvider.get(), preferencesRepositoryProvider.get());
    }
}
