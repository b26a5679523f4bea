/*
 * Fills a notification row's holder from its layout and resources. Three views (image, message
 * text and date) are looked up in the row. Two colors and the fourteen format strings that the
 * holder uses to compose messages are read from the row's context. unbind clears only the three
 * view references and leaves the colors and strings on the holder.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(
      NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the row, and the quoted description names the
    // field in the error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);

    // Colors and strings are resolved through the row's own context, so they follow that context's
    // resource configuration. ContextCompat.getColor is used so the color lookup works on platform
    // levels that lack Context.getColor.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.backgroundHighlightColor = ContextCompat.getColor(context, R.color.background_highlight);
    target.backgroundUnreadColor = ContextCompat.getColor(context, R.color.background_unread);
    target.formatNotificationUsernameString = res.getString(R.string.format_notification_username);
    target.formatNotificationUsernameSeparator = res.getString(R.string.format_notification_username_separator);
    target.formatNotificationSummarizedUser = res.getString(R.string.format_notification_summarized_user);
    target.formatNotificationCommentOnOtherUserTimelineEventString = res.getString(R.string.format_notification_comment_on_other_user_timeline_event);
    target.formatNotificationNewCommunityString = res.getString(R.string.format_notification_new_community);
    target.formatNotificationCommunityMemberRequestAcceptString = res.getString(R.string.format_notification_community_member_request_accept);
    target.formatNotificationNewTopicString = res.getString(R.string.format_notification_new_topic);
    target.formatNotificationTopicResponseReplyString = res.getString(R.string.format_notification_topic_response_reply);
    target.formatNotificationSocialFailureString = res.getString(R.string.format_notification_social_failure);
    target.formatNotificationLearningMaterialReviewCommentsString = res.getString(R.string.format_notification_learning_material_review_comments);
    target.formatNotificationLearningMaterialReviewLikesString = res.getString(R.string.format_notification_learning_material_review_likes);
    target.formatNotificationLearningMaterialReviewCommentLikesString = res.getString(R.string.format_notification_learning_material_review_comment_likes);
    target.formatNotificationLearningMaterialReviewOtherComment = res.getString(R.string.format_notification_learning_material_review_other_comment);
    target.formatNotificationLearningMaterialReviewString = res.getString(R.string.format_notification_learning_material_review);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // The target is set to null first, so a second unbind finds null here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are released. The resolved strings and colors are plain values and stay on the
    // holder.
    target.imageView = null;
    target.textView = null;
    target.dateTextView = null;
  }
}
