/*
 * Feeds one RecyclerView list that mixes pending friend requests with notifications. Rows are laid
 * out in this order: an optional friend-request block (a header, then one row per request), a
 * notifications header, one row per notification, and a progress row while loading. getItemCount,
 * getItemViewType and onBindViewHolder all derive positions from that same layout, so they must
 * change together. The adapter owns two growing lists, a request count and a loading flag, and
 * every mutator triggers a refresh. Each nested holder binds one row kind and, when tapped, starts
 * the screen that matches its content.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.CommunityDetailActivity;
import jp.dalsarex.android.app.CommunityTopicActivity;
import jp.dalsarex.android.app.FriendRequestsActivity;
import jp.dalsarex.android.app.LearningMaterialReviewDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.SettingSocialMediaActivity;
import jp.dalsarex.android.app.TimelineEventDetailActivity;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.FriendRequest;
import jp.dalsarex.android.app.models.Notification;
import jp.dalsarex.android.app.utils.CircleTransformation;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.listitems.FriendRequestListItemView;

/**
 * 通知のリストの {@link RecyclerView.Adapter}
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Notifications in display order. Rows after the notifications header index into this list.
     */
    private List<Notification> notifications;
    /**
     * Requests currently shown. When this list is empty, the whole friend-request block
     * disappears, header included.
     */
    private List<FriendRequest> friendRequests;
    /**
     * Count passed to both headers. It is set independently of friendRequests, so it need not
     * equal the number of request rows shown.
     */
    private int friendRequestCount;
    /**
     * When true, one extra progress row is appended after the last notification.
     */
    private boolean isLoading;

    /**
     * Created once from the constructor's context and reused for header, notification and request
     * rows.
     */
    private LayoutInflater layoutInflater;

    /**
     * このクラスのコンストラクタです。
     */
    public NotificationAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.notifications = new ArrayList<>();
        this.friendRequests = new ArrayList<>();
        this.friendRequestCount = 0;
        this.isLoading = false;
    }

    /**
     * 通知を追加する
     *
     * @param notifications 追加する通知
     */
    public void addNotifications(List<Notification> notifications) {
        // Appends to the end, so repeated pages accumulate in arrival order and nothing filters
        // duplicates. A full refresh follows because the progress row's position moves as well.
        this.notifications.addAll(notifications);
        this.notifyDataSetChanged();
    }

    /**
     * フレンドリクエストを追加する
     *
     * @param friendRequests 追加するフレンドリクエスト
     */
    public void addFriendRequests(List<FriendRequest> friendRequests) {
        // Appends requests. They sit above the notifications, so every later row shifts and the
        // whole list is refreshed. The first non-empty add also inserts the friend-request header
        // at position 0.
        this.friendRequests.addAll(friendRequests);
        this.notifyDataSetChanged();
    }

    /**
     * フレンドリクエスト数を設定する
     */
    public void setFriendRequestCount(int friendRequestCount) {
        // Only row 0 is refreshed; while requests are shown that row is the friend-request header,
        // whose more button depends on this count.
        this.friendRequestCount = friendRequestCount;
        this.notifyItemChanged(0);
    }

    /**
     * フレンドリクエストを削除する
     *
     * @param friendRequest 削除するフレンドリクエスト
     */
    public void removeFriendRequest(FriendRequest friendRequest) {
        // Removes the first element equal to the argument according to equals; an argument not in
        // the list leaves the list unchanged. Removing the last request collapses the block, and
        // the full refresh re-reads the layout either way.
        this.friendRequests.remove(friendRequest);
        this.notifyDataSetChanged();
    }

    /**
     * 読み込み中フラグを設定する
     */
    public void setLoading(boolean isLoading) {
        // Adds or drops the trailing progress row. A full refresh makes RecyclerView re-read both
        // getItemCount and the last row's type.
        this.isLoading = isLoading;
        this.notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first so that the last row becomes the progress row, even though the branches
        // below would classify that position as a notification. Example: 2 requests, 3
        // notifications and loading give 8 rows, and position 7 is PROGRESS_BAR.
        if (isLoading && position == getItemCount() - 1) return ViewType.PROGRESS_BAR.ordinal();
        if (friendRequests.size() != 0) {
            // With requests present, position 0 is the friend-request header and position size+1
            // is the notifications header. With 2 requests, headers sit at 0 and 3, requests at 1
            // and 2, and notifications start at 4.
            if (position == 0 || position == friendRequests.size() + 1) {
                return ViewType.HEADER.ordinal();
            } else if (position <= friendRequests.size()) {
                return ViewType.FRIEND_REQUEST.ordinal();
            } else {
                return ViewType.NOTIFICATION.ordinal();
            }
        } else if (position == 0) {
            return ViewType.HEADER.ordinal();
        } else {
            return ViewType.NOTIFICATION.ordinal();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal produced by getItemViewType, and values()[viewType] maps it back
        // to the same constant.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                View headerView = layoutInflater.inflate(R.layout.recycler_item_notification_header, parent, false);
                return new HeaderViewHolder(headerView);

            case NOTIFICATION:
                View notificationView = layoutInflater.inflate(R.layout.recycler_item_notification_notification, parent, false);
                return new NotificationViewHolder(notificationView);

            case FRIEND_REQUEST:
                View friendRequestView = layoutInflater.inflate(R.layout.recycler_item_notification_friend_request, parent, false);
                return new FriendRequestViewHolder(friendRequestView);

            case PROGRESS_BAR:
                View progressView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_progress, parent, false);
                // Nothing in onBindViewHolder binds this holder, so the progress row is shown
                // exactly as it was inflated.
                return new ProgressViewHolder(progressView);

            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which RecyclerView took from getItemViewType for
        // this row, so each cast below matches the holder class built in onCreateViewHolder.
        // PROGRESS_BAR has no case.
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER: {
                // The same holder class serves both headers. Position 0 with requests present is
                // the friend-request header, and any other header is the notifications header.
                DataType dataType = DataType.NOTIFICATION;
                if (friendRequests.size() != 0 && position == 0) {
                    dataType = DataType.FRIEND_REQUEST;
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindTo(dataType, friendRequestCount);
            }
            break;
            case NOTIFICATION: {
                // Converts the list position to an index in notifications by skipping the headers
                // and request rows. With no requests, position 1 gives index 0. With 2 requests,
                // position 4 gives 4-1-2-1 = 0.
                int pos = position - 1;
                if (friendRequests.size() != 0) {
                    pos = pos - friendRequests.size() - 1;
                }
                final Notification notification = notifications.get(pos);
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                notificationViewHolder.bindTo(notification);
            }
            break;
            case FRIEND_REQUEST: {
                // Requests start right after the header at 0, so position 1 maps to index 0.
                final FriendRequest friendRequest = friendRequests.get(position - 1);
                FriendRequestViewHolder friendRequestViewHolder = (FriendRequestViewHolder) holder;
                friendRequestViewHolder.bindTo(friendRequest);
            }
            break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // Must agree with getItemViewType. For example, 2 requests, 3 notifications and loading
        // give (2+1) + 1 + 3 + 1 = 8 rows. With nothing loaded and no requests the count is 1, the
        // notifications header alone.
        int count = 0;
        // フレンドリクエストとその見出し
        if (friendRequests.size() != 0) {
            count = count + friendRequests.size() + 1;
        }
        // The notifications header is always counted, even when the notifications list is empty.
        count++;
        count = count + notifications.size();
        // Progressのためにカウント
        if (isLoading) {
            count++;
        }
        return count;
    }

    /**
     * Holder for one notification row. It sets the background from the read state, then loads an
     * image, composes a message from the cached formats, shows the date and sets a tap target, all
     * chosen by the notification's type.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        AppCompatImageView imageView;

        @BindView(R.id.text_view)
        TextView textView;

        @BindView(R.id.date_text_view)
        TextView dateTextView;

        // 読み込みフォーマット
        @BindString(R.string.format_notification_username)
        String formatNotificationUsernameString;
        @BindString(R.string.format_notification_username_separator)
        String formatNotificationUsernameSeparator;
        @BindString(R.string.format_notification_summarized_user)
        String formatNotificationSummarizedUser;
        @BindString(R.string.format_notification_comment_on_other_user_timeline_event)
        String formatNotificationCommentOnOtherUserTimelineEventString;
        @BindString(R.string.format_notification_new_community)
        String formatNotificationNewCommunityString;
        @BindString(R.string.format_notification_community_member_request_accept)
        String formatNotificationCommunityMemberRequestAcceptString;
        @BindString(R.string.format_notification_new_topic)
        String formatNotificationNewTopicString;
        @BindString(R.string.format_notification_topic_response_reply)
        String formatNotificationTopicResponseReplyString;
        @BindString(R.string.format_notification_social_failure)
        String formatNotificationSocialFailureString;
        @BindString(R.string.format_notification_learning_material_review_comments)
        String formatNotificationLearningMaterialReviewCommentsString;
        @BindString(R.string.format_notification_learning_material_review_likes)
        String formatNotificationLearningMaterialReviewLikesString;
        @BindString(R.string.format_notification_learning_material_review_comment_likes)
        String formatNotificationLearningMaterialReviewCommentLikesString;
        @BindString(R.string.format_notification_learning_material_review_other_comment)
        String formatNotificationLearningMaterialReviewOtherComment;
        @BindString(R.string.format_notification_learning_material_review)
        String formatNotificationLearningMaterialReviewString;

        @BindColor(R.color.background_highlight)
        int backgroundHighlightColor;
        @BindColor(R.color.background_unread)
        int backgroundUnreadColor;

        public NotificationViewHolder(View v) {
            super(v);
            // Fills the annotated views, format strings and colors from v; bindTo reads all of
            // them, so this must happen first.
            ButterKnife.bind(this, v);
        }

        public void bindTo(final Notification notification) {
            // 未読・既読処理
            if (notification.read) {
                itemView.setBackgroundColor(backgroundHighlightColor);
            } else {
                itemView.setBackgroundColor(backgroundUnreadColor);
            }
            // Each type chooses its image source, its placeholder and the format that the message
            // text is built from.
            switch (notification.type) {
                case FRIEND_REQUEST_ACCEPTED:
                    // User avatars are cropped by CircleTransformation and show an account
                    // placeholder until loaded. The community image cases further down use a
                    // community placeholder and no cropping.
                    Picasso.with(itemView.getContext()).load(notification.data.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);
                    textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_friend_request_accepted), notification.data.nickname));
                    break;
                case COMMENTS_ON_OWN_TIMELINE_EVENT:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    // Builds the actor list from data.user plus commentUserCount. Exactly 2 adds
                    // the separator and users.get(0); more than 2 adds the summarized format with
                    // the count minus one, so 5 commenters fill it with 4. A count of 0 or 1
                    // leaves only the first user.
                    StringBuilder nicknames2 = new StringBuilder();
                    nicknames2.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.commentUserCount == 2) {
                        nicknames2.append(formatNotificationUsernameSeparator);
                        nicknames2.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.commentUserCount > 2) {
                        nicknames2.append(String.format(formatNotificationSummarizedUser, notification.data.commentUserCount - 1));
                    }

                    // Cleared first so that a row whose eventType is null or not listed below
                    // shows no message, rather than text from a previously bound notification.
                    textView.setText(null);
                    if (notification.data.eventType != null) {
                        switch (notification.data.eventType) {
                            case STUDY_RECORD:
                                textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_comments_on_own_timeline_event), nicknames2.toString()));
                                break;
                            case STUDY_CHALLENGE:
                                textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_comments_on_own_timeline_event_study_challenge), nicknames2.toString()));
                                break;
                            case SHARE_REVIEW:
                            // Review and recipe shares use the same format.
                            case SHARE_RECIPE:
                                textView.setText(itemView.getContext().getString(R.string.format_notification_comments_on_own_timeline_event_share, nicknames2.toString()));
                                break;
                        }
                    }
                    break;
                case COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    // Same actor-list rule as above, keyed on commentUserCount. eventType is not
                    // consulted here, so one format covers every event kind.
                    StringBuilder nicknames = new StringBuilder();
                    nicknames.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.commentUserCount == 2) {
                        nicknames.append(formatNotificationUsernameSeparator);
                        nicknames.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.commentUserCount > 2) {
                        nicknames.append(String.format(formatNotificationSummarizedUser, notification.data.commentUserCount - 1));
                    }
                    textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_comments_on_other_user_timeline_event), nicknames));
                    break;
                case LIKES_ON_TIMELINE_EVENT:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    // Likes use likeUserCount instead of commentUserCount, with the same rule of a
                    // second name at exactly 2 and a summary above 2.
                    StringBuilder nicknames3 = new StringBuilder();
                    nicknames3.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.likeUserCount == 2) {
                        nicknames3.append(formatNotificationUsernameSeparator);
                        nicknames3.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.likeUserCount > 2) {
                        nicknames3.append(String.format(formatNotificationSummarizedUser, notification.data.likeUserCount - 1));
                    }

                    textView.setText(null);
                    if (notification.data.eventType != null) {
                        switch (notification.data.eventType) {
                            case STUDY_RECORD:
                                textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_likes_on_timeline_event), nicknames3.toString()));
                                break;
                            case STUDY_CHALLENGE:
                                textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_likes_on_timeline_event_study_challenge), nicknames3.toString()));
                                break;
                            // Achievements have a like message here but no matching case in the
                            // comment switch above.
                            case STUDY_ACHIEVEMENT:
                                textView.setText(String.format(itemView.getContext().getString(R.string.format_notification_likes_on_timeline_event_study_achievement), nicknames3.toString()));
                                break;
                            case SHARE_REVIEW:
                            case SHARE_RECIPE:
                                textView.setText(itemView.getContext().getString(R.string.format_notification_likes_on_timeline_event_share, nicknames3.toString()));
                                break;
                        }
                    }
                    break;
                case NEW_COMMUNITY:
                    // Community image without circle cropping, with a community placeholder.
                    Picasso.with(itemView.getContext()).load(notification.data.communityImageUrl)
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_community_default_image_48dp)).into(imageView);
                    textView.setText(String.format(formatNotificationNewCommunityString, notification.data.nickname));
                    break;
                case COMMUNITY_MEMBER_REQUEST_ACCEPT:
                    Picasso.with(itemView.getContext())
                            .load(notification.data.communityImageUrl)
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_community_default_image_48dp))
                            .into(imageView);

                    textView.setText(String.format(formatNotificationCommunityMemberRequestAcceptString, notification.data.communityName));
                    break;
                case NEW_TOPIC:
                    Picasso.with(itemView.getContext()).load(notification.data.communityImageUrl)
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_community_default_image_48dp)).into(imageView);
                    textView.setText(String.format(formatNotificationNewTopicString, notification.data.communityName));
                    break;
                case TOPIC_RESPONSE_REPLY:
                    // The image comes from the nested community object, and the text is filled
                    // with the reply's author nickname and the topic title.
                    Picasso.with(itemView.getContext()).load(notification.data.community.communityImageUrl)
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_community_default_image_48dp)).into(imageView);
                    textView.setText(String.format(formatNotificationTopicResponseReplyString, notification.data.replyResponse.authorNickname, notification.data.topic.title));
                    break;
                case SOCIAL_FAILURE:
                    // Fixed text with no image load.
                    textView.setText(formatNotificationSocialFailureString);
                    break;
                case LEARNING_MATERIAL_REVIEW_COMMENTS:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    // Review comment rows follow the comment-count rule. The review-like and
                    // review-comment-like cases below use likeUserCount.
                    StringBuilder nicknames4 = new StringBuilder();
                    nicknames4.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.commentUserCount == 2) {
                        nicknames4.append(formatNotificationUsernameSeparator);
                        nicknames4.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.commentUserCount > 2) {
                        nicknames4.append(String.format(formatNotificationSummarizedUser, notification.data.commentUserCount - 1));
                    }

                    textView.setText(String.format(formatNotificationLearningMaterialReviewCommentsString, nicknames4.toString()));
                    break;
                case LEARNING_MATERIAL_REVIEW_LIKES:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    StringBuilder nicknames5 = new StringBuilder();
                    nicknames5.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.likeUserCount == 2) {
                        nicknames5.append(formatNotificationUsernameSeparator);
                        nicknames5.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.likeUserCount > 2) {
                        nicknames5.append(String.format(formatNotificationSummarizedUser, notification.data.likeUserCount - 1));
                    }

                    textView.setText(String.format(formatNotificationLearningMaterialReviewLikesString, nicknames5.toString()));
                    break;
                case LEARNING_MATERIAL_REVIEW_COMMENT_LIKES:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    StringBuilder nicknames6 = new StringBuilder();
                    nicknames6.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.likeUserCount == 2) {
                        nicknames6.append(formatNotificationUsernameSeparator);
                        nicknames6.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.likeUserCount > 2) {
                        nicknames6.append(String.format(formatNotificationSummarizedUser, notification.data.likeUserCount - 1));
                    }

                    textView.setText(String.format(formatNotificationLearningMaterialReviewCommentLikesString, nicknames6.toString()));
                    break;
                case LEARNING_MATERIAL_REVIEW_OTHER_COMMENT:
                    Picasso.with(itemView.getContext()).load(notification.data.user.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);

                    StringBuilder nicknames7 = new StringBuilder();
                    nicknames7.append(String.format(formatNotificationUsernameString, notification.data.user.nickname));
                    if (notification.data.commentUserCount == 2) {
                        nicknames7.append(formatNotificationUsernameSeparator);
                        nicknames7.append(String.format(formatNotificationUsernameString, notification.data.users.get(0).nickname));
                    } else if (notification.data.commentUserCount > 2) {
                        nicknames7.append(String.format(formatNotificationSummarizedUser, notification.data.commentUserCount - 1));
                    }

                    // The format receives three values: the actor list, the review author's
                    // nickname and the material title.
                    textView.setText(String.format(formatNotificationLearningMaterialReviewOtherComment, nicknames7.toString(), notification.data.author.nickname, notification.data.materialTitle));
                    break;
                case LEARNING_MATERIAL_REVIEW:
                    // Shows the review author's image and name instead of data.user.
                    Picasso.with(itemView.getContext()).load(notification.data.author.userImageUrl)
                            .transform(new CircleTransformation(false))
                            .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.ic_account_circle_36dp)).into(imageView);
                    textView.setText(String.format(formatNotificationLearningMaterialReviewString, notification.data.author.nickname));
                    break;
            }

            // Formats the timestamp with the detail-date pattern from resources.
            dateTextView.setText(DateFormatter.format(
                    notification.timestamp,
                    itemView.getContext().getString(R.string.format_display_detail_date)));

            // Each bind installs a new listener that captures this notification, so a tap on a
            // reused row acts on the item currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The destination depends on the type, and every intent is started from the
                    // row's context.
                    switch (notification.type) {
                        case FRIEND_REQUEST_ACCEPTED:
                            intent = new Intent(itemView.getContext(), UserDetailActivity.class);
                            intent.putExtra("key_username", notification.data.username);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LIKES_ON_TIMELINE_EVENT:
                        case COMMENTS_ON_OWN_TIMELINE_EVENT:
                        case COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT:
                            // Timeline types open the event detail only when both eventType and
                            // eventId are present; otherwise the tap does nothing.
                            if (notification.data.eventType == null || notification.data.eventId == null) {
                                break;
                            }
                            intent = TimelineEventDetailActivity.createIntent(itemView.getContext(), notification.data.eventType, notification.data.eventId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case NEW_COMMUNITY:
                            intent = new Intent(itemView.getContext(), CommunityDetailActivity.class);
                            intent.putExtra("community_key_name", notification.data.communityKeyName);
                            itemView.getContext().startActivity(intent);
                            break;
                        case COMMUNITY_MEMBER_REQUEST_ACCEPT:
                            intent = new Intent(itemView.getContext(), CommunityDetailActivity.class);
                            intent.putExtra("community_key_name", notification.data.communityKeyName);
                            itemView.getContext().startActivity(intent);
                            break;
                        case NEW_TOPIC:
                            // Opens the topic screen with the community key and topic id taken
                            // straight from data. The reply case below reads both from the nested
                            // community and topic objects instead.
                            intent = new Intent(itemView.getContext(), CommunityTopicActivity.class);
                            intent.putExtra("key_community_key_name", notification.data.communityKeyName);
                            intent.putExtra("key_is_community_admin", true);
                            intent.putExtra("key_is_joining", true);
                            intent.putExtra("key_topic_id", notification.data.topicId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case TOPIC_RESPONSE_REPLY:
                            intent = new Intent(itemView.getContext(), CommunityTopicActivity.class);
                            intent.putExtra("key_community_key_name", notification.data.community.communityKeyName);
                            intent.putExtra("key_is_joining", true);
                            intent.putExtra("key_topic_id", notification.data.topic.id);
                            itemView.getContext().startActivity(intent);
                            break;
                        case SOCIAL_FAILURE:
                            intent = new Intent(itemView.getContext(), SettingSocialMediaActivity.class);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LEARNING_MATERIAL_REVIEW_COMMENTS:
                            // Each review-related tap logs the screen path with the same values
                            // before it opens the review detail by reviewId.
                            Tracker.tracking("MaterialReviewDetail/Screen", "Path", "Notification");
                            intent = new Intent(itemView.getContext(), LearningMaterialReviewDetailActivity.class);
                            intent.putExtra("key_review_id", notification.data.reviewId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LEARNING_MATERIAL_REVIEW_LIKES:
                            Tracker.tracking("MaterialReviewDetail/Screen", "Path", "Notification");
                            intent = new Intent(itemView.getContext(), LearningMaterialReviewDetailActivity.class);
                            intent.putExtra("key_review_id", notification.data.reviewId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LEARNING_MATERIAL_REVIEW_COMMENT_LIKES:
                            Tracker.tracking("MaterialReviewDetail/Screen", "Path", "Notification");
                            intent = new Intent(itemView.getContext(), LearningMaterialReviewDetailActivity.class);
                            intent.putExtra("key_review_id", notification.data.reviewId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LEARNING_MATERIAL_REVIEW_OTHER_COMMENT:
                            Tracker.tracking("MaterialReviewDetail/Screen", "Path", "Notification");
                            intent = new Intent(itemView.getContext(), LearningMaterialReviewDetailActivity.class);
                            intent.putExtra("key_review_id", notification.data.reviewId);
                            itemView.getContext().startActivity(intent);
                            break;
                        case LEARNING_MATERIAL_REVIEW:
                            Tracker.tracking("MaterialReviewDetail/Screen", "Path", "Notification");
                            intent = new Intent(itemView.getContext(), LearningMaterialReviewDetailActivity.class);
                            intent.putExtra("key_review_id", notification.data.reviewId);
                            itemView.getContext().startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Holder for a pending-request row. The row view renders the request, and a tap opens the
     * requester's profile by username.
     */
    public static class FriendRequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.friend_request_view)
        FriendRequestListItemView friendRequestView;

        public FriendRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(final FriendRequest friendRequest) {
            friendRequestView.bindTo(friendRequest, "notification");
            // The listener is replaced on every bind, so it always refers to the request currently
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), UserDetailActivity.class);
                    intent.putExtra("key_username", friendRequest.username);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Holder shared by both section headers. bindTo decides which title appears and whether the
     * more button is shown.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        AppCompatTextView textView;

        @BindView(R.id.more_button)
        AppCompatButton moreButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(DataType dataType, int friendRequestCount) {
            switch (dataType) {
                // The friend-request header always shows its title. The more button appears only
                // when friendRequestCount is above 1, that is, with 2 or more pending requests.
                case FRIEND_REQUEST:
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(itemView.getContext().getString(R.string.notification_title_friend_request));
                    if (friendRequestCount > 1) {
                        moreButton.setVisibility(View.VISIBLE);
                    } else {
                        moreButton.setVisibility(View.GONE);
                    }
                    break;
                case NOTIFICATION:
                    // The notifications title appears only while the count is positive. With a
                    // count of 0 the text view is hidden.
                    if (friendRequestCount > 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(itemView.getContext().getString(R.string.notification_title_notification));
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        /**
         * Logs the path to the requests screen with TrackerType.ALL, then opens the full request
         * list.
         */
        @OnClick(R.id.more_button)
        void moreButtonClickListener() {
            Tracker.tracking("FriendRequests/Screen", "Path", "notification", TrackerType.ALL);

            Intent intent = new Intent(itemView.getContext(), FriendRequestsActivity.class);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Which section a header row introduces, chosen from its position in onBindViewHolder.
     */
    public enum DataType {
        NOTIFICATION,
        FRIEND_REQUEST
    }

    /**
     * Row kinds. Their ordinals are the view-type ints returned by getItemViewType and decoded in
     * onCreateViewHolder and onBindViewHolder.
     */
    public enum ViewType {
        HEADER,
        NOTIFICATION,
        FRIEND_REQUEST,
        PROGRESS_BAR
    }
}
