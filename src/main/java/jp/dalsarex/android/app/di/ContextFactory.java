package jp.dalsarex.android.app.di;

import android.content.Context;

import jp.dalsarex.android.app.DalsarexBaseApplication;

/**
 * No caching here: each get() reads the application from the provider again and builds the context
 * through ApplicationModule.
 */
public final class ContextFactory implements f.b.d_2<Context> {
    private final g.a.a<DalsarexBaseApplication> applicationProvider;

    public ContextFactory(g.a.a<DalsarexBaseApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(applicationProvider.get());
    }

    public static ContextFactory create(
            g.a.a<DalsarexBaseApplication> applicationProvider) {
        return new ContextFactory(applicationProvider);
    }

    /**
     * Static form gives callers that hold an application the same result without a factory
     * instance.
     */
    public static Context provideContext(DalsarexBaseApplication application) {
        Context context = ApplicationModule.INSTANCE.provideContext(application);
        f.b.h_2.e(context);
        return context;
    }
}
