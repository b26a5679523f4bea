/*
 * Binds an FsScheduleListViewModel to the schedule list layout. setViewModel stores the model and
 * sets flag 0x4. executeBindings then re-reads the model's isLoading and getDateLabel LiveData,
 * registers them as observed fields 0 and 1, and pushes their values into the recycler visibility,
 * the progress bar and the empty text. When either LiveData changes, onFieldChange sets 0x1 or
 * 0x2, so the next pass refreshes only the views that depend on it. Three numbered click listeners
 * route taps back through onItemClick to the model's day navigation.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public class FsFragmentScheduleListBindingImpl extends FsFragmentScheduleListBinding implements jp.dalsarex.android.app.view.listener.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no bound values and are located by id at slots 7 to 9; slots 0
        // to 6 hold the root and the views that receive values or listeners.
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.connect_calendar_button, 8);
        sViewsWithIds.put(R.id.center_space, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FsFragmentScheduleListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FsFragmentScheduleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots, matching the LiveData registrations 0 and 1
        // made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        // Resets the layout tags that mapBindings used to locate these views.
        this.emptyIcon.setTag(null);
        this.motionLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 3);
        // Each listener is built with this binding and a distinct number, 1 to 3 with mCallback3
        // above; onItemClick branches on exactly these numbers, so the two must stay in step.
        mCallback1 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 1);
        mCallback2 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full first pass: every mask executeBindings tests (0xf,
                // 0xd, 0xe and 0x8) contains 0x8.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id that setViewModel itself reports through notifyPropertyChanged; any other
        // id returns false so the caller can try another binding.
        if (87 == variableId) {
            setViewModel((jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel ViewModel) {
        // There is no comparison with the previous model, so setting the same model again still
        // causes a full re-read of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both the 0xd and the 0xe branches run, so both LiveData are fetched
            // from the new model and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading and 1 for
        // getDateLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the binding dirty;
        // returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 selects only the 0xd group, which covers the recycler visibility and
                        // the progress bar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 selects only the 0xe group, which is the empty text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The field is read into a local once, so the null check and the call use the same model
        // even if setViewModel runs meanwhile.
        jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel viewModel = mViewModel;
        boolean viewModelIsNotNull = (viewModel) != (null);

        // With no model set, taps are ignored.
        if (viewModelIsNotNull) {
            if (position == 1) {
                viewModel.selectToday();
            }
            else if (position == 2) {
                viewModel.selectPreviousDay();
            }
            else if (position == 3) {
                viewModel.selectNextDay();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and resetting under the lock keeps any flags that observers set during
        // this pass for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelTextValue = null;
        boolean viewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;

        // Any of the four bits means at least one LiveData has to be read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the loading state changed, the model changed, or this is the
            // first pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }

                    // Called even with null, which drops the observer left on a previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelEnabledGetValue = viewModelIsLoading.getValue();
                }

                    // safeUnbox turns a null Boolean into false. With no model or no value yet,
                    // getValue gives null, so the result is !false = true and setVisibleIf
                    // receives true.
                    viewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            // 0xe = 0x2 | 0x4 | 0x8: the label changed, the model changed, or this is the first
            // pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getDateLabel();
                    }

                    updateLiveDataRegistration(1, viewModelText);


                if (viewModelText != null) {
                    viewModelTextValue = viewModelText.getValue();
                }
            }
        }
        // The listeners are fixed objects, so they are attached only when 0x8 is set, by the
        // constructor or a later invalidateAll, and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Number 1 (selectToday) goes to actionButton, number 3 (selectNextDay) to emptyIcon
            // and number 2 (selectPreviousDay) to logoImage.
            this.actionButton.setOnClickListener(mCallback1);
            this.emptyIcon.setOnClickListener(mCallback3);
            this.logoImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.recyclerView, viewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress bar receives the raw Boolean, which can be null, not the negated value.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The date label is written into emptyText; when no model or value exists, setText
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTextValue);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.getDateLabel()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
