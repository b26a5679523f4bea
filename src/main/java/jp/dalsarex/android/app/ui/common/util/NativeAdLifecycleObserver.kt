/*
 * Destroys native ads when the observed lifecycle reaches ON_DESTROY and ignores every other
 * event. It holds either a list of NativeAd, whose null entries are skipped, or a single
 * custom-format ad. That single ad is set by the secondary constructor after it delegates with an
 * empty list.
 */
package jp.dalsarex.android.app.ui.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * ネイティブ広告のライフサイクルを管理する [LifecycleObserver]
 */
class NativeAdLifecycleObserver(private val ads: List<NativeAd?>) : LifecycleEventObserver {

    /**
     * Stays empty unless the custom-format constructor runs.
     */
    private var customFormatAds: List<NativeCustomFormatAd> = emptyList()

    constructor(ad: NativeAd?) : this(listOf(ad))

    /**
     * Wraps one custom-format ad (as the feed's AdLoader delivers), destroyed the same way.
     */
    constructor(ad: NativeCustomFormatAd) : this(emptyList<NativeAd?>()) {
        customFormatAds = listOf(ad)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                ads.forEach { it?.destroy() }
                customFormatAds.forEach { it.destroy() }
            }
            else -> Unit
        }
    }
}
