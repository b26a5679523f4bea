/*
 * Request body naming the user to report as spam, under the spam_username key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SpamsReportRequest {

    @SerializedName("spam_username")
    public String spamUsername;

}
