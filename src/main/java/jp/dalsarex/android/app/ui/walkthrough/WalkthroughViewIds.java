/*
 * Copies view ids from R.id into named int constants when the class is initialized, so binding
 * classes can find views by id. Several names share one id, and these aliases can be swapped
 * wherever an id is compared or used as a key. FragmentProfileUpdateHighSchoolBindingImpl uses
 * input_layout, item_list and back_button, and FragmentRegistrationNameBindingImpl uses firstLabel
 * to fourthLabel, as keys of their sViewsWithIds maps.
 */
package jp.dalsarex.android.app.ui.walkthrough;

/**
 * View ids of the walkthrough module's layouts, read by its binding classes. The module's R.id
 * holds the values; the field names are the ones the bindings use.
 */
public final class WalkthroughViewIds {
  /**
   * ACTION_BUTTON and actionButton are the same action_button id. NEXT_BUTTON and nextButton,
   * RECYCLER_VIEW and recyclerView, and TITLE_VIEW and titleView are likewise equal pairs.
   */
  public static final int ACTION_BUTTON = R.id.action_button;

  public static final int BUTTON_CONTAINER = R.id.button_container;

  public static final int DESCRIPTION_TEXT = R.id.description_text;

  public static final int HELPER_TEXT = R.id.helper_text;

  public static final int ICON_VIEW = R.id.icon_view;

  /**
   * INPUT_LAYOUT, inputLayout and input_layout are three names for one id. Putting two of them
   * into the same SparseIntArray stores a single key, and the second put replaces the first slot.
   * The high school binding maps this id to bindings slot 4.
   */
  public static final int INPUT_LAYOUT = R.id.input_layout;

  public static final int LABEL_TEXT = R.id.label_text;

  public static final int LAYOUT_EMAIL = R.id.layout_email;

  public static final int LAYOUT_PRIMARY = R.id.layout_primary;

  public static final int MESSAGE_TEXT = R.id.message_text;

  public static final int NAME_INPUT_LAYOUT = R.id.name_input_layout;

  public static final int NEGATIVE_BUTTON = R.id.negative_button;

  public static final int NEXT_BUTTON = R.id.next_button;

  public static final int RECYCLER_VIEW = R.id.recycler_view;

  public static final int TITLE_TEXT = R.id.title_text;

  public static final int TITLE_VIEW = R.id.title_view;

  public static final int actionButton = R.id.action_button;

  public static final int actionToJobUpdate = R.id.action_to_job_update;

  public static final int actionToProfileUpdate = R.id.action_to_profile_update;

  public static final int appBar = R.id.app_bar;

  public static final int appBarLayout = R.id.app_bar_layout;

  /**
   * backButton and back_button are equal. The high school binding keys bindings slot 6 by
   * back_button, and either name gives the same slot, which becomes its backButton field.
   */
  public static final int backButton = R.id.back_button;

  public static final int back_button = R.id.back_button;

  public static final int button = R.id.button;

  public static final int cardView = R.id.card_view;

  public static final int containerLayout = R.id.container_layout;

  public static final int emailInputLayout = R.id.email_input_layout;

  public static final int end_image = R.id.end_image;

  /**
   * firstLabel to fourthLabel map to registration binding slots 10 to 13, and its constructor
   * casts those slots to TextView. A new label id needs a new slot and a larger array size than
   * 14.
   */
  public static final int firstLabel = R.id.first_label;

  public static final int firstRadioButton = R.id.first_radio_button;

  public static final int fourthLabel = R.id.fourth_label;

  public static final int fragmentContainer = R.id.fragment_container;

  public static final int inputLayout = R.id.input_layout;

  public static final int input_layout = R.id.input_layout;

  /**
   * item_list keys bindings slot 5, which the high school binding casts to the RecyclerView it
   * passes as itemList.
   */
  public static final int item_list = R.id.item_list;

  public static final int label = R.id.label;

  public static final int lowerOptionButton = R.id.lower_option_button;

  public static final int material_button = R.id.material_button;

  public static final int messageView = R.id.message_view;

  public static final int middleOptionButton = R.id.middle_option_button;

  public static final int navHost = R.id.nav_host;

  public static final int navHostFragment = R.id.nav_host_fragment;

  public static final int nextButton = R.id.next_button;

  public static final int nicknameJob = R.id.nickname_job;

  public static final int pager = R.id.pager;

  public static final int passwordLayout = R.id.password_layout;

  public static final int plain_button = R.id.plain_button;

  public static final int primaryButton = R.id.primary_button;

  public static final int recyclerView = R.id.recycler_view;

  public static final int registerFsAccountFragment = R.id.register_fs_account_fragment;

  public static final int registrationNote = R.id.registration_note;

  public static final int registrationTitle = R.id.registration_title;

  public static final int saveButton = R.id.save_button;

  public static final int secondLabel = R.id.second_label;

  public static final int secondRadioButton = R.id.second_radio_button;

  public static final int secondaryButton = R.id.secondary_button;

  public static final int sexRadioGroup = R.id.sex_radio_group;

  public static final int sexlabelTextView = R.id.sexlabel_text_view;

  public static final int signInTextButton = R.id.sign_in_text_button;

  public static final int socialMedia = R.id.social_media;

  public static final int spacer = R.id.spacer;

  public static final int start_image = R.id.start_image;

  public static final int tabLayout = R.id.tab_layout;

  public static final int thirdLabel = R.id.third_label;

  public static final int thirdRadioButton = R.id.third_radio_button;

  public static final int titleView = R.id.title_view;

  public static final int toolbar = R.id.toolbar;

  public static final int upperOptionButton = R.id.upper_option_button;
}
