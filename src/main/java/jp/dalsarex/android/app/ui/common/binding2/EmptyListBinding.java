/*
 * Abstract binding for a layout that pairs an EmptyRecyclerView with the view shown in its place
 * when the list is empty. It has no binding variables; bind looks up the binding for an existing
 * view tree by the emptyList layout id.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
                               , android.view.View emptyView, com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Deprecated
    public static EmptyListBinding bind(@NonNull
                                        android.view.View root, @Nullable
                                        Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the emptyList layout id. The result is cast, so a
        // view tree whose binding is of another type fails here.
        return (EmptyListBinding) bind(bindingComponent, root, LayoutIds.emptyList);
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull
                                        android.view.View root) {
        // Falls back to DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
