/*
 * Copies string resource ids from R.string into named int constants when the class is initialized.
 * The values are resource ids, not text. A caller turns one into a string through
 * Resources.getString, as FragmentRegistrationNameBindingImpl does with errorMessage and
 * otherErrorMessage each time it sets an input error. Upper-case and camel-case names are alike in
 * use, and each field is its own copy of one R.string value.
 */
package jp.dalsarex.android.app.ui.walkthrough;

/**
 * String resources of the walkthrough module under the names its screens use. The module's
 * R.string holds the values.
 */
public final class WalkthroughStrings {
  public static final int ACCOUNT_CREATE_MAIL_CONFIRM_HELP_LINK = R.string.account_create_mail_confirm_help_link;

  public static final int ACCOUNT_CREATE_MAIL_CONFIRM_MESSAGE = R.string.account_create_mail_confirm_message;

  public static final int ERROR_MAIL_ADDRESS_DUPLICATED = R.string.error_mail_address_duplicated;

  public static final int ERROR_SOCIAL_ACCOUNT_DUPLICATED = R.string.error_social_account_duplicated;

  public static final int INPUT_ERROR = R.string.input_error;

  public static final int PASSWORD_ERROR = R.string.password_error;

  /**
   * PROGRESS_MESSAGE and progressMessage hold the same progress_message id, so either name
   * resolves to one string.
   */
  public static final int PROGRESS_MESSAGE = R.string.progress_message;

  public static final int REGISTRATION_FS_ACCOUNT_EVENT = R.string.registration_fs_account_event;

  public static final int REGISTRATION_MAIL_SEND_EVENT = R.string.registration_mail_send_event;

  public static final int REGISTRATION_NAME_NEXT_EVENT = R.string.registration_name_next_event;

  public static final int SCREEN_NAME_REGISTRATION_MAIL = R.string.screen_name_registration_mail;

  public static final int SCREEN_NAME_REGISTRATION_MAIL_CONFIRM = R.string.screen_name_registration_mail_confirm;

  public static final int SCREEN_NAME_REGISTRATION_NAME = R.string.screen_name_registration_name;

  public static final int TITLE_REGISTRATION_MAIL = R.string.title_registration_mail;

  public static final int analyticsEventRegistration = R.string.analytics_event_registration;

  public static final int analyticsParamGrade = R.string.analytics_param_grade;

  public static final int analyticsParamJob = R.string.analytics_param_job;

  public static final int analyticsParamValue = R.string.analytics_param_value;

  public static final int codeScreenName = R.string.code_screen_name;

  public static final int confirmAddressEvent = R.string.confirm_address_event;

  public static final int confirmAddressResultEvent = R.string.confirm_address_result_event;

  public static final int desired_department_empty = R.string.desired_department_empty;

  /**
   * The field name differs from the resource it reads, registration_name_error_message.
   * FragmentRegistrationNameBindingImpl passes this text to setErrorState for its first and third
   * input layouts, together with the negated, null-safe validity value.
   */
  public static final int errorMessage = R.string.registration_name_error_message;

  /**
   * Ids resolve to text only through a Resources object. The registration binding takes that
   * object from the input layout itself, so no separate Context is kept.
   */
  public static final int errorSnackbar = R.string.error_snackbar;

  public static final int error_network = R.string.error_network;

  public static final int event_registration_complete = R.string.event_registration_complete;

  public static final int extraParam = R.string.extra_param;

  public static final int facebookLoginFailed = R.string.facebook_login_failed;

  public static final int failureValue = R.string.failure_value;

  public static final int fsCodeNextEvent = R.string.fs_code_next_event;

  public static final int googleLoginFailed = R.string.google_login_failed;

  public static final int googleServerClientId = R.string.google_server_client_id;

  public static final int highSchoolNameParam = R.string.high_school_name_param;

  public static final int highSchoolSavedEvent = R.string.high_school_saved_event;

  public static final int jobCodeParam = R.string.job_code_param;

  public static final int jobGradeParam = R.string.job_grade_param;

  public static final int jobUpdateIntroduction = R.string.job_update_introduction;

  public static final int loginRequired = R.string.login_required;

  public static final int networkErrorMessage = R.string.network_error_message;

  public static final int networkErrorTitle = R.string.network_error_title;

  public static final int nicknameJobNotice = R.string.nickname_job_notice;

  public static final int nicknameJobScreenName = R.string.nickname_job_screen_name;

  /**
   * otherErrorMessage is the text the registration binding passes for its second and fourth input
   * layouts.
   */
  public static final int otherErrorMessage = R.string.other_error_message;

  public static final int profileUpdateIntroduction = R.string.profile_update_introduction;

  public static final int progressMessage = R.string.progress_message;

  public static final int registrationInputError = R.string.registration_input_error;

  public static final int resultParam = R.string.result_param;

  public static final int retry = R.string.retry;

  public static final int screenProfileIntroduction = R.string.screen_profile_introduction;

  public static final int screen_registration_desired_department_genre = R.string.screen_registration_desired_department_genre;

  public static final int signInEmailError = R.string.sign_in_email_error;

  public static final int signUpEvent = R.string.sign_up_event;

  public static final int successValue = R.string.success_value;

  public static final int twitterLoginFailed = R.string.twitter_login_failed;
}
