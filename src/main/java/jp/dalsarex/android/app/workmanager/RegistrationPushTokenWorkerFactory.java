/*
 * Creates RegistrationPushTokenWorker instances by supplying the Context and WorkerParameters
 * given on each call plus an AdvertisingIdentifiersRepository drawn from the stored Provider.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository;

public final class RegistrationPushTokenWorkerFactory {
    /**
     * Held as a Provider rather than a repository, so the lookup waits until a worker is actually
     * created.
     */
    private final Provider<AdvertisingIdentifiersRepository> repositoryProvider;

    public RegistrationPushTokenWorkerFactory(Provider<AdvertisingIdentifiersRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RegistrationPushTokenWorkerFactory create(Provider<AdvertisingIdentifiersRepository> repositoryProvider) {
        return new RegistrationPushTokenWorkerFactory(repositoryProvider);
    }

    public static RegistrationPushTokenWorker newInstance(Context context, WorkerParameters workerParameters, AdvertisingIdentifiersRepository advertisingIdentifiersRepository) {
        return new RegistrationPushTokenWorker(context, workerParameters, advertisingIdentifiersRepository);
    }

    /**
     * Fetches a repository and delegates to newInstance; two calls produce two distinct workers,
     * each built with what the provider returned at that time.
     */
    public RegistrationPushTokenWorker createWorker(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.repositoryProvider.get());
    }
}
