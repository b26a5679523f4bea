/*
 * Binds a SettingProfileFreeGoalViewModel to a single text-input screen: the input is two-way
 * bound to getFreeGoalInput, isLoadFreeGoal switches between the progress bar and the input plus
 * button, isSaveFreeGoal drives whether the button is enabled, and a click calls save. Setting the
 * model or a change on any of three LiveData values sets a dirty bit and requests a rebind.
 * executeBindings takes the bits, moves observers in slots 0 to 2, and updates only the affected
 * views. The setup pass applies the 400-character limit and attaches the text watcher and click
 * listener.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class ProfileNameBindingImpl extends ActivitySettingProfileFreeGoalBinding implements jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the app bar and toolbar are found by id, in slots 5 and 6; slots 0 to 4 come from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appbar, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 6);
    }

    /**
     * Layout root from bindings[0], kept only in this subclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Called by the text watcher after each edit; it copies the field's text into getFreeGoalInput
     * so the model sees what was typed.
     */
    private androidx.databinding.InverseBindingListener nameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.freeGoalInput.getValue()
            java.lang.String goal
                    = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // When no model is bound, or its input LiveData is null, the edit is not stored
            // anywhere.
            boolean viewModelDefined = viewModel != null;
            if (viewModelDefined) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFreeGoalInput
                        = viewModel.getFreeGoalInput();

                boolean viewModelFreeGoalInputDefined = viewModelFreeGoalInput != null;
                if (viewModelFreeGoalInputDefined) {
                    viewModelFreeGoalInput.setValue(goal);
                }
            }
        }
    };
    /**
     * Routes button clicks to onItemClick with source id 1; created once in the constructor and
     * attached on the setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // 0x1 saveFreeGoal, 0x2 freeGoalInput, 0x4 loadFreeGoal, 0x8 viewModel, 0x10 one-time setup
    private long mDirtyFlags = -1L;

    /**
     * Size 7 covers slots 0 through 6.
     */
    public ProfileNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Three observed-field slots: 0 saveFreeGoal, 1 freeGoalInput, 2 loadFreeGoal.
     */
    private ProfileNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.Button) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // Tags are cleared on the views found through tags (slots 0 to 4).
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // This binding is passed as the callback, so clicks come back to onItemClick below.
        clickListener = new jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setup bit 0x10 is part of 0x19, 0x1a and 0x1c, so on its own it refreshes every view and
     * reruns the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits instead of OR-ing loses nothing, since 0x10 alone already selects
            // every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the setup bit until the first bind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value must be a SettingProfileFreeGoalViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so a new model reloads the input text, the loading state and
     * the save state.
     */
    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers line up with the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSaveFreeGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFreeGoalInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLoadFreeGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A save-state change sets 0x1, which only refreshes whether the button is enabled.
     */
    private boolean onChangeViewModelSaveFreeGoal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveFreeGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * An input change sets 0x2, which only rewrites the field's text.
     */
    private boolean onChangeViewModelFreeGoalInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreeGoalInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A loading change sets 0x4, which only refreshes the visibility of the input, the button and
     * the progress bar.
     */
    private boolean onChangeViewModelLoadFreeGoal(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadFreeGoal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are taken and cleared under the lock so changes arriving during the pass trigger
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel viewModel = this.viewModel;
        boolean viewModelSaveFreeGoalGetValue = false;
        java.lang.String viewModelFreeGoalInputGetValue = null;
        java.lang.Boolean viewModelLoadFreeGoalGetValue = null;
        boolean notViewModelLoadFreeGoal = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveFreeGoal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadFreeGoal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFreeGoalInput = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is save (0x1), model (0x8) or setup (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null ? viewModel.saveFreeGoal : null
                viewModelSaveFreeGoal = ((viewModel != null) ? viewModel.isSaveFreeGoal() : null);

                // Re-registers slot 0 on the current model's isSaveFreeGoal, or clears it when
                // there is no model.
                updateLiveDataRegistration(0, viewModelSaveFreeGoal);

                // read ![viewModel != null ? viewModel.saveFreeGoal : null]getValue()
                viewModelSaveFreeGoalGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((viewModelSaveFreeGoal != null) ? viewModelSaveFreeGoal.getValue() : null));
            }
            // 0x1a is input (0x2), model (0x8) or setup (0x10); for example, typing sets 0x2,
            // which matches only this mask and the text branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null ? viewModel.freeGoalInput : null
                viewModelFreeGoalInput = ((viewModel != null) ? viewModel.getFreeGoalInput() : null);

                // Slot 1 observes the input LiveData, so changes made by the model show up in the
                // field.
                updateLiveDataRegistration(1, viewModelFreeGoalInput);

                if (viewModelFreeGoalInput != null) {
                    // read [viewModel != null ? viewModel.freeGoalInput : null]getValue()
                    viewModelFreeGoalInputGetValue = viewModelFreeGoalInput.getValue();
                }
            }
            // 0x1c is loading (0x4), model (0x8) or setup (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel != null ? viewModel.loadFreeGoal : null
                viewModelLoadFreeGoal = ((viewModel != null) ? viewModel.isLoadFreeGoal() : null);

                // Slot 2 observes isLoadFreeGoal.
                updateLiveDataRegistration(2, viewModelLoadFreeGoal);

                // The raw Boolean is kept for the progress bar, while its unboxed inverse drives
                // the input and the button.
                if (viewModelLoadFreeGoal != null) {
                    // read [viewModel != null ? viewModel.loadFreeGoal : null]getValue()
                    viewModelLoadFreeGoalGetValue = viewModelLoadFreeGoal.getValue();
                }

                // read ![viewModel != null ? viewModel.loadFreeGoal : null]getValue()
                notViewModelLoadFreeGoal = !ViewDataBinding.safeUnbox(viewModelLoadFreeGoalGetValue);
            }
        }
        // One-time setup that runs only when the setup bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            // The same 400 limit is set on the field and on the layout's counter below, so the
            // counter's maximum matches what the field accepts.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, 400);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameCallback);
            this.inputLayout.setCounterMaxLength(400);
            // The button's click goes through clickListener to onItemClick.
            this.actionButton.setOnClickListener(clickListener);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches, so
        // text written back by nameCallback and reported again by the LiveData does not reset the
        // cursor.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelFreeGoalInputGetValue);
        }
        // With loading true, the input layout and the button get false and the progress bar gets
        // true; with loading null or false, the input and the button get true.
        if ((dirtyFlags & 0x1cL) != 0) {

            // notViewModelLoadFreeGoal is true when the loading value is null, because safeUnbox
            // treats null as false.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.inputLayout, notViewModelLoadFreeGoal);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.progressBar, viewModelLoadFreeGoalGetValue);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.actionButton, notViewModelLoadFreeGoal);
        }
        // The button is enabled when isSaveFreeGoal is false or null, and disabled while it is
        // true.
        if ((dirtyFlags & 0x19L) != 0) {

            this.actionButton.setEnabled(viewModelSaveFreeGoalGetValue);
        }
    }

    /**
     * The source id is ignored; the only click source set up here is the action button.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel viewModel = this.viewModel;

        // The model is read into a local once, and a click made while no model is bound does
        // nothing.
        boolean viewModelDefined = viewModel != null;
        if (viewModelDefined) {
            viewModel.save();
        }
    }
}
