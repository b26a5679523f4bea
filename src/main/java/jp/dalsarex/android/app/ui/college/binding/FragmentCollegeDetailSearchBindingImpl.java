/*
 * Keeps the college search views in step with a CollegeDetailSearchViewModel through a ten-bit
 * dirty mask. Bits 0x1 to 0x80 stand for eight LiveData taken from the view model, 0x100 for a new
 * view model and 0x200 for a full invalidation. setViewModel, invalidateAll and the LiveData
 * observers set bits and request a rebind. executeBindings then takes and clears the mask under
 * the lock, re-reads and re-registers each LiveData whose mask matches, and writes the views. The
 * loading value switches a progress bar against the scroll view, and three other values show or
 * hide three cards.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the college search layout to CollegeDetailSearchViewModel. The keyword text and the three
 * check boxes are two-way bound, and a click on the reset button calls viewModel.reset() through
 * PositionClickListener with callback id 1.
 */
public class FragmentCollegeDetailSearchBindingImpl extends CollegeSearchBinding implements jp.dalsarex.android.app.ui.college.listener.click.PositionClickListener.ClickHandler {

    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. mapBindings places each one at the
     * given index, 11 to 27, after the tagged views at 0 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.search_container, 11);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.search_card, 12);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.search_title, 13);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.search_input_layout, 14);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.chip_layout, 15);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.chip_group, 16);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.option_card, 17);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.option_layout, 18);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.option_title, 19);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.section_title, 20);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.sub_section_title, 21);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.sub_chip_group, 22);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.list_title, 23);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.list_chip_group, 24);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.list_button, 25);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.list_recycler, 26);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.college.CollegeViewIds.result_recycler, 27);
    }

    // views
    private final androidx.core.widget.ContentLoadingProgressBar mboundView1;
    /**
     * Held here rather than in the base class. Both this scroll view and the progress bar are
     * driven only by the loading LiveData.
     */
    private final androidx.core.widget.NestedScrollView mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener searchWordWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in inputText and copies the text into
        // viewModel.getKeyword(). If the viewModel or its keyword LiveData is null, the edit stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Read once into a local so that a concurrent setViewModel cannot swap it between the
            // null check and the use.
            jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = FragmentCollegeDetailSearchBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getKeyword()
            boolean viewModelGetSearchWordJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSearchWord = null;
            if (viewModelJavaLangObjectNull) {
                viewModelGetSearchWord = viewModel.getKeyword();

                viewModelGetSearchWordJavaLangObjectNull = (viewModelGetSearchWord) != (null);
                if (viewModelGetSearchWordJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. That holds here
                    // because the watcher fires from text changes on the view.
                    viewModelGetSearchWord.setValue(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstCheckListener = new androidx.databinding.InverseBindingListener() {
        // Fires on every state change of checkBox, including changes made by setChecked in
        // executeBindings, and mirrors isChecked into getJuniorCollegeSelectedLiveData().
        @Override
        public void onChange() {
            // Inverse of viewModel.juniorCollegeSelectedLiveData
            boolean newValue = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = FragmentCollegeDetailSearchBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getJuniorCollegeSelectedLiveData()
            boolean viewModelGetFirstFilterJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetFirstFilter = null;
            if (viewModelJavaLangObjectNull) {
                viewModelGetFirstFilter = viewModel.getJuniorCollegeSelectedLiveData();

                viewModelGetFirstFilterJavaLangObjectNull = (viewModelGetFirstFilter) != (null);
                if (viewModelGetFirstFilterJavaLangObjectNull) {
                    viewModelGetFirstFilter.setValue(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondCheckListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as firstCheckListener, for checkBoxSecond and
        // getNationalPublicSelectedLiveData().
        @Override
        public void onChange() {
            // Inverse of viewModel.nationalPublicSelectedLiveData
            boolean newValue = checkBoxSecond.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = FragmentCollegeDetailSearchBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getNationalPublicSelectedLiveData()
            boolean viewModelGetSecondFilterJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetSecondFilter = null;
            if (viewModelJavaLangObjectNull) {
                viewModelGetSecondFilter = viewModel.getNationalPublicSelectedLiveData();

                viewModelGetSecondFilterJavaLangObjectNull = (viewModelGetSecondFilter) != (null);
                if (viewModelGetSecondFilterJavaLangObjectNull) {
                    viewModelGetSecondFilter.setValue(newValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdCheckListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as firstCheckListener, for checkBoxThird and
        // getProprietarySelectedLiveData().
        @Override
        public void onChange() {
            // Inverse of viewModel.proprietarySelectedLiveData
            boolean newValue = checkBoxThird.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = FragmentCollegeDetailSearchBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getProprietarySelectedLiveData()
            boolean viewModelGetThirdFilterJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetThirdFilter = null;
            if (viewModelJavaLangObjectNull) {
                viewModelGetThirdFilter = viewModel.getProprietarySelectedLiveData();

                viewModelGetThirdFilterJavaLangObjectNull = (viewModelGetThirdFilter) != (null);
                if (viewModelGetThirdFilterJavaLangObjectNull) {
                    viewModelGetThirdFilter.setValue(newValue);
                }
            }
        }
    };

    public FragmentCollegeDetailSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 slots: indices 0 to 10 hold the views tagged for binding, and 11 to 27 hold the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeDetailSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7, one for each LiveData registered
        // in executeBindings. The views must follow the base constructor's parameter order, which
        // is why the array indices here are not sequential.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            );
        // Clears the binding tags on the tagged views now that mapBindings has matched them.
        this.button.setTag(null);
        this.inputText.setTag(null);
        this.containerLayout.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.cardView.setTag(null);
        this.cardViewSecond.setTag(null);
        this.cardViewThird.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new jp.dalsarex.android.app.ui.college.listener.click.PositionClickListener(this, 1);
        // mCallback1 is created just above because the rebind scheduled here attaches it to
        // resetButton. invalidateAll then replaces the all-ones initial flags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask in executeBindings, so a full invalidation
                // re-reads all eight LiveData, rewrites every view and reattaches all listeners.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.college.CollegeBindingConstants.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel) variable);
        }
        else {
            // Any id other than viewModel is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every LiveData read mask (0x301, 0x302 and so on), so a new
            // viewModel re-reads and re-registers all eight LiveData. It does not reattach
            // listeners; only bit 0x200 does that.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.college.CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the LiveData registered under id n in executeBindings, and its helper sets bit
        // 1 << n. For example, slot 3, the keyword LiveData, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterFirst((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFilterSecond((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterThird((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 holds the LiveData from getJuniorCollegeSelectedLiveData() and marks bit 0x1.
     */
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeyword, int fieldId) {
        // Only the _all field id counts as a LiveData change. Returning true tells ViewDataBinding
        // to schedule a rebind, and returning false schedules none.
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the isLoading() LiveData and marks bit 0x2.
     */
    private boolean onChangeViewModelHasNext(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNext, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getHasRecommends() LiveData and marks bit 0x4.
     */
    private boolean onChangeViewModelFilterFirst(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterFirst, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getKeyword() LiveData and marks bit 0x8.
     */
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getHasGoals() LiveData and marks bit 0x10.
     */
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the getNationalPublicSelectedLiveData() LiveData and marks bit 0x20.
     */
    private boolean onChangeViewModelFilterSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterSecond, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the getProprietarySelectedLiveData() LiveData and marks bit 0x40.
     */
    private boolean onChangeViewModelFilterThird(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterThird, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the getHasHistories() LiveData and marks bit 0x80.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.college.CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives after the clear sets fresh bits
        // and requests its own rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = this.viewModel;
        // Each view write below uses the same mask as the read that fills its local, so a default
        // value is never written in place of a skipped read.
        boolean viewModelJuniorCollegeSelectedGetValue = false;
        boolean viewModelIsLoadingGetValueInverse = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelHasRecommendsGetValue = null;
        java.lang.String viewModelKeywordGetValue = null;
        java.lang.Boolean viewModelHasGoalsGetValue = null;
        boolean viewModelNationalPublicSelectedGetValue = false;
        boolean viewModelProprietarySelectedGetValue = false;
        java.lang.Boolean viewModelHasHistoriesGetValue = null;

        // 0x3ff covers all ten bits and is a superset of every inner mask, so it only skips the
        // reads when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the field's own bit 0x1 plus the viewModel bit 0x100 plus the
            // full-invalidation bit 0x200. Each read below follows this pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.getJuniorCollegeSelectedLiveData()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelJuniorCollegeSelected = null;
                if ((viewModel) != (null)) {
                    viewModelJuniorCollegeSelected = viewModel.getJuniorCollegeSelectedLiveData();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when that is null, so
                // a replaced viewModel stops driving this binding.
                updateLiveDataRegistration(0, viewModelJuniorCollegeSelected);
                // safeUnbox turns a null LiveData or a null value into false, which leaves
                // checkBox unchecked.
                viewModelJuniorCollegeSelectedGetValue = ViewDataBinding.safeUnbox(viewModelJuniorCollegeSelected != null ? viewModelJuniorCollegeSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.isLoading()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if ((viewModel) != (null)) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // Worked case: with no viewModel the value stays null, safeUnbox gives false and
                // the inverse is true, so the scroll view is set visible.
                viewModelIsLoadingGetValueInverse = !ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.getHasRecommends()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasRecommends = null;
                if ((viewModel) != (null)) {
                    viewModelHasRecommends = viewModel.getHasRecommends();
                }
                updateLiveDataRegistration(2, viewModelHasRecommends);
                if (viewModelHasRecommends != null) {
                    viewModelHasRecommendsGetValue = viewModelHasRecommends.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.getKeyword()
                androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
                if ((viewModel) != (null)) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(3, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.getHasGoals()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasGoals = null;
                if ((viewModel) != (null)) {
                    viewModelHasGoals = viewModel.getHasGoals();
                }
                updateLiveDataRegistration(4, viewModelHasGoals);
                if (viewModelHasGoals != null) {
                    viewModelHasGoalsGetValue = viewModelHasGoals.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.getNationalPublicSelectedLiveData()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNationalPublicSelected = null;
                if ((viewModel) != (null)) {
                    viewModelNationalPublicSelected = viewModel.getNationalPublicSelectedLiveData();
                }
                updateLiveDataRegistration(5, viewModelNationalPublicSelected);
                viewModelNationalPublicSelectedGetValue = ViewDataBinding.safeUnbox(viewModelNationalPublicSelected != null ? viewModelNationalPublicSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.getProprietarySelectedLiveData()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProprietarySelected = null;
                if ((viewModel) != (null)) {
                    viewModelProprietarySelected = viewModel.getProprietarySelectedLiveData();
                }
                updateLiveDataRegistration(6, viewModelProprietarySelected);
                viewModelProprietarySelectedGetValue = ViewDataBinding.safeUnbox(viewModelProprietarySelected != null ? viewModelProprietarySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.getHasHistories()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasHistories = null;
                if ((viewModel) != (null)) {
                    viewModelHasHistories = viewModel.getHasHistories();
                }
                updateLiveDataRegistration(7, viewModelHasHistories);
                if (viewModelHasHistories != null) {
                    viewModelHasHistoriesGetValue = viewModelHasHistories.getValue();
                }
            }
        }

        // Listener and click wiring runs only on a full invalidation because these listener
        // objects last as long as the binding. A new viewModel still takes effect, because each
        // listener reads this.viewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            resetButton.setOnClickListener(mCallback1);
            // Only the after-change slot is filled, with the inverse listener searchWordWatcher;
            // the other text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchWordWatcher);
            // Each check box gets only its inverse listener; the plain change listener is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBoxSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBoxThird, (android.widget.CompoundButton.OnCheckedChangeListener)null, thirdCheckListener);
        }

        // The library's setText skips text equal to what is already shown. That ends the loop that
        // starts when searchWordWatcher writes the keyword LiveData and the observer marks bit
        // 0x8.
        if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(inputText, viewModelKeywordGetValue);
        }

        // The library's setChecked changes the box only when the state differs. The write-back
        // from firstCheckListener therefore stops after one extra rebind.
        if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, viewModelJuniorCollegeSelectedGetValue);
        }

        if ((dirtyFlags & 0x302L) != 0) {

            // The progress bar gets the raw Boolean, which may be null, while the scroll view gets
            // the unboxed inverse computed earlier.
            jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils.setProgressShown(this.mboundView1, viewModelIsLoadingGetValue);
            // the scroll view is shown while not loading
            jp.dalsarex.android.app.ui.common.extensions.ViewExtensions.setVisible(this.mboundView2, viewModelIsLoadingGetValueInverse);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBoxSecond, viewModelNationalPublicSelectedGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBoxThird, viewModelProprietarySelectedGetValue);
        }
        // The three cards receive raw Boolean values, which are null when the viewModel or its
        // LiveData is null.
        if ((dirtyFlags & 0x304L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewExtensions.setVisible(this.cardView, viewModelHasRecommendsGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewExtensions.setVisible(this.cardViewSecond, viewModelHasGoalsGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewExtensions.setVisible(this.cardViewThird, viewModelHasHistoriesGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.reset()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // No position or id check is needed because mCallback1 is the only PositionClickListener
        // this binding creates. With a null viewModel the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.reset();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.juniorCollegeSelectedLiveData
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.hasRecommends
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): viewModel.hasGoals
        flag 5 (0x20L): viewModel.nationalPublicSelectedLiveData
        flag 6 (0x40L): viewModel.proprietarySelectedLiveData
        flag 7 (0x80L): viewModel.hasHistories
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
