/*
 * Supplies ActivityChecker instances to the dependency graph by taking a Context and a
 * MeasurementRepository from injected providers on each request and passing them to the
 * application module's provider method, then null-checking the result before returning it.
 */
package jp.dalsarex.android.app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.ui.common.util.ActivityChecker;

/**
 * Produces an ActivityChecker.
 */
public final class ActivityCheckerFactory implements Factory<ActivityChecker> {
    /**
     * Providers are held rather than resolved values, so the dependencies are fetched only when
     * get() runs, and each call asks the providers again.
     */
    private final Provider<Context> contextProvider;

    private final Provider<MeasurementRepository> measurementRepositoryProvider;

    public ActivityCheckerFactory(Provider<Context> contextProvider,
                             Provider<MeasurementRepository> measurementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.measurementRepositoryProvider = measurementRepositoryProvider;
    }

    @Override
    public ActivityChecker get() {
        // Both providers are read on each call, context first, then repository.
        return provideActivityChecker(contextProvider.get(), measurementRepositoryProvider.get());
    }

    /**
     * Static creation entry point equivalent to the constructor; the providers are stored as
     * given, with no null checks.
     */
    public static ActivityCheckerFactory create(Provider<Context> contextProvider,
                                           Provider<MeasurementRepository> measurementRepositoryProvider) {
        return new ActivityCheckerFactory(contextProvider, measurementRepositoryProvider);
    }

    /**
     * The checker comes from ApplicationModule.provideActivityChecker, so changing that module
     * method changes what this factory hands out.
     */
    public static ActivityChecker provideActivityChecker(Context context,
                                                    MeasurementRepository measurementRepository) {
        ActivityChecker checker = ApplicationModule.INSTANCE.provideActivityChecker(context, measurementRepository);
        // A null from the module method throws a NullPointerException here instead of reaching the
        // injection site.
        Preconditions.checkNotNullFromProvides(checker);
        return checker;
    }
}
