/*
 * Gson model of the what's-new response, holding only the latest news item.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class WhatsNewsIndexResponse {
    public static class WhatsNew {
        @SerializedName("news_key")
        public String newsKey;
        public String title;
        public String contents;
        /**
         * openedTime is a primitive int, so a missing value reads as 0.
         */
        @SerializedName("opened_time")
        public int openedTime;
    }

    public WhatsNew latest;
}
