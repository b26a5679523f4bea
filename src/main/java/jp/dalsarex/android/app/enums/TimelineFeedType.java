/*
 * Timeline feed item kinds that Gson reads by their JSON names. Each kind carries an optional
 * content-name resource and flags saying whether the item may be edited or deleted. contentName()
 * resolves the name, and editable() and deletable() expose the flags.
 */
package jp.dalsarex.android.app.enums;

import android.content.res.Resources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.R;

public enum TimelineFeedType {
    @SerializedName("study_record") STUDY_RECORD(R.string.study_record, true, true),
    @SerializedName("study_achievement") STUDY_ACHIEVEMENT(R.string.study_achievement, true, true),
    /**
     * Editable but not deletable; the two share kinds below are the reverse, and both of them use
     * the same share label.
     */
    @SerializedName("study_challenge") STUDY_CHALLENGE(R.string.study_challenge, true, false),
    @SerializedName("share_review") SHARE_REVIEW(R.string.share, false, true),
    @SerializedName("share_recipe") SHARE_RECIPE(R.string.share, false, true),
    /**
     * A null resource makes contentName() return an empty string; these last two kinds allow
     * neither editing nor deleting.
     */
    @SerializedName("learning_material_reviews") LEARNING_MATERIAL_REVIEWS(null, false, false),
    @SerializedName("ads") ADS(null, false, false);

    private @StringRes Integer contentNameRes;
    private boolean editable;
    private boolean deletable;

    TimelineFeedType(@Nullable @StringRes Integer contentNameRes, boolean editable, boolean deletable) {
        this.contentNameRes = contentNameRes;
        this.editable = editable;
        this.deletable = deletable;
    }

    public @NonNull String contentName(@NonNull Resources res) {
        if (contentNameRes == null) {
            return "";
        } else {
            return res.getString(contentNameRes);
        }
    }

    public boolean editable() {
        return editable;
    }

    public boolean deletable() {
        return deletable;
    }

}
