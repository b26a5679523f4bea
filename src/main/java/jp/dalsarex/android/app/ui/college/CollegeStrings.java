/*
 * Gives the college screens short names for their string resource ids, each a static final int
 * copied from R.string. The class holds no state; callers read a field directly and get the
 * resource id, not the text, which still has to be loaded through a Context or Resources. Several
 * names point at the same resource, and some names differ from the resource they copy, so a search
 * by resource name must check the right-hand side of each field.
 */
package jp.dalsarex.android.app.ui.college;

/**
 * String resources of the college screens under the names they use.
 */
public final class CollegeStrings {
  /**
   * Private and empty, so the class cannot be instantiated and serves only as a holder of
   * constants.
   */
  private CollegeStrings() {
  }

  /**
   * Holds the same int as college_id_param further down, since both copy
   * R.string.college_id_param. An equality check between the two is true, and renaming that
   * resource means changing both lines.
   */
  public static final int COLLEGE_ID_PARAM = R.string.college_id_param;

  public static final int DEPARTMENT_ID_PARAM = R.string.department_id_param;

  public static final int EMPTY_MESSAGE = R.string.empty_message;

  public static final int SELECT_DEPARTMENT_EVENT = R.string.select_department_event;

  public static final int address_error = R.string.address_error;

  public static final int address_line1_error = R.string.address_line1_error;

  /**
   * The analytics_* names and the event_* names further down copy separate resources, for example
   * analytics_param_college_id and event_param_college_id. They can hold different text and cannot
   * be swapped even where the names read alike.
   */
  public static final int analytics_event_college_document = R.string.analytics_event_college_document;

  public static final int analytics_event_college_subject = R.string.analytics_event_college_subject;

  public static final int analytics_event_college_video = R.string.analytics_event_college_video;

  public static final int analytics_param_college_id = R.string.analytics_param_college_id;

  public static final int analytics_param_department_id = R.string.analytics_param_department_id;

  public static final int analytics_param_source = R.string.analytics_param_source;

  public static final int analytics_param_subject_id = R.string.analytics_param_subject_id;

  public static final int analytics_value_college_information = R.string.analytics_value_college_information;

  public static final int buttonTextWithGoal = R.string.button_text_with_goal;

  public static final int buttonTextWithoutGoal = R.string.button_text_without_goal;

  public static final int campusFormat = R.string.campus_format;

  public static final int capacityFormat = R.string.capacity_format;

  public static final int cmn_ok = R.string.cmn_ok;

  public static final int college_department_empty = R.string.college_department_empty;

  public static final int college_detail_search_screen = R.string.college_detail_search_screen;

  public static final int college_document_free = R.string.college_document_free;

  public static final int college_document_price = R.string.college_document_price;

  public static final int college_document_request_method_complete_message = R.string.college_document_request_method_complete_message;

  public static final int college_document_request_method_complete_title = R.string.college_document_request_method_complete_title;

  public static final int college_document_service_fee = R.string.college_document_service_fee;

  public static final int college_document_shipping_method = R.string.college_document_shipping_method;

  public static final int college_document_title = R.string.college_document_title;

  /**
   * Same id as COLLEGE_ID_PARAM. It is a different resource from paramCollegeId,
   * event_param_college_id and analytics_param_college_id, which each copy their own R.string
   * entry.
   */
  public static final int college_id_param = R.string.college_id_param;

  public static final int college_search_title = R.string.college_search_title;

  public static final int college_tap_event = R.string.college_tap_event;

  public static final int countUnit = R.string.count_unit;

  public static final int degreeFormat = R.string.degree_format;

  public static final int degreeNameFormat = R.string.degree_name_format;

  public static final int delete = R.string.delete;

  public static final int delete_shipping_address_confirm_message = R.string.delete_shipping_address_confirm_message;

  public static final int document_list_title = R.string.document_list_title;

  public static final int document_request_help_path = R.string.document_request_help_path;

  /**
   * This is the id of a string resource, not a count. Any use of the limit first needs the string
   * loaded from resources.
   */
  public static final int document_request_max_count = R.string.document_request_max_count;

  public static final int document_request_terms_path = R.string.document_request_terms_path;

