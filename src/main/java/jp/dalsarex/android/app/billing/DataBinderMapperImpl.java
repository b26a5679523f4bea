/*
 * Acts as the data-binding mapper for this package and delegates the real work to the base
 * adapters mapper it lists as a dependency. Its own lookups go through an empty layout table and
 * an empty tag map, so they resolve to zero or null.
 */
package jp.dalsarex.android.app.billing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No layouts are registered here, so this mapper binds nothing itself; binding is left to the
 * mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIds;


    public DataBinderMapperImpl() {
    }

    static {


        // Capacity zero and never filled, so get returns 0 for any layout id and the tag checks
        // below are not reached.
        layoutIds = new SparseIntArray(0);
    }
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
  }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single delegate added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }}
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns early so that views[0] below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any tag absent from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
