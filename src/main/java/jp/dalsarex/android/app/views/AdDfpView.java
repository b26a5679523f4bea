/*
 * Hosts a PublisherAdView banner inside R.layout.view_ad_dfp and reports through
 * OnAdLoadedListener whether an ad ended up shown. init creates the hidden ad view, from
 * onFinishInflate or on first attachment, and setAd both configures unit and size and starts the
 * request. A failure hides this layout; a success shows the ad view and this layout; in each case
 * a set listener is told the resulting visibility.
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

public class AdDfpView extends RelativeLayout {

    /**
     * Optional and may stay null, in which case load results only change visibility; set it before
     * setAd so that request's result is delivered.
     */
    private OnAdLoadedListener onAdLoadedListener;

    /**
     * Keeps init to a single run when both onFinishInflate and onAttachedToWindow occur.
     */
    private boolean initialized;
    private PublisherAdView adView;

    public AdDfpView(Context context) {
        this(context, null);
    }

    public AdDfpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdDfpView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void setOnAdLoadedListener(OnAdLoadedListener onAdLoadedListener) {
        this.onAdLoadedListener = onAdLoadedListener;
    }

    /**
     * Needs init to have run, since adView is created there. The ad listener is installed before
     * loadAd so neither callback is missed; each call replaces the previous listener and issues a
     * fresh request.
     */
    public void setAd(AdDfp ad) {
        adView.setAdUnitId(ad.getAdUnitId());
        adView.setAdSizes(ad.getAdSize());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Hides this whole layout, so a view still showing an earlier ad disappears as
                // well.
                setVisibility(GONE);

                // コールバック
                if (onAdLoadedListener != null) {
                    onAdLoadedListener.onAdLoaded(false);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Both adView and this view are made visible here. The result is reported as true after it
                // becomes visible.
                adView.setVisibility(VISIBLE);
                setVisibility(VISIBLE);

                // コールバック
                if (onAdLoadedListener != null) {
                    onAdLoadedListener.onAdLoaded(true);
                }
            }
        });

        adView.loadAd(DfpUtils.buildPublisherAdRequest(getContext()));
    }

    /**
     * リスナ - AD読み込み終了.
     */
    public interface OnAdLoadedListener {
        /**
         * 広告Viewの表示状況(true:広告が読み込まれviewがVisible、false:広告が読み込まれずviewがGONE)をコールバック.
         * @param isVisible true:Visible false:Gone
         */
        void onAdLoaded(boolean isVisible);
    }
}
