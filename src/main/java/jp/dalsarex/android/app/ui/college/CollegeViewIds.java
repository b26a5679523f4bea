/*
 * Gives the college screens named access to view ids from R.id, each a static final int, plus one
 * id taken from the Material components library. Binding classes use these fields as keys:
 * FragmentCollegeDetailSearchBindingImpl maps search_container and sixteen more of them to fixed
 * slots 11 to 27 of its bindings array, so a field here decides which view ends up in which slot.
 * Many ids appear under two or three names, in both camelCase and snake_case. Every alias of an id
 * holds the same int, so any of them finds the same view.
 */
package jp.dalsarex.android.app.ui.college;

/**
 * View ids of the college screens and the views their bindings look up.
 */
public final class CollegeViewIds {
  /**
   * Private and empty, so the class cannot be instantiated and only carries constants.
   */
  private CollegeViewIds() {
  }

  public static final int ACTION_TEXT = R.id.action_text;

  public static final int EMPTY_TEXT = R.id.empty_text;

  public static final int EMPTY_TEXT_ALT = R.id.empty_text_alt;

  public static final int HEADER_TEXT = R.id.header_text;

  /**
   * Same int as recyclerView and recycler_view, because all three copy R.id.recycler_view.
   */
  public static final int RECYCLER_VIEW = R.id.recycler_view;

  public static final int actionButton = R.id.action_button;

  public static final int actionDepartmentToSubject = R.id.action_department_to_subject;

  public static final int actionInformationToDepartment = R.id.action_information_to_department;

  public static final int action_detail = R.id.action_detail;

  public static final int action_edit = R.id.action_edit;

  public static final int action_history = R.id.action_history;

  public static final int action_list = R.id.action_list;

  public static final int action_request = R.id.action_request;

  public static final int action_select = R.id.action_select;

  public static final int action_to_history = R.id.action_to_history;

  public static final int action_to_search_result = R.id.action_to_search_result;

  public static final int action_to_select_departments = R.id.action_to_select_departments;

  public static final int action_to_select_prefectures = R.id.action_to_select_prefectures;

  public static final int address_label = R.id.address_label;

  public static final int student_id_layout = R.id.student_id_layout;

  public static final int address_line2_input_layout = R.id.address_line2_input_layout;

  public static final int address_lines_label = R.id.address_lines_label;

  public static final int address_note_label = R.id.address_note_label;

  public static final int address_title_text = R.id.address_title_text;

  /**
   * Same id as app_bar. appBarLayout and header_app_bar copy other R.id entries and are separate
   * views.
   */
  public static final int appBar = R.id.app_bar;

  public static final int appBarLayout = R.id.app_bar_layout;

  public static final int app_bar = R.id.app_bar;

  public static final int appealContent = R.id.appeal_content;

  public static final int body_text = R.id.body_text;

  /**
   * Taken from com.google.android.material.R rather than this module's R, so it names an id that
   * the Material library defines. Its value follows that library, not the layouts of these
   * screens.
   */
  public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;

  public static final int captionText = R.id.caption_text;

  public static final int change_button = R.id.change_button;

  /**
   * The search binding maps this id to slot 16, and its constructor casts that slot to ChipGroup.
   * The view with this id in that layout must be a ChipGroup, or the cast throws.
   */
  public static final int chip_group = R.id.chip_group;

  public static final int chip_layout = R.id.chip_layout;

  public static final int collapsing_toolbar = R.id.collapsing_toolbar;

  public static final int collegeAction = R.id.college_action;

  public static final int college_campus_fragment = R.id.college_campus_fragment;

  public static final int college_document_action = R.id.college_document_action;

  public static final int college_search_fragment = R.id.college_search_fragment;

  public static final int constraintLayout = R.id.constraint_layout;

  public static final int container = R.id.container;

  public static final int contentFrame = R.id.content_frame;

  public static final int content_barrier = R.id.content_barrier;

  public static final int detailContentLayout = R.id.detail_content_layout;

  public static final int dividerView = R.id.divider_view;

  public static final int document_list_fragment = R.id.document_list_fragment;

  public static final int document_select_fragment = R.id.document_select_fragment;

  public static final int email_input_layout = R.id.email_input_layout;

  public static final int fifthText = R.id.fifth_text;

  public static final int firstButton = R.id.first_button;

  public static final int firstCard = R.id.first_card;

  public static final int firstChips = R.id.first_chips;

  public static final int firstList = R.id.first_list;

  public static final int firstText = R.id.first_text;

  public static final int first_name_kana_label = R.id.first_name_kana_label;

  public static final int first_name_label = R.id.first_name_label;

  public static final int fourthText = R.id.fourth_text;

  public static final int fragmentContainer = R.id.fragment_container;

  public static final int frame = R.id.frame;

  public static final int gender_female = R.id.gender_female;

  public static final int gender_male = R.id.gender_male;

  public static final int guideline = R.id.guideline;

  public static final int headerLabel = R.id.header_label;

  public static final int header_app_bar = R.id.header_app_bar;

