package jp.dalsarex.android.app.workmanager.factory;

import android.content.Context;

import androidx.work.u;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

public final class WorkManagerFactory implements d_2<u> {

    private final a<Context> contextProvider;

    private final a<MapWorkerFactory> workerFactoryProvider;

    public WorkManagerFactory(a<Context> contextProvider, a<MapWorkerFactory> workerFactoryProvider) {
        this.contextProvider = contextProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    public static WorkManagerFactory create(a<Context> contextProvider, a<MapWorkerFactory> workerFactoryProvider) {
        return new WorkManagerFactory(contextProvider, workerFactoryProvider);
    }

    /**
     * Every call runs WorkManagerInitializer.Companion.create, with no caching here. The result
     * goes through h_2.e before it is returned.
     */
    public static u newInstance(Context context, MapWorkerFactory mapWorkerFactory) {
        u workManager = WorkManagerInitializer.Companion.create(context, mapWorkerFactory);
        h_2.e(workManager);
        return workManager;
    }

    @Override
    public u get() {
        // The context and MapWorkerFactory are read from their providers at get() time.
        return newInstance(this.contextProvider.get(), this.workerFactoryProvider.get());
    }
}
