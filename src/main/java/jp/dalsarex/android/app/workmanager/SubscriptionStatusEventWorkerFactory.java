/*
 * Creates SubscriptionStatusEventWorker instances from the Context and WorkerParameters given on
 * each call plus two dependencies, a BillingDataRepository and a MeRepository, each drawn from its
 * own Provider.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;
import jp.dalsarex.android.app.repository.MeRepository;

public final class SubscriptionStatusEventWorkerFactory {
    private final Provider<BillingDataRepository> billingRepositoryProvider;

    /**
     * Provides the MeRepository that is passed as the worker's fourth constructor argument.
     */
    private final Provider<MeRepository> statusProvider;

    public SubscriptionStatusEventWorkerFactory(Provider<BillingDataRepository> billingRepositoryProvider, Provider<MeRepository> statusProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.statusProvider = statusProvider;
    }

    public static SubscriptionStatusEventWorkerFactory create(Provider<BillingDataRepository> billingRepositoryProvider, Provider<MeRepository> statusProvider) {
        return new SubscriptionStatusEventWorkerFactory(billingRepositoryProvider, statusProvider);
    }

    /**
     * Argument order matters here: the billing repository comes before the MeRepository, matching
     * the worker constructor.
     */
    public static SubscriptionStatusEventWorker newInstance(Context context, WorkerParameters workerParameters, BillingDataRepository billingDataRepository, MeRepository meRepository) {
        return new SubscriptionStatusEventWorker(context, workerParameters, billingDataRepository, meRepository);
    }

    /**
     * Reads both providers on every call, billingRepositoryProvider first and statusProvider
     * second, before building the worker.
     */
    public SubscriptionStatusEventWorker createWorker(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.billingRepositoryProvider.get(), this.statusProvider.get());
    }
}
