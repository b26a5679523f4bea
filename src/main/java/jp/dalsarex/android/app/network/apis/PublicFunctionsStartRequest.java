/*
 * Request body for PublicFunctionsService.start, carrying the same consumer_key field as the
 * register request.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class PublicFunctionsStartRequest {

    /**
     * アプリケーションのconsumer key
     */
    @SerializedName("consumer_key")
    public String consumerKey;
}
