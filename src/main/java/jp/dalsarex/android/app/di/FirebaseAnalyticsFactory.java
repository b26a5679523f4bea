package jp.dalsarex.android.app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics comes from FirebaseModule using a context drawn from the provider on each get().
 */
public final class FirebaseAnalyticsFactory implements f.b.d_2<FirebaseAnalytics> {
    private final g.a.a<Context> contextProvider;

    public FirebaseAnalyticsFactory(g.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(g.a.a<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(contextProvider);
    }

    /**
     * Static form lets callers with a context get the same instance path without creating a
     * factory.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        FirebaseAnalytics analytics = FirebaseModule.INSTANCE.provideFirebaseAnalytics(context);
        f.b.h_2.e(analytics);
        return analytics;
    }
}
