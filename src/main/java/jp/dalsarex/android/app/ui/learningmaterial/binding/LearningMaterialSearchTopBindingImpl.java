/*
 * Concrete two-way data binding for the search top screen. Going forward, executeBindings reads
 * the view model's search-word LiveData and writes its value into the category input. Going back,
 * a text watcher installed on full invalidation calls textChangedListener, which writes the typed
 * text into that same LiveData. A bitmask guarded by the lock on this records what changed.
 * Setting the view model, a LiveData change and invalidateAll each set a bit and request a rebind,
 * and executeBindings copies and clears the mask before it applies values.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel;

public class LearningMaterialSearchTopBindingImpl extends LearningMaterialSearchTopBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views Mapping
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id rather than by binding tag; each number is the view's slot
        // in the array mapBindings returns.
        sViewsWithIds.put(LearningMaterialIds.appBar, 2);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 3);
        sViewsWithIds.put(LearningMaterialIds.textInputLayout, 4);
        sViewsWithIds.put(LearningMaterialIds.recyclerView, 5);
    }
    // Views
    private final LinearLayout rootLayout;

    public LearningMaterialSearchTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the tagged category input, and 2 to 5 the app bar, toolbar,
        // input layout and list from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningMaterialSearchTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the search-word LiveData at index 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (AutoCompleteTextView) bindings[1]
            , (TextInputLayout) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the category input carried binding tags, so only their tags are
        // cleared.
        this.categoryInput.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The initial all-ones mask already includes 0x4, so the first bind both sets the text and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LearningMaterialSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LearningMaterialSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind read the search word from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing. That bit both refreshes the text and reinstalls
                // the watcher, so nothing else is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the search-word LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // LiveData updates arrive with BR._all; returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a text change that arrives during the bind
        // sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGetValue = null;
        LearningMaterialSearchViewModel viewModel = this.viewModel;

        // 0x7 covers a changed search word (0x1), a new view model (0x2) and full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelText = viewModel.getSearchWord();
                }
                // Points slot 0 at the current LiveData, or unregisters it when the view model or
                // LiveData is null, so an old view model no longer drives the input.
                updateLiveDataRegistration(0, viewModelText);


                // Stays null when there is no LiveData or no value yet, and the input is then set
                // from null.
                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the cursor in place during typing.
            TextViewBindingAdapter.setText(this.categoryInput, viewModelTextGetValue);
        }
        // Only full invalidation installs the watcher, so a new view model or text change does not
        // add it again.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: input changes are written back to the view model
            TextViewBindingAdapter.setTextWatcher(this.categoryInput, null, null, null, textChangedListener);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        // Runs after each text change in the category input and pushes the new text into the view
        // model.
        @Override
        public void onChange() {
            // Reads the input's current text as a String.
            java.lang.String input = TextViewBindingAdapter.getTextString(categoryInput);
            // The view model is read when the callback runs, so text typed before a view model is
            // set is written nowhere.
            LearningMaterialSearchViewModel viewModel = LearningMaterialSearchTopBindingImpl.this.viewModel;
            boolean viewModelTextJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelText = null;



            // The same boolean is reused for both null checks: first the view model, then its
            // LiveData.
            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {


                viewModelText = viewModel.getSearchWord();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the LiveData fires the observer on slot 0, which sets bit 0x1 and
                    // leads to a rebind. setText then finds the text unchanged, so the round trip
                    // stops there.
                    viewModelText.setValue(((java.lang.String) (input)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
