package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.factory.WorkerFactory;

public final class SubscriptionStatusEventWorkerBinding implements WorkerFactory {
    private final SubscriptionStatusEventWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so this is the way in from other packages. The result is
     * typed a<Object>, not the binding type.
     */
    public static a<Object> create(SubscriptionStatusEventWorkerFactory subscriptionStatusEventWorkerFactory) {
        return e_2.a(new SubscriptionStatusEventWorkerBinding(subscriptionStatusEventWorkerFactory));
    }

    SubscriptionStatusEventWorkerBinding(SubscriptionStatusEventWorkerFactory subscriptionStatusEventWorkerFactory) {
        this.workerFactory = subscriptionStatusEventWorkerFactory;
    }

    @Override
    public SubscriptionStatusEventWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
