/*
 * Installs MapWorkerFactory as WorkManager's worker factory, then returns the singleton that uses
 * it.
 */
package jp.dalsarex.android.app.workmanager.factory

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

object WorkManagerInitializer {
    fun createWorkManager(context: Context, factory: MapWorkerFactory): WorkManager {
        Configuration.Builder()
            .apply {
                setWorkerFactory(factory)
            }
            .run {
                // Initialization must happen once, before any getInstance call, and calling
                // initialize a second time throws.
                WorkManager.initialize(context, build())
            }

        return WorkManager.getInstance(context)
    }
}
