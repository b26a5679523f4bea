/*
 * Result of registering a consumer: an access token and token secret pair, plus the username of
 * the user who registered it.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class PublicFunctionsRegisterResponse {

    /**
     * Nested so that the JSON token object maps onto it; each value stays null if its key is
     * absent.
     */
    public static class Token {
        /**
         * コンシューマ用のアクセストークン
         */
        @SerializedName("access_token")
        public String accessToken;

        /**
         * コンシューマ用のアクセストークンシークレット
         */
        @SerializedName("access_token_secret")
        public String accessTokenSecret;
    }


    /**
     * トークンの情報
     */
    public Token token;

    public static class Caller {
        /**
         * ユーザ名
         */
        public String username;
    }

    /**
     * コンシューマを登録したユーザの情報
     */
    public Caller caller;
}
