/*
 * Routes data binding requests for this package's four layouts to their binding classes. A layout
 * resource id is first turned into a local index from 1 to 4 through layoutIds. getDataBinder then
 * checks the root view's tag against the expected tag string before it builds the matching
 * binding. getLayoutId does the reverse lookup, from tag to layout id, through LayoutIdLookup.
 * collectDependencies lists two further mappers, one from the base adapters library and one from
 * the common UI module.
 */
package jp.dalsarex.android.app.ui.help;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.help.binding.ActivityFeedbackBindingImpl;
import jp.dalsarex.android.app.ui.help.binding.FragmentFaqBottomSheetBindingImpl;
import jp.dalsarex.android.app.ui.help.binding.HelpCardBindingImpl;
import jp.dalsarex.android.app.ui.help.binding.HelpTextBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes starting at 1. SparseIntArray.get
   * returns 0 for an absent key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static  {
    layoutIds.put(LayoutResources.activity_feedback, 1);
    layoutIds.put(LayoutResources.fragment_faq_bottom_sheet, 2);
    layoutIds.put(LayoutResources.list_faq_group, 3);
    layoutIds.put(LayoutResources.list_faq_item, 4);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding exactly two mapper instances.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Example: list_faq_item gives 4. Any layout not put in the static block gives 0, skips the
    // whole block and yields null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a mapped layout must carry a tag; a missing tag throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the _0 suffix. Any other tag on a mapped layout
          // throws IllegalArgumentException naming the tag received.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_faq_bottom_sheet_0".equals(tag)) {
            return new FragmentFaqBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_bottom_sheet is invalid. Received: " + tag);
        }
        // Index 3 (list_faq_group) builds HelpCardBindingImpl, and index 4 (list_faq_item) builds
        // HelpTextBindingImpl.
        case  3: {
          if ("layout/list_faq_group_0".equals(tag)) {
            return new HelpCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_faq_group is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/list_faq_item_0".equals(tag)) {
            return new HelpTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_faq_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Returns null for a null or empty array and for unmapped layouts, and throws if the first
    // view has no tag. Every other path also returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same value that layoutIds uses for a layout it does
    // not handle.
    Integer tmpVal = LayoutIdLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/activity_feedback_0", LayoutResources.activity_feedback);
      layoutTags.put("layout/fragment_faq_bottom_sheet_0", LayoutResources.fragment_faq_bottom_sheet);
      layoutTags.put("layout/list_faq_group_0", LayoutResources.list_faq_group);
      layoutTags.put("layout/list_faq_item_0", LayoutResources.list_faq_item);
    }
  }
}
