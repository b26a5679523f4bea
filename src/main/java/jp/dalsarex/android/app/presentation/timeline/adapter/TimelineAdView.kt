/*
 * Shows one in-feed ad in the timeline, trying a banner and a custom native ad in a random order.
 * The constructor picks which ad type to request first, and each loader gets a callback that tries
 * the other type, or hides the whole view if it is already the second attempt. A loaded ad is
 * added to the binding's container and the view is made visible. Banner impressions are recorded
 * by hand in onDraw, once the banner is loaded and visible, using the adLoaded and
 * impressionRecorded flags.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isEmpty
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import jp.dalsarex.android.app.databinding.RecyclerItemTimelineFeedAdViewBinding
import jp.dalsarex.android.app.databinding.TimelineItemNativeAdBinding
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.DfpUtils
import jp.dalsarex.android.app.ui.common.util.NativeAdLifecycleObserver

/**
 * Needs the three-argument constructor to request ads, because the loaders read lifecycleOwner and
 * myUsername, which only that constructor sets.
 */
class TimelineAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Picks which ad kind is tried first: IMAGE starts with the banner and VIDEO with the native
     * ad.
     */
    private enum class AdType {
        IMAGE,
        VIDEO
    }

    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var myUsername: String

    private val binding by lazy { RecyclerItemTimelineFeedAdViewBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * ネイティブ広告の読み込みを開始済みか否か
     *
     * true の場合でも isVisible が false である可能性はある
     */
    private var nativeAdInflated: Boolean
    /**
     * Set only when the banner loads, so a loaded native ad never triggers the manual impression
     * in onDraw.
     */
    private var adLoaded: Boolean
    /**
     * Keeps the manual banner impression to one per view, even though onDraw runs many times.
     */
    private var impressionRecorded: Boolean

    init {
        orientation = VERTICAL
        // LinearLayout, as a ViewGroup, skips onDraw by default, and the impression check there
        // depends on it running.
        setWillNotDraw(false)
        nativeAdInflated = false
        adLoaded = false
        impressionRecorded = false
    }

    constructor(context: Context, lifecycleOwner: LifecycleOwner, myUsername: String) : this(context) {
        // These must be assigned before the loads below, since both loaders read them when they
        // build the request and register observers.
        this.lifecycleOwner = lifecycleOwner
        this.myUsername = myUsername

        // Example: with VIDEO, a failed native load falls back to the banner, and if that also
        // fails the view is hidden.
        when (AdType.values().random()) {
            AdType.IMAGE -> {
                loadBannerAd {
                    loadNativeAd {
                        isVisible = false
                    }
                }
            }
            AdType.VIDEO -> {
                loadNativeAd {
                    loadBannerAd {
                        isVisible = false
                    }
                }
            }
        }
    }

    private fun loadBannerAd(hideAd: () -> Unit) {
        val adView = AdManagerAdView(context)
        // Turns off automatic impression counting, so onDraw records the impression when the
        // banner is actually drawn while visible.
        adView.setManualImpressionsEnabled(true)
        adView.adUnitId = AdPlacement.IN_FEED.adUnitId
        // Lets the server fill either a fixed 320×250 slot or a fluid size.
        adView.setAdSizes(
            AdSize(320, 250),
            AdSize.FLUID
        )
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adLoaded = true
                // The banner is attached only after it loads, so the container stays empty until
                // then and onDraw returns early.
                binding.container.addView(adView)
                isVisible = true
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                hideAd()
            }
        }
        adView.loadAd(DfpUtils.buildAdRequest(context, myUsername))
        // The observer is registered as soon as the request is made, whether or not the load
        // succeeds.
        lifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(adView))
    }

    private fun loadNativeAd(hideAd: () -> Unit) {
        // Makes the native request happen at most once per view, even if this method is called
        // again.
        if (nativeAdInflated) {
            return
        }
        nativeAdInflated = true
        // Inflated without attaching, so the layout joins the container only in onAdLoaded.
        val bind = TimelineItemNativeAdBinding.inflate(LayoutInflater.from(context), this, false)

        val templateId = "11948167"
        val pictureFileKey = "PictureFile"
        val adLoader = AdLoader.Builder(context, AdPlacement.IN_FEED.adUnitId)
        val adMedia = bind.adMedia
        val mediaOverlay = bind.mediaOverlay
        adLoader.forCustomFormatAd(templateId, { ad ->
            lifecycleOwner.lifecycle.addObserver(NativeAdLifecycleObserver(ad))
            // A video ad shows its media view under a visible overlay, and taps on the overlay go
            // to the same click handler as the picture.
            if (ad.videoController.hasVideoContent()) {
                val mediaView = ad.videoMediaView
                adMedia.addView(mediaView)
                mediaOverlay.isVisible = true
                mediaOverlay.setOnClickListener {
                    ad.performClick(pictureFileKey)
                }
            } else {
                val picture = ad.getImage(pictureFileKey)?.drawable
                // With no video and no picture, the native layout is hidden and the method returns
                // before the text fields are set and before an impression is recorded.
                if (picture == null) {
                    bind.root.isVisible = false
                    return@forCustomFormatAd
                }
                val imageView = ImageView(context)
                imageView.adjustViewBounds = true
                imageView.setImageDrawable(picture)
                imageView.setOnClickListener {
                    ad.performClick(pictureFileKey)
                }
                adMedia.addView(imageView)
                mediaOverlay.isVisible = false
            }

            bind.callToAction.apply {
                text = ad.getText("CallToAction")
                setOnClickListener {
                    ad.performClick(pictureFileKey)
                }
            }
            bind.text.apply {
                text = ad.getText("Advertiser")
            }
            // Recorded right after binding, so every ad that reaches this point counts one
            // impression.
            ad.recordImpression()
        }, { ad, key ->
            when (key) {
                // Only clicks reported for the picture key open the ad's Android link in an
                // external viewer; other keys do nothing.
                pictureFileKey -> {
                    val link = ad.getText("LinkForAndroid")?.toString()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        })
        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions).build()
        adLoader.withNativeAdOptions(adOptions)
        adLoader.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Attaches the native layout even if the format callback hid it because there was
                // no picture.
                binding.container.addView(bind.root)
                isVisible = true
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                hideAd()
            }
        })
        adLoader.build().loadAd(DfpUtils.buildAdRequest(context, myUsername))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (binding.container.isEmpty()) {
            return
        }

        // バナー広告は表示されたときに手動でインプレッションを記録する
        if (adLoaded && !impressionRecorded && isVisible) {
            // Only the first child is checked, and a native layout there is not an
            // AdManagerAdView, so nothing is recorded for it.
            val child = binding.container.getChildAt(0)
            if (child is AdManagerAdView) {
                child.recordManualImpression()
                impressionRecorded = true
            }
        }
    }
}
