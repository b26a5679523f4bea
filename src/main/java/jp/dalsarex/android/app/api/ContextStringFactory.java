package jp.dalsarex.android.app.api;

import android.content.Context;

/**
 * Supplies the String from getForceUpdateUrl. The Context is read from the provider on each get(),
 * and nothing is kept.
 */
public final class ContextStringFactory implements f.b.d_2<String> {

    private final g.a.a<Context> contextProvider;

    public ContextStringFactory(g.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStringFactory create(g.a.a<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provide(Context context) {
        String url = ApiServiceProvider.INSTANCE.getForceUpdateUrl(context);
        f.b.h_2.e(url);
        return url;
    }

    @Override
    public String get() {
        return provide(contextProvider.get());
    }
}
