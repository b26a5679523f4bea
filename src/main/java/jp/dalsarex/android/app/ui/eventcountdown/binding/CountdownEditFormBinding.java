/*
 * Binds an EventCountdownInputViewModel to an edit form in both directions. executeBindings()
 * reads seven LiveData values, each in a block guarded by its own bit plus the view-model bit 0x80
 * and the full-rebind bit 0x100. It pushes those values into the two inputs, the label, the
 * switch, the error layout, the save button and the progress views. Three InverseBindingListener
 * fields are attached only on a full rebind. They write edits from titleInput, memoInput and
 * reminderSwitch back into the matching MutableLiveData, which sets that slot's bit and schedules
 * another pass. Flag writes and the snapshot in executeBindings() share the instance lock.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownConstants;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewIds;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownStringIds;

public class CountdownEditFormBinding extends CountdownEditBinding {
    
    /**
     * No layouts are included, so mapBindings locates views only by binding tag or by the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views located by id at slots 9 to 15. They go to the superclass as the app bar, toolbar,
     * cards, color label and icon.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(EventCountdownViewIds.inputAppBar, 9);
        sViewsWithIds.put(EventCountdownViewIds.toolbar, 10);
        sViewsWithIds.put(EventCountdownViewIds.deleteCard, 11);
        sViewsWithIds.put(EventCountdownViewIds.colorCard, 12);
        sViewsWithIds.put(EventCountdownViewIds.colorLabel, 13);
        sViewsWithIds.put(EventCountdownViewIds.colorIcon, 14);
        sViewsWithIds.put(EventCountdownViewIds.reminderCard, 15);
    }

    
    
    /**
     * Slot 8. It receives the raw saving value on each pass that touches the saving block.
     */
    private final ContentLoadingProgressBar progressBar;

    private final LinearLayout rootLayout;

    private final ScrollView scrollView;

    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for a new view model and 0x100 for a
     * full rebind. The constructor's invalidateAll() replaces this initial -1 with 0x100.
     */
    private long dirtyFlags = -1;

    public CountdownEditFormBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 8 come from tagged views and 9 to 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CountdownEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots, numbered as in onFieldChange and in the per-field blocks of
        // executeBindings().
        super(bindingComponent, root, 7
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (AppBarLayout) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (android.widget.Button) bindings[7]
                , (Toolbar) bindings[10]
        );
        // Only views taken from slots 0 to 8 have their tags cleared. The id-located views at 9 to
        // 15 are passed up as found.
        this.titleInput.setTag(null);
        this.labelText.setTag(null);
        this.memoInput.setTag(null);
        this.memoLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.reminderSwitch.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, so the first pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding here, so only this binding's own bits count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 falls inside every mask checked in executeBindings(), so a full rebind
            // refreshes every view and reattaches the listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Slot 0 handler. Bit 0x1 appears in no view mask except 0x181, so a change redoes only
     * memoLayout's error state.
     */
    private boolean onChangeTitleErrorLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 1 handler. Bit 0x2 reaches only the 0x182 block, which sets the switch's checked state.
     */
    private boolean onChangeReminderEnabledLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 2 handler. Bit 0x4 reaches only the 0x184 block, which enables or disables saveButton.
     */
    private boolean onChangeCanSaveLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 3 handler, although the method name says title. Bit 0x8 reaches only the 0x188 block,
     * which fills titleInput from getComment().
     */
    private boolean onChangeTitleLiveData(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 4 handler. Bit 0x10 reaches only the 0x190 block, which sets labelText.
     */
    private boolean onChangeLabelLiveData(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 5 handler. Bit 0x20 reaches only the 0x1a0 block, which fills memoInput from
     * getTitle().
     */
    private boolean onChangeMemoLiveData(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
                }
        return false;
    }

    /**
     * Slot 6 handler. Bit 0x40 reaches only the 0x1c0 block, which drives the scroll view,
     * progress bar and save button.
     */
    private boolean onChangeSavingLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
                }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are as registered in executeBindings(): 0 titleEmpty, 1 pinned, 2 saveEnabled,
        // 3 comment, 4 countdownLabel, 5 title and 6 saving. Each handler sets its bit only for a
        // TYPE_NONE change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleErrorLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeReminderEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCanSaveLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLabelLiveData((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMemoLiveData((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSavingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the TYPE_MAX id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (EventCountdownConstants.TYPE_MAX == variableId) {
            setViewModel((EventCountdownInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventCountdownInputViewModel viewModel) {
        // Bit 0x80 is in every block mask, so a new or null model rereads all seven LiveData and
        // re-registers each slot.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(EventCountdownConstants.TYPE_MAX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a bit set by a write-back
            // during this pass survives to the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelPinnedLiveDataGet = null;
        java.lang.String viewModelCommentLiveDataGet = null;
        java.lang.String viewModelCountdownLabelLiveDataGet = null;
        Boolean viewModelTitleEmptyLiveDataGet = null;
        Boolean viewModelSavingLiveDataGet = null;
        boolean viewModelPinnedVMGet = false;
        java.lang.String viewModelTitleLiveDataGet = null;
        EventCountdownInputViewModel viewModel = this.viewModel;
        Boolean viewModelSaveEnabledLiveDataGet = null;
        boolean viewModelSaveEnabledVMGet = false;
        boolean viewModelSavingVMNot = false;

        // 0x1ff covers all nine bits, so any pending change enters this section and the per-slot
        // blocks then pick the ones that apply.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelTitleEmpty = null;
                if (viewModel != null) {
                    viewModelTitleEmpty = viewModel.getTitleEmpty();
                }
                // Each block re-registers its slot, with null when there is no model, which moves
                // observation to the current model's LiveData.
                updateLiveDataRegistration(0, viewModelTitleEmpty);
                if (viewModelTitleEmpty != null) {
                    viewModelTitleEmptyLiveDataGet = (Boolean) viewModelTitleEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelPinned = null;
                if (viewModel != null) {
                    viewModelPinned = viewModel.isPinned();
                }
                updateLiveDataRegistration(1, viewModelPinned);
                if (viewModelPinned != null) {
                    viewModelPinnedLiveDataGet = (Boolean) viewModelPinned.getValue();
                }


                // Null unboxes to false, so the switch is unchecked when isPinned() holds no
                // value.
                viewModelPinnedVMGet = ViewDataBinding.safeUnbox(viewModelPinnedLiveDataGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelSaveEnabled = null;
                if (viewModel != null) {
                    viewModelSaveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(2, viewModelSaveEnabled);
                if (viewModelSaveEnabled != null) {
                    viewModelSaveEnabledLiveDataGet = (Boolean) viewModelSaveEnabled.getValue();
                }


                // Null or false leaves the save button disabled.
                viewModelSaveEnabledVMGet = ViewDataBinding.safeUnbox(viewModelSaveEnabledLiveDataGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(3, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentLiveDataGet = (java.lang.String) viewModelComment.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelCountdownLabel = null;
                if (viewModel != null) {
                    viewModelCountdownLabel = viewModel.getCountdownLabel();
                }
                updateLiveDataRegistration(4, viewModelCountdownLabel);
                if (viewModelCountdownLabel != null) {
                    viewModelCountdownLabelLiveDataGet = (java.lang.String) viewModelCountdownLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleLiveDataGet = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelSaving = null;
                if (viewModel != null) {
                    viewModelSaving = viewModel.getSaving();
                }
                updateLiveDataRegistration(6, viewModelSaving);
                if (viewModelSaving != null) {
                    viewModelSavingLiveDataGet = (Boolean) viewModelSaving.getValue();
                }


                // Negated for the two visibility calls. For example, a null saving value unboxes
                // to false and becomes true, the value given to setVisibleIf for the scroll view
                // and save button.
                viewModelSavingVMNot = !(ViewDataBinding.safeUnbox(viewModelSavingLiveDataGet));
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // titleInput is filled from getComment(), the same LiveData its inverse listener
            // writes. TextViewBindingAdapter.setText does nothing when the text is unchanged,
            // which stops the write-back from looping.
            TextViewBindingAdapter.setText(this.titleInput, viewModelCommentLiveDataGet);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. A later
        // setViewModel() sets 0x80 only and does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // The null before, on and after arguments mean only the inverse listener hears these
            // text changes.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, memoInputandroidTextAttrChanged);
            // With a null change listener, only the inverse listener is told of checked changes.
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, reminderSwitchAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelCountdownLabelLiveDataGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // memoInput is filled from getTitle(), which its own inverse listener updates.
            TextViewBindingAdapter.setText(this.memoInput, viewModelTitleLiveDataGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The error state follows getTitleEmpty(). The message string is looked up again on
            // each pass that reaches this block.
            TextInputLayoutExtensionsKt.setErrorState(this.memoLayout, viewModelTitleEmptyLiveDataGet, this.memoLayout.getResources().getString(EventCountdownStringIds.titleEmptyError));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelSavingVMNot);
            // The progress bar gets the raw Boolean, null included, while the visibility calls use
            // the negated value.
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelSavingLiveDataGet);
            ViewVisibilityKt.setVisibleIf(this.saveButton, viewModelSavingVMNot);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so a toggle written back through the listener does not fire it again.
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, viewModelPinnedVMGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null or false getSaveEnabled() value disables the button.
            this.saveButton.setEnabled(viewModelSaveEnabledVMGet);
        }
    }
    // writes the text typed into titleInput back to the view model
    private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it in getComment(). With no model or a null
            // LiveData, the edit is dropped.
            java.lang.String callbackArg01 = TextViewBindingAdapter.getTextString(titleInput);
            EventCountdownInputViewModel viewModel = CountdownEditFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    // setValue notifies the slot 3 observer, which marks bit 0x8. The following
                    // pass writes the same text back, and setText skips it.
                    viewModelComment.setValue(callbackArg01);
                }
            }
        }
    };
    // writes the text typed into memoInput back to the view model
    private InverseBindingListener memoInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it in getTitle(). With no model or a null
            // LiveData, the edit is dropped.
            java.lang.String callbackArg01 = TextViewBindingAdapter.getTextString(memoInput);
            EventCountdownInputViewModel viewModel = CountdownEditFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    // setValue notifies the slot 5 observer, which marks bit 0x20, and the next
                    // pass reapplies the same text.
                    viewModelTitle.setValue(callbackArg01);
                }
            }
        }
    };
    // writes the switch state back to the view model
    private InverseBindingListener reminderSwitchAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state and stores it in isPinned(). With no model or a null
            // LiveData, the toggle is dropped.
            boolean callbackArg01 = reminderSwitch.isChecked();
            EventCountdownInputViewModel viewModel = CountdownEditFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Boolean> viewModelPinned = viewModel.isPinned();
                if (viewModelPinned != null) {
                    // setValue notifies the slot 1 observer, which marks bit 0x2. The next
                    // setChecked then finds the state unchanged.
                    viewModelPinned.setValue(callbackArg01);
                }
            }
        }
    };
}
