/*
 * Drives the document action layout from a CollegeDocumentViewModel through four LiveData values.
 * Selection emptiness goes to the container, the selected count to the count text, a boolean to
 * the action button's enabled state, and the requesting flag to the progress bar and recycler
 * view. setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers observers on them and writes only the affected views.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class DocumentActionBindingImpl extends DocumentActionBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // Id-mapped views fill slots 6 and 7 of the bindings array. Slots 1 to 5 hold the bound
        // views and slot 0 the root.
        viewIdIndexes.put(CollegeViewIds.labelText, 6);
        viewIdIndexes.put(CollegeViewIds.captionText, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;

    public DocumentActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, one slot per view from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }
    private DocumentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, matching the four LiveData registrations made in
        // executeBindings with ids 0 to 3.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2]
            , (EmptyRecyclerView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.actionRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass writes
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, which tells the caller that this layout
        // does not declare that variable.
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollegeDocumentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new model makes all four LiveData values be
            // re-read and moves each observer to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered LiveData changed, and the ids match the first
        // argument of each updateLiveDataRegistration call. A true result makes the library
        // schedule a rebind; false leaves the binding alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // LiveData changes arrive with the _all field id. Any other id is ignored and does not
        // dirty the binding.
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeDocumentViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelIsEmptyGet;
        java.lang.String viewModelCountGetToString;
        boolean viewModelIsBusyGet;
        boolean viewModelIsNotLoading;

        // 0x3f covers all six bits. If none is set, every value falls back to null or false and no
        // view is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines isEmpty, viewModel and the full invalidate bit. For example, a change
            // reported for local field 0 alone sets 0x1, so only this read and the container write
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsEmpty1;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty1 = viewModel.isSelectionEmpty();
                } else {
                    viewModelIsEmpty1 = null;
                }
                // Registering a null LiveData drops the observer on a previous instance, so an old
                // view model stops dirtying this binding. Changes are observed only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsEmpty1);
                if (viewModelIsEmpty1 != null) {
                    // read viewModel.isEmpty.value
                    viewModelIsEmptyGet = viewModelIsEmpty1.getValue();
                } else {
                    viewModelIsEmptyGet = null;
                }
            } else {
                viewModelIsEmptyGet = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Integer> viewModelCount1;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount1 = viewModel.getSelectedCount();
                } else {
                    viewModelCount1 = null;
                }
                updateLiveDataRegistration(1, viewModelCount1);
                java.lang.Integer viewModelCountGet;
                if (viewModelCount1 != null) {
                    // read viewModel.count.value
                    viewModelCountGet = viewModelCount1.getValue();
                } else {
                    viewModelCountGet = null;
                }
                // toString gives the decimal form, so a count of 12 shows as 12. A null value
                // passes null to setText, leaving the text empty.
                if (viewModelCountGet != null) {
                    // read viewModel.count.value.toString()
                    viewModelCountGetToString = viewModelCountGet.toString();
                } else {
                    viewModelCountGetToString = null;
                }
            } else {
                viewModelCountGetToString = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsBusy1;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy1 = viewModel.getHasSelectableDocuments();
                } else {
                    viewModelIsBusy1 = null;
                }
                updateLiveDataRegistration(2, viewModelIsBusy1);
                // read viewModel.isBusy.value
                viewModelIsBusyGet = ViewDataBinding.safeUnbox(viewModelIsBusy1 != null ? viewModelIsBusy1.getValue() : null);
            } else {
                viewModelIsBusyGet = false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelIsLoading1;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isRequestingDocuments();
                } else {
                    viewModelIsLoading1 = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading1);
                // The raw Boolean goes to the progress bar, and its negation, with null read as
                // false by safeUnbox, goes to the recycler view. So when no value is set, the
                // recycler view receives true and the progress bar receives null.
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingGet = (java.lang.Boolean) viewModelIsLoading1.getValue();
                }
                // read !viewModel.isLoading.value
                viewModelIsNotLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            } else {
                viewModelIsLoadingGet = null;
                viewModelIsNotLoading = false;
            }
        } else {
            viewModelIsLoadingGet = null;
            viewModelIsEmptyGet = null;
            viewModelCountGetToString = null;
            viewModelIsBusyGet = false;
            viewModelIsNotLoading = false;
        }

        // Each write checks the same mask as its read, so a view is touched only when its own
        // source or the whole model changed.
        if ((dirtyFlags & 0x31L) != 0) {
                ViewVisibilityKt.setVisibleIf(this.container, viewModelIsEmptyGet);
        }
        // The progress bar and recycler view are written from one value, so whenever it is
        // non-null they receive opposite values.
        if ((dirtyFlags & 0x38L) != 0) {
                ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelIsLoadingGet);
                ViewVisibilityKt.setVisibleIf(this.actionRecyclerView, viewModelIsNotLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.actionButton.setEnabled(viewModelIsBusyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.countText, viewModelCountGetToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.isBusy
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
