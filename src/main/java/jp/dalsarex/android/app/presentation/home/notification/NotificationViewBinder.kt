/*
 * Supplies the data binding adapters a notification row uses: unread background, icon from the
 * type code, message text and click target. Each notification carries a type code, read by
 * SocialNotificationType.fromCode, and a JSON content string that the shared Moshi-built adapter
 * decodes into NotificationContent. Message text and click handling both switch on that type. A
 * missing content string, a null decode or an unhandled type makes a binder return without
 * touching the view. buildUserNames turns the content's users and a like or comment count into the
 * name phrase that most message strings take.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.SocialNotificationType
import jp.dalsarex.android.app.entity.network.Notification
import jp.dalsarex.android.app.entity.network.NotificationContent
import jp.dalsarex.android.app.entity.network.NotificationContentJsonAdapter
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity
import jp.dalsarex.android.app.notification.category.NotificationCategoryMapper
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity

object NotificationViewBinder {

    /**
     * One decoder is built once and shared by bindMessage and openTarget, and each of them decodes
     * the content again on its own.
     */
    private val contentAdapter = NotificationContentJsonAdapter(Moshi.Builder().build())

    @JvmStatic
    @BindingAdapter("isUnread")
    fun applyUnreadBackground(layout: FrameLayout, notification: Notification?) {
        // A null notification also counts as unread, because its readAt is then null and the row
        // gets color_unread. Only a non-empty readAt gives the transparent background.
        val backgroundId = if (notification?.readAt.isNullOrEmpty()) {
            R.color.color_unread
        } else {
            R.color.color_transparent
        }
        layout.setBackgroundColor(ContextCompat.getColor(layout.context, backgroundId))
    }

    @JvmStatic
    @BindingAdapter("src_via_type")
    fun bindIcon(imageView: ImageView, type: String?) {
        // An unknown code, or a type the mapper has no category for, returns here and leaves
        // whatever image the view already held.
        val socialNotificationType = SocialNotificationType.fromCode(type) ?: return
        // The mapper's result is used directly as a drawable resource id.
        val iconRes = NotificationCategoryMapper.toCategory(socialNotificationType) ?: return
        imageView.setImageResource(iconRes)
    }

    @JvmStatic
    @BindingAdapter("via_message")
    fun bindMessage(textView: TextView, notification: Notification?) {
        // The JSON is decoded afresh on every bind. A null content or a null decode leaves the
        // text unchanged.
        val contentString = notification?.content ?: return
        val content = contentAdapter.fromJson(contentString) ?: return
        val context = textView.context
        // Types not listed return early. Event types a branch doesn't handle clear the text, so a
        // recycled view never keeps its previous message.
        val text = when (SocialNotificationType.fromCode(notification?.type)) {

            // Follow messages use only the content's nickname, not the user list.
            SocialNotificationType.FOLLOW -> {
                context.getString(R.string.format_notification_follow, content.nickname)
            }

            SocialNotificationType.FOLLOW_REQUEST_ACCEPTED -> {
                context.getString(
                    R.string.format_notification_follow_request_accepted,
                    content.nickname
                )
            }

            SocialNotificationType.LIKES_ON_TIMELINE_EVENT -> {
                // The like count, not the comment count, sizes the name phrase here. For example,
                // likeUserCount 4 gives the first user's name followed by a summary built from 3.
                val userNames = buildUserNames(context, content, content.likeUserCount)
                when (content.eventType) {
                    FeedItemType.STUDY_RECORD.value -> {
                        context.getString(R.string.format_notification_likes_on_timeline_event, userNames)
                    }
                    FeedItemType.STUDY_CHALLENGE.value -> {
                        context.getString(
                            R.string.format_notification_likes_on_timeline_event_study_challenge,
                            userNames
                        )
                    }
                    FeedItemType.STUDY_ACHIEVEMENT.value -> {
                        context.getString(
                            R.string.format_notification_likes_on_timeline_event_study_achievement,
                            userNames
                        )
                    }
                    // Share-review and quiz events share one string.
                    FeedItemType.SHARE_REVIEW.value, FeedItemType.QUIZ.value -> {
                        context.getString(
                            R.string.format_notification_likes_on_timeline_event_share,
                            userNames
                        )
                    }
                    else -> null
                }
            }

            // Only record, challenge, share-review and quiz events get a message here. Any other
            // event type, achievements included, clears the text.
            SocialNotificationType.COMMENTS_ON_OWN_TIMELINE_EVENT -> {
                // Comment types size the name phrase with commentUserCount instead.
                val userNames = buildUserNames(context, content, content.commentUserCount)
                when (content.eventType) {
                    FeedItemType.STUDY_RECORD.value -> {
                        context.getString(R.string.format_notification_comments_on_own_timeline_event, userNames)
                    }
                    FeedItemType.STUDY_CHALLENGE.value -> {
                        context.getString(
                            R.string.format_notification_comments_on_own_timeline_event_study_challenge,
                            userNames
                        )
                    }
                    FeedItemType.SHARE_REVIEW.value, FeedItemType.QUIZ.value -> {
                        context.getString(
                            R.string.format_notification_comments_on_own_timeline_event_share,
                            userNames
                        )
                    }
                    else -> null
                }
            }

            // Uses the same event-type split as own-event comments, with its own strings, and any
            // other event type clears the text.
            SocialNotificationType.COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT -> {
                val userNames = buildUserNames(context, content, content.commentUserCount)
                when (content.eventType) {
                    FeedItemType.STUDY_RECORD.value -> {
                        context.getString(
                            R.string.format_notification_comments_on_other_user_timeline_event,
                            userNames
                        )
                    }
                    FeedItemType.STUDY_CHALLENGE.value -> {
                        context.getString(
                            R.string
                                .format_notification_comments_on_other_user_timeline_event_study_challenge,
                            userNames
                        )
                    }
                    FeedItemType.SHARE_REVIEW.value, FeedItemType.QUIZ.value -> {
                        context.getString(
                            R.string.format_notification_comments_on_other_user_timeline_event_share,
                            userNames
                        )
                    }
                    else -> null
                }
            }

            // Takes no user names, and no format arguments are passed.
            SocialNotificationType.SOCIAL_FAILURE -> {
                context.getString(R.string.format_notification_social_failure)
            }

            SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENTS -> {
                // Review messages don't branch on event type, so every decodable notification of
                // this type produces text.
                val userNames = buildUserNames(context, content, content.commentUserCount)
                context.getString(
                    R.string.format_notification_learning_material_review_comments,
                    userNames
                )
            }

            SocialNotificationType.LEARNING_MATERIAL_REVIEW_LIKES -> {
                val userNames = buildUserNames(context, content, content.likeUserCount)
                context.getString(
                    R.string.format_notification_learning_material_review_likes,
                    userNames
                )
            }

            SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENT_LIKES -> {
                val userNames = buildUserNames(context, content, content.likeUserCount)
                context.getString(
                    R.string.format_notification_learning_material_review_comment_likes,
                    userNames
                )
            }

            // Besides the commenters, the review author's nickname fills a second argument. A null
            // author passes null.
            SocialNotificationType.LEARNING_MATERIAL_REVIEW_OTHER_COMMENT -> {
                val userNames = buildUserNames(context, content, content.commentUserCount)
                context.getString(
                    R.string.format_notification_learning_material_review_other_comment,
                    userNames,
                    content.author?.nickname
                )
            }

            // Names only the review author, and a null author passes a null nickname.
            SocialNotificationType.LEARNING_MATERIAL_REVIEW -> {
                context.getString(
                    R.string.format_notification_learning_material_review,
                    content.author?.nickname
                )
            }

            // The school like and comment types reuse the timeline format strings for record likes
            // and own-event comments, with the same name phrase.
            SocialNotificationType.FOR_SCHOOL_LIKE -> {
                val userNames = buildUserNames(context, content, content.likeUserCount)
                context.getString(
                    R.string.format_notification_likes_on_timeline_event,
                    userNames
                )
            }

            SocialNotificationType.FOR_SCHOOL_COMMENT -> {
                val userNames = buildUserNames(context, content, content.commentUserCount)
                context.getString(
                    R.string.format_notification_comments_on_own_timeline_event,
                    userNames
                )
            }

            else -> return
        }
        textView.text = text
    }

    /**
     * The listener is replaced on every bind, so a recycled row opens the notification it now
     * shows.
     */
    @JvmStatic
    @BindingAdapter("openTarget")
    fun bindClickListener(view: View, notification: Notification?) {
        // The notification is captured now but decoded only when the row is tapped, so a null or
        // undecodable content makes the tap do nothing.
        view.setOnClickListener {
            openTarget(notification, it)
        }
    }

    private fun openTarget(notification: Notification?, view: View) {
        val contentString = notification?.content ?: return
        val content = contentAdapter.fromJson(contentString) ?: return
        val context = view.context
        // Covers the same thirteen types that bindMessage writes text for. Any other type does
        // nothing on tap.
        when (SocialNotificationType.fromCode(notification?.type)) {

            SocialNotificationType.FOLLOW,
            SocialNotificationType.FOLLOW_REQUEST_ACCEPTED -> {
                // Follow types open the profile for the username in the content.
                context.startActivity(
                    UserDetailActivity.createIntent(
                        context,
                        content.username
                    )
                )
            }

            SocialNotificationType.COMMENTS_ON_OWN_TIMELINE_EVENT,
            SocialNotificationType.COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT,
            SocialNotificationType.LIKES_ON_TIMELINE_EVENT -> {
                // The event type string is turned back into a FeedItemType here, so the detail
                // screen gets the type together with the event id.
                context.startActivity(
                    TimelineEventDetailActivity.createIntent(
                        context,
                        FeedItemType.fromValue(content.eventType),
                        content.eventId
                    )
                )
            }

            // Social failure opens the social media settings and reads nothing from the content,
            // though the content must still decode for the tap to get this far.
            SocialNotificationType.SOCIAL_FAILURE -> {
                context.startActivity(
                    SettingSocialMediaActivity.createIntent(context)
                )
            }

            SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENTS,
            SocialNotificationType.LEARNING_MATERIAL_REVIEW_LIKES,
            SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENT_LIKES,
            SocialNotificationType.LEARNING_MATERIAL_REVIEW_OTHER_COMMENT,
            SocialNotificationType.LEARNING_MATERIAL_REVIEW -> {
                // All five review types open the same review detail by reviewId, whatever the
                // triggering action was.
                context.startActivity(
                    LearningMaterialReviewDetailActivity.newIntent(
                        context,
                        content.reviewId
                    )
                )
            }

            SocialNotificationType.FOR_SCHOOL_LIKE,
            SocialNotificationType.FOR_SCHOOL_COMMENT -> {
                // Without an organization key the tap is ignored, so the school screen is only
                // opened with a key.
                val organizationKey = content.organizationKey ?: return
                context.startActivity(
                    FsStudyRecordCommunicationActivity.createIntent(
                        context,
                        content.eventId,
                        organizationKey,
                        ""
                    )
                )
            }

            else -> return
        }
    }

    // First user's name, then either the second name or a summary of how many others there are
    private fun buildUserNames(
        context: Context,
        content: NotificationContent,
        userCount: Int?
    ): String {
        // With no first user the phrase is empty, so message strings get an empty name argument.
        val user = content.user ?: return ""
        return with(StringBuilder()) {
            // content.user always gives the first name, and content.users supplies only the second
            // name in the two-person case.
            append(context.getString(R.string.format_notification_username, user.nickname))
            // A count of null, 0 or 1 gives just the first name. A count of 2 adds the separator
            // and users[0]'s nickname, giving first name, separator, second name.
            if (userCount == 2) {
                append(context.getString(R.string.format_notification_username_separator))
                append(
                    context.getString(
                        R.string.format_notification_username,
                        content.users[0].nickname
                    )
                )
            } else if ((userCount ?: 0) > 2) {
                // The summary counts everyone but the first user, so userCount 5 passes 4. The !!
                // holds because this branch is only reached with a non-null count above 2.
                append(context.getString(R.string.format_notification_summarized_user, userCount!! - 1))
            }
            toString()
        }
    }
}
