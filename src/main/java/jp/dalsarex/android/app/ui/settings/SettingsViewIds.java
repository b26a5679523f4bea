/*
 * Each field reads one id from R.id when the class loads. Most names are the id in camel case.
 * Some ids have two fields, one camel-case and one snake-case, that hold equal values. A few names
 * describe a view's place on screen rather than its id, so read a binding through these fields
 * instead of guessing the id from a field name.
 */
package jp.dalsarex.android.app.ui.settings;

/**
 * View ids of the settings module's layouts, read by its binding classes. The module's R.id
 * holds the values; the field names are the ones the bindings use.
 */
public final class SettingsViewIds {
  /**
   * appBar, appBarLayout and appbar hold three different ids (app_bar, app_bar_layout and appbar).
   * Only appBarLayout and app_bar_layout share a value.
   */
  public static final int appBar = R.id.app_bar;

  public static final int appBarLayout = R.id.app_bar_layout;

  public static final int app_bar_layout = R.id.app_bar_layout;

  public static final int appbar = R.id.appbar;

  public static final int birthDateContainer = R.id.birth_date_container;

  public static final int birthYearContainer = R.id.birth_year_container;

  public static final int bottomRowIcon = R.id.bottom_row_icon;

  public static final int bottomRowLayout = R.id.bottom_row_layout;

  public static final int button = R.id.button;

  public static final int cancelButton = R.id.cancel_button;

  public static final int captionText = R.id.caption_text;

  public static final int cardView = R.id.card_view;

  public static final int changeMailInputLayout = R.id.change_mail_input_layout;

  /**
   * Each change-mail field maps to the change_mail_text id with the same number suffix. This set
   * skips 15, so no field here stands for a change_mail_text15 id.
   */
  public static final int changeMailText12 = R.id.change_mail_text12;

  public static final int changeMailText13 = R.id.change_mail_text13;

  public static final int changeMailText14 = R.id.change_mail_text14;

  public static final int changeMailText16 = R.id.change_mail_text16;

  public static final int choiceBox = R.id.choice_box;

  public static final int choiceButton = R.id.choice_button;

  public static final int choiceContainer = R.id.choice_container;

  public static final int choiceInputLayout = R.id.choice_input_layout;

  public static final int choiceList = R.id.choice_list;

  public static final int codeLayout = R.id.code_layout;

  public static final int collegeContainer = R.id.college_container;

  public static final int confirmButton = R.id.confirm_button;

  public static final int deleteButton = R.id.delete_button;

  public static final int detailView = R.id.detail_view;

  public static final int emailLayout = R.id.email_layout;

  public static final int emptyLayout = R.id.empty_layout;

  public static final int emptyText = R.id.empty_text;

  public static final int errorText = R.id.error_text;

  public static final int explainText = R.id.explain_text;

  public static final int extraView = R.id.extra_view;

  public static final int fab = R.id.fab;

  public static final int followerPolicyContainer = R.id.follower_policy_container;

  public static final int footerView = R.id.footer_view;

  public static final int formContainer = R.id.form_container;

  public static final int fragmentContainer = R.id.fragment_container;

  /**
   * grade_row and school_row each have a matching _label field that holds a separate id.
   */
  public static final int grade_row = R.id.grade_row;

  public static final int grade_row_label = R.id.grade_row_label;

  public static final int highSchoolContainer = R.id.high_school_container;

  public static final int hintView = R.id.hint_view;

  public static final int jobContainer = R.id.job_container;

  public static final int linkButton = R.id.link_button;

  public static final int locationContainer = R.id.location_container;

  public static final int messageText = R.id.message_text;

  public static final int middleRowIcon = R.id.middle_row_icon;

  public static final int middleRowLayout = R.id.middle_row_layout;

  public static final int nameLayout = R.id.name_layout;

  public static final int name_input = R.id.name_input;

  /**
   * noteText and note_text both hold note_text. Either works as a key, and the two always compare
   * equal.
   */
  public static final int noteText = R.id.note_text;

  public static final int note_text = R.id.note_text;

  public static final int passwordInputLayout = R.id.password_input_layout;

  public static final int primary_button = R.id.primary_button;

  /**
   * privacyTopRadioButton, privacyMiddleRadioButton and privacyBottomRadioButton map to
   * radio_closed, radio_follower and radio_open. The position in each name is tied to the option
   * in its id only by these three assignments, so reordering the radio buttons in a layout means
   * changing these lines to match.
   */
  public static final int privacyBottomRadioButton = R.id.radio_open;

  public static final int privacyButton = R.id.privacy_button;

  public static final int privacyCard = R.id.privacy_card;

  public static final int privacyContainer = R.id.privacy_container;

  public static final int privacyFooterText = R.id.privacy_footer_text;

  public static final int privacyList = R.id.privacy_list;

  public static final int privacyMiddleRadioButton = R.id.radio_follower;

  public static final int privacyNoteText = R.id.privacy_note_text;

  public static final int privacyOptionText = R.id.privacy_option_text;

  public static final int privacyText = R.id.privacy_text;

  public static final int privacyTopRadioButton = R.id.radio_closed;

  public static final int queryLayout = R.id.query_layout;

  public static final int recyclerView = R.id.recycler_view;

  /**
   * saveButton and save_button are one id under two names.
   */
  public static final int saveButton = R.id.save_button;

  public static final int save_button = R.id.save_button;

  public static final int school_row = R.id.school_row;

  public static final int school_row_label = R.id.school_row_label;

  public static final int secondary_button = R.id.secondary_button;

  /**
   * settingsMenuText10 through settingsMenuText21 form an unbroken run. Each one maps to the
   * settings_menu_text id with the same suffix.
   */
  public static final int settingsMenuText10 = R.id.settings_menu_text10;

  public static final int settingsMenuText11 = R.id.settings_menu_text11;

  public static final int settingsMenuText12 = R.id.settings_menu_text12;

  public static final int settingsMenuText13 = R.id.settings_menu_text13;

  public static final int settingsMenuText14 = R.id.settings_menu_text14;

  public static final int settingsMenuText15 = R.id.settings_menu_text15;

  public static final int settingsMenuText16 = R.id.settings_menu_text16;

  public static final int settingsMenuText17 = R.id.settings_menu_text17;

  public static final int settingsMenuText18 = R.id.settings_menu_text18;

  public static final int settingsMenuText19 = R.id.settings_menu_text19;

  public static final int settingsMenuText20 = R.id.settings_menu_text20;

  public static final int settingsMenuText21 = R.id.settings_menu_text21;

  public static final int sexContainer = R.id.sex_container;

  public static final int spinner = R.id.spinner;

  public static final int studyGoalIcon = R.id.study_goal_icon;

  public static final int submit_button = R.id.submit_button;

  public static final int subtitleView = R.id.subtitle_view;

  public static final int tertiary_button = R.id.tertiary_button;

  public static final int title = R.id.title;

  public static final int titleLayout = R.id.title_layout;

  public static final int titleText = R.id.title_text;

  public static final int titleView = R.id.title_view;

  public static final int toolbar = R.id.toolbar;

  public static final int topRowIcon = R.id.top_row_icon;

  public static final int topRowLayout = R.id.top_row_layout;

  public static final int uploadButton = R.id.upload_button;

  public static final int user_tag_image = R.id.user_tag_image;

  public static final int user_tag_label = R.id.user_tag_label;
}
