/*
 * Binds a sort spinner to a BookshelfMaterialSortViewModel in both directions. The view model's
 * sort names fill the spinner, and its getSortType LiveData drives the selected position. The
 * listener writes user selections back into that same LiveData. Three dirty bits decide what
 * executeBindings refreshes: 0x1 when the LiveData changes, 0x2 when a new view model is set, and
 * 0x4 on a full invalidate. Every rebind clears the flags under a lock and applies only the parts
 * whose bits were set.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import java.util.List;

import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel;

public class SortSpinnerBindingImpl extends SortSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with the bookshelf_material_sort id is listed, at binding slot 2; slot 0 is
     * the root, and slot 1 is the spinner, which is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.R.id.bookshelf_material_sort, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // writes the spinner's selected position back into sortViewModel.selectedPosition
    private InverseBindingListener spinnerselectedItemPositionAttrChanged = new InverseBindingListener() {
            // Runs on each spinner selection change and copies the new position into getSortType;
            // nothing is written if the view model or its LiveData is null.
            @Override
            public void onChange() {
                // Inverse of sortViewModel.selectedPosition.getValue()
                int sortViewModelSelectedPositionGetValue = sortSpinner.getSelectedItemPosition();
                // sortViewModel.selectedPosition != null
                boolean sortViewModelSelectedPositionGetValueJavaLangObjectNull = false;
                // sortViewModel
                BookshelfMaterialSortViewModel sortViewModel = viewModel;
                // sortViewModel != null
                boolean sortViewModelJavaLangObjectNull = false;
                // sortViewModel.selectedPosition
                MutableLiveData<Integer> sortViewModelSelectedPosition = null;

                sortViewModelJavaLangObjectNull = (sortViewModel) != (null);
                if (sortViewModelJavaLangObjectNull) {

                    sortViewModelSelectedPosition = sortViewModel.getSortType();

                    sortViewModelSelectedPositionGetValueJavaLangObjectNull = (sortViewModelSelectedPosition) != (null);
                    if (sortViewModelSelectedPositionGetValueJavaLangObjectNull) {

                        // MutableLiveData.setValue must run on the main thread, which holds for
                        // spinner callbacks; the change then comes back through onFieldChange as
                        // flag 0x1.
                        sortViewModelSelectedPosition.setValue(((int) (sortViewModelSelectedPositionGetValue)));
                    }
                }
            }
        };

    public SortSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated root into an array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SortSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field 0 is the getSortType LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (EmptyRecyclerView) bindings[2]
            , (Spinner) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags left on the views by the layout keeps them from being treated as
        // unbound views again.
        this.rootLayout.setTag(null);
        this.sortSpinner.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with flag 0x4 so the selection listener gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the
                // full-refresh bit; every mask in executeBindings includes 0x4, so all three steps
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.sortViewModel == variableId) {
            setViewModel((BookshelfMaterialSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookshelfMaterialSortViewModel SortViewModel) {
        this.viewModel = SortViewModel;
        synchronized(this) {
            // Flag 0x2 refreshes both the sort names and the selection, but not the listener,
            // which is installed only under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sortViewModel);
        // Schedules a rebind rather than binding right away, so several setters in a row lead to a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only one field is observed, so any other id leaves the bindings unchanged.
                return onChangeSortViewModelSelectedPosition((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortViewModelSelectedPosition(MutableLiveData<Integer> SortViewModelSelectedPosition, int fieldId) {
        // Only a whole-value change (BR._all) marks the selection dirty; other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sortViewModel
        BookshelfMaterialSortViewModel sortViewModel = viewModel;
        // sortViewModel.selectedPosition.getValue()
        Integer sortViewModelSelectedPositionGetValue = null;
        // Stays 0 when the view model, the LiveData or its value is null, because safeUnbox maps a
        // null Integer to 0.
        int sortViewModelSelectedPositionGetValueJavaLangObjectUnboxSortViewModelSelectedPositionGetValue = 0;
        // sortViewModel.selectedPosition
        MutableLiveData<Integer> sortViewModelSelectedPosition = null;
        // sortViewModel.sortItems
        List<String> sortViewModelSortItems = null;

        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // LiveData is read here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sortViewModel != null) {
                    // read sortViewModel.selectedPosition
                    sortViewModelSelectedPosition = sortViewModel.getSortType();
                }
                // Re-registers local field 0 on the current LiveData, which moves observation from
                // an old view model's LiveData to the new one, or stops it when null.
                updateLiveDataRegistration(0, sortViewModelSelectedPosition);

                if (sortViewModelSelectedPosition != null) {
                    // read sortViewModel.selectedPosition.getValue()
                    sortViewModelSelectedPositionGetValue = sortViewModelSelectedPosition.getValue();
                }

                // read ViewDataBinding.safeUnbox(sortViewModel.selectedPosition.getValue())
                sortViewModelSelectedPositionGetValueJavaLangObjectUnboxSortViewModelSelectedPositionGetValue = ViewDataBinding.safeUnbox(sortViewModelSelectedPositionGetValue);
        }
        // A LiveData-only change (0x1) skips this, since 0x1 & 0x6 is 0, so the spinner's entries
        // stay untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (sortViewModel != null) {
                    // read sortViewModel.sortItems
                    sortViewModelSortItems = sortViewModel.getSortNames();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Entries are set before the selection below, so the position is applied to the
            // current list of names.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sortSpinner, sortViewModelSortItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sortSpinner, sortViewModelSelectedPositionGetValueJavaLangObjectUnboxSortViewModelSelectedPositionGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only under 0x4 because the listener object never changes; the two null
            // arguments leave the selected and nothing-selected callbacks unset.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, null, null, spinnerselectedItemPositionAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortViewModel.selectedPosition
        flag 1 (0x2L): sortViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
