/*
 * Response of MessagesService.show for one conversation: a page of messages together with the
 * other user's profile details and the flags that govern replying, image sending and profile
 * viewing.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.enums.BadgeType;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.models.Message;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.UserOrganization;

/**
 * The paging fields match MessagesIndexResponse; the boolean flags read false and the int counters
 * 0 when the response omits them, while the enum, list and object fields stay null.
 */
public class MessagesShowResponse {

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

    /**
     * ユーザ名
     */
    public String username;

    /**
     * ニックネーム
     */
    public String nickname;

    /**
     * ユーザ画像
     */
    public String userImageUrl;

    /**
     * フレンドかどうか
     */
    public FriendshipStatus friendshipStatus;

    /**
     * 返信するかどうか
     */
    public boolean disableReply;

    /**
     * 画像メッセージを送ることができるか
     */
    public boolean allowSendImageMessage;

    /**
     * プロフィールを見れるような状態にするか
     */
    public boolean disableProfileView;

    /**
     * ユーザプロフィールページのURL
     */
    public String userPageUrl;

    /**
     * 所属コミュニティ
     */
    public List<UserOrganization> userOrganizations;

    /**
     * 頭につけるメッセージ
     */
    public String headContent;

    /**
     * 初学者マークの種類
     */
    public BadgeType badgeType;

    /**
     * 現在の目標
     */
    public StudyGoal studyGoal;
}
