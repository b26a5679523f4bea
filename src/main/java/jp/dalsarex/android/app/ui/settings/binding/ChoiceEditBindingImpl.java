/*
 * Binds a UserTagsViewModel's errorMessage LiveData two ways to the inputText field. setChoice or
 * setVariable stores the model, sets a dirty bit and requests a rebind, and LiveData changes
 * arrive through onFieldChange as another dirty bit. executeBindings takes and clears the bits
 * under the lock, re-registers the LiveData observer in slot 0, pushes its value into inputText,
 * and on the setup pass attaches a text watcher. Through that watcher, user edits flow back via
 * nameCallback into the same LiveData.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class ChoiceEditBindingImpl extends ActivityChoiceUserTagsBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views that carry no binding expression.
        // Slots 0 (root) and 1 (inputText) are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.appbar, 2);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.toolbar, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.choiceContainer, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.choiceInputLayout, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.choiceButton, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.settings.SettingsViewIds.choiceList, 7);
    }

    /**
     * Root of the layout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Runs from the text watcher after each edit: it reads the current text and writes it into
     * errorMessage only when both the model and the LiveData are non-null, so edits made with no
     * model bound are dropped.
     */
    private androidx.databinding.InverseBindingListener nameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage.getValue()
            java.lang.String name
                    = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // mChoice is read from the field at call time, so the most recently set model receives
            // the edit.
            boolean viewModelDefined = mChoice != null;
            if (viewModelDefined) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage
                        = mChoice.getErrorMessage();

                boolean viewModelErrorMessageDefined = viewModelErrorMessage != null;
                if (viewModelErrorMessageDefined) {
                    viewModelErrorMessage.setValue(name);
                }
            }
        }
    };
    // 0x1 errorMessage, 0x2 viewModel, 0x4 one-time listener setup
    private long mDirtyFlags = -1L;

    /**
     * The array size of 8 covers slots 0 through 7, the highest index used below.
     */
    public ChoiceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The count of 1 reserves a single observed-field slot, used for errorMessage as slot 0.
     */
    private ChoiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Clearing the binding tags keeps these views from being matched again as tagged views.
        this.inputText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views would stay empty until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing is enough here: executeBindings tests 0x7 for the
            // text and 0x4 for the watcher, so this one bit re-runs every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the setup bit left after construction until the first
     * bind runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; a value of another type fails the cast with a
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setChoice((jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoice(@Nullable jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel choice) {
        this.mChoice = choice;
        synchronized (this) {
            // Bit 0x2 is enough to re-read errorMessage from the new model, but it does not
            // re-attach the watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the id passed to updateLiveDataRegistration for errorMessage in
            // executeBindings.
            case 0:
                return onChangeChoiceErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChoiceErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ChoiceErrorMessage, int fieldId) {
        // The LiveData observer reports BR._all; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single model even if setChoice runs
        // concurrently.
        jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel choice = this.mChoice;
        androidx.lifecycle.LiveData<java.lang.String> choiceErrorMessage = null;
        java.lang.String choiceErrorMessageGetValue = null;

        // For example, after setChoice the bits are 0x2; 0x2 & 0x7 is non-zero, so errorMessage is
        // re-read, while 0x2 & 0x4 is zero, so the watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.errorMessage : null
                choiceErrorMessage = ((choice != null) ? choice.getErrorMessage() : null);


                // Passing null when there is no model drops any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, choiceErrorMessage);


                    // With no model or no LiveData the value stays null, which clears the field's
                    // text.
                    if (choiceErrorMessage != null) {
                        // read [viewModel != null ? viewModel.errorMessage : null]getValue()
                        choiceErrorMessageGetValue = choiceErrorMessage.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, choiceErrorMessageGetValue);
        }
        // Only the setup bit installs the watcher, so one watcher is attached per invalidateAll
        // rather than one per rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameCallback);
        }
    }
}
