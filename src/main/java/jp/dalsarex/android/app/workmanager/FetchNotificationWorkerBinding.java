/*
 * Adapts FetchNotificationWorkerFactory to the ChildWorkerFactory interface so it can be handed
 * out through a fixed Provider. That provider returns the one binding instance wrapped at create
 * time, and every worker request passes through it to the wrapped factory.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;

public final class FetchNotificationWorkerBinding implements ChildWorkerFactory {
    private final FetchNotificationWorkerFactory workerFactory;

    /**
     * This is the only public way to build the binding, and the result is typed Provider<ChildWorkerFactory>.
     */
    public static Provider<ChildWorkerFactory> create(FetchNotificationWorkerFactory fetchNotificationWorkerFactory) {
        return InstanceFactory.create(new FetchNotificationWorkerBinding(fetchNotificationWorkerFactory));
    }

    FetchNotificationWorkerBinding(FetchNotificationWorkerFactory fetchNotificationWorkerFactory) {
        this.workerFactory = fetchNotificationWorkerFactory;
    }

    /**
     * Narrows the return type to FetchNotificationWorker and passes both arguments through
     * unchanged, so each call yields a new worker built by the wrapped factory.
     */
    @Override
    public FetchNotificationWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
