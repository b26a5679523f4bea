/*
 * Binds an FsScheduleProgressViewModel to the schedule progress screen. The dateRangeText LiveData
 * fills the title, and isLoading feeds the progress bar and, negated, the recycler view's
 * visibility. Clicks on the two icons and the action button call stepBack, stepForward or
 * resetToToday. LiveData callbacks and setViewModel only set bits in mDirtyFlags under the
 * binding's lock, and executeBindings takes those bits in one step and updates just the views they
 * cover. The three click listeners are built with this binding and an id that matches a case in
 * onItemClick, which reads the current model at click time.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel;

public class FsFragmentScheduleProgressBindingImpl extends FsFragmentScheduleProgressBinding implements jp.dalsarex.android.app.view.listener.PositionClickListener.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id take slots 7 to 9 of the ten-slot bindings array; slots 0 to 6 come from
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_layout, 7);
        viewsWithIds.put(R.id.terms_chip_group, 8);
        viewsWithIds.put(R.id.center_space, 9);
    }
    // Click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 dateRangeText, 0x2 isLoading, 0x4 model replaced, 0x8 full invalidate. The -1
     * start holds until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FsFragmentScheduleProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FsFragmentScheduleProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for dateRangeText and 1 for isLoading.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.Button) bindings[1]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.motionLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback1 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 2);
        mCallback3 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 3);
        mCallback2 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 1);
        // Must follow listener creation, because the first pass, flagged 0x8, attaches mCallback1
        // to mCallback3 to the views.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 on dateRangeText and slot 1 on isLoading; any other
        // slot reports no change.
        switch(localFieldId) {
        case 0 :
          return onChangeTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 1 :
          return onChangeIsEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.LiveData<String> dataRef, int fieldId) {

        switch (fieldId) {
            // Field id 0 is a change of the LiveData value itself; other ids are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.LiveData<Boolean> dataRef, int fieldId) {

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Variable 87 is the only one accepted; other ids return false without side effects.
        case 87 :
          setViewModel(((FsScheduleProgressViewModel) variable));
        break;
        default: {

            variableSet = false;
        }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FsScheduleProgressViewModel ViewModel) {
        // The field lives in FsFragmentScheduleProgressBinding. Bit 0x4 lies in both sub-masks, so both
        // LiveData are reread.
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        // requestRebind coalesces, so several setter calls before the next frame share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes that arrive during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateRangeText = null;
        jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelNotLoading = false;
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<String> viewModelDateRangeText1 = null;
        java.lang.String viewModelDateRangeTextGet = null;

        // Sub-masks 0xd and 0xe each join one LiveData bit with 0x4 and 0x8. Example: an isLoading
        // emit sets 0x2, which passes only 0xe, so the title is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRangeText
                        viewModelDateRangeText1 = viewModel.getDateRangeText();
                    }
                    // Passing null when no model is set drops the observer on the old
                    // dateRangeText, so a removed model stops feeding the title.
                    updateLiveDataRegistration(0, viewModelDateRangeText1);

                        if (viewModelDateRangeText1 != null) {
                            // read viewModel.dateRangeText.get()
                            viewModelDateRangeTextGet = viewModelDateRangeText1.getValue();
                        }
                    viewModelDateRangeText = viewModelDateRangeTextGet;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);

                        // A null or unset isLoading unboxes to false, which makes
                        // viewModelNotLoading true for the recycler view's setVisibleIf call.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.getValue();
                        }
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                        viewModelNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8; model swaps need no reattachment because onItemClick reads
            // mViewModel when clicked.
            this.leftIcon.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateRangeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // progressBar receives the raw Boolean, which may be null, while the recycler view
            // gets the unboxed negation.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, viewModelIsLoadingGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.recyclerView, viewModelNotLoading);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel viewModel = mViewModel;



        // Each case calls the model only when one is set, so clicks before setViewModel do
        // nothing; an id other than 1 to 3 is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.stepBack()
                    viewModel.stepBack();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.stepForward()
                    viewModel.stepForward();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.resetToToday()
                    viewModel.resetToToday();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which sits in every mask, so the next pass rereads both
            // LiveData and reattaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
