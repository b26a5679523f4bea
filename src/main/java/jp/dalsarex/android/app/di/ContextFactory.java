/*
 * Supplies the application Context to the dependency graph. Each get() call takes the
 * DalsarexBaseApplication from its provider and passes it to provideContext. provideContext
 * delegates to ApplicationModule.INSTANCE and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package jp.dalsarex.android.app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import jp.dalsarex.android.app.DalsarexBaseApplication;

public final class ContextFactory implements Factory<Context> {
    private final Provider<DalsarexBaseApplication> applicationProvider;

    public ContextFactory(Provider<DalsarexBaseApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(applicationProvider.get());
    }

    public static ContextFactory create(
            Provider<DalsarexBaseApplication> applicationProvider) {
        return new ContextFactory(applicationProvider);
    }

    public static Context provideContext(DalsarexBaseApplication application) {
        Context context = ApplicationModule.INSTANCE.provideContext(application);
        // A null from the module method throws here, so it never reaches an injection site.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
