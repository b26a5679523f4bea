/*
 * Holds the views of a list-picking layout (a search field, toolbar, list and confirm button) and
 * the ChoiceCollegeViewModel bound to it. A concrete subclass such as ChoiceListSearchBinding maps
 * the inflated layout, hands the views to this constructor and implements setViewModel, which
 * stores the model in choiceViewModel and schedules a rebind.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel;

public abstract class ChoiceListBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText searchInput;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView choiceList;
    public final android.widget.Button confirmButton;
    /**
     * Only a subclass's setViewModel writes this, and getViewModel returns it, so it is null until
     * a view model has been set.
     */
    protected ChoiceCollegeViewModel choiceViewModel;

    protected ChoiceListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.google.android.material.appbar.AppBarLayout appBar
        , final com.google.android.material.textfield.TextInputLayout query
        , final com.google.android.material.textfield.TextInputEditText searchInput
        , final com.google.android.material.card.MaterialCardView choiceBox
        , final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView choiceList
        , final android.widget.Button confirmButton
        , final androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.choiceList = choiceList;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChoiceCollegeViewModel viewModel);

    public ChoiceCollegeViewModel getViewModel() {
        return choiceViewModel;
    }

}
