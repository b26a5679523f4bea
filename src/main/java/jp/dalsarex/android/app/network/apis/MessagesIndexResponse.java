/*
 * One page of messages from MessagesService.index or observableIndex; the int paging counters read
 * 0 whenever the response leaves them out.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.Message;

public class MessagesIndexResponse {
    /**
     * 送受信したメッセージのリスト
     */
    public List<Message> messages;

    /**
     * 総ページ数
     */
    public int totalPage;

    /**
     * 総件数
     */
    public int totalItem;

    /**
     * 現在のページ数
     */
    public int page;

}
