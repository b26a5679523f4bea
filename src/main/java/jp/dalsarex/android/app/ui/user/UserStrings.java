/*
 * Names the user screens' string resource ids as int constants copied from R.string of this
 * package: event and parameter keys, section titles, action texts and counters. Each name maps to
 * its own resource, and the private constructor keeps the class a holder of constants only.
 */
package jp.dalsarex.android.app.ui.user;

/**
 * String resources of the user screens under the names they use.
 */
public final class UserStrings {
  private UserStrings() {
  }

  /**
   * Values are ids, not text. Resolve them with getString on a Context or Resources, or pass them
   * to setters that take a resource id; putting one straight into a String gives only the number.
   */
  public static final int EVENT_FOLLOW = R.string.event_follow;

  public static final int EVENT_UNFOLLOW = R.string.event_unfollow;

  /**
   * The PARAM_ names and the EVENT_ names are separate resources, so an event and each of its
   * parameters need their own lookup.
   */
  public static final int PARAM_FOLLOW_IS_FIRST_TIME = R.string.param_follow_is_first_time;

  public static final int PARAM_FOLLOW_USERNAME = R.string.param_follow_username;

  public static final int PARAM_UNFOLLOW_USERNAME = R.string.param_unfollow_username;

  /**
   * analytics_event_follow is a different resource from EVENT_FOLLOW, faEventFollow and
   * followEvent; changing one leaves the text of the others as it was.
   */
  public static final int analytics_event_follow = R.string.analytics_event_follow;

  public static final int analytics_event_timeline_like = R.string.analytics_event_timeline_like;

  public static final int analytics_event_unfollow = R.string.analytics_event_unfollow;

  public static final int analytics_item_quiz = R.string.analytics_item_quiz;

  public static final int analytics_item_share_review = R.string.analytics_item_share_review;

  public static final int analytics_item_study_achievement = R.string.analytics_item_study_achievement;

  public static final int analytics_item_study_challenge = R.string.analytics_item_study_challenge;

  public static final int analytics_item_study_record = R.string.analytics_item_study_record;

  public static final int analytics_param_followed_username = R.string.analytics_param_followed_username;

  public static final int analytics_param_is_private = R.string.analytics_param_is_private;

  public static final int analytics_param_item_type = R.string.analytics_param_item_type;

  public static final int analytics_param_unfollowed_username = R.string.analytics_param_unfollowed_username;

  public static final int analytics_param_user = R.string.analytics_param_user;

  public static final int basicInformationTitle = R.string.basic_information_title;

  public static final int biographyTitle = R.string.biography_title;

  /**
   * Block, favorite and mute each have a title, a summary and an action text as three resources;
   * changing one of the three touches only that string.
   */
  public static final int blockActionText = R.string.block_action_text;

  public static final int blockSummary = R.string.block_summary;

  public static final int blockTitle = R.string.block_title;

  public static final int cancel_follow_request = R.string.cancel_follow_request;

  public static final int cancel_follow_request_title = R.string.cancel_follow_request_title;

  public static final int collegeIdParamKey = R.string.college_id_param_key;

  public static final int desiredDepartmentsTitle = R.string.desired_departments_title;

  public static final int eventParamKey = R.string.event_param_key;

  public static final int eventParamValue = R.string.event_param_value;

  /**
   * The fa names form one group of two events and three parameter keys, none of them shared with
   * the analytics_ or PARAM_ names.
   */
  public static final int faEventFollow = R.string.fa_event_follow;

  public static final int faEventUnFollow = R.string.fa_event_un_follow;

  public static final int faParamKeyFollowRequest = R.string.fa_param_key_follow_request;

  public static final int faParamKeyFollowUserId = R.string.fa_param_key_follow_user_id;

  public static final int faParamKeyUnFollowUserId = R.string.fa_param_key_un_follow_user_id;

  public static final int favoriteActionText = R.string.favorite_action_text;

  public static final int favoriteSummary = R.string.favorite_summary;

  public static final int favoriteTitle = R.string.favorite_title;

  public static final int followEvent = R.string.follow_event;

  public static final int followParamIsPrivate = R.string.follow_param_is_private;

  public static final int followParamUsername = R.string.follow_param_username;

