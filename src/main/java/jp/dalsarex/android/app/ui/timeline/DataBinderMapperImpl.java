/*
 * Turns views inflated from timeline layouts into their generated binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first maps a layout resource id to an index from 1 to 5. getDataBinder
 * then checks that the root view's tag equals the expected "layout/<name>_0" string for that index
 * before constructing the binding. getLayoutId goes the other way, from that tag string back to
 * the resource id. Unknown ids give null and unknown tags give 0.
 */
package jp.dalsarex.android.app.ui.timeline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.timeline.binding.ArticleItemBindingImpl;
import jp.dalsarex.android.app.ui.timeline.binding.ArticleListBindingImpl;
import jp.dalsarex.android.app.ui.timeline.binding.ArticleSummaryBindingImpl;
import jp.dalsarex.android.app.ui.timeline.binding.TimelineListBindingImpl;
import jp.dalsarex.android.app.ui.timeline.binding.WebPageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Indexes 1 to 5 must match the case labels in getDataBinder; an id put here without a
    // matching case falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_ARTICLE_DETAIL, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_LIKE_USERS, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_TIMELINE_ARTICLE_BY_TAG, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.timeline.TimelineLayout.RECYCLER_ITEM_TIMELINE_ARTICLE, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.timeline.TimelineLayout.RECYCLER_ITEM_TIMELINE_ARTICLE_TOP, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, which fails the > 0 test, so a layout id from another package
    // returns null without the view's tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout known here, the tag is the only proof that the view came from that layout, so
      // a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag. For example, ACTIVITY_LIKE_USERS maps to index 2,
      // and its view must carry "layout/activity_like_users_0" to get a TimelineListBindingImpl;
      // any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names differ from layout names, so take each pairing from this switch.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_like_users_0".equals(tag)) {
            return new TimelineListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_users is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_timeline_article_by_tag_0".equals(tag)) {
            return new ArticleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline_article_by_tag is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/recycler_item_timeline_article_0".equals(tag)) {
            return new ArticleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_article is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/recycler_item_timeline_article_top_0".equals(tag)) {
            return new ArticleSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_article_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; even a known layout with a tag gets null here.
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
    if (tag == null) {
      return 0;
    }
    // Keys are the same tag strings the switch checks, so
    // getLayoutId("layout/activity_like_users_0") returns ACTIVITY_LIKE_USERS.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_article_detail_0", jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_ARTICLE_DETAIL);
      sKeys.put("layout/activity_like_users_0", jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_LIKE_USERS);
      sKeys.put("layout/activity_timeline_article_by_tag_0", jp.dalsarex.android.app.ui.timeline.TimelineLayout.ACTIVITY_TIMELINE_ARTICLE_BY_TAG);
      sKeys.put("layout/recycler_item_timeline_article_0", jp.dalsarex.android.app.ui.timeline.TimelineLayout.RECYCLER_ITEM_TIMELINE_ARTICLE);
      sKeys.put("layout/recycler_item_timeline_article_top_0", jp.dalsarex.android.app.ui.timeline.TimelineLayout.RECYCLER_ITEM_TIMELINE_ARTICLE_TOP);
    }
  }
}
