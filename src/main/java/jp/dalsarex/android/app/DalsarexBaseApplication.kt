/*
 * Base application that lets Dagger inject its fields during super.onCreate. It then tracks
 * whether the process is in the foreground, and on every process start it refreshes remote config
 * and enqueues a user event. It also configures remote config, runs a one-time messaging setup
 * based on the stored version code, and passes the stored username to the crash, analytics and
 * Repro trackers.
 */
package jp.dalsarex.android.app

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import jp.dalsarex.android.app.di.AppComponentImpl
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.util.NotificationChannels
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand
import kotlinx.coroutines.runBlocking

abstract class DalsarexBaseApplication : DaggerApplication() {

    private var foreground: Boolean = false

    @Inject
    lateinit var workRequest: WorkCommandEnqueuer
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var firebaseMessaging: FirebaseMessaging
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    val isForeground: Boolean
        get() = foreground

    override fun onCreate() {
        super.onCreate()

        // ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP after
        // the last one stops, so this tracks the whole app.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        foreground = true

                        if (preferencesRepository.remoteConfigStale) {
                            // A stale flag forces fetch(0), which bypasses the minimum fetch
                            // interval; values are activated once the fetch completes, while the
                            // flag is cleared right away.
                            remoteConfig.fetch(0).addOnCompleteListener { remoteConfig.activate() }
                            preferencesRepository.setRemoteConfigStale(false)
                        } else {
                            // Otherwise the interval set in setupRemoteConfig limits how often the
                            // server is actually contacted.
                            remoteConfig.fetchAndActivate()
                        }
                        workRequest.enqueue(WorkManagerCommand.UserEvent)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        foreground = false
                    }
                    else -> {
                    }
                }
            }
        })

        setupRemoteConfig()

        val lastVersionCode = preferencesRepository.lastVersionCode
        // A stored code below the threshold runs channel setup and topic subscription, then stores
        // the threshold so later launches skip this block.
        if (lastVersionCode < 70010040) {
            setupFirebaseMessaging()
            // runBlocking holds the main thread until both writes finish, so the new version is
            // stored before onCreate continues.
            runBlocking {
                preferencesRepository.setLastVersionName("7.1.4")
                preferencesRepository.setLastVersionCode(70010040)
            }
        }

        val username = preferencesRepository.username
        if (username.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(username)
            firebaseAnalytics.setUserId(username)
        }

        setupRepro(username)
    }

    private fun setupFirebaseMessaging() {
        // Notification channels exist only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.setupChannels(this)
        }
        firebaseMessaging.subscribeToTopic("PUSH_RC")
    }

    private fun setupRemoteConfig() {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // Non-release builds may refetch every 60 seconds and release keeps the library default
        // interval; all builds use a 10-second timeout.
        if (BuildConfig.BUILD_TYPE != "release") {
            builder.setMinimumFetchIntervalInSeconds(60)
        }
        builder.setFetchTimeoutInSeconds(10)
        remoteConfig.setConfigSettingsAsync(builder.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun setupRepro(username: String) {
        val tracker = ReproTracker
        tracker.initialize(this, getString(R.string.repro_api_key))

        if (username.isNotEmpty()) {
            tracker.setUserId(username)
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponentImpl.factory().create(this)
    }
}
