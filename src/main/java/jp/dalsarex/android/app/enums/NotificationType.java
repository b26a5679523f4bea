/*
 * Maps the API notification type strings to constants, and toString gives that same text back, so
 * a type read by Gson prints in its API form.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Gson yields null for a type string that matches none of these fourteen names, so code reading a
 * notification's type should expect null.
 */
public enum NotificationType {
  @SerializedName("friend_request_accepted") FRIEND_REQUEST_ACCEPTED("friend_request_accepted"),
  @SerializedName("likes_on_timeline_event") LIKES_ON_TIMELINE_EVENT("likes_on_timeline_event"),
  @SerializedName("comments_on_own_timeline_event") COMMENTS_ON_OWN_TIMELINE_EVENT("comments_on_own_timeline_event"),
  @SerializedName("comments_on_other_users_timeline_event") COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT("comments_on_other_users_timeline_event"),
  @SerializedName("new_community") NEW_COMMUNITY("new_community"),
  @SerializedName("community_member_request_accept") COMMUNITY_MEMBER_REQUEST_ACCEPT("community_member_request_accept"),
  @SerializedName("new_topic") NEW_TOPIC("new_topic"),
  @SerializedName("topic_response_reply") TOPIC_RESPONSE_REPLY("topic_response_reply"),
  @SerializedName("social_failure") SOCIAL_FAILURE("social_failure"),
  @SerializedName("learning_material_review_comments") LEARNING_MATERIAL_REVIEW_COMMENTS("learning_material_review_comments"),
  @SerializedName("learning_material_review_likes") LEARNING_MATERIAL_REVIEW_LIKES("learning_material_review_likes"),
  @SerializedName("learning_material_review_comment_likes") LEARNING_MATERIAL_REVIEW_COMMENT_LIKES("learning_material_review_comment_likes"),
  @SerializedName("learning_material_review_other_comment") LEARNING_MATERIAL_REVIEW_OTHER_COMMENT("learning_material_review_other_comment"),
  @SerializedName("learning_material_review") LEARNING_MATERIAL_REVIEW("learning_material_review"),;

  private final String text;

  private NotificationType(String text) {
    this.text = text;
  }

  /**
   * Returns the stored text, e.g. NEW_TOPIC gives "new_topic"; each text equals its serialized
   * name, and a new constant needs both kept identical for values to round-trip.
   */
  @Override
  public String toString() {
    return text;
  }
}
