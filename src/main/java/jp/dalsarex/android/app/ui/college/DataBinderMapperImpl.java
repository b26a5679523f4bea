/*
 * Resolves data-binding objects for the 28 layouts listed below. A layout id is first turned into
 * a position from 1 to 28 through the static layoutIds table. getDataBinder then checks the root
 * view's tag against the tag string expected for that position before building the matching
 * binding class. getLayoutId goes the other way, from a tag string back to a layout id, through a
 * lazily built map. The id table, the switch and the tag map must stay aligned, or a layout yields
 * null or an exception when it is bound. Other layouts can be resolved by the mappers named in
 * collectDependencies.
 */
package jp.dalsarex.android.app.ui.college;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.college.binding.CampusHeaderBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeAppealItemBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeButtonScrollBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeCampusBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeContactBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDetailSummaryBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeDetailHeaderBinding;
import jp.dalsarex.android.app.ui.college.binding.ListItemCollegeDetailBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeDetailSubjectMiscListItemBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentItemBinding;
import jp.dalsarex.android.app.ui.college.binding.ListItemCollegeDocumentBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeFormBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeInformationActivityBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeLayoutBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeListProgressBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeRecyclerConstraintBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDetailSearchBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.CollegeSearchFragmentBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeSubjectBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeSwipeRecyclerBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.DepartmentBinding;
import jp.dalsarex.android.app.ui.college.binding.DocumentActionBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.DocumentListBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDocumentSearchBinding;
import jp.dalsarex.android.app.ui.college.binding.RankingMaterialBindingImpl;
import jp.dalsarex.android.app.ui.college.binding.RankingUserItemBinding;
import jp.dalsarex.android.app.ui.college.binding.SectionHeaderBinding;

