/*
 * Names the user screens' layout ids, often under aliases that differ from the resource names.
 * Several constants share one layout, so the same inflation can be reached through more than one
 * name.
 */
package jp.dalsarex.android.app.ui.user;

/**
 * Layouts of the user screens under the names they use.
 */
public final class UserLayoutIds {
  private UserLayoutIds() {
  }

  public static final int activitySocialRelationship = R.layout.activity_social_relationship;

  public static final int activity_user_detail = R.layout.activity_user_detail;

  public static final int activity_user_search_result = R.layout.activity_user_search_result;

  public static final int fragmentUserProfile = R.layout.fragment_user_profile;

  public static final int fragment_user_detail_feed = R.layout.fragment_user_detail_feed;

  public static final int itemProfilePrivacyVisibility = R.layout.recycler_item_profile_privacy_visibility;

  public static final int itemProfileStudyAchievement = R.layout.item_profile_study_achievement;

  public static final int itemProfileStudyGoal = R.layout.item_profile_study_goal;

  public static final int itemProfileSubtitle = R.layout.item_profile_subtitle;

  public static final int itemProfileUserTag = R.layout.item_profile_user_tag;

  public static final int item_card = R.layout.item_card;

  /**
   * item_user_relation points to list_item_user.
   */
  public static final int item_user_relation = R.layout.list_item_user;

  public static final int timeline_item_default = R.layout.timeline_item_default;

  /**
   * userGrid holds the same id as fragmentUserProfile, so code that tells layouts apart by id
   * cannot separate them.
   */
  public static final int userGrid = R.layout.fragment_user_profile;

  /**
   * userInfo and user_info_base are one layout, as are userList with user_list_base and
   * userProfile with user_profile_base.
   */
  public static final int userInfo = R.layout.recycler_item_profile_basic_information;

  public static final int userItem = R.layout.recycler_item_user_with_button;

  public static final int userList = R.layout.fragment_user_detail_report;

  /**
   * userName is the privacy-visibility item, the same id as itemProfilePrivacyVisibility.
   */
  public static final int userName = R.layout.recycler_item_profile_privacy_visibility;

  public static final int userProfile = R.layout.recycler_item_profile_detail;

  public static final int user_info_base = R.layout.recycler_item_profile_basic_information;

  public static final int user_list_base = R.layout.fragment_user_detail_report;

  public static final int user_profile_base = R.layout.recycler_item_profile_detail;
}
