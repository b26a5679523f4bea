/*
 * Result of PublicFunctionsService.start: a token pair, the calling user and whether they have
 * granted OAuth access, the functions the consumer needs, and the application's name and icon.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublicFunctionsStartResponse {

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

    /**
     * allowed is a primitive and reads false when the response omits it, which cannot be told
     * apart from an explicit false.
     */
    public static class Caller {

        /**
         * コンシューマでリクエストしたユーザのユーザ名
         */
        public String username;

        /**
         * ユーザがOAuthによってコンシューマに許可を与えているかどうか
         */
        public boolean allowed;
    }

    /**
     * コンシューマでリクエストしたユーザの情報
     */
    public Caller caller;

    /**
     * Only the display name of each required function is mapped; Gson ignores any other keys in
     * each entry.
     */
    public static class RequiredFunction {

        /**
         * コンシューマに必要な権限の内容
         */
        @SerializedName("display_name")
        public String displayName;
    }

    /**
     * 必要な権限の一覧
     */
    @SerializedName("required_functions")
    public List<RequiredFunction> requiredFunctions;

    public static class Application {

        /**
         * アプリケーションの名前
         */
        public String name;

        /**
         * アプリケーションアイコンのURL
         */
        @SerializedName("image_url")
        public String imageUrl;
    }

    /**
     * アプリケーションの情報
     */
    public Application application;
}
