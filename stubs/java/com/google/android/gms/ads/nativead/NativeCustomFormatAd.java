// Stand-in for Ad Manager's custom native ad format (play-services-ads, not served). The loader
// stand-in never delivers one; the type exists for the listeners the app registers.
package com.google.android.gms.ads.nativead;

import android.view.View;
import com.google.android.gms.ads.VideoController;
import java.util.List;

public interface NativeCustomFormatAd {
    String ASSET_NAME_VIDEO = "_videoMediaView";

    List<String> getAvailableAssetNames();

    String getCustomFormatId();

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    VideoController getVideoController();

    View getVideoMediaView();

    void performClick(String assetName);

    void recordImpression();

    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
