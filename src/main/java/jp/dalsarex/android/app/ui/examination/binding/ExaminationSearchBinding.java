/*
 * Connects a search form layout to an ExaminationFeedbackViewModel in both directions. The
 * constructor finds views once through mapBindings and stores them by array index. Each LiveData
 * read from the view model takes a local field slot, 0 to 8, and a change in a slot sets one bit
 * in mDirtyFlags. executeBindings takes and clears those bits, re-registers observers, and pushes
 * values into the inputs, the error layout, the scroll view and the progress bar. Five inverse
 * listeners copy typed text back into the matching MutableLiveData. setViewModel and invalidateAll
 * set flags and request a rebind, and every flag update locks on this.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;

public class ExaminationSearchBinding extends ExaminationSearchFormBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed slots 10 to 17 in the array built by mapBindings; the constructor
     * casts each slot by its number, so these indices and the casts must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ExaminationIds.appBarLayout, 10);
        sViewsWithIds.put(ExaminationIds.toolbar, 11);
        sViewsWithIds.put(ExaminationIds.codeInputContainer, 12);
        sViewsWithIds.put(ExaminationIds.dateInputContainer, 13);
        sViewsWithIds.put(ExaminationIds.memoInputContainer, 14);
        sViewsWithIds.put(ExaminationIds.noteInputContainer, 15);
        sViewsWithIds.put(ExaminationIds.nameInputContainer, 16);
        sViewsWithIds.put(ExaminationIds.formButton, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    // listeners
    private androidx.databinding.InverseBindingListener firstInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = ExaminationSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getComment();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // This write notifies the slot 3 observer, which sets 0x8 and rebinds
                    // nameInput with the same text; TextViewBindingAdapter.setText ignores
                    // unchanged text, which ends the loop.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies scoreInput's text into viewModel.getExaminationName(); that LiveData sits in slot 1,
     * so the write sets flag 0x2 and scoreInput is refreshed.
     */
    private androidx.databinding.InverseBindingListener secondInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoreText
            //         is viewModel.scoreText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(scoreInput);
            // localize variables for thread safety
            // viewModel.scoreText != null
            boolean viewModelScoreTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.scoreText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreText = null;
            // viewModel
            jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = ExaminationSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScoreText = viewModel.getExaminationName();

                viewModelScoreTextJavaLangObjectNull = (viewModelScoreText) != (null);
                if (viewModelScoreTextJavaLangObjectNull) {




                    viewModelScoreText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies memoInput's text into viewModel.getGrade(); that LiveData sits in slot 0, so the
     * write sets flag 0x1.
     */
    private androidx.databinding.InverseBindingListener thirdInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memoText
            //         is viewModel.memoText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memoInput);
            // localize variables for thread safety
            // viewModel.memoText != null
            boolean viewModelMemoTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.memoText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoText = null;
            // viewModel
            jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = ExaminationSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemoText = viewModel.getGrade();

                viewModelMemoTextJavaLangObjectNull = (viewModelMemoText) != (null);
                if (viewModelMemoTextJavaLangObjectNull) {




                    viewModelMemoText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies dateInput's text into viewModel.getOrganizerName(); that LiveData sits in slot 8, so
     * the write sets flag 0x100.
     */
    private androidx.databinding.InverseBindingListener fourthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText
            //         is viewModel.dateText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateInput);
            // localize variables for thread safety
            // viewModel.dateText != null
            boolean viewModelDateTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateText = null;
            // viewModel
            jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = ExaminationSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateText = viewModel.getOrganizerName();

                viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
                if (viewModelDateTextJavaLangObjectNull) {




                    viewModelDateText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies noteInput's text into viewModel.getSubjectName(); that LiveData sits in slot 7, so
     * the write sets flag 0x80.
     */
    private androidx.databinding.InverseBindingListener fifthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noteText
            //         is viewModel.noteText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel.noteText != null
            boolean viewModelNoteTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noteText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteText = null;
            // viewModel
            jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = ExaminationSearchBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteText = viewModel.getSubjectName();

                viewModelNoteTextJavaLangObjectNull = (viewModelNoteText) != (null);
                if (viewModelNoteTextJavaLangObjectNull) {




                    viewModelNoteText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 each stand for one LiveData slot, 0 to 8. Bit 0x200 marks a new view model
     * and 0x400 a full rebind. Starting at -1 sets every bit, so the binding counts as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array, indices 0 to 17, which the private
     * constructor unpacks.
     */
    public ExaminationSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ExaminationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count. It matches the nine slots, 0 to 8, used by
        // updateLiveDataRegistration and onFieldChange, and a higher slot number would not fit.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Each view that holds a binding expression has its tag reset to null once it has been
        // located.
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.scoreInput.setTag(null);
        this.nameLayout.setTag(null);
        this.memoInput.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.dateInput.setTag(null);
        this.noteInput.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then makes the first
        // executeBindings attach the text watchers and write every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, yet every mask in executeBindings contains it (0x601 = 0x400
                // | 0x200 | 0x1), so every read and every view update runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the check takes the same lock as every writer of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable ID is accepted; any other ID returns false and changes nothing.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ExaminationBR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel) {
        // The field is assigned before the flag is raised so the rebind sees the new model. 0x200
        // is in every slot mask, so each LiveData is looked up again on it and its observer is
        // re-registered, including when the model is null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // that slot's own bit. Returning true makes ViewDataBinding request a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFourthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBoolean((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFifthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSixthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSeventhText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (getGrade) sets 0x1. Only a change reported with ExaminationBR.all sets it; any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (getExaminationName) sets 0x2, under the same ExaminationBR.all rule.
     */
    private boolean onChangeViewModelSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (getComment) sets 0x8.
     */
    private boolean onChangeViewModelThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (getDateText) sets 0x10; this LiveData is read-only here.
     */
    private boolean onChangeViewModelFourthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedOrganizerText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (getSending) sets 0x4, which drives both the scroll view and the progress bar.
     */
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgressShown, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (getHasValidationError) sets 0x20.
     */
    private boolean onChangeViewModelBoolean(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (getValidationError) sets 0x40.
     */
    private boolean onChangeViewModelFifthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOptionalText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (getSubjectName) sets 0x80.
     */
    private boolean onChangeViewModelSixthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (getOrganizerName) sets 0x100.
     */
    private boolean onChangeViewModelSeventhText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOptionalTextError, int fieldId) {
        if (fieldId == ExaminationBR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works with a single instance.
        jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel viewModel = this.viewModel;
        java.lang.String viewModelMemoTextGetValue = null;
        java.lang.String viewModelScoreTextGetValue = null;
        java.lang.Boolean viewModelIsProgressShownGetValue = null;
        boolean notViewModelIsProgressShown = false;
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.String viewModelSelectedOrganizerTextGetValue = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.String viewModelNoteTextGetValue = null;
        java.lang.String viewModelDateTextGetValue = null;

        // 0x7ff covers bits 0x1 through 0x400; with none set, every read is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each block reads one LiveData when its own bit, 0x200 or 0x400 is set. For example,
            // a grade change sets only 0x1, so 0x601 matches and only memoInput is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMemoText = null;
                if (viewModel != null) {
                    // read viewModel.memoText
                    viewModelMemoText = viewModel.getGrade();
                }
                // Moves slot 0's observer to this LiveData, so later changes to getGrade() reach
                // onFieldChange case 0; with a null LiveData the slot holds no observer.
                updateLiveDataRegistration(0, viewModelMemoText);
                if (viewModelMemoText != null) {
                    // read viewModel.memoText.getValue()
                    viewModelMemoTextGetValue = viewModelMemoText.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelScoreText = null;
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelScoreText = viewModel.getExaminationName();
                }
                updateLiveDataRegistration(1, viewModelScoreText);
                if (viewModelScoreText != null) {
                    // read viewModel.scoreText.getValue()
                    viewModelScoreTextGetValue = viewModelScoreText.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressShown = null;
                if (viewModel != null) {
                    // read viewModel.isProgressShown
                    viewModelIsProgressShown = viewModel.getSending();
                }
                updateLiveDataRegistration(2, viewModelIsProgressShown);
                if (viewModelIsProgressShown != null) {
                    // read viewModel.isProgressShown.getValue()
                    viewModelIsProgressShownGetValue = viewModelIsProgressShown.getValue();
                }
                // read !viewModel.isProgressShown.getValue()
                notViewModelIsProgressShown = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressShownGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getComment();
                }
                updateLiveDataRegistration(3, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedOrganizerText = null;
                if (viewModel != null) {
                    // read viewModel.selectedOrganizerText
                    viewModelSelectedOrganizerText = viewModel.getDateText();
                }
                updateLiveDataRegistration(4, viewModelSelectedOrganizerText);
                if (viewModelSelectedOrganizerText != null) {
                    // read viewModel.selectedOrganizerText.getValue()
                    viewModelSelectedOrganizerTextGetValue = viewModelSelectedOrganizerText.getValue();
                }
            }
            // The error flag and its message share one block, and 0x660 covers both slot bits 0x20
            // and 0x40, so a change to either re-reads both and setErrorState always gets a
            // matching pair.
            if ((dirtyFlags & 0x660L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorVisible = null;
                androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getHasValidationError();
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getValidationError();
                }
                updateLiveDataRegistration(5, viewModelErrorVisible);
                updateLiveDataRegistration(6, viewModelErrorText);
                viewModelErrorVisibleGetValue = viewModelErrorVisible != null ? viewModelErrorVisible.getValue() : null;
                viewModelErrorTextGetValue = viewModelErrorText != null ? viewModelErrorText.getValue() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNoteText = null;
                if (viewModel != null) {
                    // read viewModel.noteText
                    viewModelNoteText = viewModel.getSubjectName();
                }
                updateLiveDataRegistration(7, viewModelNoteText);
                if (viewModelNoteText != null) {
                    // read viewModel.noteText.getValue()
                    viewModelNoteTextGetValue = viewModelNoteText.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getOrganizerName();
                }
                updateLiveDataRegistration(8, viewModelDateText);
                if (viewModelDateText != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                }
            }
        }
        // View updates use the same masks as the reads, so a view is touched only when its value
        // was read in this pass; otherwise its local would still be null.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Text watchers are attached only when 0x400 is set. invalidateAll in the constructor
            // sets it, so the first pass installs all five inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scoreInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, thirdInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fourthInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fifthInverseListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // codeInput shows getDateText() in one direction only; no inverse listener writes its
            // edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelSelectedOrganizerTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreInput, viewModelScoreTextGetValue);
        }
        if ((dirtyFlags & 0x660L) != 0) {
            // The flag and the message are passed to setErrorState as read, and either may be
            // null.
            jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt.setErrorState(this.nameLayout, viewModelErrorVisibleGetValue, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoInput, viewModelMemoTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Both views follow getSending(): setVisibleIf gets the negated value, and
            // setProgressShown gets the raw Boolean, which may be null.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.scrollView, notViewModelIsProgressShown);
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.progressBar, viewModelIsProgressShownGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // dateInput shows getOrganizerName(), the same LiveData its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // noteInput shows getSubjectName(), the same LiveData its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, viewModelNoteTextGetValue);
        }
    }
}
