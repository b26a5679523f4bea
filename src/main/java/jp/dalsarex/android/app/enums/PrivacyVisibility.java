/*
 * Three visibility levels that Gson reads and writes as "open", "friends" and "closed", each tied
 * to a string resource for display.
 */
package jp.dalsarex.android.app.enums;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.R;

public enum PrivacyVisibility {
    @SerializedName("open") OPEN(R.string.privacy_visibility_open),
    @SerializedName("friends") FRIENDS(R.string.privacy_visibility_friends),
    @SerializedName("closed") CLOSED(R.string.privacy_visibility_closed);

    private int resourceId;

    PrivacyVisibility(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Resolves the label through the given Resources, so it follows that configuration's locale.
     */
    public String toLocalizedString(Resources res) {
        return res.getString(resourceId);
    }
}
