/*
 * Resolves the barcode scan layout to its generated binding for the data binding framework.
 * getLayoutId turns a root view's tag string into a layout constant. getDataBinder maps that
 * constant to a case number through bindingIdToLayoutId, checks the view's tag against the
 * expected string, and constructs a BarcodeScanBindingImpl. collectDependencies names two more
 * mappers whose layouts are resolved alongside this one.
 */
package jp.dalsarex.android.app.ui.barcode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.barcode.databinding.BarcodeScanBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout constants and values are the case numbers used by the switch in getDataBinder;
   * SparseIntArray.get returns 0 for a key that is not present.
   */
  private static final SparseIntArray bindingIdToLayoutId = new SparseIntArray(1);
  static {
    bindingIdToLayoutId.put(LayoutResIds.BARCODE_SCAN_BINDING_ID, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int bindingId = 0;
    bindingId = bindingIdToLayoutId.get(layoutId);
    // A result of 0 means the layout is not registered here, so null is returned. Only
    // BARCODE_SCAN_BINDING_ID maps to 1 and reaches the tag check.
    if (bindingId > 0) {
      Object tagObject = view.getTag();
      if (tagObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(bindingId) {
      case  1: {
        if ("layout/activity_barcode_scan_0".equals(tagObject)) {
          return new BarcodeScanBindingImpl(component, view);
        }
        // A tag other than the expected string throws rather than falling through to null, so a
        // mismatched layout variant is reported instead of producing no binding.
        throw new IllegalArgumentException("The tag for activity_barcode_scan is invalid. Received: " + tagObject);
      }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise only the first view's tag is checked, and null
    // is returned whenever no exception is thrown.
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
    // Unknown tags give 0, the value getDataBinder treats as unregistered.
    Integer tmpVal = BarcodeLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BarcodeLayoutTags {
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout/activity_barcode_scan_0", LayoutResIds.BARCODE_SCAN_BINDING_ID);
    }
  }
}
