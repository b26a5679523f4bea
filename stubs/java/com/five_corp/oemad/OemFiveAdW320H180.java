// Stand-in for the Five ad SDK, OEM variant (com.five_corp.oemad, proprietary, not served): a
// 320x180 ad view. The plain stand-in has no ad source, so loadAd() never gets an ad: the state
// ends in ERROR and the view shows nothing.
package com.five_corp.oemad;

import android.content.Context;
import android.widget.FrameLayout;

public class OemFiveAdW320H180 extends FrameLayout {
    private final String slotId;
    private final int widthPixels;
    private OemFiveAdState state = OemFiveAdState.NOT_LOADED;
    private boolean soundEnabled = true;

    public OemFiveAdW320H180(Context context, String slotId, int widthPixels) {
        super(context);
        this.slotId = slotId;
        this.widthPixels = widthPixels;
    }

    /** Asks for an ad for the slot; no ad is available here. */
    public void loadAd() {
        state = OemFiveAdState.ERROR;
    }

    public OemFiveAdState getState() {
        return state;
    }

    public void enableSound(boolean enabled) {
        soundEnabled = enabled;
    }

    /** The ad's call-to-action label; empty without an ad. */
    public String getButtonText() {
        return "";
    }

    /** The advertiser's name; empty without an ad. */
    public String getAdvertiserName() {
        return "";
    }

    /** Forwards a tap to the ad; without an ad there is nothing to open. */
    public void click() {
    }
}