  public static final int document_select_title = R.string.document_select_title;

  public static final int emptySearchResult = R.string.empty_search_result;

  public static final int errorMessage = R.string.error_message;

  public static final int eventSelectCollege = R.string.event_select_college;

  public static final int event_appeal_video = R.string.event_appeal_video;

  public static final int event_campus_information = R.string.event_campus_information;

  public static final int event_college_document = R.string.event_college_document;

  public static final int event_college_information = R.string.event_college_information;

  public static final int event_param_college_id = R.string.event_param_college_id;

  public static final int event_param_source = R.string.event_param_source;

  public static final int event_value_summary = R.string.event_value_summary;

  public static final int fa_param_value_college_top_type_college_detail_search_history = R.string.fa_param_value_college_top_type_college_detail_search_history;

  public static final int fa_param_value_college_top_type_college_detail_search_recommend = R.string.fa_param_value_college_top_type_college_detail_search_recommend;

  public static final int fa_param_value_college_top_type_college_detail_search_study_goal = R.string.fa_param_value_college_top_type_college_detail_search_study_goal;

  public static final int followeesRankingLabel = R.string.followees_ranking_label;

  public static final int formatFax = R.string.format_fax;

  public static final int formatPostalCode = R.string.format_postal_code;

  public static final int formatTelephoneNumber = R.string.format_telephone_number;

  public static final int high_school_name_error = R.string.high_school_name_error;

  public static final int initialCostFormat = R.string.initial_cost_format;

  public static final int kana_error = R.string.kana_error;

  public static final int loading_message = R.string.loading_message;

  public static final int materialsRankingLabel = R.string.materials_ranking_label;

  public static final int name_error = R.string.name_error;

  public static final int not_entered = R.string.not_entered;

  public static final int not_selected = R.string.not_selected;

  /**
   * Copies R.string.param_college_id, a different entry from college_id_param, so the two ids
   * differ and their texts may differ too.
   */
  public static final int paramCollegeId = R.string.param_college_id;

  public static final int paramFrom = R.string.param_from;

  public static final int postal_code_error = R.string.postal_code_error;

  public static final int postal_code_format = R.string.postal_code_format;

  public static final int prefecture_unselected = R.string.prefecture_unselected;

  public static final int rankingTopMessage = R.string.ranking_top_message;

  public static final int repro_event_document_request_confirmation_done = R.string.repro_event_document_request_confirmation_done;

  public static final int request_confirm_title = R.string.request_confirm_title;

  public static final int request_history_title = R.string.request_history_title;

  public static final int requested_date_format = R.string.requested_date_format;

  public static final int screen_college_document_search = R.string.screen_college_document_search;

  public static final int selectPrefectureMessage = R.string.select_prefecture_message;

  public static final int shipping_address_confirm_label_filled = R.string.shipping_address_confirm_label_filled;

  public static final int shipping_address_confirm_label_unfilled = R.string.shipping_address_confirm_label_unfilled;

  public static final int shipping_address_title = R.string.shipping_address_title;

  public static final int shipping_error_message = R.string.shipping_error_message;

  public static final int shipping_success_message = R.string.shipping_success_message;

  /**
   * Holds only the id. The base address itself lives in the string resource and is read at run
   * time, so changing it means editing the resource, not this class.
   */
  public static final int static_web_base_url = R.string.static_web_base_url;

  public static final int tap_type_param = R.string.tap_type_param;

  public static final int telephone_number_format = R.string.telephone_number_format;

  /**
   * The field name does not match the resource it copies, R.string.select_departments_message. A
   * search for either name finds only one side of the mapping.
   */
  public static final int title = R.string.select_departments_message;

  public static final int totalRankingLabel = R.string.total_ranking_label;

  public static final int user_destination_alert_postal_code_error = R.string.user_destination_alert_postal_code_error;

  public static final int user_destination_error_input = R.string.user_destination_error_input;

  public static final int valueCollegeDetailSearch = R.string.value_college_detail_search;

  /**
   * Like every other field here, this holds a resource id only, and the text is not part of this
   * class.
   */
  public static final int youtube_api_key = R.string.youtube_api_key;
}
