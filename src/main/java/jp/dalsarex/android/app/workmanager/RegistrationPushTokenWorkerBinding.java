package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.factory.WorkerFactory;

public final class RegistrationPushTokenWorkerBinding implements WorkerFactory {
    private final RegistrationPushTokenWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so outside callers go through here and receive an
     * a<Object>.
     */
    public static a<Object> create(RegistrationPushTokenWorkerFactory registrationPushTokenWorkerFactory) {
        return e_2.a(new RegistrationPushTokenWorkerBinding(registrationPushTokenWorkerFactory));
    }

    RegistrationPushTokenWorkerBinding(RegistrationPushTokenWorkerFactory registrationPushTokenWorkerFactory) {
        this.workerFactory = registrationPushTokenWorkerFactory;
    }

    @Override
    public RegistrationPushTokenWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The dependency lookup stays in the factory. This class only supplies the WorkerFactory
        // type.
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
