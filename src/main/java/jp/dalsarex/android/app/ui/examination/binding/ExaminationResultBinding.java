/*
 * Abstract base for bindings of the examination result layout. It keeps the FAB, card, privacy
 * spinner, empty-aware recycler, coordinator and toolbar as public final fields, plus the
 * view-model slot. The constructor also receives the app bar, content layout and ranking header
 * but does not keep them. `ExaminationResultDetailBinding` supplies the views and implements
 * `setViewModel`.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.result.ExaminationResultViewModel;

public abstract class ExaminationResultBinding extends ViewDataBinding  {
public final com.google.android.material.card.MaterialCardView cardView;
public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;
public final jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner privacySpinner;
public final androidx.appcompat.widget.Toolbar toolbar;
protected ExaminationResultViewModel mViewModel;
    /**
     * Parameters are positional and must match the subclass call. For example,
     * `ExaminationResultDetailBinding` passes slot 5 as `fab` and slot 0 as `coordinator`.
     */
    protected ExaminationResultBinding(Object _bindingComponent, View _root,
                                       int localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab,
                                       com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.card.MaterialCardView cardView,
                                       android.widget.LinearLayout contentLayout, jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner privacySpinner,
                                       android.widget.TextView rankingHeaderText, com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView,
                                       androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.fab = fab;
        this.cardView = cardView;
        this.privacySpinner = privacySpinner;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    /**
     * In `ExaminationResultDetailBinding` this stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(ExaminationResultViewModel ViewModel);
}
