// Stand-in for the Google Mobile Ads SDK's native ad loader: keeps what the builder was given; a
// load delivers no ad and reports "no fill" to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import java.util.HashMap;
import java.util.Map;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    /**
     * Ignores the request and always reports no fill; the SDK's loader fetches an ad and may hand
     * it to a custom-format listener.
     */
    public void loadAd(AdManagerAdRequest request) {
        NoFill.report(adListener);
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private final Map<String, NativeCustomFormatAd.OnCustomFormatAdLoadedListener> customFormats = new HashMap<>();
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forCustomFormatAd(String customFormatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                NativeCustomFormatAd.OnCustomClickListener clickListener) {
            customFormats.put(customFormatId, loadedListener);
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
