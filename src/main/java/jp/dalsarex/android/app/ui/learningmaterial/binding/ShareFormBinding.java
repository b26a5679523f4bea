/*
 * Keeps a text input in two-way sync with the comment LiveData of a ReviewShareViewModel, and owns
 * an included share-part binding plus two buttons. setItemViewModel marks 0x4 and requests a
 * rebind. executeBindings then reads getCommentText, registers it as local field 1 and writes its
 * value into the input. Later LiveData changes come back through onFieldChange to onTextChanged,
 * which sets 0x2 for another pass. User edits flow the other way through textWatcher into the same
 * LiveData. The include is invalidated, checked, given the lifecycle owner and executed together
 * with this binding.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialReviewBinding;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareViewModel;

public class ShareFormBinding extends ReviewButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final LinearLayout container;
    private final TextInputEditText shareInput;
    /**
     * Runs on each edit of shareInput. If either the view model or its comment LiveData is null,
     * the typed text is dropped.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.comment.value
            String textValue = TextViewBindingAdapter.getTextString(shareInput);
            // itemViewModel
            ReviewShareViewModel itemViewModelComment = itemViewModel;
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = (itemViewModelComment) != (null);
            // itemViewModel.comment != null
            boolean itemViewModelCommentValueJavaLangObjectNull = false;
            // itemViewModel.comment
            MutableLiveData<String> itemViewModelComment1 = null;

            if (itemViewModelJavaLangObjectNull) {
                itemViewModelComment1 = itemViewModelComment.getCommentText();
                itemViewModelCommentValueJavaLangObjectNull = (itemViewModelComment1) != (null);
                if (itemViewModelCommentValueJavaLangObjectNull) {
                    // Setting the value notifies the registered observer and triggers a rebind.
                    // TextViewBindingAdapter.setText skips unchanged text, so the write-back does
                    // not loop.
                    itemViewModelComment1.setValue(((String) (textValue)));
                }
            }
        }
    };
    // 0x1: included share part, 0x2: comment LiveData, 0x4: itemViewModel, 0x8: initial bind
    private long dirtyFlags = -1L;

    static {
        // Six slots match the count passed to mapBindings; the include inside the container at
        // index 1 is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"timeline_item_share_part"},
            new int[] {3}, new int[] { jp.dalsarex.android.app.ui.common.R.layout.timeline_item_share_part });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.R.id.share_button, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.R.id.review_button, 5);
    }


    public ShareFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included binding and 1 is the comment LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LearningMaterialReviewBinding) bindings[3]
            );
        // Links the include to this parent so its rebind requests are handled through this
        // binding.
        this.setContainedBinding(actionBarInclude);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.shareInput = (TextInputEditText) bindings[2];
        this.shareInput.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; the include is reset by its own invalidateAll below.
                dirtyFlags = 0x8L;
        }
        actionBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the include still needs to bind.
        if (actionBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onShareChanged(LearningMaterialReviewBinding ShareItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask used in executeBindings. It only makes
                    // hasPendingBindings true until the next pass clears it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> ItemViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration order: 0 is the include and 1 is the LiveData
        // from updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onShareChanged((LearningMaterialReviewBinding) object, fieldId);
            case 1 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }



    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include's LiveData observers follow the same lifecycle.
        actionBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable was not accepted.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ReviewShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(ReviewShareViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        // The rebind picks up flag 0x4 and re-reads the comment LiveData from the new model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh flags for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field itemViewModel
        ReviewShareViewModel ItemViewModel = itemViewModel;
        // itemViewModel.comment
        LiveData<String> ItemViewModelComment = null;
        // itemViewModel != null
        boolean ItemViewModelJavaLangObjectNull = (ItemViewModel) != (null);
        // itemViewModel.comment != null
        boolean ItemViewModelCommentJavaLangObjectNull = false;
        // itemViewModel.comment.value
        String ItemViewModelCommentValue = null;

        // 0xe covers 0x2, 0x4 and 0x8. For example, 0x8 & 0xe = 0x8, so the first bind also reads
        // the comment.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ItemViewModelJavaLangObjectNull) {
                    ItemViewModelComment = ItemViewModel.getCommentText();
                }
                // Passing null drops the previous observer, so an old model's LiveData stops
                // triggering rebinds.
                this.updateLiveDataRegistration(1, ItemViewModelComment);
                ItemViewModelCommentJavaLangObjectNull = (ItemViewModelComment) != (null);


                if (ItemViewModelCommentJavaLangObjectNull) {
                ItemViewModelCommentValue = ItemViewModelComment.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.shareInput, ItemViewModelCommentValue);
        }
        // Only the initial pass installs the watcher; a later 0x4 or 0x2 pass reuses it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.shareInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        // Runs after this binding's own views are updated, so the include binds in the same frame.
        ViewDataBinding.executeBindingsOn(this.actionBarInclude);
    }
}
