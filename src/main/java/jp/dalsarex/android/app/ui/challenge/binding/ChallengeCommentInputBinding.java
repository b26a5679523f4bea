/*
 * Binds a comment-entry layout to a CommentInputViewModel in both directions: executeBindings()
 * copies the value of getInputComment() into commentEditText, and inputListener writes each user
 * edit back into that same MutableLiveData. Changes are recorded as bits in dirtyFlags.
 * setViewModel(), invalidateAll() and the LiveData callback set bits and request a rebind, and
 * executeBindings() takes and clears the bits under the same lock before touching any view. Until
 * a view model is set, the field shows null text and edits go nowhere.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.challenge.ChallengeBindingIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.challenge.CommentInputViewModel;

public class ChallengeCommentInputBinding extends ChallengeFragmentBinding  {

    /**
     * No included layouts, so mapBindings() receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to rawBindings slots 2 to 4. Slots 0 and 1, the container and
        // commentEditText, are not in this map; the constructor clears their tags.
        SparseIntArray tmpViewsWithIds = new SparseIntArray();
        tmpViewsWithIds.put(ChallengeViewIds.appBar, 2);
        tmpViewsWithIds.put(ChallengeViewIds.toolbar, 3);
        tmpViewsWithIds.put(ChallengeViewIds.submitButton, 4);
        sViewsWithIds = tmpViewsWithIds;
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText commentEditText;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getInputComment()
            String input = TextViewBindingAdapter.getTextString(commentEditText);
            // The view model is read at edit time, so each edit reaches whichever view model is
            // current when the user types.
            CommentInputViewModel viewModel = ChallengeCommentInputBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> inputComment = viewModel.getInputComment();
                if (inputComment != null) {
                    inputComment.setValue(input);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before any bind; the
     * constructor's invalidateAll() then narrows it to 0x4. Bits: 0x1 comment value changed, 0x2
     * view model set, 0x4 full rebind.
     */
    private long dirtyFlags = -1;

    public ChallengeCommentInputBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of rawBindings, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChallengeCommentInputBinding(DataBindingComponent bindings, View root, Object[] rawBindings) {
        // 1 observed field: slot 0, the getInputComment() LiveData, which onFieldChange()
        // dispatches on.
        super(bindings, root, 1,
                (com.google.android.material.appbar.AppBarLayout) rawBindings[2],
                (android.widget.LinearLayout) rawBindings[0],
                (android.widget.Button) rawBindings[4],
                (androidx.appcompat.widget.Toolbar) rawBindings[3]
        );
        this.container.setTag(null);
        this.commentEditText = (com.google.android.material.textfield.TextInputEditText) rawBindings[1];
        this.commentEditText.setTag(null);
        // Rebind is requested only after commentEditText is assigned, since executeBindings()
        // writes to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again whenever a
            // change bit is set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // requestRebind() schedules executeBindings() instead of running it inside this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(((MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // Only a whole-value change (ChallengeBindingIds.all) marks 0x1 and returns true; any
        // other field id leaves the flags alone and reports the change as unhandled.
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that lands while views are being updated
            // sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String liveDataGetValue = null;
        MutableLiveData<java.lang.String> liveData = null;
        CommentInputViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change rereads the LiveData. For example, after
        // setViewModel() alone the flags hold 0x2: the text is refreshed, but the watcher below is
        // not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // Read ViewModel.getInputComment()
                liveData = viewModel.getInputComment();
            }
            // Registering slot 0 with the current LiveData moves observation to it from any
            // earlier view model's LiveData.
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                // Read ViewModel.getInputComment().getValue()
                liveDataGetValue = liveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.commentEditText, liveDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind; the constructor's invalidateAll()
            // ensures one for the first pass.
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, inputListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (ChallengeBindingIds.viewModel == variableId) {
            setViewModel((CommentInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CommentInputViewModel viewModel) {
        // Stored before the flag is set, so the scheduled pass reads the new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 makes executeBindings() fetch getInputComment() again from the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ChallengeBindingIds.viewModel);
        super.requestRebind();
    }
}
