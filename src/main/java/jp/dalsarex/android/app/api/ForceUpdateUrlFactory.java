/*
 * Supplies the force-update URL string for injection by asking ApiServiceProvider.INSTANCE with a
 * Context; get() takes a Context from its provider on each call and hands it to the static
 * provide, so no URL is cached here.
 */
package jp.dalsarex.android.app.api;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForceUpdateUrlFactory implements Factory<String> {

    private final Provider<Context> contextProvider;

    public ForceUpdateUrlFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ForceUpdateUrlFactory create(Provider<Context> contextProvider) {
        return new ForceUpdateUrlFactory(contextProvider);
    }

    public static String provide(Context context) {
        String url = ApiServiceProvider.INSTANCE.getForceUpdateUrl(context);
        // A null URL from getForceUpdateUrl throws a NullPointerException here, not later where
        // the string is used.
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }

    @Override
    public String get() {
        return provide(contextProvider.get());
    }
}
