/*
 * Adapts a Context provider into a Dagger factory for OAuthConsumerKeys. The constructor and
 * create() only store the provider, and get() resolves it.
 */
package jp.dalsarex.android.app.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() creates a new OAuthConsumerKeys from the Context the provider supplies at that
 * moment.
 */
public final class OAuthConsumerKeys_Factory implements Factory<OAuthConsumerKeys> {
    private final Provider<Context> provider;

    public OAuthConsumerKeys_Factory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static OAuthConsumerKeys_Factory create(Provider<Context> provider) {
        return new OAuthConsumerKeys_Factory(provider);
    }

    /**
     * Bypasses the provider entirely, so the caller chooses which Context the new
     * OAuthConsumerKeys receives.
     */
    public static OAuthConsumerKeys newInstance(Context context) {
        return new OAuthConsumerKeys(context);
    }

    @Override
    public OAuthConsumerKeys get() {
        return newInstance(provider.get());
    }
}
