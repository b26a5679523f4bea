/*
 * Maps three achievement layouts to their data binding classes. A static table turns a layout
 * resource id into a local code from 1 to 3. getDataBinder checks the root view's tag against the
 * expected string for that layout and builds the matching binding. getLayoutId goes the other way,
 * from tag string to layout id, and collectDependencies lists two further mappers that the data
 * binding library also consults.
 */
package jp.dalsarex.android.app.ui.achievement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.achievement.databinding.AchievementChipBindingImpl;
import jp.dalsarex.android.app.ui.achievement.databinding.AchievementFormBindingImpl;
import jp.dalsarex.android.app.ui.achievement.databinding.AchievementListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an id that was never put, and both binder methods treat 0 as
   * an unknown layout.
   */
  private static final SparseIntArray VIEW_ID_TO_LAYOUT = new SparseIntArray(3);

  static {
    VIEW_ID_TO_LAYOUT.put(R.layout.activity_study_achievement_goal_select, 1);
    VIEW_ID_TO_LAYOUT.put(R.layout.activity_study_achievement_input, 2);
    VIEW_ID_TO_LAYOUT.put(R.layout.fragment_study_achievement_search, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = VIEW_ID_TO_LAYOUT.get(layoutId);
    // Example: the input layout id reads back as 2 and selects case 2, while any other id reads
    // back as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Code 1 builds AchievementListBindingImpl, code 2 builds AchievementFormBindingImpl and
      // code 3 builds AchievementChipBindingImpl. A tag that is present but differs throws
      // IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case 1: {
          if("layout/activity_study_achievement_goal_select_0".equals(tag)) {
            return new AchievementListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_achievement_goal_select is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_study_achievement_input_0".equals(tag)) {
            return new AchievementFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_achievement_input is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/fragment_study_achievement_search_0".equals(tag)) {
            return new AchievementChipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_achievement_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The array overload returns null on every path. It only throws, when the layout is known and
    // the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = VIEW_ID_TO_LAYOUT.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both yield 0, matching how the binder methods
    // read an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static table is built only when getLayoutId first touches it.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(3);
    static {
      LAYOUT_TAGS.put("layout/activity_study_achievement_goal_select_0", R.layout.activity_study_achievement_goal_select);
      LAYOUT_TAGS.put("layout/activity_study_achievement_input_0", R.layout.activity_study_achievement_input);
      LAYOUT_TAGS.put("layout/fragment_study_achievement_search_0", R.layout.fragment_study_achievement_search);
    }
  }
}
