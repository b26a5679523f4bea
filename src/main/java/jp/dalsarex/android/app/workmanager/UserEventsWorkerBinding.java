package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.factory.WorkerFactory;

public final class UserEventsWorkerBinding implements WorkerFactory {
    private final UserEventsWorkerFactory workerFactory;

    /**
     * Outside this package, this is the only way to build the binding. Callers see it as an
     * a<Object>.
     */
    public static a<Object> create(UserEventsWorkerFactory userEventsWorkerFactory) {
        return e_2.a(new UserEventsWorkerBinding(userEventsWorkerFactory));
    }

    UserEventsWorkerBinding(UserEventsWorkerFactory userEventsWorkerFactory) {
        this.workerFactory = userEventsWorkerFactory;
    }

    @Override
    public UserEventsWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
