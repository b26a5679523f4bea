/*
 * Gson request body for posting a user event, carrying the event category, consumer key and
 * secret, username and a metadata string.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class UserEventsPostRequest {
    @SerializedName("event_category")
    public String eventCategory;
    @SerializedName("consumer_key")
    public String consumerKey;
    @SerializedName("consumer_secret")
    public String consumerSecret;
    public String username;
    public String metadata;
}
