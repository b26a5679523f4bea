/*
 * Binds a HomePostViewModel to a title text and a spinner. The spinner's entries come from the
 * model's titles, its selected position from the selectedIndex LiveData, and the title's
 * visibility from the refreshing LiveData. setViewModel and the LiveData callbacks only OR bits
 * into mDirtyFlags under the binding's lock and then ask for a rebind. executeBindings later
 * drains those bits, rereads only the values they cover and writes them to the views.
 * spinnerListener works the other way: it stores the user's selection in selectedIndex, which then
 * marks bit 0x2 for the next pass.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.home.record.HomePostViewModel;

public class FragmentHomePostBindingImpl extends FragmentHomePostBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag get their slots here: the bookshelf status
     * button takes slot 3 and the recycler view takes slot 4 of the five-slot bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button_bookshelf_status, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerListener = new androidx.databinding.InverseBindingListener() {
        // Reads mViewModel once, so the null check and the write use the same model. With no model
        // or no selectedIndex LiveData, the selection is not stored.
        @Override
        public void onChange() {
            // Writes the spinner selection back to viewModel.selectedIndex
            int viewModelSelectedIndexGet = spinner.getSelectedItemPosition();
            // viewModel
            final HomePostViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = viewModel.getSelectedIndex();
                if ((viewModelSelectedIndex != null)) {
                    viewModelSelectedIndex.setValue(((int) viewModelSelectedIndexGet));
                }
            }
        }
    };

    /**
     * Bits: 0x1 refreshing, 0x2 selectedIndex, 0x4 model replaced, 0x8 full invalidate. The -1
     * start holds only until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentHomePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is registered on refreshing and 1 on selectedIndex, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        this.titleText.setTag(null);
        // view binding
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        // The first pass, flagged 0x8, runs with a null model: the spinner receives null entries
        // and position 0, and the inverse listener is installed.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
          return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 1 :
          return onChangeSelectedIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> dataRef, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.lifecycle.MutableLiveData<Integer> dataRef, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomePostViewModel ViewModel) {
        // Bit 0x4 is in all three read masks, so the next pass rereads titles, refreshing and
        // selectedIndex and moves both LiveData registrations to the new model's instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 87 :
          setViewModel(((HomePostViewModel) variable));
        break;
        default: {

            variableSet = false;
        }
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndex = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.util.List<java.lang.String> viewModelTitles = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = null;
        jp.dalsarex.android.app.presentation.home.record.HomePostViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedIndexGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;

        // 0xf is the union of the sub-masks, and each sub-mask adds 0x4 and 0x8 to one source bit.
        // Example: a selectedIndex emit sets 0x2, which passes 0xe but not 0xc or 0xd, so only the
        // spinner position is updated.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titles
                        viewModelTitles = viewModel.getTitles();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelIsLoading = viewModel.getRefreshing();
                    }
                    // Registering slot 0 with null, as when no model is set, drops the observer on
                    // the previous refreshing LiveData.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.refreshing.get()
                            viewModelIsLoadingGet = viewModelIsLoading.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedIndex);

                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.get()
                            viewModelSelectedIndexGet = viewModelSelectedIndex.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.get())
                        selectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.titleText, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelTitles);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, selectedIndex);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only under 0x8, not on model swaps, because the listener reads mViewModel
            // each time it fires.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, spinnerListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x8 alone suffices: it is in every read and write
            // mask.
            mDirtyFlags = 0x8L;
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
}
