// Stand-in for the Google Mobile Ads SDK's video controller of an ad without video.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
