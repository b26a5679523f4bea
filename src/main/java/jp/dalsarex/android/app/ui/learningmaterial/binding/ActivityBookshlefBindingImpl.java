/*
 * Binds a bookshelf screen's filter spinner to a BookshelfViewModel in both directions.
 * executeBindings fills the spinner with the view model's filter labels and selects the position
 * held in its filterIndex LiveData, and spinnerListener writes each user selection back into that
 * LiveData. Bits in mDirtyFlags decide what a rebind touches: 1 when the observed LiveData
 * changes, 2 when setViewModel runs, and 4 for a full invalidate. A user selection therefore comes
 * back as a LiveData change that only reselects the position and leaves the entries alone.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfViewModel;

public class ActivityBookshlefBindingImpl extends LearningMaterialBookshelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the app bar, toolbar and recycler view ids to slots 2, 3 and 4 of the array
        // mapBindings returns. Slot 0 is the root and slot 1, the spinner, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.app_bar, 2);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 3);
        sViewsWithIds.put(LearningMaterialIds.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // Writes the spinner's selected position back into the view model
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = spinner.getSelectedItemPosition();
            BookshelfViewModel viewModel = ActivityBookshlefBindingImpl.this.viewModel;
            // With no view model, or a view model whose filterIndex is null, the selection is
            // dropped instead of stored.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Integer> viewModelSelectedPage = viewModel.getFilterIndex();
                if (viewModelSelectedPage != null) {
                    viewModelSelectedPage.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    public ActivityBookshlefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookshlefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings points at the
        // filterIndex LiveData and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (EmptyRecyclerView) bindings[4]
            , (Spinner) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // Sets bit 4 and schedules the first rebind, so the spinner gets its entries, its
        // selection and its listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 4 lies inside the 0x7, 0x6 and 0x4 masks that
                // executeBindings tests, so this bit alone forces every branch to run.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPage((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeSelectedPage(androidx.lifecycle.MutableLiveData<Integer> ViewModelSelectedPage, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1. Any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BookshelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookshelfViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 2 falls inside both the 0x7 and 0x6 masks, so a new view model reloads the
                // labels as well as the selected position.
                mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive during this pass
            // then set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List ViewModelPageList = null;
        LiveData<Integer> ViewModelSelectedPage = null;
        Integer ViewModelSelectedPageJavaLangInteger = null;
        int ViewModelSelectedPageJavaLangIntegerInt0 = 0;
        BookshelfViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // the entries are only read when the view model itself changed
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    ViewModelPageList = ViewModel.getFilterLabels();
                }
            }

            if (ViewModel != null) {
                ViewModelSelectedPage = ViewModel.getFilterIndex();
            }
            // Points slot 0 at the current view model's LiveData, or clears it when there is none,
            // so a replaced view model's LiveData no longer triggers rebinds. LiveData updates
            // reach the binding only once a lifecycle owner is set on it.
            updateLiveDataRegistration(0, ViewModelSelectedPage);

            if (ViewModelSelectedPage != null) {
                ViewModelSelectedPageJavaLangInteger = ViewModelSelectedPage.getValue();
            }

            // safeUnbox turns a missing value into 0, so a LiveData with no value yet selects
            // position 0, and a value of 2 selects position 2.
            ViewModelSelectedPageJavaLangIntegerInt0 = ViewDataBinding.safeUnbox(ViewModelSelectedPageJavaLangInteger);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With bit 2 or 4 set but no view model, the entries are set from a null list.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, ViewModelPageList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, ViewModelSelectedPageJavaLangIntegerInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind. The listener reads viewModel when it fires, so a
            // later view model swap needs no new listener.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, spinnerListener);
        }
    }
}
