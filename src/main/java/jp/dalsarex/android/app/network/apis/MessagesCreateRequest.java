/*
 * Request body for MessagesService.create; postToken is sent under the explicit key post_token,
 * while recipient and content take their keys from Gson's field naming.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class MessagesCreateRequest {
    /**
     * 送信先のユーザ名
     */
    public String recipient;

    /**
     * 送信するメッセージ
     */
    public String content;

    /**
     * 重複呼び出し対策のトークン
     */
    @SerializedName("post_token")
    public String postToken;
}
