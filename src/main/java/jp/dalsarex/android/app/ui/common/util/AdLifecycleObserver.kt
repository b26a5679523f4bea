/*
 * Passes lifecycle events from the owner it observes on to a list of banner ad views. Resume,
 * pause and destroy each map to the matching ad call, and other events are ignored. Null entries
 * are skipped, so a null single view is harmless.
 */
package jp.dalsarex.android.app.ui.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * 広告のライフサイクルを管理する [LifecycleObserver]
 */
class AdLifecycleObserver(private val ads: List<AdManagerAdView?>) : LifecycleEventObserver {

    constructor(ad: AdManagerAdView?) : this(listOf(ad))

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> ads.forEach { it?.resume() }
            Lifecycle.Event.ON_PAUSE -> ads.forEach { it?.pause() }
            Lifecycle.Event.ON_DESTROY -> ads.forEach { it?.destroy() }
            else -> Unit
        }
    }
}
