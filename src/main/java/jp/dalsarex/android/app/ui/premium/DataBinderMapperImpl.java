/*
 * Resolves this module's data binding layouts to their binding classes, and resolves root-view tag
 * strings back to layout ids. The static layoutIds table turns a layout resource id into a local
 * index from 1 to 8. getDataBinder switches on that index, checks the root view's tag, and builds
 * the matching binding. TagLayoutMap does the reverse lookup, from tag to layout id, for
 * getLayoutId. collectDependencies names three other modules' mappers, which the data binding
 * library consults alongside this one.
 */
package jp.dalsarex.android.app.ui.premium;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.premium.binding.PremiumAppealBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PremiumFooterBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PremiumListBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PremiumLogoBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PremiumPlanBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PremiumStatusBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.PriceSubscriptionBindingImpl;
import jp.dalsarex.android.app.ui.premium.binding.ProExplainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
    // mean "not a layout of this module".
    layoutIds.put(PremiumLayouts.ACTIVITY_PREMIUM_PLAN, 1);
    layoutIds.put(PremiumLayouts.ACTIVITY_PREMIUM_STATUS, 2);
    layoutIds.put(PremiumLayouts.DIALOG_PREMIUM_FEATURE_LIST, 3);
    layoutIds.put(PremiumLayouts.DIALOG_PREMIUM_REGISTRATION_COMPLETE, 4);
    layoutIds.put(PremiumLayouts.FRAGMENT_PREMIUM_APPEAL, 5);
    layoutIds.put(PremiumLayouts.FRAGMENT_PREMIUM_APPEAL_CAROUSEL, 6);
    layoutIds.put(PremiumLayouts.LIST_ITEM_PREMIUM_FEATURE, 7);
    layoutIds.put(PremiumLayouts.LIST_ITEM_PRICE_SUBSCRIPTION, 8);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> mapperList = new ArrayList<DataBinderMapper>(3);
    mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mapperList.add(new jp.dalsarex.android.app.billing.DataBinderMapperImpl());
    mapperList.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return mapperList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module is not in layoutIds, so it maps to 0, skips the switch and
    // returns null, leaving it to the other mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is a layout-name string stored on the root view; without one, the layout cannot be
      // confirmed and the call throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout and throws IllegalArgumentException for
      // any other tag. For example, ACTIVITY_PREMIUM_PLAN gives index 1, and only the tag
      // "layout/activity_premium_plan_0" builds a PremiumPlanBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_premium_plan_0".equals(tag)) {
            return new PremiumPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_plan is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_premium_status_0".equals(tag)) {
            return new PremiumStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_status is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dialog_premium_feature_list_0".equals(tag)) {
            return new PremiumListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_feature_list is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_premium_registration_complete_0".equals(tag)) {
            return new PremiumFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_registration_complete is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_premium_appeal_0".equals(tag)) {
            return new PremiumAppealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_appeal is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_premium_appeal_carousel_0".equals(tag)) {
            return new PremiumLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_appeal_carousel is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/list_item_premium_feature_0".equals(tag)) {
            return new ProExplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_premium_feature is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/list_item_price_subscription_0".equals(tag)) {
            return new PriceSubscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_price_subscription is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that layoutIds does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; for every layout id, known or not, this overload ends
    // by returning null.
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
    // A null tag gets the same result, 0, as a tag with no entry in the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder, this class and its map are initialized only on first access, which is the
   * first getLayoutId call with a non-null tag.
   */
  private static class TagLayoutMap {
    /**
     * Its keys are the same eight tag strings that getDataBinder accepts, so the two lookups stay
     * in step only if both are edited together.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdsByTag.put("layout/activity_premium_plan_0", PremiumLayouts.ACTIVITY_PREMIUM_PLAN);
      layoutIdsByTag.put("layout/activity_premium_status_0", PremiumLayouts.ACTIVITY_PREMIUM_STATUS);
      layoutIdsByTag.put("layout/dialog_premium_feature_list_0", PremiumLayouts.DIALOG_PREMIUM_FEATURE_LIST);
      layoutIdsByTag.put("layout/dialog_premium_registration_complete_0", PremiumLayouts.DIALOG_PREMIUM_REGISTRATION_COMPLETE);
      layoutIdsByTag.put("layout/fragment_premium_appeal_0", PremiumLayouts.FRAGMENT_PREMIUM_APPEAL);
      layoutIdsByTag.put("layout/fragment_premium_appeal_carousel_0", PremiumLayouts.FRAGMENT_PREMIUM_APPEAL_CAROUSEL);
      layoutIdsByTag.put("layout/list_item_premium_feature_0", PremiumLayouts.LIST_ITEM_PREMIUM_FEATURE);
      layoutIdsByTag.put("layout/list_item_price_subscription_0", PremiumLayouts.LIST_ITEM_PRICE_SUBSCRIPTION);
    }
  }
}
