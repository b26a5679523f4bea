/*
 * Wraps RegistrationPushTokenWorkerFactory so it can serve as a ChildWorkerFactory behind a
 * Provider that always returns the same binding object. The binding holds no state of its own
 * beyond the wrapped factory. Every worker it yields comes from that factory's createWorker.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;

public final class RegistrationPushTokenWorkerBinding implements ChildWorkerFactory {
    private final RegistrationPushTokenWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so outside callers go through here and receive an
     * Provider<ChildWorkerFactory>.
     */
    public static Provider<ChildWorkerFactory> create(RegistrationPushTokenWorkerFactory registrationPushTokenWorkerFactory) {
        return InstanceFactory.create(new RegistrationPushTokenWorkerBinding(registrationPushTokenWorkerFactory));
    }

    RegistrationPushTokenWorkerBinding(RegistrationPushTokenWorkerFactory registrationPushTokenWorkerFactory) {
        this.workerFactory = registrationPushTokenWorkerFactory;
    }

    /**
     * Forwards Context and WorkerParameters unchanged and returns the concrete
     * RegistrationPushTokenWorker type; a new worker results from each call.
     */
    @Override
    public RegistrationPushTokenWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
