/*
 * Declares one factory method that builds a WorkManager worker from context and parameters.
 */
package jp.dalsarex.android.app.workmanager.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    ListenableWorker createWorker(Context context, WorkerParameters workerParameters);
}