  public static final int follow_button_closed = R.string.follow_button_closed;

  public static final int follow_button_open = R.string.follow_button_open;

  /**
   * follow_result_ and follow_state_ each come as a pair of resources, one per case, so the caller
   * picks the id before resolving it.
   */
  public static final int follow_result_followed = R.string.follow_result_followed;

  public static final int follow_result_not_followed = R.string.follow_result_not_followed;

  public static final int follow_state_following = R.string.follow_state_following;

  public static final int follow_state_requesting = R.string.follow_state_requesting;

  public static final int muteActionText = R.string.mute_action_text;

  public static final int muteSummary = R.string.mute_summary;

  public static final int muteTitle = R.string.mute_title;

  /**
   * The repro_ names are their own event group, apart from the analytics_ and fa groups above.
   */
  public static final int repro_event_my_page_screen = R.string.repro_event_my_page_screen;

  public static final int repro_event_timeline_like = R.string.repro_event_timeline_like;

  public static final int screen_name_user_search_result = R.string.screen_name_user_search_result;

  public static final int studyAchievementsTitle = R.string.study_achievements_title;

  public static final int studyGoalEventName = R.string.study_goal_event_name;

  public static final int studyGoalsTitle = R.string.study_goals_title;

  public static final int timeline_like_error = R.string.timeline_like_error;

  /**
   * un_favorite and un_mute each pair an event resource with a key resource.
   */
  public static final int un_favorite_event = R.string.un_favorite_event;

  public static final int un_favorite_key = R.string.un_favorite_key;

  public static final int un_mute_event = R.string.un_mute_event;

  public static final int un_mute_key = R.string.un_mute_key;

  public static final int unfollow = R.string.unfollow;

  public static final int unfollowEvent = R.string.unfollow_event;

  public static final int unfollowParamUsername = R.string.unfollow_param_username;

  public static final int unfollow_confirm_message = R.string.unfollow_confirm_message;

  /**
   * The two Unspecified strings are separate resources, one for grade and one for prefecture.
   */
  public static final int userSearchGradeUnspecified = R.string.user_search_grade_unspecified;

  public static final int userSearchPrefectureUnspecified = R.string.user_search_prefecture_unspecified;

  public static final int userTagsTitle = R.string.user_tags_title;

  public static final int user_detail_biography_hint = R.string.user_detail_biography_hint;

  /**
   * The user_detail_count_ strings are six separate resources, one per counter.
   */
  public static final int user_detail_count_follow = R.string.user_detail_count_follow;

  public static final int user_detail_count_follow_request = R.string.user_detail_count_follow_request;

  public static final int user_detail_count_follower = R.string.user_detail_count_follower;

  public static final int user_detail_count_learning_material = R.string.user_detail_count_learning_material;

  public static final int user_detail_count_learning_material_review = R.string.user_detail_count_learning_material_review;

  public static final int user_detail_count_study_achievement = R.string.user_detail_count_study_achievement;

  public static final int user_detail_spacer_hint = R.string.user_detail_spacer_hint;

  /**
   * Tab labels run from first to fourth as four separate resources; their order on screen is set
   * only by how callers use them.
   */
  public static final int user_detail_tab_first = R.string.user_detail_tab_first;

  public static final int user_detail_tab_fourth = R.string.user_detail_tab_fourth;

  public static final int user_detail_tab_second = R.string.user_detail_tab_second;

  public static final int user_detail_tab_third = R.string.user_detail_tab_third;

  /**
   * user_event_param_title and user_event_param_type share a prefix but are separate resources, as
   * is the type_profile variant.
   */
  public static final int user_event_param_title = R.string.user_event_param_title;

  public static final int user_event_param_type = R.string.user_event_param_type;

  public static final int user_event_param_type_profile = R.string.user_event_param_type_profile;

  public static final int user_event_quiz_result_link_open = R.string.user_event_quiz_result_link_open;

  /**
   * user_search_empty, user_search_learning_material_title and user_search_result_title sit beside
   * screen_name_user_search_result, each its own resource.
   */
  public static final int user_search_empty = R.string.user_search_empty;

  public static final int user_search_learning_material_title = R.string.user_search_learning_material_title;

  public static final int user_search_result_title = R.string.user_search_result_title;
}
