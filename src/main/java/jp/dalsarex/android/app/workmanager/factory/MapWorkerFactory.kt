package jp.dalsarex.android.app.workmanager.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class MapWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
      // Takes the first registered class that is the named class or a subclass; an unregistered
      // name returns null so the default factory can be used.
      val requestedClass = try { Class.forName(workerClassName) } catch (e: ClassNotFoundException) { return null }
      return (workerFactories.entries.firstOrNull { (workerClass, _) ->
            requestedClass.isAssignableFrom(workerClass)
        }?.value ?: return null)
            .get()
            .createWorker(appContext, workerParameters)
    }
}
