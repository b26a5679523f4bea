/*
 * Models a direct message and wraps the messages API as RxJava observables. index loads a page of
 * messages for a filter, and show loads one conversation page by username; each pairs its result
 * with a has-more flag. create posts a new message. The service is looked up from NetworkManager
 * on every call.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.util.List;

import jp.dalsarex.android.app.enums.BadgeType;
import jp.dalsarex.android.app.enums.DmAttachmentType;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MessagesCreateRequest;
import jp.dalsarex.android.app.network.apis.MessagesIndexResponse;
import jp.dalsarex.android.app.network.apis.MessagesService;
import jp.dalsarex.android.app.network.apis.MessagesShowResponse;

import rx.Observable;
import rx.functions.Func1;

public class Message {

    public String username;
    public String nickname;
    public String userImageUrl;
    public String content;
    public DmAttachment dmAttachment;
    public List<UserOrganization> userOrganizations;
    public boolean replied;
    public String timestamp;
    public StudyGoal studyGoal;
    public boolean read;
    public FriendshipStatus friendshipStatus;
    public boolean allowSendImageMessage;

    public String userPageUrl;
    public boolean disableReply;
    public boolean disableProfileView;
    public boolean deletedByAdmin;
    public BadgeType badgeType;

    /**
     * Fields of an attachment: attachmentType sits beside image, link, reference and study goal
     * values, and nothing here checks which of them are set.
     */
    public static class DmAttachment {
        public DmAttachmentType attachmentType;
        public String imageUrl;
        public String linkUrl;
        public String refKey;
        public StudyGoal studyGoal;
    }

    private static MessagesService getMessagesService() {
        return NetworkManager.instance().service(MessagesService.class);
    }

    public static Observable<Pair<List<Message>, Boolean>> index(
            String filter,
            Integer perPage,
            Integer page
    ) {
        return getMessagesService().observableIndex(filter, perPage, page)
                .map(new Func1<MessagesIndexResponse, Pair<List<Message>, Boolean>>() {
                    @Override
                    public Pair<List<Message>, Boolean> call(MessagesIndexResponse messagesIndexResponse) {
                        // Passes the response's message list through unchanged. The flag is true
                        // only if totalItem is nonzero and page differs from totalPage, so page 2
                        // of 4 gives true and page 4 of 4 gives false.
                        return new Pair<>(
                                messagesIndexResponse.messages,
                                messagesIndexResponse.totalItem != 0 &&
                                        messagesIndexResponse.totalPage != messagesIndexResponse.page);
                    }
                });
    }

    public static Observable<Pair<MessagesShowResponse, Boolean>> show(
            String username,
            Integer perPage,
            Integer page) {
        return getMessagesService().show(username, perPage, page)
                .map(new Func1<MessagesShowResponse, Pair<MessagesShowResponse, Boolean>>() {
                    @Override
                    public Pair<MessagesShowResponse, Boolean> call(MessagesShowResponse messagesShowResponse) {
                        // Unlike index, there is no totalItem check, so the flag depends only on
                        // page and totalPage: page 1 of 3 gives true and page 3 of 3 gives false.
                        return new Pair<>(
                                messagesShowResponse,
                                messagesShowResponse.page != messagesShowResponse.totalPage);
                    }
                });
    }

    public static Observable<Void> create(String recipient, String content) {
        // Builds the request body from recipient and content; the observable emits Void, so
        // callers learn only of success or error.
        MessagesCreateRequest body = new MessagesCreateRequest();
        body.recipient = recipient;
        body.content = content;
        return getMessagesService().create(body);
    }
}
