/*
 * Resolves data binding classes for the examination layouts. A layout resource id is first turned
 * into a local code from 1 to 13 through layoutIdsByCode, and getDataBinder switches on that code,
 * checks that the root view's tag is the exact "layout/<name>_0" string for that layout, and
 * builds the matching binding class around the view. getLayoutId goes the other way, turning such
 * a tag string into a layout resource id through a separate map. Layout ids that are not
 * registered here yield null, and collectDependencies names two further mappers that the data
 * binding runtime can also consult.
 */
package jp.dalsarex.android.app.ui.examination;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.examination.binding.BooleanSummaryBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationFormBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationInputBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationItemBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationLineChartCardBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationListBinding;
import jp.dalsarex.android.app.ui.examination.binding.ActivityExaminationResultDetailBindingImpl;
import jp.dalsarex.android.app.ui.examination.binding.RecyclerItemExaminationResultUserExaminationBindingImpl;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultDetailBinding;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationSearchBinding;
import jp.dalsarex.android.app.ui.examination.binding.JudgmentDetailBinding;
import jp.dalsarex.android.app.ui.examination.binding.RelativeFabToolbarBinding;
import jp.dalsarex.android.app.ui.examination.binding.ScrollImageBinding;

/**
 * Both lookup tables are static and filled once during class initialisation, so every instance of
 * this mapper shares them and never changes them.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps each layout resource id to a local code (1..13) used by getDataBinder.
  private static final SparseIntArray layoutIdsByCode = new SparseIntArray(13);

  /**
   * The tag map sits in a nested class so that its static block runs only when getLayoutId first
   * reads it, through the JVM's lazy class initialisation, and not when the outer mapper is
   * loaded.
   */
  private static class LayoutTagLookup {

    /**
     * Keys are the literal tag strings "layout/<layout name>_0" and values are the layout resource
     * ids; it holds the same 13 layouts that the outer code table registers.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);

    static {
      // Each tag here must match, character for character, the string tested in the corresponding
      // case of getDataBinder, or getLayoutId and getDataBinder will disagree about that layout.
      layoutIdsByTag.put("layout/activity_examination_feedback_0", ExaminationLayouts.ACTIVITY_EXAMINATION_FEEDBACK);
      layoutIdsByTag.put("layout/activity_examination_first_0", ExaminationLayouts.ACTIVITY_EXAMINATION_FIRST);
      layoutIdsByTag.put("layout/activity_examination_organizer_search_0", ExaminationLayouts.ACTIVITY_EXAMINATION_ORGANIZER_SEARCH);
      layoutIdsByTag.put("layout/activity_examination_result_0", ExaminationLayouts.ACTIVITY_EXAMINATION_RESULT);
      layoutIdsByTag.put("layout/activity_examination_result_detail_0", ExaminationLayouts.ACTIVITY_EXAMINATION_RESULT_DETAIL);
      layoutIdsByTag.put("layout/dialog_examination_description_0", ExaminationLayouts.DIALOG_EXAMINATION_DESCRIPTION);
      layoutIdsByTag.put("layout/fragment_examination_college_0", ExaminationLayouts.FRAGMENT_EXAMINATION_COLLEGE);
      layoutIdsByTag.put("layout/fragment_examination_subject_bottom_sheet_0", ExaminationLayouts.FRAGMENT_EXAMINATION_SUBJECT_BOTTOM_SHEET);
      layoutIdsByTag.put("layout/list_item_examination_0", ExaminationLayouts.LIST_ITEM_EXAMINATION);
      layoutIdsByTag.put("layout/part_examination_judgment_line_0", ExaminationLayouts.PART_EXAMINATION_JUDGMENT_LINE);
      layoutIdsByTag.put("layout/part_examination_result_single_line_0", ExaminationLayouts.PART_EXAMINATION_RESULT_SINGLE_LINE);
      layoutIdsByTag.put("layout/recycler_item_examination_result_chart_0", ExaminationLayouts.RECYCLER_ITEM_EXAMINATION_RESULT_CHART);
      layoutIdsByTag.put("layout/recycler_item_examination_result_user_examination_0", ExaminationLayouts.RECYCLER_ITEM_EXAMINATION_RESULT_USER_EXAMINATION);
    }
  }

  static {
    // The codes 1 to 13 must match the case labels in getDataBinder; a layout registered here
    // without a matching case passes through the switch and the method returns null.
    layoutIdsByCode.put(ExaminationLayouts.ACTIVITY_EXAMINATION_FEEDBACK, 1);
    layoutIdsByCode.put(ExaminationLayouts.ACTIVITY_EXAMINATION_FIRST, 2);
    layoutIdsByCode.put(ExaminationLayouts.ACTIVITY_EXAMINATION_ORGANIZER_SEARCH, 3);
    layoutIdsByCode.put(ExaminationLayouts.ACTIVITY_EXAMINATION_RESULT, 4);
    layoutIdsByCode.put(ExaminationLayouts.ACTIVITY_EXAMINATION_RESULT_DETAIL, 5);
    layoutIdsByCode.put(ExaminationLayouts.DIALOG_EXAMINATION_DESCRIPTION, 6);
    layoutIdsByCode.put(ExaminationLayouts.FRAGMENT_EXAMINATION_COLLEGE, 7);
    layoutIdsByCode.put(ExaminationLayouts.FRAGMENT_EXAMINATION_SUBJECT_BOTTOM_SHEET, 8);
    layoutIdsByCode.put(ExaminationLayouts.LIST_ITEM_EXAMINATION, 9);
    layoutIdsByCode.put(ExaminationLayouts.PART_EXAMINATION_JUDGMENT_LINE, 10);
    layoutIdsByCode.put(ExaminationLayouts.PART_EXAMINATION_RESULT_SINGLE_LINE, 11);
    layoutIdsByCode.put(ExaminationLayouts.RECYCLER_ITEM_EXAMINATION_RESULT_CHART, 12);
    layoutIdsByCode.put(ExaminationLayouts.RECYCLER_ITEM_EXAMINATION_RESULT_USER_EXAMINATION, 13);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so any unregistered layout id gives
    // 0, fails the check below and reaches the final return null.
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag raises a RuntimeException, while a non-null tag that differs from the expected
      // string raises an IllegalArgumentException naming the layout and the tag that was received.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Worked case: ACTIVITY_EXAMINATION_RESULT maps to code 4, so the view's tag must equal
        // "layout/activity_examination_result_0", and then an ExaminationResultDetailBinding is
        // built for the view.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/activity_examination_feedback_0".equals(tag)) {
              return new ExaminationSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_feedback is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_examination_first_0".equals(tag)) {
              return new RelativeFabToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_first is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_examination_organizer_search_0".equals(tag)) {
              return new ExaminationListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_organizer_search is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_examination_result_0".equals(tag)) {
              return new ExaminationResultDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_result is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_examination_result_detail_0".equals(tag)) {
              return new ActivityExaminationResultDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_examination_result_detail is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/dialog_examination_description_0".equals(tag)) {
              return new ScrollImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_examination_description is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/fragment_examination_college_0".equals(tag)) {
              return new ExaminationInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_examination_college is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/fragment_examination_subject_bottom_sheet_0".equals(tag)) {
              return new ExaminationFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_examination_subject_bottom_sheet is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/list_item_examination_0".equals(tag)) {
              return new ExaminationItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_examination is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/part_examination_judgment_line_0".equals(tag)) {
              return new JudgmentDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for part_examination_judgment_line is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/part_examination_result_single_line_0".equals(tag)) {
              return new BooleanSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for part_examination_result_single_line is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/recycler_item_examination_result_chart_0".equals(tag)) {
              return new ExaminationLineChartCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for recycler_item_examination_result_chart is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/recycler_item_examination_result_user_examination_0".equals(tag)) {
              return new RecyclerItemExaminationResultUserExaminationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for recycler_item_examination_result_user_examination is invalid. Received: " + tag);
          }
        }
      }
    }
    // This line is reached only when the layout id has no code in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Worked case: the tag "layout/list_item_examination_0" returns
   * ExaminationLayouts.LIST_ITEM_EXAMINATION, while a null tag or any unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Checking for null before unboxing prevents a NullPointerException when the tag is missing
    // from the map.
    return tmpVal == null ? 0 : tmpVal;
  }
}
