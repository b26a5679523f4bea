/*
 * Copies layout resource ids from R.layout into named int constants when the class is initialized,
 * and runs no other code. Several names hold the same id, so changing one constant does not move
 * its aliases. FragmentProfileUpdateHighSchoolBinding reads PROFILE_UPDATE_HIGH_SCHOOL from here
 * when it binds a view.
 */
package jp.dalsarex.android.app.ui.walkthrough;

/**
 * Layout resources of the walkthrough module under the names its screens and bindings use.
 * Several names stand for one layout.
 */
public final class WalkthroughLayouts {
  public static final int ACTIVITY_REGISTRATION_MAIL = R.layout.activity_registration_mail;

  /**
   * INPUT_PROMOTION_COMPACT and profileNickname both hold
   * fragment_profile_update_high_school_manual. Pointing one of them at another layout leaves the
   * other where it is.
   */
  public static final int INPUT_PROMOTION_COMPACT = R.layout.fragment_input_promotion_high_school_manual;

  public static final int INPUT_PROMOTION_FRAGMENT = R.layout.fragment_input_promotion_high_school;

  /**
   * FragmentProfileUpdateHighSchoolBinding.inflateWithComponent passes this id to
   * ViewDataBinding.bind and casts the result. That cast assumes the binding registered for this
   * layout is a FragmentProfileUpdateHighSchoolBinding.
   */
  public static final int PROFILE_UPDATE_HIGH_SCHOOL = R.layout.fragment_profile_update_high_school;

  /**
   * REGISTRATION and REGISTRATION_NAME are the same fragment_registration_name id.
   */
  public static final int REGISTRATION = R.layout.fragment_registration_name;

  public static final int REGISTRATION_ACCOUNT = R.layout.fragment_registration_password;

  public static final int REGISTRATION_FS_SOCIAL_MEDIA = R.layout.fragment_registration_fs_social_media;

  public static final int REGISTRATION_MAIL_CONFIRM = R.layout.fragment_registration_mail_confirm;

  public static final int REGISTRATION_NAME = R.layout.fragment_registration_name;

  public static final int WALKTHROUGH_BUTTONS = R.layout.fragment_registration_social_media;

  public static final int WALKTHROUGH_INTRO = R.layout.fragment_profile_introduction;

  public static final int activityProfileUpdate = R.layout.activity_profile_update;

  /**
   * buttonBar is the same layout as REGISTRATION_FS_SOCIAL_MEDIA. WALKTHROUGH_BUTTONS points at
   * the separate fragment_registration_social_media.
   */
  public static final int buttonBar = R.layout.fragment_registration_fs_social_media;

  public static final int desired_department = R.layout.list_item_desired_department_check;

  public static final int emptyRecyclerView = R.layout.fragment_registration_desired_department_genre;

  public static final int fragmentProfileIntroduction = R.layout.fragment_profile_introduction;

  public static final int fragment_profile_update_sex = R.layout.fragment_profile_update_sex;

  public static final int fragment_registration_desired_department_genre = R.layout.fragment_registration_desired_department_genre;

  public static final int fragment_registration_desired_department_list = R.layout.fragment_registration_desired_department_list;

  public static final int fsCode = R.layout.fragment_registration_fs_code;

  public static final int fsNicknameJob = R.layout.fragment_registration_fs_nickname_job;

  public static final int item_desired_department_genre = R.layout.list_item_desired_department_genre;

  public static final int profileDetails = R.layout.fragment_profile_update_location;

  public static final int profileNickname = R.layout.fragment_profile_update_high_school_manual;

  /**
   * profilePrivacyForm equals fsNicknameJob. registration_profile uses
   * fragment_registration_nickname_job, which is a different layout.
   */
  public static final int profilePrivacyForm = R.layout.fragment_registration_fs_nickname_job;

  public static final int profileUpdate = R.layout.fragment_registration_desired_department_list;

  /**
   * registrationButton equals fsCode, and textButton equals REGISTRATION_MAIL_CONFIRM.
   */
  public static final int registrationButton = R.layout.fragment_registration_fs_code;

  public static final int registration_profile = R.layout.fragment_registration_nickname_job;

  public static final int snsLoginActivity = R.layout.sns_login_activity;

  public static final int textButton = R.layout.fragment_registration_mail_confirm;

  public static final int walkthroughApp = R.layout.walkthrough_app;

  public static final int walkthroughImage = R.layout.fragment_walkthrough_page;
}
