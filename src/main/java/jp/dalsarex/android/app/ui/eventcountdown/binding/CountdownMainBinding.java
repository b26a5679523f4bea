/*
 * Abstract base for CountdownFabBinding. It holds the fab, coordinator layout, recycler view and
 * toolbar as public fields, keeps the EventCountdownViewModel that the subclass binds, and passes
 * the slot count through to ViewDataBinding.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel;

public abstract class CountdownMainBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Written by CountdownFabBinding.setViewModel() and read in its executeBindings(); it may be
     * null.
     */
    protected EventCountdownViewModel viewModel;

    protected CountdownMainBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;

        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * CountdownFabBinding's version stores the model, sets bit 0x2 and requests a rebind.
     */
    public abstract void setViewModel(EventCountdownViewModel viewModel);
}
