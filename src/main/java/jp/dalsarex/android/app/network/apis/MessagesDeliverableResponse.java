/*
 * Answer of MessagesService.deliverable; deliverable reads false when the field is absent from the
 * response.
 */
package jp.dalsarex.android.app.network.apis;

public class MessagesDeliverableResponse {
    /**
     * メッセージが送信可能かどうか
     */
    public boolean deliverable;
}
