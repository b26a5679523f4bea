/*
 * Builds a new SignInViewModel from a LogInRepository and a FirebaseAnalytics instance, each
 * pulled from its own Provider. The providers are stored at construction and are read only inside
 * get(). So every get() call yields a fresh view model and fetches both dependencies again at that
 * moment.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.LogInRepository;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {

    private final Provider<LogInRepository> logInRepositoryProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public SignInViewModelFactory(Provider<LogInRepository> logInRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.logInRepositoryProvider = logInRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SignInViewModelFactory create(Provider<LogInRepository> logInRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new SignInViewModelFactory(logInRepositoryProvider, analyticsProvider);
    }

    /**
     * Static path for callers that already hold both dependencies, and it touches no provider;
     * get() delegates here after resolving its providers.
     */
    public static SignInViewModel newInstance(LogInRepository logInRepository, FirebaseAnalytics firebaseAnalytics) {
        return new SignInViewModel(logInRepository, firebaseAnalytics);
    }

    @Override
    public SignInViewModel get() {
        return newInstance(this.logInRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
