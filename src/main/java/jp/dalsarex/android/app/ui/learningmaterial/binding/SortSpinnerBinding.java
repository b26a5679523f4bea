package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel;

/**
 * SortSpinnerBinding for data-bound.
 *
 * This class holds data-bound view references for sort_spinner
 */
public abstract class SortSpinnerBinding extends ViewDataBinding  {

    /**
     * Holds the views of sort_spinner. Subclasses pass the EmptyRecyclerView first, then the sort
     * Spinner.
     */
    protected SortSpinnerBinding(Object bindingComponent, View root, int localFieldCount, EmptyRecyclerView recyclerView, Spinner sortSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.sortSpinner = sortSpinner;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable BookshelfMaterialSortViewModel viewModel);


    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final Spinner sortSpinner;
    @Bindable
    protected BookshelfMaterialSortViewModel viewModel;

    /**
     * Sets up the View binding for given View.
     *
     * @param view The layout instance from which to obtain bindings.
     * @return The bound view.
     */
    @NonNull
    public static SortSpinnerBinding bind(@NonNull View view) {
        // Uses the DataBindingComponent registered as default with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sets up the View binding for given View.
     *
     * @param view The layout instance from which to obtain bindings.
     * @param bindingComponent The binding component for data-binding.
     * @return The bound view.
     */
    @Deprecated
    @NonNull
    public static SortSpinnerBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds through layout id sort_spinner and casts the returned binding to
        // SortSpinnerBinding.
        return (SortSpinnerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.sort_spinner);
    }

  public BookshelfMaterialSortViewModel getViewModel() {
    return viewModel;
  }
}
