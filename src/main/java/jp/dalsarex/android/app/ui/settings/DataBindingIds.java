/*
 * Holds one int per layout, each read from R.layout when the class loads. The upper-case names
 * follow the layout file names one to one. The camel-case and lower-case names further down are
 * aliases, and each alias holds the same value as its upper-case twin, so code that compares a
 * layout id against these fields cannot tell the two names apart.
 */
package jp.dalsarex.android.app.ui.settings;

/**
 * Layout resources of the settings module under the names its screens and bindings use. The
 * module's R.layout holds the values; several names stand for one layout.
 */
public final class DataBindingIds {
  public static final int ACTIVITY_CHANGE_MAIL_ADDRESS = R.layout.activity_change_mail_address;

  public static final int ACTIVITY_CHANGE_PASSWORD = R.layout.activity_change_password;

  public static final int ACTIVITY_CHOICE_COLLEGE = R.layout.activity_choice_college;

  public static final int ACTIVITY_CHOICE_HIGH_SCHOOL = R.layout.activity_choice_high_school;

  public static final int ACTIVITY_CHOICE_USER_TAGS = R.layout.activity_choice_user_tags;

  public static final int ACTIVITY_EXTERNAL_APPS = R.layout.activity_external_apps;

  public static final int ACTIVITY_FOR_SCHOOL_CODE_REGISTRATION = R.layout.activity_for_school_code_registration;

  public static final int ACTIVITY_LEAVE = R.layout.activity_leave;

  public static final int ACTIVITY_LEAVE_PRE = R.layout.activity_leave_pre;

  public static final int ACTIVITY_LEAVE_QUESTIONNAIRE = R.layout.activity_leave_questionnaire;

  public static final int ACTIVITY_LEAVE_THANKS = R.layout.activity_leave_thanks;

  public static final int ACTIVITY_SETTINGS = R.layout.activity_settings;

  public static final int ACTIVITY_SETTING_FEED_PRIVACY = R.layout.activity_setting_feed_privacy;

  public static final int ACTIVITY_SETTING_MAIL_REGISTRATION = R.layout.activity_setting_mail_registration;

  public static final int ACTIVITY_SETTING_NOTIFICATION = R.layout.activity_setting_notification;

  public static final int ACTIVITY_SETTING_PERSONAL_INFO_NAME = R.layout.activity_setting_personal_info_name;

  public static final int ACTIVITY_SETTING_PROFILE_BASIC_INFORMATION = R.layout.activity_setting_profile_basic_information;

  public static final int ACTIVITY_SETTING_PROFILE_BIOGRAPHY = R.layout.activity_setting_profile_biography;

  public static final int ACTIVITY_SETTING_PROFILE_DESIRED_DEPARTMENT = R.layout.activity_setting_profile_desired_department;

  public static final int ACTIVITY_SETTING_PROFILE_FREE_GOAL = R.layout.activity_setting_profile_free_goal;

  public static final int ACTIVITY_SETTING_PROFILE_IMAGE = R.layout.activity_setting_profile_image;

  public static final int ACTIVITY_SETTING_PROFILE_MENU = R.layout.activity_setting_profile_menu;

  public static final int ACTIVITY_SETTING_PROFILE_SCHOOL = R.layout.activity_setting_profile_school;

  public static final int ACTIVITY_SETTING_PROFILE_USER_TAG = R.layout.activity_setting_profile_user_tag;

  public static final int ACTIVITY_SETTING_REMINDER = R.layout.activity_setting_reminder;

  public static final int ACTIVITY_SETTING_SOCIAL_MEDIA = R.layout.activity_setting_social_media;

  public static final int ACTIVITY_SETTING_STUDY_GOAL = R.layout.activity_setting_study_goal;

  /**
   * CARD_LIST_STUDY_GOAL, itemStudyGoal and studyGoalItem are three names for
   * card_list_study_goal, so changing that layout affects all three.
   */
  public static final int CARD_LIST_STUDY_GOAL = R.layout.card_list_study_goal;

  public static final int DIALOG_FRAGMENT_GOOGLE_LINK = R.layout.dialog_fragment_google_link;

  public static final int FRAGMENT_SETTING_MAIL_CONFIRM = R.layout.fragment_setting_mail_confirm;

  public static final int FRAGMENT_SETTING_MAIL_INPUT = R.layout.fragment_setting_mail_input;

  public static final int FRAGMENT_SETTING_MAIL_PASSWORD = R.layout.fragment_setting_mail_password;

  public static final int LIST_ITEM_EXTERNAL_APP = R.layout.list_item_external_app;

  public static final int LIST_ITEM_SETTING_PROFILE_USER_TAG = R.layout.list_item_setting_profile_user_tag;

  public static final int LIST_ITEM_USER_TAG = R.layout.list_item_user_tag;

  /**
   * activityChoiceHighSchool and activityChoiceUserTags repeat ACTIVITY_CHOICE_HIGH_SCHOOL and
   * ACTIVITY_CHOICE_USER_TAGS under the names their bindings use.
   */
  public static final int activityChoiceHighSchool = R.layout.activity_choice_high_school;

  public static final int activityChoiceUserTags = R.layout.activity_choice_user_tags;

  /**
   * These three snake-case fields repeat the matching ACTIVITY_SETTING_PROFILE_ entries.
   * Retargeting one name without its twin would leave two names that now point at different files.
   */
  public static final int activity_setting_profile_biography = R.layout.activity_setting_profile_biography;

  public static final int activity_setting_profile_desired_department = R.layout.activity_setting_profile_desired_department;

  public static final int activity_setting_profile_free_goal = R.layout.activity_setting_profile_free_goal;

  /**
   * list_item_high_school has no upper-case entry, so itemHighSchool is its only name here.
   */
  public static final int itemHighSchool = R.layout.list_item_high_school;

  public static final int itemStudyGoal = R.layout.card_list_study_goal;

  public static final int itemUserTag = R.layout.list_item_user_tag;

  /**
   * loginLayout resolves to fragment_setting_mail_password, the same layout as
   * FRAGMENT_SETTING_MAIL_PASSWORD, although its name does not follow the file name.
   */
  public static final int loginLayout = R.layout.fragment_setting_mail_password;

  public static final int studyGoalItem = R.layout.card_list_study_goal;
}
