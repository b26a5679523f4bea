/*
 * Shows one PublisherAdView banner inside the container of R.layout.view_ad_dfp, with impressions
 * counted manually. init creates the banner hidden, reached from onFinishInflate for XML-inflated
 * views or from onAttachedToWindow otherwise. Callers configure it with setAd, request an ad with
 * loadAd, then report the impression with recordManualImpression.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.utils.DfpUtils;

public class AdDfpHomeBannerView extends RelativeLayout {

    /**
     * Guards init so a view inflated from XML, which already ran init in onFinishInflate, does not
     * add a second ad view when it is attached.
     */
    private boolean initialized;
    /**
     * Created only in init; setAd, loadAd and recordManualImpression dereference it, so they must
     * not run before inflation finishes or the view is attached.
     */
    private PublisherAdView adView;

    public AdDfpHomeBannerView(Context context) {
        this(context, null);
    }

    public AdDfpHomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdDfpHomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_ad_dfp, this);

        initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;

        adView = new PublisherAdView(getContext());
        adView.setVisibility(GONE);

        RelativeLayout container = (RelativeLayout) findViewById(R.id.container);
        container.addView(adView);
    }

    public void setAd(AdDfp ad) {
        // With manual impressions on, an impression is counted only when recordManualImpression is
        // called, not when the ad appears.
        adView.setManualImpressionsEnabled(true);
        adView.setAdUnitId(ad.getAdUnitId());
        adView.setAdSizes(ad.getAdSize());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // A failed load hides this whole layout, not just the ad view.
                setVisibility(GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                adView.setVisibility(VISIBLE);
            }
        });
    }

    public void loadAd() {
        // Hides any earlier ad so nothing shows until the new request reaches onAdLoaded.
        adView.setVisibility(GONE);
        adView.loadAd(DfpUtils.buildPublisherAdRequest(getContext()));
    }

    public void recordManualImpression() {
        adView.recordManualImpression();
    }
}
