/*
 * Binds the study-record edit screen's views to a StudyRecordEditViewModel through Android data
 * binding. A call to setViewModel, or a change in any observed LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits. It re-reads only the
 * LiveData whose own bit, the view-model bit or the full-rebind bit is set, re-registers observers
 * on them, and pushes text, visibility, image and loading state into the views. The memo EditText
 * is two-way: the edited note fills it, and titleWatcher writes the user's edits back. The
 * included thumbnail binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.record.MeasurementNavIds;
import jp.dalsarex.android.app.ui.record.RequestCodes;
import jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel;

/**
 * Fills the abstract RecordEditBinding's view fields from the array that mapBindings builds, and
 * adds the dirty-bit bookkeeping, LiveData observation and view updates for the layout.
 */
public class ActivityStudyRecordEditBindingImpl extends RecordEditBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * The scroll view at index 2 and the progress bar at index 1 carry bindings but are not
     * exposed by the base class, so they are kept here. Both are driven by the same loading value,
     * so one is shown while the other is hidden.
     */
    private final ScrollView mboundView2;
    private final ContentLoadingProgressBar mboundView1;
    /**
     * Attached to memoEditText only during a full rebind. On each text change it copies the
     * current text into the view model's edited-note LiveData. When the view model or that
     * LiveData is null, the edit is not stored anywhere.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editedNote
            String titleViewModelEditedNote = TextViewBindingAdapter.getTextString(memoEditText);
            StudyRecordEditViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                MutableLiveData<String> viewModelEditedNote = viewModel1.getEditedNote();
                if (viewModelEditedNote != null) {
                    viewModelEditedNote.setValue(titleViewModelEditedNote);
                }
            }
        }
    };
    // One bit per observed field, 0x20000 for viewModel, 0x40000 for a full rebind
    private long mDirtyFlags = -1L;

    static {
        // 26 is the total number of binding slots. The view at index 3 includes
        // learning_material_thumbnail, and that included binding is stored at index 15.
        includes = new IncludedLayouts(26);
        includes.setIncludes(3, new String[]{"learning_material_thumbnail"},
            new int[]{15}, new int[]{LayoutIds.learning_material_thumbnail});
        // These views have an id but no binding expression. mapBindings finds them by id and
        // stores them at indexes 16 to 25, so the constructor can pass them to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(MeasurementNavIds.app_bar, 16);
        viewsWithIds.put(MeasurementNavIds.toolbar, 17);
        viewsWithIds.put(MeasurementNavIds.toolbar_title, 18);
        viewsWithIds.put(MeasurementNavIds.toolbar_button, 19);
        viewsWithIds.put(MeasurementNavIds.footer_layout, 20);
        viewsWithIds.put(MeasurementNavIds.start_frame, 21);
        viewsWithIds.put(MeasurementNavIds.end_frame, 22);
        viewsWithIds.put(MeasurementNavIds.extra_layout, 23);
        viewsWithIds.put(MeasurementNavIds.extra_icon, 24);
        viewsWithIds.put(MeasurementNavIds.extra_container, 25);
    }

    /**
     * mapBindings walks the view tree under root and collects the 26 views, including tagged,
     * id-mapped and included ones, into an array indexed as the two static tables describe. The
     * private constructor then casts each entry.
     */
    public ActivityStudyRecordEditBindingImpl(DataBindingComponent bindingComponent,
                                  android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private ActivityStudyRecordEditBindingImpl(DataBindingComponent bindingComponent,
                                   android.view.View root,
                                   Object[] bindings) {
        // 17 is the number of observable slots. It matches the ids 0 to 16 that onFieldChange
        // handles. Each remaining argument is a view taken from its index in bindings, in the
        // order the base constructor expects.
        super(bindingComponent, root, 17
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[18]
                );
        // mapBindings has already located these views through their binding tags, so each tag is
        // reset to null.
        this.labelTitle.setTag(null);
        this.contentLayout.setTag(null);
        this.labelMemo.setTag(null);
        this.memoEditText.setTag(null);
        this.labelStudyTime.setTag(null);
        this.labelDuration.setTag(null);
        this.labelDate.setTag(null);
        this.iconFirst.setTag(null);
        this.labelSubtitle.setTag(null);
        // Registers the included thumbnail binding as a child, so its rebind requests go through
        // this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
        // below also forward to it explicitly.
        setContainedBinding(this.learningMaterialThumbnail);
        this.shareContainer.setTag(null);
        this.labelShare.setTag(null);
        this.labelNotice.setTag(null);
        this.shareRowContainer.setTag(null);
        // mapBindings returns plain Objects, so each private view is cast to its widget type here.
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so the same instance can later be retrieved from
        // it.
        setRootTag(root);
        // Marks a full first pass. The views are not updated until the rebind that requestRebind
        // schedules runs executeBindings.
        invalidateAll();
    }

    /**
     * Returns true while any of this binding's bits is set or the thumbnail has pending work of
     * its own. The thumbnail is asked only after the lock on this binding has been released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (learningMaterialThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the full-rebind bit instead of OR-ing it in. Earlier per-slot bits can be dropped
     * because 0x40000 alone re-reads every slot. The thumbnail is invalidated as well, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        learningMaterialThumbnail.invalidateAll();
        requestRebind();
    }

    /**
     * localBindingId is the slot number that was passed to updateLiveDataRegistration, and slot n
     * sets bit 1 << n. For example, slot 6 (the edited note) sets 0x40 and slot 16 (the memo) sets
     * 0x10000. Returning false, for an unknown slot or a non-matching fieldId, requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localBindingId, Object object, int fieldId) {
        switch (localBindingId) {
            case 0 :
                return onFlagGChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTextCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onMutableFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTextBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFlagFChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFlagCChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onMutableTextAChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onTextAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onFlagIChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onFlagAChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onMutableTextBChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onFlagDChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onFlagEChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onFlagBChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onFlagHChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onRecordStateChanged((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
            case 16 :
                return onTextDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a change reported with field id
     * RequestCodes.REQUEST_CODE_ZERO marks the slot's bit, and it does so under the same lock that
     * executeBindings uses to take the bits.
     */
    private boolean onFlagGChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelG, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextCChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelC, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMutableFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextBChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelB, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagFChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelF, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagCChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelC, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMutableTextAChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditedNote, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextAChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelA, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagIChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelI, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagAChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelA, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onMutableTextBChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditedNote, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagDChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelD, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagEChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelE, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagBChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelB, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagHChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelH, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which lies outside 0x77fff. It makes hasPendingBindings true but causes
     * no LiveData of this binding to be re-read; the thumbnail's own work runs through
     * executeBindingsOn.
     */
    private boolean onRecordStateChanged(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding RecordState, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelD, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed on to the included thumbnail too, so LiveData observed inside it follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        learningMaterialThumbnail.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Generic setter keyed by variable id. Only RequestCodes.REQUEST_CODE_EIGHTY_SEVEN is known
     * here and goes to setViewModel. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20000, which every read mask in executeBindings includes. The next pass therefore
     * fetches all sixteen LiveData from the new view model and re-registers each slot, which moves
     * observation off the previous view model's LiveData. A null view model leaves every read
     * value null.
     */
    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step. A change that arrives while the views
     * are being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        StudyRecordEditViewModel ViewModel1 = viewModel;
        String dateText = null;
        Boolean isTimeUnset = null;
        Boolean hasDescription = null;
        String memo = null;
        String editedNote = null;
        String durationText = null;
        Boolean hasDuration = null;
        Boolean hasNotice = null;
        Boolean isDurationVisible = null;
        Boolean isDateVisible = null;
        Boolean hasEditedNote = null;
        String imageUrl = null;
        boolean isNotLoading = false;
        Boolean hasMemo = null;
        String timeText = null;
        Boolean isLoading = null;
        Boolean isMemoEmpty = null;

        // 0x77fff covers the sixteen LiveData slot bits (0 to 14 and 16) plus the view-model and
        // full-rebind bits. When only the thumbnail bit 0x8000 is set, no LiveData is read at all.
        if (((DirtyFlags & 0x77fffL) != 0)) {

            // Each block reads one slot when that slot's bit, 0x20000 or 0x40000 is set; for
            // example, 0x60001 covers slot 0. updateLiveDataRegistration starts observing the
            // given LiveData for that slot, or clears the slot when it is null, and that
            // observation is what later routes changes to onFieldChange. A null view model or
            // LiveData leaves the local value null.
            if (((DirtyFlags & 0x60001L) != 0)) {
                    LiveData<Boolean> viewModelHasEditedNote = (ViewModel1 != null) ? ViewModel1.getHasEditedNote() : null;
                    updateLiveDataRegistration(0, viewModelHasEditedNote);
                    if (viewModelHasEditedNote != null) {
                        hasEditedNote = viewModelHasEditedNote.getValue();
                    }
            }
            if (((DirtyFlags & 0x60002L) != 0)) {
                    LiveData<String> viewModelDurationText = (ViewModel1 != null) ? ViewModel1.getDurationText() : null;
                    updateLiveDataRegistration(1, viewModelDurationText);
                    if (viewModelDurationText != null) {
                        durationText = viewModelDurationText.getValue();
                    }
            }
            if (((DirtyFlags & 0x60004L) != 0)) {
                    MutableLiveData<Boolean> viewModelIsLoading = (ViewModel1 != null) ? ViewModel1.isLoading() : null;
                    updateLiveDataRegistration(2, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        isLoading = viewModelIsLoading.getValue();
                    }
                    // safeUnbox turns a null isLoading into false. So with no view model, or no
                    // value yet, isNotLoading is true; with isLoading true, isNotLoading is false.
                    isNotLoading = !ViewDataBinding.safeUnbox(isLoading);
            }
            if (((DirtyFlags & 0x60008L) != 0)) {
                    LiveData<String> viewModelDateText = (ViewModel1 != null) ? ViewModel1.getDateText() : null;
                    updateLiveDataRegistration(3, viewModelDateText);
                    if (viewModelDateText != null) {
                        dateText = viewModelDateText.getValue();
                    }
            }
            if (((DirtyFlags & 0x60010L) != 0)) {
                    LiveData<Boolean> viewModelHasDuration = (ViewModel1 != null) ? ViewModel1.getHasDuration() : null;
                    updateLiveDataRegistration(4, viewModelHasDuration);
                    if (viewModelHasDuration != null) {
                        hasDuration = viewModelHasDuration.getValue();
                    }
            }
            if (((DirtyFlags & 0x60020L) != 0)) {
                    LiveData<Boolean> viewModelHasMemo = (ViewModel1 != null) ? ViewModel1.isTimeSet() : null;
                    updateLiveDataRegistration(5, viewModelHasMemo);
                    if (viewModelHasMemo != null) {
                        hasMemo = viewModelHasMemo.getValue();
                    }
            }
            if (((DirtyFlags & 0x60040L) != 0)) {
                    MutableLiveData<String> viewModelEditedNote = (ViewModel1 != null) ? ViewModel1.getEditedNote() : null;
                    updateLiveDataRegistration(6, viewModelEditedNote);
                    if (viewModelEditedNote != null) {
                        editedNote = viewModelEditedNote.getValue();
                    }
            }
            if (((DirtyFlags & 0x60080L) != 0)) {
                    LiveData<String> viewModelTimeText = (ViewModel1 != null) ? ViewModel1.getTimeText() : null;
                    updateLiveDataRegistration(7, viewModelTimeText);
                    if (viewModelTimeText != null) {
                        timeText = viewModelTimeText.getValue();
                    }
            }
            if (((DirtyFlags & 0x60100L) != 0)) {
                    LiveData<Boolean> viewModelHasNotice = (ViewModel1 != null) ? ViewModel1.getHasMemo() : null;
                    updateLiveDataRegistration(8, viewModelHasNotice);
                    if (viewModelHasNotice != null) {
                        hasNotice = viewModelHasNotice.getValue();
                    }
            }
            if (((DirtyFlags & 0x60200L) != 0)) {
                    LiveData<Boolean> viewModelIsTimeUnset = (ViewModel1 != null) ? ViewModel1.isTimeUnset() : null;
                    updateLiveDataRegistration(9, viewModelIsTimeUnset);
                    if (viewModelIsTimeUnset != null) {
                        isTimeUnset = viewModelIsTimeUnset.getValue();
                    }
            }
            if (((DirtyFlags & 0x60400L) != 0)) {
                    LiveData<String> viewModelImageUrl = (ViewModel1 != null) ? ViewModel1.getImageUrl() : null;
                    updateLiveDataRegistration(10, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        imageUrl = viewModelImageUrl.getValue();
                    }
            }
            if (((DirtyFlags & 0x60800L) != 0)) {
                    LiveData<Boolean> viewModelIsDurationVisible = (ViewModel1 != null) ? ViewModel1.isDurationZero() : null;
                    updateLiveDataRegistration(11, viewModelIsDurationVisible);
                    if (viewModelIsDurationVisible != null) {
                        isDurationVisible = viewModelIsDurationVisible.getValue();
                    }
            }
            // getHasDuration is also observed in slot 4, and each slot has its own observer. One
            // change to that LiveData therefore sets both 0x10 and 0x1000 and updates the
            // visibility of labelSubtitle and labelDate in the same pass.
            if (((DirtyFlags & 0x61000L) != 0)) {
                    LiveData<Boolean> viewModelIsDateVisible = (ViewModel1 != null) ? ViewModel1.getHasDuration() : null;
                    updateLiveDataRegistration(12, viewModelIsDateVisible);
                    if (viewModelIsDateVisible != null) {
                        isDateVisible = viewModelIsDateVisible.getValue();
                    }
            }
            if (((DirtyFlags & 0x62000L) != 0)) {
                    LiveData<Boolean> viewModelHasDescription = (ViewModel1 != null) ? ViewModel1.getHasDescription() : null;
                    updateLiveDataRegistration(13, viewModelHasDescription);
                    if (viewModelHasDescription != null) {
                        hasDescription = viewModelHasDescription.getValue();
                    }
            }
            if (((DirtyFlags & 0x64000L) != 0)) {
                    LiveData<Boolean> viewModelIsMemoEmpty = (ViewModel1 != null) ? ViewModel1.isMemoEmpty() : null;
                    updateLiveDataRegistration(14, viewModelIsMemoEmpty);
                    if (viewModelIsMemoEmpty != null) {
                        isMemoEmpty = viewModelIsMemoEmpty.getValue();
                    }
            }
            if (((DirtyFlags & 0x70000L) != 0)) {
                    LiveData<String> viewModelMemo = (ViewModel1 != null) ? ViewModel1.getMemo() : null;
                    updateLiveDataRegistration(16, viewModelMemo);
                    if (viewModelMemo != null) {
                        memo = viewModelMemo.getValue();
                    }
            }
        }

        // Each view is written only under the same mask that read its value, so a view never
        // receives a local that was skipped in this pass.
        if ((DirtyFlags & 0x60200L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelTitle, isTimeUnset);
        }
        if ((DirtyFlags & 0x62000L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.contentLayout, hasDescription);
        }
        // labelMemo takes its text from slot 7 and its visibility from slot 5. labelDate and
        // labelNotice are split the same way, so text and visibility can change independently.
        if ((DirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.labelMemo, timeText);
        }
        if ((DirtyFlags & 0x60020L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelMemo, hasMemo);
        }
        if ((DirtyFlags & 0x60040L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. So when
            // titleWatcher writes the note back and slot 6 fires, setting the same text again does
            // not reset the field.
            TextViewBindingAdapter.setText(this.memoEditText, editedNote);
        }
        // Runs only on a full rebind. The three nulls register no before, on or after text
        // callbacks, only titleWatcher. The thumbnail gets the constant count 3, which no slot
        // change sends again.
        if ((DirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.memoEditText, null, null, null, titleWatcher);
            this.learningMaterialThumbnail.setCount(3);
        }
        if ((DirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.labelStudyTime, dateText);
        }
        if ((DirtyFlags & 0x60800L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelDuration, isDurationVisible);
        }
        if ((DirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.labelDate, durationText);
        }
        if ((DirtyFlags & 0x61000L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelDate, isDateVisible);
        }
        if ((DirtyFlags & 0x60400L) != 0) {
            // The record's first image; the view is hidden when the record has none.
            ViewVisibilityKt.setVisibleIf(this.iconFirst, imageUrl != null);
            ImageViewLoadKt.loadImage(this.iconFirst, imageUrl, null);
        }
        if ((DirtyFlags & 0x60010L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelSubtitle, hasDuration);
        }
        if ((DirtyFlags & 0x64000L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelShare, isMemoEmpty);
        }
        if ((DirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.labelNotice, memo);
        }
        if ((DirtyFlags & 0x60100L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.labelNotice, hasNotice);
        }
        if ((DirtyFlags & 0x60004L) != 0) {
            // Both views are driven by slot 2, so they always switch together. isLoading true goes
            // to setProgressShown and hides the scroll view; false or null makes the scroll view
            // visible.
            ProgressBarUtils.setProgressShown(this.mboundView1, isLoading);
            ViewVisibilityKt.setVisibleIf(this.mboundView2, isNotLoading);
        }
        // Runs the included thumbnail's pending bindings after this binding's own, so the count
        // set above and the thumbnail's own changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.learningMaterialThumbnail);
    }
}
