/*
 * Maps one ad's JSON onto fields; snake_case keys bind through @SerializedName, while width and
 * height carry no annotation and stay 0 when their keys are absent.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class LearningMaterialAd {

    @SerializedName("ad_code")
    public String adCode;

    @SerializedName("ad_type")
    public String adType;

    @SerializedName("banner_image_url")
    public String bannerImageUrl;

    @SerializedName("ad_html")
    public String adHtml;

    @SerializedName("target_url")
    public String targetUrl;

    public int width;

    public int height;

}
