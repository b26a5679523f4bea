/*
 * Two-way binds the edit text of an input layout to the searchText LiveData of an
 * ExaminationCollegeViewModel. Model changes arrive through the LiveData registered in slot 0,
 * which sets a dirty bit. executeBindings then rereads the value and writes it into the field.
 * Typing flows the other way through an InverseBindingListener that writes the text back into
 * searchText. All dirty state lives in one long that is only touched under this instance's lock.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel;

public class ExaminationInputBinding extends InputBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Views without binding expressions are found by id: inputLayout fills slot 2 and
        // recyclerView slot 3 of the four-slot array. Slot 0 is the root and slot 1 the edit text.
        VIEW_IDS.put(ExaminationIds.inputLayout, 2);
        VIEW_IDS.put(ExaminationIds.recyclerView, 3);
    }

    /**
     * Bit 0x1 means searchText changed, 0x2 a new view model and 0x4 a full rebind. It starts as
     * all ones and is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ExaminationInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ExaminationInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the searchText LiveData registered as slot 0 in executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[2]
        );
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4 passes both checks in executeBindings, including
                // the one that installs the text watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration executeBindings makes, so only searchText
                // changes arrive here; any other slot returns false.
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        // Only a change for the all-properties id marks the binding dirty. Other ids return false.
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                // Bit 0x1 lies inside the 0x7 mask, so the next pass rereads searchText and
                // rewrites the edit text.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ExaminationBR.viewModel == variableId) {
            // Unknown ids return false, signalling that the variable does not belong to this
            // layout. Any other object type makes the cast throw ClassCastException.
            setViewModel((ExaminationCollegeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExaminationCollegeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch searchText from the new model and move the slot 0
            // registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits that arrive during the pass for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExaminationCollegeViewModel viewModel = this.viewModel;
        String viewModelTextGetValue = null;
        LiveData<String> viewModelSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
            // Re-registering slot 0 drops any previous LiveData. With a null model it simply
            // unregisters, and the edit text then receives null.
            updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelTextGetValue = viewModelSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelTextGetValue);
        }
        // Only a full invalidation installs the watcher, so it is attached on the first pass and
        // not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }

    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // The model is read on each edit, so typing before a model is set is ignored. With a
            // model, the text goes into searchText. If the binding is observing it, bit 0x1
            // follows, and the rebind's setText sees identical text and leaves the field alone.
            ExaminationCollegeViewModel viewModel = ExaminationInputBinding.this.viewModel;
            if (viewModel != null) {
                // read viewModel.searchText
                MutableLiveData<String> viewModelText = viewModel.getSearchText();
                if (viewModelText != null) {
                    viewModelText.setValue(callbackArg_0);
                }
            }
        }
    };
}
