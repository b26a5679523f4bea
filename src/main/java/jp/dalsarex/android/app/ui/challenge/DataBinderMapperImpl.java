/*
 * Maps the five challenge layouts to their generated bindings for the data binding framework.
 * getLayoutId converts a root view's tag string into one of the ChallengeLayoutIds constants.
 * getDataBinder turns that constant into a case number from 1 to 5 through bindingIdToLayoutId,
 * checks that the view's tag is the string expected for that case, and constructs the matching
 * binding class. For example, the tag "layout/activity_study_challenge_input_0" gives
 * ACTIVITY_STUDY_CHALLENGE_INPUT, which maps to case 2 and produces a ChallengeDetailBindingImpl.
 * A new layout needs an entry in the sparse array, the tag map and the switch, with matching
 * numbers.
 */
package jp.dalsarex.android.app.ui.challenge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.challenge.binding.ChallengeCardBindingImpl;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeCommentInputBinding;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeDetailBindingImpl;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeHeaderBindingImpl;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeSwitchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are ChallengeLayoutIds constants and values are case numbers from 1 to 5.
   * SparseIntArray.get returns 0 for an absent key, and 0 is never used as a case number.
   */
  private static final SparseIntArray bindingIdToLayoutId = new SparseIntArray(5);
  static {
    bindingIdToLayoutId.put(ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_COMMENT_EDIT, 1);
    bindingIdToLayoutId.put(ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_INPUT, 2);
    bindingIdToLayoutId.put(ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_LAST_WEEK_RESULT, 3);
    bindingIdToLayoutId.put(ChallengeLayoutIds.DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_START, 4);
    bindingIdToLayoutId.put(ChallengeLayoutIds.RECYCLER_ITEM_STUDY_CHALLENGE, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts from the base adapters module and the common module are resolved by those mappers,
    // not here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int bindingId = 0;
    bindingId = bindingIdToLayoutId.get(layoutId);
    // A layout ID that is not registered gives 0, skips the block, and returns null, so this
    // mapper does not claim that layout.
    if (bindingId > 0) {
      Object tagObject = view.getTag();
      // Every registered layout needs its tag string to pick a binding, so a root view without a
      // tag throws.
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, so a wrong or variant tag is never bound to the wrong class.
      switch(bindingId) {
      case  1: {
        if ("layout/activity_study_challenge_comment_edit_0".equals(tagObject)) {
          return new ChallengeCommentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_challenge_comment_edit is invalid. Received: " + tagObject);
      }
      case  2: {
        if ("layout/activity_study_challenge_input_0".equals(tagObject)) {
          return new ChallengeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_challenge_input is invalid. Received: " + tagObject);
      }
      case  3: {
        if ("layout/activity_study_challenge_last_week_result_0".equals(tagObject)) {
          return new ChallengeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_challenge_last_week_result is invalid. Received: " + tagObject);
      }
      case  4: {
        if ("layout/dialog_fragment_study_challenge_share_start_0".equals(tagObject)) {
          return new ChallengeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_challenge_share_start is invalid. Received: " + tagObject);
      }
      case  5: {
        if ("layout/recycler_item_study_challenge_0".equals(tagObject)) {
          return new ChallengeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_study_challenge is invalid. Received: " + tagObject);
      }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For registered layouts only the first view's tag is
    // checked, and null is returned whenever no exception is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int bindingId = 0;
    bindingId = bindingIdToLayoutId.get(layoutId);
    if (bindingId > 0) {
      // check if the view has a tag
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, which getDataBinder then treats as not registered.
    Integer tmpVal = ChallengeLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class ChallengeLayoutTags {
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);
    static {
      tagToLayoutId.put("layout/activity_study_challenge_comment_edit_0", ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_COMMENT_EDIT);
      tagToLayoutId.put("layout/activity_study_challenge_input_0", ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_INPUT);
      tagToLayoutId.put("layout/activity_study_challenge_last_week_result_0", ChallengeLayoutIds.ACTIVITY_STUDY_CHALLENGE_LAST_WEEK_RESULT);
      tagToLayoutId.put("layout/dialog_fragment_study_challenge_share_start_0", ChallengeLayoutIds.DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_START);
      tagToLayoutId.put("layout/recycler_item_study_challenge_0", ChallengeLayoutIds.RECYCLER_ITEM_STUDY_CHALLENGE);
    }
  }
}
