package jp.dalsarex.android.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.factory.WorkerFactory;

public final class DeleteUserDataWorkerBinding implements WorkerFactory {
    private final DeleteUserDataWorkerFactory workerFactory;

    /**
     * The constructor is package-private, so this is the entry point from other packages. The
     * binding comes back typed only as a<Object>.
     */
    public static a<Object> create(DeleteUserDataWorkerFactory deleteUserDataWorkerFactory) {
        return e_2.a(new DeleteUserDataWorkerBinding(deleteUserDataWorkerFactory));
    }

    DeleteUserDataWorkerBinding(DeleteUserDataWorkerFactory deleteUserDataWorkerFactory) {
        this.workerFactory = deleteUserDataWorkerFactory;
    }

    @Override
    public DeleteUserDataWorker createWorker(Context context, WorkerParameters workerParameters) {
        return this.workerFactory.createWorker(context, workerParameters);
    }
}
