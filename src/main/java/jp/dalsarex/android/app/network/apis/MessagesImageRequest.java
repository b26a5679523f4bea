/*
 * Request body for MessagesService.image; imageId is a primitive long, so it is always sent, as 0
 * when unset, and postToken has no explicit serialized name, so its key follows Gson's field
 * naming.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class MessagesImageRequest {

    /**
     * 画像のID
     */
    public long imageId;

    /**
     * 送信先のユーザ名
     * 一人に送信する場合はこちらを使用してください
     */
    public String recipient;

    /**
     * 送信先のユーザ名配列
     * 複数人に送信する場合はこちらを使用してください
     */
    public List<String> recipients;

    /**
     * 重複送信防止用のトークン
     */
    public String postToken;
}
