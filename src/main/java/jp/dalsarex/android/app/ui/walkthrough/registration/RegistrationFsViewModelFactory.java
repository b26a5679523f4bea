/*
 * Builds RegistrationFsAccountViewModel objects from five providers: Context, FirebaseAnalytics,
 * RegistrationRepository, PreferencesRepository and ExternalServicesRepository. The static create
 * wraps the providers without resolving them. get resolves all five on each call and forwards them
 * through newInstance, which fixes the constructor argument order. Its fields, constructor and
 * methods match RegistrationViewModelFactory one for one and differ only in the view model class
 * they build.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.RegistrationRepository;

public final class RegistrationFsViewModelFactory implements Factory<RegistrationFsAccountViewModel> {
    /**
     * Yields the Android Context passed first to the view model. Which kind of Context it is
     * depends on where the provider is bound.
     */
    private final Provider<Context> contextProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<RegistrationRepository> registrationRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<ExternalServicesRepository> externalServicesRepositoryProvider;

    public RegistrationFsViewModelFactory(
            Provider<Context> contextProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<ExternalServicesRepository> externalServicesRepositoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.externalServicesRepositoryProvider = externalServicesRepositoryProvider;
    }

    public static RegistrationFsViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<ExternalServicesRepository> externalServicesRepositoryProvider
    ) {
        return new RegistrationFsViewModelFactory(contextProvider, analyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
    }

    /**
     * Passes its arguments to the constructor unchanged and in the same order: context, analytics,
     * then the registration, preferences and external services repositories.
     */
    public static RegistrationFsAccountViewModel newInstance(
            Context context,
            FirebaseAnalytics analytics,
            RegistrationRepository registrationRepository,
            PreferencesRepository preferencesRepository,
            ExternalServicesRepository externalServicesRepository
    ) {
        return new RegistrationFsAccountViewModel(context, analytics, registrationRepository, preferencesRepository, externalServicesRepository);
    }

    @Override
    public RegistrationFsAccountViewModel get() {
        // Arguments are evaluated left to right, so the context provider is queried first and the
        // external services provider last. An exception from any provider stops construction
        // before the view model exists.
        return newInstance(
                contextProvider.get(),
                analyticsProvider.get(),
                registrationRepositoryProvider.get(),
                preferencesRepositoryProvider.get(),
                externalServicesRepositoryProvider.get()
        );
    }
}
