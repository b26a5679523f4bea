/*
 * Binds LearningMaterialCategoryInputViewModel to the category edit form in both directions.
 * Setting the view model, or a change in any of four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under lock,
 * re-reads only the values whose bits are set, re-registers the LiveData observers and pushes the
 * results into the views. Spinner and name edits flow back through two inverse listeners that
 * write into the view model's MutableLiveData. The constructor maps the views first and then calls
 * invalidateAll, so the first pass installs the listeners and sets every value.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.learningmaterial.BR;

public class CategoryEditBindingImpl extends CategoryEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are located by id and placed at fixed indices of
        // the bindings array: app bar at 6, toolbar at 7, space at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.app_bar, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.toolbar, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds.space, 8);
    }
    /**
     * The root ConstraintLayout from bindings[0], kept privately because the base class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array, indices 0 to 8,
        // with the views this binding uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange. View indices: spinner 1, name layout 2,
        // name input 3, delete button 4, save button 5.
        super(bindingComponent, root, 4
            , (jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryColorSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, leaving each view's tag free
        // once mapping is done.
        this.categorySpinner.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass with only the invalidate-all bit set. That bit alone is enough
        // to read every value and install the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are dropped, which is harmless
                // because every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported with false, telling the caller
        // that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel ViewModel) {
        // Sets bit 0x10. Every value mask in executeBindings includes it, so all values are
        // re-read from the new model. The listener block tests only 0x20 and is skipped, but both
        // listeners read mViewModel at callback time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isSaveEnabled, 1 is
        // isCategoryNameEmpty, 2 is categoryName and 3 is spinnerSelectedPosition. Each handler
        // ORs in bit 1 shifted left by its slot, and a true result signals that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSaving((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpinner((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes are reported with BR._all. Any other field id changes no flag and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaving(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinner(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelSpinnerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinner = null;
        java.lang.String ViewModelCategoryName = null;
        jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryNameLiveData = null;
        java.lang.Boolean ViewModelIsCategoryNameEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled = null;
        int ViewModelSpinnerGetValueViewModelSpinnerGetValueInt0 = 0;
        java.lang.Boolean ViewModelIsSaveEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCategoryNameEmpty = null;
        boolean ViewModelIsEditMode = false;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isSaveEnabled bit, the view-model bit or the invalidate-all bit. For
            // example, a new model (0x10) re-reads this value, but a name change (0x4) does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isSaveEnabled
                        ViewModelIsSaveEnabled = ViewModel.isSaveEnabled();
                    }
                    // Moves observer slot 0 to the current LiveData, so a replaced view model's
                    // old LiveData no longer drives this binding.
                    updateLiveDataRegistration(0, ViewModelIsSaveEnabled);


                    // getValue can be null before any value is set; the save button step later
                    // unboxes null as false.
                    if (ViewModelIsSaveEnabled != null) {
                        // read ViewModel.isSaveEnabled.getValue()
                        ViewModelIsSaveEnabledGetValue = ViewModelIsSaveEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isCategoryNameEmpty
                        ViewModelIsCategoryNameEmpty = ViewModel.isCategoryNameEmpty();
                    }
                    // Slot 1 follows isCategoryNameEmpty, so a change there sets bit 0x2 and
                    // refreshes the name error.
                    updateLiveDataRegistration(1, ViewModelIsCategoryNameEmpty);


                    if (ViewModelIsCategoryNameEmpty != null) {
                        // read ViewModel.isCategoryNameEmpty.getValue()
                        ViewModelIsCategoryNameEmptyGetValue = ViewModelIsCategoryNameEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.categoryName
                        ViewModelCategoryNameLiveData = ViewModel.getCategoryName();
                    }
                // Slot 2 follows categoryName, so text set in the view model, including text
                // echoed back from nameListener, refreshes the input.
                updateLiveDataRegistration(2, ViewModelCategoryNameLiveData);


                if (ViewModelCategoryNameLiveData != null) {
                    // read ViewModel.categoryName.getValue()
                    ViewModelCategoryName = ViewModelCategoryNameLiveData.getValue();
                }
            }
            // isEditMode is a plain read, not LiveData, so the delete button updates only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isEditMode
                        ViewModelIsEditMode = ViewModel.isEditMode();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.spinnerSelectedPosition
                        ViewModelSpinner = ViewModel.getSpinnerSelectedPosition();
                    }
                // Slot 3 follows spinnerSelectedPosition.
                updateLiveDataRegistration(3, ViewModelSpinner);


                // safeUnbox turns a null position into 0, so with no model or no value the spinner
                // is asked to select position 0.
                if (ViewModelSpinner != null) {
                    // read ViewModel.spinnerSelectedPosition.getValue()
                    ViewModelSpinnerGetValue = ViewModelSpinner.getValue();
                }


                // read ViewModel.spinnerSelectedPosition.getValue()
                ViewModelSpinnerGetValueViewModelSpinnerGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSpinnerGetValue);
            }
        }
        // The selection is pushed only when the spinner value, the model or everything changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, ViewModelSpinnerGetValueViewModelSpinnerGetValueInt0);
        }
        // The listeners are attached only on invalidate-all, which is the first pass or an
        // explicit invalidateAll, and not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The two null arguments leave the spinner without direct item-selected or
            // nothing-selected callbacks; only spinnerListener receives changes.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, null, null, spinnerListener);
            // Attaches nameListener as the inverse listener for text changes; the before, on and
            // after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the model's name into the input. The adapter leaves the field alone when the
            // text is unchanged, so an echo from nameListener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, ViewModelCategoryName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the possibly null Boolean together with the category_name_error string,
            // resolved from the layout's resources on each pass.
            jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt.setErrorState(this.nameLayout, ViewModelIsCategoryNameEmptyGetValue, this.nameLayout.getResources().getString(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings.category_name_error));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.deleteButton, ViewModelIsEditMode);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null isSaveEnabled value unboxes to false, so the save button stays disabled until
            // the LiveData holds true.
            this.saveButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSaveEnabledGetValue));
        }
    }
    /**
     * Runs when the spinner selection changes. It reads mViewModel at that moment and writes the
     * selected position into spinnerSelectedPosition, doing nothing if the model or its LiveData
     * is null.
     */
    private androidx.databinding.InverseBindingListener spinnerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.spinnerSelectedPosition
            //         is ViewModel.getSpinnerSelectedPosition().setValue(categorySpinner.getSelectedItemPosition())
            int spinnerSelectedPositionInt0 = categorySpinner.getSelectedItemPosition();
            jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.spinnerSelectedPosition != null
            boolean ViewModelSpinnerJavaLangObjectNull = false;
            // ViewModel.spinnerSelectedPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinner = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelSpinner = ViewModel.getSpinnerSelectedPosition();

                ViewModelSpinnerJavaLangObjectNull = (ViewModelSpinner) != (null);
                if (ViewModelSpinnerJavaLangObjectNull) {




                    // This write fires observer slot 3, setting bit 0x8 and scheduling a pass that
                    // pushes the same position back to the spinner.
                    ViewModelSpinner.setValue(((int) (spinnerSelectedPositionInt0)));
                }
            }
        }
    };
    /**
     * Runs when the name text changes. It copies the input's current text into categoryName,
     * skipping the write if the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.categoryName
            //         is ViewModel.getCategoryName().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput))
            java.lang.String categoryNameJavaLangObjectnull = null;
            // ViewModel.categoryName != null
            boolean ViewModelCategoryNameJavaLangObjectNull = false;
            jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.categoryName
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategoryName = null;



            // getTextString reads the input's current text as a String.
            categoryNameJavaLangObjectnull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);


            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelCategoryName = ViewModel.getCategoryName();

                ViewModelCategoryNameJavaLangObjectNull = (ViewModelCategoryName) != (null);
                if (ViewModelCategoryNameJavaLangObjectNull) {




                    ViewModelCategoryName.setValue(((java.lang.String) (categoryNameJavaLangObjectnull)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveEnabled
        flag 1 (0x2L): viewModel.isCategoryNameEmpty
        flag 2 (0x4L): viewModel.categoryName
        flag 3 (0x8L): viewModel.spinnerSelectedPosition
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
