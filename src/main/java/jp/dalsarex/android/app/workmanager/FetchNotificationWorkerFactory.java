/*
 * Creates FetchNotificationWorker instances by combining the Context and WorkerParameters given on
 * each call with a SteakNotificationRepository obtained from the stored Provider.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.SteakNotificationRepository;

public final class FetchNotificationWorkerFactory {
    private final Provider<SteakNotificationRepository> repositoryProvider;

    public FetchNotificationWorkerFactory(Provider<SteakNotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchNotificationWorkerFactory create(Provider<SteakNotificationRepository> repositoryProvider) {
        return new FetchNotificationWorkerFactory(repositoryProvider);
    }

    /**
     * Static construction path for callers that already hold a repository; it calls the worker
     * constructor directly and uses no provider.
     */
    public static FetchNotificationWorker newInstance(Context context, WorkerParameters workerParameters, SteakNotificationRepository steakNotificationRepository) {
        return new FetchNotificationWorker(context, workerParameters, steakNotificationRepository);
    }

    /**
     * The provider is read on every call rather than at construction, so building this factory
     * does not yet require a repository instance.
     */
    public FetchNotificationWorker createWorker(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.repositoryProvider.get());
    }
}
