/*
 * Abstract data-binding base for an external-apps screen, holding the list, swipe-to-refresh and
 * toolbar views and the bound ExternalAppsViewModel. A concrete subclass implements setViewModel;
 * getViewModel returns whatever that stored in the protected field.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ExternalAppsBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and null until then.
     */
    protected jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel mExternalAppsViewModel;
    @NonNull
    public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The app bar is part of the parameter list but is not stored; only the list, refresh layout
     * and toolbar are kept.
     */
    protected ExternalAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Implementations are expected to store the model and trigger a rebind.
     */
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel ExternalAppsViewModel);

    @Nullable
    public jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel getViewModel() {
        return mExternalAppsViewModel;
    }
}
