// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): the base of
// the per-module DataBinderMapperImpl classes that map layout ids and root tags to bindings.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with a single root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout with several root views; a mapper without such layouts has none. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /** The layout id for a root tag "layout/name_0", or 0 when the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on; MergedDataBinderMapper walks them. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
