/*
 * Abstract base binding for a layout with a toolbar, a button and a RecyclerView. It holds those
 * views as public final fields and keeps a protected ExaminationOrganizerSearchViewModel that is
 * supplied through setViewModel.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerToolbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until a view model is set; the annotation on setViewModel lets it return to null.
     */
    protected jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel mViewModel;
    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.Button button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // appBarLayout is taken but not stored; localFieldCount sizes the observer slots in
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * The only way the view model enters this binding; a null argument is permitted.
     */
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel viewModel);

}
