package jp.dalsarex.android.app.workmanager.factory;

import androidx.work.ListenableWorker;

import f.b.d_2;

import g.a.a;

import java.util.Map;

/**
 * The map is keyed by worker class, and its values are a<WorkerFactory> rather than WorkerFactory
 * instances. mapProvider is read again on every get().
 */
public final class WorkerFactoryMapFactory implements d_2<MapWorkerFactory> {
    private final a<Map<Class<? extends ListenableWorker>, a<WorkerFactory>>> mapProvider;

    public WorkerFactoryMapFactory(a<Map<Class<? extends ListenableWorker>, a<WorkerFactory>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static WorkerFactoryMapFactory create(a<Map<Class<? extends ListenableWorker>, a<WorkerFactory>>> mapProvider) {
        return new WorkerFactoryMapFactory(mapProvider);
    }

    public static MapWorkerFactory newInstance(Map<Class<? extends ListenableWorker>, a<WorkerFactory>> map) {
        return new MapWorkerFactory(map);
    }

    @Override
    public MapWorkerFactory get() {
        return newInstance(this.mapProvider.get());
    }
}
