/*
 * Binds a job-selection screen to a ProfileJobUpdateViewModel. A Spinner shows the view model's
 * job names and stays two-way bound to its selectedIndex LiveData, and a save button calls save()
 * on the view model. executeBindings works from mDirtyFlags: bit 0x1 comes from the selectedIndex
 * observer, 0x2 from setViewModel and 0x4 from invalidateAll. selectedPositionListener writes the
 * spinner's position back into selectedIndex, and button clicks reach onItemClick through the
 * callback interface. Until a view model is set, the spinner's entries are set to null, its
 * position to 0, and clicks do nothing.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel;

/**
 * Implements the callback interface so the ItemClickListener built in the constructor with this
 * object can hand button clicks to onItemClick.
 */
public class ProfileJobBindingImpl extends ProfileJobBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills all three slots without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener selectedPositionListener = new InverseBindingListener() {
        // Attached to jobSpinner in the first pass. It stores the selected position in
        // selectedIndex. getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when
        // nothing is selected, and that -1 is stored as it is. If the view model or selectedIndex
        // is null, the selection is not stored.
        @Override
        public void onChange() {
            // pushes the spinner's selected position back into viewModel.selectedIndex
            int viewModelSelectedIndexInversionValue = jobSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.selectedIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
            // viewModel
            ProfileJobUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedIndex = viewModel.getSelectedIndex();

                boolean viewModelSelectedIndexJavaLangObjectNull = false;
                viewModelSelectedIndexJavaLangObjectNull = (viewModelSelectedIndex) != (null);
                if (viewModelSelectedIndexJavaLangObjectNull) {




                    // setValue notifies the observer for field 0, which sets bit 0x1; the next
                    // pass then reapplies the position the spinner already shows.
                    viewModelSelectedIndex.setValue(((int) (viewModelSelectedIndexInversionValue)));
                }
            }
        }
    };
    // bit 0: viewModel.selectedIndex, bit 1: viewModel, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public ProfileJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the spinner and 2 the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only selectedIndex is observed, under id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Spinner) bindings[1]
        );
        this.saveButton.setTag(null);
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jobSpinner.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // clickListener has to exist before this call, because the pass it starts attaches that
        // listener to saveButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of all three masks in executeBindings (0x7, 0x6, 0x4), so the next pass
            // does everything, including attaching listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Only id 0 exists; it sets bit 0x1. Any other id reports no change.
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // Only a fieldId of BR._all marks the bit; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here; null is accepted.
            setViewModel((ProfileJobUpdateViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileJobUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-register selectedIndex on the new view model and
            // reload its job names.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getJobNames()
        java.util.List<java.lang.String> viewModelJobNames = null;
        // viewModel.selectedIndex.getValue()
        int viewModelSelectedIndexGetValue = 0;
        java.lang.Integer viewModelSelectedIndexGetNull = null;
        // viewModel.selectedIndex
        LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        // viewModel
        ProfileJobUpdateViewModel viewModel = mViewModel;

        // Any of the three bits rereads selectedIndex. For example, with only 0x1 set, the
        // position is reapplied but the entries are left alone, because 0x6 does not match.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(0, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGetNull = viewModelSelectedIndex.getValue();
                    // read viewModel.selectedIndex.getValue() == null ? 0 : viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGetValue = ViewDataBinding.safeUnbox(viewModelSelectedIndexGetNull);
                }
            // Job names are read only when the view model changed or on the first pass.
            // getJobNames is not observed, so a later change to that list appears only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getJobNames()
                        viewModelJobNames = viewModel.getJobNames();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(clickListener);
            // Both listeners are attached only in passes carrying 0x4, the constructor's or
            // invalidateAll's.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.jobSpinner, null, null, selectedPositionListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Entries are set before the position below, so the position applies to the list just
            // installed.
            AbsSpinnerBindingAdapter.setEntries(this.jobSpinner, viewModelJobNames);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a selectedIndex of 2 selects the third job name; a null view model
            // gives position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.jobSpinner, viewModelSelectedIndexGetValue);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unused")
    public final void onItemClick(int index, View v) {
        // localize variables for thread safety
        // viewModel
        ProfileJobUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model was read once into a local, so it cannot change between this check and
        // the save call. With no view model the click is ignored; index and v are never used.
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }
}
