/*
 * Creates DeleteUserDataWorker instances by pairing the Context and WorkerParameters given on each
 * call with a DeleteUserDataUseCase drawn from the stored Provider.
 */
package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository2.DeleteUserDataUseCase;

public final class DeleteUserDataWorkerFactory {
    private final Provider<DeleteUserDataUseCase> repositoryProvider;

    public DeleteUserDataWorkerFactory(Provider<DeleteUserDataUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteUserDataWorkerFactory create(Provider<DeleteUserDataUseCase> repositoryProvider) {
        return new DeleteUserDataWorkerFactory(repositoryProvider);
    }

    public static DeleteUserDataWorker newInstance(Context context, WorkerParameters workerParameters, DeleteUserDataUseCase deleteUserDataUseCase) {
        return new DeleteUserDataWorker(context, workerParameters, deleteUserDataUseCase);
    }

    /**
     * Reads the provider again on each call, so every worker gets whatever use case the provider
     * hands out at that moment; DeleteUserDataWorkerBinding forwards its createWorker here.
     */
    public DeleteUserDataWorker createWorker(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.repositoryProvider.get());
    }
}
