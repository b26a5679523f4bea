/*
 * Wraps SubscriptionStatusEventWorkerFactory as a ChildWorkerFactory and exposes it through a
 * Provider that always hands back the single binding built in create. Requests for a worker flow
 * from that provider to this binding and then to the wrapped factory. That factory resolves the
 * worker's dependencies.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;

public final class SubscriptionStatusEventWorkerBinding implements ChildWorkerFactory {
    private final SubscriptionStatusEventWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so this is the way in from other packages. The result is
     * typed Provider<ChildWorkerFactory>, not the binding type.
     */
    public static Provider<ChildWorkerFactory> create(SubscriptionStatusEventWorkerFactory subscriptionStatusEventWorkerFactory) {
        return InstanceFactory.create(new SubscriptionStatusEventWorkerBinding(subscriptionStatusEventWorkerFactory));
    }

    SubscriptionStatusEventWorkerBinding(SubscriptionStatusEventWorkerFactory subscriptionStatusEventWorkerFactory) {
        this.workerFactory = subscriptionStatusEventWorkerFactory;
    }

    /**
     * Passes both arguments straight to the wrapped factory and returns its result with the
     * concrete worker type; no caching, so each call makes a new worker.
     */
    @Override
    public SubscriptionStatusEventWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
