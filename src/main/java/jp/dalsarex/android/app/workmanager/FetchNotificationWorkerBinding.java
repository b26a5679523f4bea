package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.factory.WorkerFactory;

public final class FetchNotificationWorkerBinding implements WorkerFactory {
    private final FetchNotificationWorkerFactory workerFactory;

    /**
     * This is the only public way to build the binding, and the result is typed a<Object>.
     */
    public static a<Object> create(FetchNotificationWorkerFactory fetchNotificationWorkerFactory) {
        return e_2.a(new FetchNotificationWorkerBinding(fetchNotificationWorkerFactory));
    }

    FetchNotificationWorkerBinding(FetchNotificationWorkerFactory fetchNotificationWorkerFactory) {
        this.workerFactory = fetchNotificationWorkerFactory;
    }

    @Override
    public FetchNotificationWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The covariant return narrows ListenableWorker to FetchNotificationWorker.
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
