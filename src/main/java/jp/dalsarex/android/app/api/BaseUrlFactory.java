/*
 * Supplies the base URL string to Dagger by passing a Context to getS3Url on
 * ApiServiceProvider.INSTANCE; get() pulls the Context from its provider on every call, and
 * nothing is cached here.
 */
package jp.dalsarex.android.app.api;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
    private final Provider<Context> contextProvider;

    public BaseUrlFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BaseUrlFactory create(Provider<Context> contextProvider) {
        return new BaseUrlFactory(contextProvider);
    }

    public static String provideBaseUrl(Context context) {
        String baseUrl = ApiServiceProvider.INSTANCE.getS3Url(context);
        // A null URL fails here with a NullPointerException instead of reaching consumers.
        Preconditions.checkNotNullFromProvides(baseUrl);
        return baseUrl;
    }

    @Override
    public String get() {
        return provideBaseUrl(this.contextProvider.get());
    }
}
