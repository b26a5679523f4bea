/*
 * Maps this module's layout ids to data-binding classes. A SparseIntArray turns each of seven
 * layout ids into a local index from 1 to 7, and getDataBinder switches on that index. Before
 * constructing the binding, it checks the root view's tag against the expected layout tag string.
 * getLayoutId does the reverse lookup, from tag string to layout id. collectDependencies supplies
 * two further mappers for layouts this class doesn't handle.
 */
package jp.dalsarex.android.app.ui.record;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.record.databinding.ChallengeDetailBindingImpl;
import jp.dalsarex.android.app.ui.record.databinding.ActivityStudyRecordEditBindingImpl;
import jp.dalsarex.android.app.ui.record.databinding.RecordFragmentBindingImpl;
import jp.dalsarex.android.app.ui.record.databinding.FragmentStudyRecordAmountDialogBindingImpl;
import jp.dalsarex.android.app.ui.record.databinding.RecordToolbarBindingImpl;
import jp.dalsarex.android.app.ui.record.databinding.TimeRowBinding;
import jp.dalsarex.android.app.ui.record.databinding.TimerControlBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout isn't handled here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(LayoutIds.ACTIVITY_MEASUREMENT_TIME, 1);
    layoutIdMap.put(LayoutIds.ACTIVITY_STUDY_RECORD_CREATE, 2);
    layoutIdMap.put(LayoutIds.ACTIVITY_STUDY_RECORD_EDIT, 3);
    layoutIdMap.put(LayoutIds.DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_PROGRESS, 4);
    layoutIdMap.put(LayoutIds.FRAGMENT_STOPWATCH, 5);
    layoutIdMap.put(LayoutIds.FRAGMENT_STUDY_RECORD_AMOUNT_DIALOG, 6);
    layoutIdMap.put(LayoutIds.FRAGMENT_TIMER, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and they appear in the returned list
    // in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: LayoutIds.FRAGMENT_TIMER gives 7, which selects the case expecting the tag
    // layout/fragment_timer_0. An id from another module gives 0, skips the switch and reaches
    // return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag can't be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the _0 tag is accepted here and in each case below; any other tag on a known
          // layout throws IllegalArgumentException naming the tag it received.
          if("layout/activity_measurement_time_0".equals(tag)) {
            return new RecordToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement_time is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_study_record_create_0".equals(tag)) {
            return new RecordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_record_create is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_study_record_edit_0".equals(tag)) {
            return new ActivityStudyRecordEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_record_edit is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/dialog_fragment_study_challenge_share_progress_0".equals(tag)) {
            return new ChallengeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_study_challenge_share_progress is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/fragment_stopwatch_0".equals(tag)) {
            return new TimerControlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stopwatch is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/fragment_study_record_amount_dialog_0".equals(tag)) {
            return new FragmentStudyRecordAmountDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_record_amount_dialog is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/fragment_timer_0".equals(tag)) {
            return new TimeRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper doesn't handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that isn't in the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The holder class defers building the tag map until getLayoutId first touches it, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_measurement_time_0", LayoutIds.ACTIVITY_MEASUREMENT_TIME);
      sKeys.put("layout/activity_study_record_create_0", LayoutIds.ACTIVITY_STUDY_RECORD_CREATE);
      sKeys.put("layout/activity_study_record_edit_0", LayoutIds.ACTIVITY_STUDY_RECORD_EDIT);
      sKeys.put("layout/dialog_fragment_study_challenge_share_progress_0", LayoutIds.DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_PROGRESS);
      sKeys.put("layout/fragment_stopwatch_0", LayoutIds.FRAGMENT_STOPWATCH);
      sKeys.put("layout/fragment_study_record_amount_dialog_0", LayoutIds.FRAGMENT_STUDY_RECORD_AMOUNT_DIALOG);
      sKeys.put("layout/fragment_timer_0", LayoutIds.FRAGMENT_TIMER);
    }
  }
}
