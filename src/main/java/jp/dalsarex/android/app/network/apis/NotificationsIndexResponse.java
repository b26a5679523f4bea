/*
 * One page of notifications from NotificationsService.index along with the unread count, paging
 * totals and the email alert setting; each int reads 0, and the list and enum stay null, when
 * missing from the response.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.enums.EmailAlert;
import jp.dalsarex.android.app.models.Notification;

public class NotificationsIndexResponse {

    /**
     * 未読の件数
     */
    public int unread;

    /**
     * 通知のリスト
     */
    public List<Notification> notifications;

    /**
     * 総ページ数
     */
    public int totalPage;

    /**
     * 総通知数
     */
    public int totalNotification;

    /**
     * 総件数
     */
    public int totalItem;

    /**
     * 現在のページ数
     */
    public int page;

    /**
     * メール通知の設定状況
     */
    public EmailAlert emailAlert;
}
