package jp.dalsarex.android.app.workmanager.factory;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

/**
 * The map is keyed by worker class, and its values are Provider<ChildWorkerFactory> rather than ChildWorkerFactory
 * instances. mapProvider is read again on every get().
 */
public final class WorkerFactoryMapFactory implements Factory<MapWorkerFactory> {
    private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapProvider;

    public WorkerFactoryMapFactory(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static WorkerFactoryMapFactory create(Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapProvider) {
        return new WorkerFactoryMapFactory(mapProvider);
    }

    public static MapWorkerFactory newInstance(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> map) {
        return new MapWorkerFactory(map);
    }

    @Override
    public MapWorkerFactory get() {
        return newInstance(this.mapProvider.get());
    }
}
