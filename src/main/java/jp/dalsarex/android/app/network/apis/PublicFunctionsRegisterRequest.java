/*
 * Request body for PublicFunctionsService.register, sending the application's consumer key under
 * consumer_key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class PublicFunctionsRegisterRequest {

    /**
     * アプリケーションのconsumer key
     */
    @SerializedName("consumer_key")
    public String consumerKey;
}
