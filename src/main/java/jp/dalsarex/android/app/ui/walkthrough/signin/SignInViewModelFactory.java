package jp.dalsarex.android.app.ui.walkthrough.signin;

import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.LogInRepository;

/**
 * Holds providers rather than instances: each get() reads both providers and builds a new
 * SignInViewModel.
 */
public final class SignInViewModelFactory implements d_2<SignInViewModel> {

    private final a<LogInRepository> logInRepositoryProvider;

    private final a<FirebaseAnalytics> analyticsProvider;

    public SignInViewModelFactory(a<LogInRepository> logInRepositoryProvider, a<FirebaseAnalytics> analyticsProvider) {
        this.logInRepositoryProvider = logInRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SignInViewModelFactory create(a<LogInRepository> logInRepositoryProvider, a<FirebaseAnalytics> analyticsProvider) {
        return new SignInViewModelFactory(logInRepositoryProvider, analyticsProvider);
    }

    /**
     * The argument order is repository, then analytics. The constructor and create use the same
     * order.
     */
    public static SignInViewModel newInstance(LogInRepository logInRepository, FirebaseAnalytics firebaseAnalytics) {
        return new SignInViewModel(logInRepository, firebaseAnalytics);
    }

    @Override
    public SignInViewModel get() {
        return newInstance(this.logInRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
