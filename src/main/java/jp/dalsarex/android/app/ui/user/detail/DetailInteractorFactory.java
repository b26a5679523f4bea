/*
 * Builds UserDetailFeedViewModel instances that combine an account id supplied by the caller with
 * a Context, a TimelineFeedRepository and FirebaseAnalytics taken from providers. The providers
 * are stored at construction and queried only when createInteractor runs, so each call gets
 * whatever they return at that moment. newInstance is the static path for a caller that already
 * has all four values, and create is a static wrapper around the constructor.
 */
package jp.dalsarex.android.app.ui.user.detail;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class DetailInteractorFactory {
    private final Provider<Context> contextProvider;

    private final Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> repositoryProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public DetailInteractorFactory(Provider<Context> contextProvider,
            Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> repositoryProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DetailInteractorFactory create(Provider<Context> contextProvider,
            Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> repositoryProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new DetailInteractorFactory(contextProvider, repositoryProvider, analyticsProvider);
    }

    public static UserDetailFeedViewModel newInstance(String accountId, Context context,
            jp.dalsarex.android.app.repository.TimelineFeedRepository repository,
            FirebaseAnalytics analytics) {
        return new UserDetailFeedViewModel(accountId, context, repository, analytics);
    }

    /**
     * The three dependencies are fetched again on every call. accountId passes through unchanged,
     * so a null id reaches the view model as null.
     */
    public UserDetailFeedViewModel createInteractor(String accountId) {
        return newInstance(accountId, contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }
}
