/*
 * Creates UserEventsWorker instances from the Context and WorkerParameters given on each call and
 * an AccountRepository taken from the stored Provider.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.AccountRepository;

public final class UserEventsWorkerFactory {
    private final Provider<AccountRepository> repositoryProvider;

    public UserEventsWorkerFactory(Provider<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserEventsWorkerFactory create(Provider<AccountRepository> repositoryProvider) {
        return new UserEventsWorkerFactory(repositoryProvider);
    }

    public static UserEventsWorker newInstance(Context context, WorkerParameters workerParameters, AccountRepository accountRepository) {
        return new UserEventsWorker(context, workerParameters, accountRepository);
    }

    /**
     * Resolves the AccountRepository only now, not when the factory is built, then delegates to
     * newInstance; each call returns a separate worker with the provider's current result.
     */
    public UserEventsWorker createWorker(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.repositoryProvider.get());
    }
}
