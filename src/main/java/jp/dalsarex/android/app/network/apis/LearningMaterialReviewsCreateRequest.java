/*
 * Body for the POST that creates a material review.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class LearningMaterialReviewsCreateRequest {

    @SerializedName("material_code")
    public String materialCode;

    public String title;

    public String body;

    /**
     * The four flags are primitives initialised to false, so each is always serialized and reads
     * false unless the caller sets it.
     */
    @SerializedName("connect_with_twitter")
    public boolean connectWithTwitter = false;

    @SerializedName("connect_with_facebook")
    public boolean connectWithFacebook = false;

    @SerializedName("connect_with_mixi")
    public boolean connectWithMixi = false;

    @SerializedName("disable_social_connect")
    public boolean disableSocialConnect = false;

}
