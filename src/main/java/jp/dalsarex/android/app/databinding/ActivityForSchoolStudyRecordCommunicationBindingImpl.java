/*
 * Binds a screen's comment input, an action button and a content area to three LiveData values
 * taken from the view model, and writes typed text back into the view model. A long bit mask
 * records what changed: each observed LiveData, the view model itself, and a one-time initial bit.
 * Setters and change callbacks set bits and request a rebind. executeBindings then swaps the mask
 * to zero under the lock and reapplies only the views whose mask overlaps it. The text watcher
 * installed on the first pass feeds edits into the comment LiveData, which in turn sets a bit and
 * rebinds the text.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class ActivityForSchoolStudyRecordCommunicationBindingImpl extends ActivityForSchoolStudyRecordCommunicationBinding  {

    /**
     * There are no included layouts; sViewsWithIds places four views by id in slots 4 to 7 of the
     * bindings array, while slots 0 to 3 hold the root and the three views this binding writes to.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    private final ConstraintLayout rootLayout;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public ActivityForSchoolStudyRecordCommunicationBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view once and fills an 8-slot array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForSchoolStudyRecordCommunicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched through updateLiveDataRegistration, matching
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[4]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (Button) bindings[3]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (Toolbar) bindings[5]
            );
        this.searchEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it falls inside every mask in executeBindings (0x19,
                // 0x1a, 0x1c and the lone 0x10), so all three views are refreshed and the text
                // watcher is installed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 87 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (87 == variableId) {
            setRecordViewModel((FsStudyRecordCommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds getNotLoading, 1
        // getHasComments and 2 getCommentInput. A true result means a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(LiveData<java.lang.Boolean> RecordViewModelEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id is ignored and returns false, and the same
        // rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<java.lang.Boolean> RecordViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> RecordViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecordViewModel(FsStudyRecordCommunicationViewModel RecordViewModel) {
        // The view model is stored before bit 0x8 is set. Because 0x8 lies in masks 0x19, 0x1a and
        // 0x1c, a new view model rereads all three LiveData and moves each registration to the new
        // instances.
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving during the pass
        // sets fresh bits for the next rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> recordViewModelTitle = null;
        LiveData<java.lang.Boolean> recordViewModelEnabled = null;
        java.lang.Boolean recordViewModelLoadingGetValue = null;
        java.lang.String recordViewModelTitleGetValue = null;
        LiveData<java.lang.Boolean> recordViewModelLoading = null;
        FsStudyRecordCommunicationViewModel recordViewModel = this.mRecordViewModel;
        boolean recordViewModelEnabledGetValue = false;

        // 0x1f covers every bit; with none set, no LiveData is read, and every view update below
        // is skipped as well, since each of their masks lies inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change reported on slot 0 sets 0x1. 0x1 & 0x19 = 0x1 enters this branch,
            // while 0x1 & 0x1a and 0x1 & 0x1c are both 0, so only the button's enabled state is
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (recordViewModel != null) {
                        // read recordViewModel.getNotLoading()
                        recordViewModelEnabled = recordViewModel.getNotLoading();
                    }

                    // Registering even a null LiveData replaces the slot-0 observer, so a previous
                    // view model's LiveData stops reporting to onChangeEnabled.
                    updateLiveDataRegistration(0, recordViewModelEnabled);


                    if (recordViewModelEnabled != null) {
                        // read recordViewModel.getNotLoading().getValue()
                        recordViewModelEnabledGetValue = ViewDataBinding.safeUnbox(recordViewModelEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (recordViewModel != null) {
                        // read recordViewModel.getHasComments()
                        recordViewModelLoading = recordViewModel.getHasComments();
                    }

                    updateLiveDataRegistration(1, recordViewModelLoading);


                    // Unlike the enabled value, this stays a Boolean that may be null and is
                    // passed to setVisibleIf as is.
                    if (recordViewModelLoading != null) {
                        // read recordViewModel.getHasComments().getValue()
                        recordViewModelLoadingGetValue = recordViewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (recordViewModel != null) {
                        // read recordViewModel.getCommentInput()
                        recordViewModelTitle = recordViewModel.getCommentInput();
                    }

                    updateLiveDataRegistration(2, recordViewModelTitle);


                    if (recordViewModelTitle != null) {
                        // read recordViewModel.getCommentInput().getValue()
                        recordViewModelTitleGetValue = recordViewModelTitle.getValue();
                    }
            }
        }
        // On the first pass the text is set before the watcher is attached at the next step, so
        // the initial value is not echoed back through the inverse listener.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, recordViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, so the watcher is attached once per invalidateAll rather
            // than on every text change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityKt.setVisibleIf(this.contentLayout, recordViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.actionButton.setEnabled(recordViewModelEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mEditTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into recordViewModel.getCommentInput()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // recordViewModel
            FsStudyRecordCommunicationViewModel recordViewModel = ActivityForSchoolStudyRecordCommunicationBindingImpl.this.mRecordViewModel;
            // recordViewModel != null
            boolean recordViewModelJavaLangObjectNull = false;
            // recordViewModel.getCommentInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> recordViewModelTitle = null;
            // recordViewModel.getCommentInput() != null
            boolean recordViewModelTitleJavaLangObjectNull = false;



            // With no view model, or a null getCommentInput(), the edit is dropped and only the
            // EditText keeps it.
            recordViewModelJavaLangObjectNull = (recordViewModel) != (null);
            if (recordViewModelJavaLangObjectNull) {


                recordViewModelTitle = recordViewModel.getCommentInput();

                recordViewModelTitleJavaLangObjectNull = (recordViewModelTitle) != (null);
                if (recordViewModelTitleJavaLangObjectNull) {




                    // setValue reports through slot 2, marking 0x4 and rebinding the text.
                    // TextViewBindingAdapter.setText leaves text that already matches alone, so
                    // the round trip does not loop.
                    recordViewModelTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): recordViewModel.notLoading
        flag 1 (0x2L): recordViewModel.hasComments
        flag 2 (0x4L): recordViewModel.commentInput
        flag 3 (0x8L): recordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
