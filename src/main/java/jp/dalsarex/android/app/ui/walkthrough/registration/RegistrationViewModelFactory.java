/*
 * Builds RegistrationAccountViewModel objects from five providers: Context, FirebaseAnalytics,
 * RegistrationRepository, PreferencesRepository and ExternalServicesRepository. The static create
 * only wraps the providers. get resolves each one on every call and forwards the results through
 * newInstance, which is the one place that fixes the constructor argument order. Apart from the
 * view model class it builds, it mirrors RegistrationFsViewModelFactory field for field and method
 * for method.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.RegistrationRepository;

public final class RegistrationViewModelFactory implements Factory<RegistrationAccountViewModel> {
    /**
     * Yields the Android Context given first to the view model. Which kind of Context it returns
     * depends on where the provider is bound.
     */
    private final Provider<Context> contextProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<RegistrationRepository> registrationRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<ExternalServicesRepository> externalServicesRepositoryProvider;

    public RegistrationViewModelFactory(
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

    public static RegistrationViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<RegistrationRepository> registrationRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<ExternalServicesRepository> externalServicesRepositoryProvider
    ) {
        return new RegistrationViewModelFactory(contextProvider, analyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
    }

    /**
     * Hands the five dependencies to the constructor unchanged and in the same order: context,
     * analytics, then the registration, preferences and external services repositories.
     */
    public static RegistrationAccountViewModel newInstance(
            Context context,
            FirebaseAnalytics analytics,
            RegistrationRepository registrationRepository,
            PreferencesRepository preferencesRepository,
            ExternalServicesRepository externalServicesRepository
    ) {
        return new RegistrationAccountViewModel(context, analytics, registrationRepository, preferencesRepository, externalServicesRepository);
    }

    @Override
    public RegistrationAccountViewModel get() {
        // Providers are queried left to right, so the context is resolved first and the external
        // services repository last. If any provider throws, no view model is created and later
        // providers are not queried.
        return newInstance(
                contextProvider.get(),
                analyticsProvider.get(),
                registrationRepositoryProvider.get(),
                preferencesRepositoryProvider.get(),
                externalServicesRepositoryProvider.get()
        );
    }
}
