/*
 * Declares the views of the empty_recycler_view layout, an empty-state view and an
 * EmptyRecyclerView. Static bind methods attach a binding to an already inflated view of that
 * layout.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

public abstract class EmptyRecyclerViewBinding extends ViewDataBinding {
    public final View emptyView;
    public final EmptyRecyclerView recyclerView;

    protected EmptyRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , EmptyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil.
     */
    public static EmptyRecyclerViewBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyRecyclerViewBinding bindWithComponent(View view, Object bindingComponent) {
        // The view should be the root of the empty_recycler_view layout; the result is cast to
        // this type.
        return (EmptyRecyclerViewBinding)ViewDataBinding.bind(bindingComponent, view, jp.dalsarex.android.app.ui.common.LayoutIds.empty_recycler_view);
    }
}
