package jp.dalsarex.android.app.ui.college;

/**
 * Layouts of the college screens under the names their mapper, bindings and screens use.
 */
public final class CollegeLayoutIds {
  private CollegeLayoutIds() {
  }

  public static final int FRAGMENT_COLLEGE_DOCUMENT_LIST = R.layout.fragment_college_document_request;

  public static final int ITEM_COLLEGE_RANKING_USER = R.layout.list_item_college_detail_ranking_user;

  public static final int action_button = R.layout.list_item_college_detail_ranking_more_button;

  public static final int activityCollegeDetail = R.layout.activity_college_detail;

  public static final int activityCollegeDetailSearch = R.layout.activity_college_detail_search;

  public static final int activityCollegeInformation = R.layout.activity_college_information;

  public static final int activity_college_detail_search = R.layout.activity_college_detail_search;

  public static final int activity_college_information = R.layout.activity_college_information;

  public static final int campus_item = R.layout.list_item_college_detail_ranking_list_title;

  public static final int collegeAppealFragment = R.layout.list_item_college_detail_appeal;

  public static final int collegeButton = R.layout.fragment_college_detail_ranking_empty;

  public static final int collegeCampus = R.layout.list_item_college_detail_campus;

  public static final int collegeContact = R.layout.list_item_college_detail_contact;

  public static final int collegeDepartment = R.layout.list_item_college_detail_department;

  public static final int collegeDetailInformation = R.layout.fragment_college_progress_recycler;

  public static final int collegeDetailSearchResult = R.layout.college_detail_search_result;

  public static final int collegeDetailSubjectMiscListItem = R.layout.list_item_college_detail_subject_misc;

  public static final int collegeFormFragment = R.layout.fragment_college_document_shipping_address;

  public static final int collegeFragment = R.layout.college_fragment;

  public static final int collegeItem = R.layout.list_item_college_detail;

  public static final int collegeListProgressFragment = R.layout.dialog_select_departments;

  public static final int collegeListRefresh = R.layout.fragment_college_detail_achievement;

  public static final int collegeRecycler = R.layout.fragment_college_detail_ranking;

  public static final int collegeSearch = R.layout.fragment_college_detail_search;

  public static final int college_detail = R.layout.fragment_college_detail_summary;

  public static final int college_document_base = R.layout.list_item_college_document;

  public static final int college_label = R.layout.list_item_college_detail_ranking_list_empty;

  public static final int dialogSelectDepartments = R.layout.dialog_select_departments;

  public static final int document_action = R.layout.fragment_college_document_list;

  public static final int document_list = R.layout.fragment_college_document_history;

  public static final int fragmentCollegeDetailAchievement = R.layout.fragment_college_detail_achievement;

  public static final int fragmentCollegeDetailRanking = R.layout.fragment_college_detail_ranking;

  public static final int fragmentCollegeDetailRankingEmpty = R.layout.fragment_college_detail_ranking_empty;

  public static final int fragmentCollegeDetailSearch = R.layout.fragment_college_detail_search;

  public static final int fragmentCollegeDetailSummary = R.layout.fragment_college_detail_summary;

  public static final int fragmentCollegeDocumentHistory = R.layout.fragment_college_document_history;

  public static final int fragmentCollegeDocumentList = R.layout.fragment_college_document_list;

  public static final int fragmentCollegeDocumentRecommend = R.layout.fragment_college_document_recommend;

  public static final int fragmentCollegeDocumentRequest = R.layout.fragment_college_document_request;

  public static final int fragmentCollegeDocumentSearch = R.layout.fragment_college_document_search;

  public static final int fragmentCollegeDocumentShippingAddress = R.layout.fragment_college_document_shipping_address;

  public static final int fragment_college_detail_department = R.layout.fragment_college_progress_recycler;

  public static final int fragment_college_detail_search = R.layout.fragment_college_detail_search;

  public static final int fragment_college_detail_summary = R.layout.fragment_college_detail_summary;

  public static final int fragment_college_document = R.layout.fragment_college_document_search;

  public static final int fragment_college_document_history = R.layout.fragment_college_document_history;

  public static final int fragment_college_document_request = R.layout.fragment_college_document_request;

  public static final int fragment_college_document_search = R.layout.fragment_college_document_search;

  public static final int fragment_college_document_shipping_address = R.layout.fragment_college_document_shipping_address;

  public static final int item_college_document = R.layout.list_item_college_document;

  public static final int item_college_subject = R.layout.list_item_college_detail_subject;

  public static final int layout = R.layout.fragment_college_document_recommend;

  public static final int listItemCollegeDetail = R.layout.list_item_college_detail;

  public static final int listItemCollegeDetailAppeal = R.layout.list_item_college_detail_appeal;

  public static final int listItemCollegeDetailCampus = R.layout.list_item_college_detail_campus;

  public static final int listItemCollegeDetailContact = R.layout.list_item_college_detail_contact;

  public static final int listItemCollegeDetailDepartment = R.layout.list_item_college_detail_department;

  public static final int listItemCollegeDetailRankingListEmpty = R.layout.list_item_college_detail_ranking_list_empty;

  public static final int listItemCollegeDetailRankingListTitle = R.layout.list_item_college_detail_ranking_list_title;

  public static final int listItemCollegeDetailRankingMaterial = R.layout.list_item_college_detail_ranking_material;

  public static final int listItemCollegeDetailRankingMoreButton = R.layout.list_item_college_detail_ranking_more_button;

  public static final int listItemCollegeDetailRankingUser = R.layout.list_item_college_detail_ranking_user;

  public static final int listItemCollegeDetailSubject = R.layout.list_item_college_detail_subject;

  public static final int listItemCollegeDetailSubjectMisc = R.layout.list_item_college_detail_subject_misc;

  public static final int listItemCollegeDocument = R.layout.list_item_college_document;

  public static final int rankingTopMessage = R.layout.include_college_empty;

  public static final int rankingUser = R.layout.list_item_college_detail_ranking_user;

  public static final int ranking_material = R.layout.list_item_college_detail_ranking_material;

  public static final int selectPrefectures = R.layout.dialog_select_prefectures;
}
