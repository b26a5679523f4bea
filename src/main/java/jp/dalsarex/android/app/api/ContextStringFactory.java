package jp.dalsarex.android.app.api;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the String from getForceUpdateUrl. The Context is read from the provider on each get(),
 * and nothing is kept.
 */
public final class ContextStringFactory implements Factory<String> {

    private final Provider<Context> contextProvider;

    public ContextStringFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStringFactory create(Provider<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provide(Context context) {
        String url = ApiServiceProvider.INSTANCE.getForceUpdateUrl(context);
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }

    @Override
    public String get() {
        return provide(contextProvider.get());
    }
}
