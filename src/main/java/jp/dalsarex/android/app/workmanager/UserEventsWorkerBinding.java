/*
 * Wraps UserEventsWorkerFactory as a ChildWorkerFactory, exposed through a Provider that always
 * returns the one binding built in create. Worker creation passes through to the wrapped factory.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;

public final class UserEventsWorkerBinding implements ChildWorkerFactory {
    private final UserEventsWorkerFactory workerFactory;

    /**
     * Outside this package, this is the only way to build the binding. Callers see it as an
     * Provider<ChildWorkerFactory>.
     */
    public static Provider<ChildWorkerFactory> create(UserEventsWorkerFactory userEventsWorkerFactory) {
        return InstanceFactory.create(new UserEventsWorkerBinding(userEventsWorkerFactory));
    }

    UserEventsWorkerBinding(UserEventsWorkerFactory userEventsWorkerFactory) {
        this.workerFactory = userEventsWorkerFactory;
    }

    /**
     * Hands both arguments to the wrapped factory unchanged and returns the concrete
     * UserEventsWorker; every call builds a new worker.
     */
    @Override
    public UserEventsWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
