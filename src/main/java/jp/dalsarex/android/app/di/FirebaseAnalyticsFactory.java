/*
 * Provides FirebaseAnalytics for injection by pairing a Context provider with
 * FirebaseModule.INSTANCE. get() resolves the Context, and provideFirebaseAnalytics passes it to
 * the module and refuses a null result.
 */
package jp.dalsarex.android.app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(contextProvider);
    }

    /**
     * Static, so it can be called without a factory instance; the null check applies on that path
     * as well.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        FirebaseAnalytics analytics = FirebaseModule.INSTANCE.provideFirebaseAnalytics(context);
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