  public static final int high_school_name_label = R.id.high_school_name_label;

  public static final int itemSpace = R.id.item_space;

  public static final int label = R.id.label;

  /**
   * Same int as label_text. Both copy R.id.label_text, while label copies the separate R.id.label.
   */
  public static final int labelText = R.id.label_text;

  public static final int label_text = R.id.label_text;

  public static final int last_name_kana_label = R.id.last_name_kana_label;

  public static final int last_name_label = R.id.last_name_label;

  public static final int linearLayout = R.id.linear_layout;

  public static final int link_button = R.id.link_button;

  public static final int list_button = R.id.list_button;

  public static final int list_chip_group = R.id.list_chip_group;

  /**
   * Slot 26 in the search binding, which casts it to RecyclerView. result_recycler is a different
   * id with its own slot.
   */
  public static final int list_recycler = R.id.list_recycler;

  public static final int list_title = R.id.list_title;

  public static final int mapView = R.id.map_view;

  public static final int map_container = R.id.map_container;

  public static final int menu_delete = R.id.menu_delete;

  public static final int menu_history = R.id.menu_history;

  /**
   * Same int as message_text, so either name finds the same view.
   */
  public static final int messageText = R.id.message_text;

  public static final int message_text = R.id.message_text;

  public static final int name_kana_label_barrier = R.id.name_kana_label_barrier;

  public static final int name_label_barrier = R.id.name_label_barrier;

  public static final int nav_host_fragment = R.id.nav_host_fragment;

  public static final int nested_fragment_container = R.id.nested_fragment_container;

  public static final int notice_text = R.id.notice_text;

  public static final int option_card = R.id.option_card;

  public static final int option_layout = R.id.option_layout;

  public static final int option_title = R.id.option_title;

  public static final int postal_code_label = R.id.postal_code_label;

  public static final int prefecture_label = R.id.prefecture_label;

  public static final int prefecture_note_label = R.id.prefecture_note_label;

  public static final int prefecture_radio_primary = R.id.prefecture_radio_primary;

  public static final int prefecture_radio_secondary = R.id.prefecture_radio_secondary;

  public static final int primaryButton = R.id.primary_button;

  public static final int progressBar = R.id.progress_bar;

  /**
   * Same int as recycler_view and RECYCLER_VIEW.
   */
  public static final int recyclerView = R.id.recycler_view;

  public static final int recycler_view = R.id.recycler_view;

  public static final int request_confirm_fragment = R.id.request_confirm_fragment;

  public static final int request_history_fragment = R.id.request_history_fragment;

  /**
   * Slot 27 is the highest in the search binding, which is why that binding passes 28 to
   * mapBindings. An id mapped to a slot above 27 would need that count raised.
   */
  public static final int result_recycler = R.id.result_recycler;

  public static final int school_label = R.id.school_label;

  public static final int school_position_label = R.id.school_position_label;

  /**
   * Slot 12 in the search binding, cast there to MaterialCardView. The sibling search_container
   * takes slot 11 and is cast to FrameLayout, so a change in view type in the layout must be
   * matched in that constructor.
   */
  public static final int search_card = R.id.search_card;

  public static final int search_container = R.id.search_container;

  public static final int search_input_layout = R.id.search_input_layout;

  public static final int search_title = R.id.search_title;

  public static final int secondButton = R.id.second_button;

  public static final int secondCard = R.id.second_card;

  public static final int secondChips = R.id.second_chips;

  public static final int secondList = R.id.second_list;

  public static final int secondText = R.id.second_text;

  public static final int secondaryButton = R.id.secondary_button;

  public static final int sectionTitleText = R.id.section_title_text;

  /**
   * Slot 20 in the search binding and sub_section_title is slot 21. The binding casts both slots
   * to TextView.
   */
  public static final int section_title = R.id.section_title;

  public static final int shipping_address_fragment = R.id.shipping_address_fragment;

  public static final int status_input_layout = R.id.status_input_layout;

  public static final int status_label = R.id.status_label;

  public static final int sub_chip_group = R.id.sub_chip_group;

  public static final int sub_section_title = R.id.sub_section_title;

  public static final int subject_input_layout = R.id.subject_input_layout;

  public static final int subject_label = R.id.subject_label;

  public static final int subtitle_text = R.id.subtitle_text;

  public static final int summary_text = R.id.summary_text;

  public static final int supplement_text = R.id.supplement_text;

  public static final int tab_layout = R.id.tab_layout;

  public static final int textInputLayout = R.id.text_input_layout;

  public static final int textView = R.id.text_view;

  public static final int thirdButton = R.id.third_button;

  public static final int thirdText = R.id.third_text;

  /**
   * Same int as title_text. Both names copy R.id.title_text, while titleText and title_text stay
   * separate from sectionTitleText.
   */
  public static final int titleText = R.id.title_text;

  public static final int title_text = R.id.title_text;

  public static final int toolbar = R.id.toolbar;

  public static final int total_text = R.id.total_text;

  public static final int user_info_layout = R.id.user_info_layout;

  public static final int view_pager = R.id.view_pager;
}