/**
 * Extends the data binding library's DataBinderMapper. getDataBinder turns a layout id plus
 * inflated views into a binding, and getLayoutId answers the reverse question from a tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its position in the binding switch below.
  private static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Positions start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout does not belong to this mapper. For example, activityCollegeDetail maps to 1, which
    // selects case 1 below.
    layoutIds.put(CollegeLayoutIds.activityCollegeDetail, 1);
    layoutIds.put(CollegeLayoutIds.activityCollegeDetailSearch, 2);
    layoutIds.put(CollegeLayoutIds.activityCollegeInformation, 3);
    layoutIds.put(CollegeLayoutIds.dialogSelectDepartments, 4);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDetailAchievement, 5);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDetailRanking, 6);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDetailRankingEmpty, 7);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDetailSearch, 8);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDetailSummary, 9);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentHistory, 10);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentList, 11);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentRecommend, 12);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentRequest, 13);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentSearch, 14);
    layoutIds.put(CollegeLayoutIds.fragmentCollegeDocumentShippingAddress, 15);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetail, 16);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailAppeal, 17);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailCampus, 18);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailContact, 19);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailDepartment, 20);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailRankingListEmpty, 21);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailRankingListTitle, 22);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailRankingMaterial, 23);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailRankingMoreButton, 24);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailRankingUser, 25);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailSubject, 26);
    layoutIds.put(CollegeLayoutIds.listItemCollegeDetailSubjectMisc, 27);
    // The last position, 28, equals both the initial capacity and the highest switch case. A new
    // layout would take position 29 and need a case 29, plus a tag entry in LayoutTagHolder.
    layoutIds.put(CollegeLayoutIds.listItemCollegeDocument, 28);
  }

  /**
   * Returns a new list on each call with two other mappers: the base adapters mapper from the data
   * binding library and the one in the common ui package. This lets layouts owned by those mappers
   * be resolved alongside the ones in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, the layout id
   * fragmentCollegeDetailSummary gives position 9, and the view's tag must then equal
   * layout/fragment_college_detail_summary_0. The result is a new
   * FragmentCollegeDetailSummaryBindingImpl built on that component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put into layoutIds yields 0 here, which skips the whole block and falls through
    // to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with an unknown layout id
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its tag string, so this
      // throws a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout path with the _0 suffix. Any other value
      // throws IllegalArgumentException naming the layout and the received tag, so a view from a
      // different layout is rejected instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a null-free tag of any other type or text simply
          // fails the check, with no cast needed.
          if("layout/activity_college_detail_0".equals(tag)) {
            return new CollegeDetailHeaderBinding(component, view);
          }
          // Reached when the view has a tag that names another layout or variant; the message
          // includes the received tag so it can be identified.
          throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_college_detail_search_0".equals(tag)) {
            return new CollegeSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_detail_search is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_college_information_0".equals(tag)) {
            return new CollegeInformationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_college_information is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_select_departments_0".equals(tag)) {
            return new CollegeListProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_departments is invalid. Received: " + tag);
        }
        // The binding class built for each layout is fixed only by this switch. Renaming a layout
        // means updating the tag literal here, the layoutIds entry and the LayoutTagHolder entry
        // together.
        case  5: {
          if("layout/fragment_college_detail_achievement_0".equals(tag)) {
            return new CollegeSwipeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_detail_achievement is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_college_detail_ranking_0".equals(tag)) {
            return new CollegeRecyclerConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_detail_ranking is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_college_detail_ranking_empty_0".equals(tag)) {
            return new CollegeButtonScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_detail_ranking_empty is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_college_detail_search_0".equals(tag)) {
            return new FragmentCollegeDetailSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_detail_search is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_college_detail_summary_0".equals(tag)) {
            return new FragmentCollegeDetailSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_detail_summary is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_college_document_history_0".equals(tag)) {
            return new DocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_history is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_college_document_list_0".equals(tag)) {
            return new DocumentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_list is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_college_document_recommend_0".equals(tag)) {
            return new FragmentCollegeDocumentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_recommend is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_college_document_request_0".equals(tag)) {
            return new CollegeDocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_request is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_college_document_search_0".equals(tag)) {
            return new CollegeDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_search is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_college_document_shipping_address_0".equals(tag)) {
            return new CollegeFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college_document_shipping_address is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/list_item_college_detail_0".equals(tag)) {
            return new ListItemCollegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/list_item_college_detail_appeal_0".equals(tag)) {
            return new CollegeAppealItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_appeal is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/list_item_college_detail_campus_0".equals(tag)) {
            return new CollegeCampusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_campus is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/list_item_college_detail_contact_0".equals(tag)) {
            return new CollegeContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_contact is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/list_item_college_detail_department_0".equals(tag)) {
            return new DepartmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_department is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/list_item_college_detail_ranking_list_empty_0".equals(tag)) {
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_ranking_list_empty is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/list_item_college_detail_ranking_list_title_0".equals(tag)) {
            return new CampusHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_ranking_list_title is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/list_item_college_detail_ranking_material_0".equals(tag)) {
            return new RankingMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_ranking_material is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/list_item_college_detail_ranking_more_button_0".equals(tag)) {
            return new CollegeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_ranking_more_button is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/list_item_college_detail_ranking_user_0".equals(tag)) {
            return new RankingUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_ranking_user is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/list_item_college_detail_subject_0".equals(tag)) {
            return new CollegeSubjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_subject is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/list_item_college_detail_subject_misc_0".equals(tag)) {
            return new CollegeDetailSubjectMiscListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_detail_subject_misc is invalid. Received: " + tag);
        }
        // This is the highest case. A position added to layoutIds without a matching case here
        // would skip the switch and reach the final return null.
        case  28: {
          if("layout/list_item_college_document_0".equals(tag)) {
            return new ListItemCollegeDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_college_document is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds, since each listed position either returns a
    // binding or throws.
    return null;
  }

  /**
   * This variant handles layouts with several root views. It returns null for a null or empty
   * array. For a known layout it throws if the first view has no tag. After that check it returns
   * null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for ids present in layoutIds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the layout id for a tag. For example, layout/list_item_college_document_0 gives
   * listItemCollegeDocument. An unknown or null tag gives 0, the same not-found value that
   * layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = LayoutTagHolder.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 explicitly.
    return (null == tmpVal ? 0 : tmpVal);
  }

  /**
   * The holder's static block runs only when getLayoutId first touches it, so the tag map is built
   * only if a tag lookup happens. Class initialization guarantees the block runs once.
   */
  private static class LayoutTagHolder {
    /**
     * Keys are the same _0 tag strings that the switch in getDataBinder expects. Every value is
     * also a key of layoutIds, so a tag resolved here leads back to the same case.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(28);

    static {
      // Each key must match the literal in its case character for character; otherwise getLayoutId
      // and getDataBinder disagree about that layout.
      layoutIdsByTag.put("layout/activity_college_detail_0", CollegeLayoutIds.activityCollegeDetail);
      layoutIdsByTag.put("layout/activity_college_detail_search_0", CollegeLayoutIds.activityCollegeDetailSearch);
      layoutIdsByTag.put("layout/activity_college_information_0", CollegeLayoutIds.activityCollegeInformation);
      layoutIdsByTag.put("layout/dialog_select_departments_0", CollegeLayoutIds.dialogSelectDepartments);
      layoutIdsByTag.put("layout/fragment_college_detail_achievement_0", CollegeLayoutIds.fragmentCollegeDetailAchievement);
      layoutIdsByTag.put("layout/fragment_college_detail_ranking_0", CollegeLayoutIds.fragmentCollegeDetailRanking);
      layoutIdsByTag.put("layout/fragment_college_detail_ranking_empty_0", CollegeLayoutIds.fragmentCollegeDetailRankingEmpty);
      layoutIdsByTag.put("layout/fragment_college_detail_search_0", CollegeLayoutIds.fragmentCollegeDetailSearch);
      layoutIdsByTag.put("layout/fragment_college_detail_summary_0", CollegeLayoutIds.fragmentCollegeDetailSummary);
      layoutIdsByTag.put("layout/fragment_college_document_history_0", CollegeLayoutIds.fragmentCollegeDocumentHistory);
      layoutIdsByTag.put("layout/fragment_college_document_list_0", CollegeLayoutIds.fragmentCollegeDocumentList);
      layoutIdsByTag.put("layout/fragment_college_document_recommend_0", CollegeLayoutIds.fragmentCollegeDocumentRecommend);
      layoutIdsByTag.put("layout/fragment_college_document_request_0", CollegeLayoutIds.fragmentCollegeDocumentRequest);
      layoutIdsByTag.put("layout/fragment_college_document_search_0", CollegeLayoutIds.fragmentCollegeDocumentSearch);
      layoutIdsByTag.put("layout/fragment_college_document_shipping_address_0", CollegeLayoutIds.fragmentCollegeDocumentShippingAddress);
      layoutIdsByTag.put("layout/list_item_college_detail_0", CollegeLayoutIds.listItemCollegeDetail);
      layoutIdsByTag.put("layout/list_item_college_detail_appeal_0", CollegeLayoutIds.listItemCollegeDetailAppeal);
      layoutIdsByTag.put("layout/list_item_college_detail_campus_0", CollegeLayoutIds.listItemCollegeDetailCampus);
      layoutIdsByTag.put("layout/list_item_college_detail_contact_0", CollegeLayoutIds.listItemCollegeDetailContact);
      layoutIdsByTag.put("layout/list_item_college_detail_department_0", CollegeLayoutIds.listItemCollegeDetailDepartment);
      layoutIdsByTag.put("layout/list_item_college_detail_ranking_list_empty_0", CollegeLayoutIds.listItemCollegeDetailRankingListEmpty);
      layoutIdsByTag.put("layout/list_item_college_detail_ranking_list_title_0", CollegeLayoutIds.listItemCollegeDetailRankingListTitle);
      layoutIdsByTag.put("layout/list_item_college_detail_ranking_material_0", CollegeLayoutIds.listItemCollegeDetailRankingMaterial);
      layoutIdsByTag.put("layout/list_item_college_detail_ranking_more_button_0", CollegeLayoutIds.listItemCollegeDetailRankingMoreButton);
      layoutIdsByTag.put("layout/list_item_college_detail_ranking_user_0", CollegeLayoutIds.listItemCollegeDetailRankingUser);
      layoutIdsByTag.put("layout/list_item_college_detail_subject_0", CollegeLayoutIds.listItemCollegeDetailSubject);
      layoutIdsByTag.put("layout/list_item_college_detail_subject_misc_0", CollegeLayoutIds.listItemCollegeDetailSubjectMisc);
      layoutIdsByTag.put("layout/list_item_college_document_0", CollegeLayoutIds.listItemCollegeDocument);
    }
  }
}
