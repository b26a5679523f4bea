package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;

public final class DeleteUserDataWorkerBinding implements ChildWorkerFactory {
    private final DeleteUserDataWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so this is the entry point from other packages. The
     * binding comes back typed only as Provider<ChildWorkerFactory>.
     */
    public static Provider<ChildWorkerFactory> create(DeleteUserDataWorkerFactory deleteUserDataWorkerFactory) {
        return InstanceFactory.create(new DeleteUserDataWorkerBinding(deleteUserDataWorkerFactory));
    }

    DeleteUserDataWorkerBinding(DeleteUserDataWorkerFactory deleteUserDataWorkerFactory) {
        this.workerFactory = deleteUserDataWorkerFactory;
    }

    @Override
    public DeleteUserDataWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
