// Stand-in for Google Ad Manager's banner view (play-services-ads, not served): loads no ad; every
// loadAd reports "no fill" to the listener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;
    private boolean manualImpressionsEnabled;
    private int manualImpressions;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        if (adSizes == null || adSizes.length < 1) {
            throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
        }
        this.adSizes = adSizes.clone();
        setAdSize(adSizes[0]);
    }

    /**
     * Ignores the request and fetches nothing; the listener always gets no fill.
     */
    public void loadAd(AdManagerAdRequest request) {
        load();
    }

    public void setManualImpressionsEnabled(boolean enabled) {
        manualImpressionsEnabled = enabled;
    }

    /**
     * Only counts; the SDK reports it to Ad Manager.
     */
    public void recordManualImpression() {
        if (manualImpressionsEnabled) {
            manualImpressions++;
        }
    }
}
