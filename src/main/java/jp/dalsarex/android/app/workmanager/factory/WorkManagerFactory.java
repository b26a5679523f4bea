/*
 * Supplies a WorkManager by handing a Context and a MapWorkerFactory, both taken from Providers,
 * to WorkManagerInitializer. get() reads both providers and calls newInstance. newInstance checks
 * the result for null before returning it.
 */
package jp.dalsarex.android.app.workmanager.factory;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {

    private final Provider<Context> contextProvider;

    private final Provider<MapWorkerFactory> workerFactoryProvider;

    public WorkManagerFactory(Provider<Context> contextProvider, Provider<MapWorkerFactory> workerFactoryProvider) {
        this.contextProvider = contextProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    public static WorkManagerFactory create(Provider<Context> contextProvider, Provider<MapWorkerFactory> workerFactoryProvider) {
        return new WorkManagerFactory(contextProvider, workerFactoryProvider);
    }

    /**
     * Every call runs WorkManagerInitializer.createWorkManager, with no caching here. The result
     * goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static WorkManager newInstance(Context context, MapWorkerFactory mapWorkerFactory) {
        WorkManager workManager = WorkManagerInitializer.INSTANCE.createWorkManager(context, mapWorkerFactory);
        // Throws if createWorkManager returned null, so callers of newInstance and get() never
        // receive a null WorkManager.
        Preconditions.checkNotNullFromProvides(workManager);
        return workManager;
    }

    @Override
    public WorkManager get() {
        // The Context is fetched before the worker factory, and both are fetched again on each
        // call.
        return newInstance(this.contextProvider.get(), this.workerFactoryProvider.get());
    }
}
