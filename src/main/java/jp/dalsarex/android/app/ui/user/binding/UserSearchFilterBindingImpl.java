/*
 * Binds a UserSearchResultViewModel to a search-result screen in both directions. Labels and
 * selected indices flow from the view model into the sort and filter spinners, and spinner
 * selections flow back into the view model's index LiveData through two InverseBindingListeners.
 * The idle-state LiveData drives the progress bar and the list's visibility, and isFilterable
 * toggles the search card. Setters and LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, registers again the LiveData slots it reads, and
 * updates the affected views. Bit 0x10, set only by invalidateAll at the end of the constructor,
 * also attaches the spinner listeners.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel;

public class UserSearchFilterBindingImpl extends UserSearchFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(UserIds.appBarLayout, 6);
        sViewsWithIds.put(UserIds.toolbar, 7);
        sViewsWithIds.put(UserIds.motionLayout, 8);
        sViewsWithIds.put(UserIds.frameContainer, 9);
    }

    // Writes the sort spinner's selected position back to the view model
    private InverseBindingListener sortListener = new InverseBindingListener() {
         @Override
        public void onChange() {
            int sortSpinnerSelectedItemPositionInt = sortSpinner.getSelectedItemPosition();
            // viewModel.getSelectedOptionIndex()
            MutableLiveData<java.lang.Integer> viewModelSelectedOptionIndex = null;
            // viewModel
            UserSearchResultViewModel viewModel = UserSearchFilterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set yet, a selection made on the sort spinner is discarded
            // rather than stored.
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedOptionIndex = viewModel.getSelectedOptionIndex();

                boolean viewModelSelectedOptionIndexJavaLangObjectNull = false;


                viewModelSelectedOptionIndexJavaLangObjectNull = (viewModelSelectedOptionIndex) != (null);
                if (viewModelSelectedOptionIndexJavaLangObjectNull) {




                    // Stores the raw zero-based position, so picking the third entry stores 2.
                    // LiveData.setValue must run on the main thread.
                    viewModelSelectedOptionIndex.setValue(((int) (sortSpinnerSelectedItemPositionInt)));
                }
            }
        }
    };
    // Writes the filter spinner's selected position back to the view model
    private InverseBindingListener filterListener = new InverseBindingListener() {
         @Override
        public void onChange() {
            int filterSpinnerSelectedItemPositionInt = filterSpinner.getSelectedItemPosition();
            // viewModel.getSelectedFilterIndex()
            MutableLiveData<java.lang.Integer> viewModelSelectedFilterIndex = null;
            // viewModel
            UserSearchResultViewModel viewModel = UserSearchFilterBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Like the sort listener, a filter selection made with no view model or no
            // selectedFilterIndex LiveData is discarded.
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedFilterIndex = viewModel.getSelectedFilterIndex();

                boolean viewModelSelectedFilterIndexJavaLangObjectNull = false;


                viewModelSelectedFilterIndexJavaLangObjectNull = (viewModelSelectedFilterIndex) != (null);
                if (viewModelSelectedFilterIndexJavaLangObjectNull) {




                    viewModelSelectedFilterIndex.setValue(((int) (filterSpinnerSelectedItemPositionInt)));
                }
            }
        }
    };
    /**
     * Bits follow the flag mapping at the end. The constructor's invalidateAll sets this to 0x10
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public UserSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots in all: 6 to 9 are found by id, and 0 to 5 are the views whose tags the
        // constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 for selectedFilterIndex, 1 for idleState and 2 for
        // selectedOptionIndex, as registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.progressBar.setTag(null);
        this.sortSpinner.setTag(null);
        this.emptyContainer.setTag(null);
        this.filterSpinner.setTag(null);
        this.emptyRecyclerView.setTag(null);
        this.searchCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (UserDataBindingVariables.viewModel == variableId) {
            setViewModel((UserSearchResultViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(UserSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes the
            // labels, both selections and the idle state. It does not attach the listeners again;
            // they read this.viewModel each time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(UserDataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots registered in executeBindings. Case 0 is the
        // selectedFilterIndex LiveData and sets bit 0x1 for the filter spinner. Case 1 is
        // idleState and sets 0x2. Case 2 is selectedOptionIndex and sets 0x4 for the sort spinner.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortPosition((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterPosition((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortPosition(MutableLiveData<java.lang.Integer> ViewModelSortPosition, int fieldId) {
        // Only whole-value changes (_all) mark the binding dirty. Any other field id returns
        // false.
        if (fieldId == UserDataBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == UserDataBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterPosition(MutableLiveData<java.lang.Integer> ViewModelFilterPosition, int fieldId) {
        if (fieldId == UserDataBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelSortPositionGetJavaLangObject = null;
        int viewModelSortPositionGetJavaLangObjectInt = 0;
        MutableLiveData<java.lang.Integer> viewModelSortPosition = null;
        java.lang.Boolean viewModelIsLoadingGetJavaLangObject = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = false;
        java.lang.Integer viewModelFilterPositionGetJavaLangObject = null;
        MutableLiveData<java.lang.Integer> viewModelFilterPosition = null;
        java.util.List<java.lang.String> viewModelOptionLabels = null;
        java.util.List<java.lang.String> viewModelFilterLabels = null;
        int viewModelFilterPositionGetJavaLangObjectInt = 0;
        boolean viewModelIsFilterable = false;
        LiveData<java.lang.Boolean> viewModelIdleState = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Labels and isFilterable are plain getters, not observed, so they refresh only for a
            // new view model or a full invalidation. With a null view model they stay null and
            // false.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.optionLabels
                viewModelOptionLabels = viewModel.getOptionLabels();
                // read viewModel.isFilterable
                viewModelIsFilterable = viewModel.isFilterable();
                // read viewModel.filterLabels
                viewModelFilterLabels = viewModel.getFilterLabels();
            }

            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.selectedFilterIndex
                        viewModelFilterPosition = (viewModel != null) ? viewModel.getSelectedFilterIndex() : null;
                        // Points slot 0 at the current selectedFilterIndex LiveData, replacing the
                        // previous one. Its value is then unboxed, with null becoming 0.
                        updateLiveDataRegistration(0, viewModelFilterPosition);
                        viewModelFilterPositionGetJavaLangObject = (viewModelFilterPosition != null) ? viewModelFilterPosition.getValue() : null;
                        // read safeUnbox(viewModel.selectedFilterIndex.getValue())
                        viewModelFilterPositionGetJavaLangObjectInt = ViewDataBinding.safeUnbox(viewModelFilterPositionGetJavaLangObject);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.idleState
                        viewModelIdleState = (viewModel != null) ? viewModel.getIdleState() : null;
                        // Slot 1 observes idleState, so its changes set bit 0x2 through
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelIdleState);
                        viewModelIsLoadingGetJavaLangObject = viewModelIdleState != null ? viewModelIdleState.getValue() : null;
                    // read safeUnbox(viewModel.idleState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = ViewDataBinding.safeUnbox(viewModelIsLoadingGetJavaLangObject);
                    // read !safeUnbox(viewModel.idleState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.selectedOptionIndex
                    viewModelSortPosition = (viewModel != null) ? viewModel.getSelectedOptionIndex() : null;
                    // Slot 2 observes selectedOptionIndex. A null value unboxes to 0, which
                    // selects the first sort entry.
                    updateLiveDataRegistration(2, viewModelSortPosition);
                    viewModelSortPositionGetJavaLangObject = (viewModelSortPosition != null) ? viewModelSortPosition.getValue() : null;
                    // read safeUnbox(viewModel.selectedOptionIndex.getValue())
                    viewModelSortPositionGetJavaLangObjectInt = ViewDataBinding.safeUnbox(viewModelSortPositionGetJavaLangObject);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress bar receives the raw Boolean, which may be null, while the list uses
            // the unboxed and negated value.
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelIsLoadingGetJavaLangObject);
            // For example, idleState true hides emptyRecyclerView, and false or null shows it.
            ViewVisibilityKt.setVisibleIf(this.emptyRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject);
        }
        // Entries are set before either selection is applied later in this pass, so when both
        // change together a position refers to the new label list.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sortSpinner, viewModelOptionLabels);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.filterSpinner, viewModelFilterLabels);
            // isFilterable true shows searchCard, and false hides it.
            ViewVisibilityKt.setVisibleIf(this.searchCard, viewModelIsFilterable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sortSpinner, viewModelSortPositionGetJavaLangObjectInt);
        }
        // Only the full-refresh bit attaches the listeners. They are set once per invalidateAll
        // and stay attached across view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // No item-selected or nothing-selected callbacks are supplied, so a selection only
            // runs the inverse listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, null, null, sortListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.filterSpinner, null, null, filterListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The filter selection uses mask 0x19, which includes the slot 0 bit where
            // selectedFilterIndex is read. A null value selects position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.filterSpinner, viewModelFilterPositionGetJavaLangObjectInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFilterIndex
        flag 1 (0x2L): viewModel.idleState
        flag 2 (0x4L): viewModel.selectedOptionIndex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
