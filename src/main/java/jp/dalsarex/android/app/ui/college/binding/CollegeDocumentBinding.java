/*
 * Keeps the college document screen's inputs and cards in step with a CollegeDocumentViewModel in
 * both directions. Eight LiveData values from the view model are observed under local field ids 0
 * to 7. Each change sets one bit in mDirtyFlags, and executeBindings later reads and clears those
 * bits, then re-fetches and re-registers only the LiveData whose mask matches. It pushes those
 * values into the keyword field, three check boxes, a progress bar, a scroll view and three cards.
 * In the other direction, four inverse listeners copy what the user types or checks back into the
 * matching MutableLiveData.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeDocumentBinding extends CollegeDocumentFragmentBinding {

    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 27 of the bindings array; slots 0 to 9 are the ten views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(CollegeViewIds.frame, 10);
        sViewsWithIds.put(CollegeViewIds.secondCard, 11);
        sViewsWithIds.put(CollegeViewIds.secondText, 12);
        sViewsWithIds.put(CollegeViewIds.textInputLayout, 13);
        sViewsWithIds.put(CollegeViewIds.linearLayout, 14);
        sViewsWithIds.put(CollegeViewIds.secondChips, 15);
        sViewsWithIds.put(CollegeViewIds.firstCard, 16);
        sViewsWithIds.put(CollegeViewIds.constraintLayout, 17);
        sViewsWithIds.put(CollegeViewIds.thirdText, 18);
        sViewsWithIds.put(CollegeViewIds.firstText, 19);
        sViewsWithIds.put(CollegeViewIds.fifthText, 20);
        sViewsWithIds.put(CollegeViewIds.firstChips, 21);
        sViewsWithIds.put(CollegeViewIds.thirdButton, 22);
        sViewsWithIds.put(CollegeViewIds.firstButton, 23);
        sViewsWithIds.put(CollegeViewIds.secondList, 24);
        sViewsWithIds.put(CollegeViewIds.fourthText, 25);
        sViewsWithIds.put(CollegeViewIds.secondButton, 26);
        sViewsWithIds.put(CollegeViewIds.firstList, 27);
    }

    /**
     * Progress bar from slot 1, driven by the getStudyGoalsNotEmpty value.
     */
    private final ContentLoadingProgressBar mboundView1;
    /**
     * Scroll view from slot 2, made visible when that same value is false or null, the opposite
     * input to the progress bar's.
     */
    private final NestedScrollView mboundView2;
    /**
     * One inverse listener per two-way view; each writes the view's current state into a view
     * model LiveData.
     */
    private InverseBindingListener titleListener;
    private InverseBindingListener firstCheckedListener;
    private InverseBindingListener secondCheckedListener;
    private InverseBindingListener thirdCheckedListener;
    /**
     * Pending-change bits: 1, 2, 4, 8, 16, 32, 64 and 128 stand for LiveData field ids 0 to 7, 256
     * for a new view model and 512 for invalidateAll. executeBindings tests masks such as 769 (512
     * + 256 + 1), so a view is refreshed when its own LiveData, the view model or everything
     * changed. Read and written only under synchronized (this).
     */
    private long mDirtyFlags;

    public CollegeDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the total slot count: the ten tagged views plus the eighteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CollegeDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 tells the base class how many observable fields, local ids 0 to 7, this binding may
        // register.
        super(bindingComponent, root, 8, (FrameLayout) bindings[10], (Button) bindings[23], (TextView) bindings[19], (TextInputEditText) bindings[3], (TextInputLayout) bindings[13], (TextView) bindings[12], (MaterialCardView) bindings[16], (ConstraintLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[25], (LinearLayout) bindings[0], (Button) bindings[26], (RecyclerView) bindings[27], (CheckBox) bindings[7], (CheckBox) bindings[5], (ChipGroup) bindings[21], (TextView) bindings[20], (CheckBox) bindings[6], (MaterialCardView) bindings[8], (RecyclerView) bindings[24], (Button) bindings[22], (MaterialCardView) bindings[4], (LinearLayout) bindings[14], (ChipGroup) bindings[15], (MaterialCardView) bindings[11], (MaterialCardView) bindings[9]);
        // Copies the keyword text into getSearchKeyword. That write is observed as field 2, sets
        // bit 4, and makes executeBindings call setText with the same string, closing the two-way
        // loop. Nothing is written while viewModel or its LiveData is null.
        this.titleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String title;
                title = TextViewBindingAdapter.getTextString(keywordInput);
                CollegeDocumentViewModel collegeDocumentViewModel = viewModel;
                boolean viewModelNotNull = (collegeDocumentViewModel) != null;
                if (viewModelNotNull) {

                    MutableLiveData<String> api = collegeDocumentViewModel.getSearchKeyword();

                    boolean apiNotNull = (api) != null;
                    if (apiNotNull) {

                        api.setValue(title);
                    }
                }
            }
        };
        // Copies nationalPublicCheckBox's checked state into isNationalFilter, which comes back
        // through field 0 to setChecked on the same box.
        this.firstCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked;
                checked = nationalPublicCheckBox.isChecked();
                CollegeDocumentViewModel collegeDocumentViewModel = viewModel;
                boolean viewModelNotNull = (collegeDocumentViewModel) != null;
                if (viewModelNotNull) {

                    MutableLiveData<Boolean> api = collegeDocumentViewModel.isNationalFilter();

                    boolean apiNotNull = (api) != null;
                    if (apiNotNull) {

                        api.setValue(checked);
                    }
                }
            }
        };
        // Copies proprietaryCheckBox's state into isPublicFilter; executeBindings reads
        // isPublicFilter under field 5 to check this same box, so the pair stays consistent.
        this.secondCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked;
                checked = proprietaryCheckBox.isChecked();
                CollegeDocumentViewModel collegeDocumentViewModel = viewModel;
                boolean viewModelNotNull = (collegeDocumentViewModel) != null;
                if (viewModelNotNull) {

                    MutableLiveData<Boolean> api = collegeDocumentViewModel.isPublicFilter();

                    boolean apiNotNull = (api) != null;
                    if (apiNotNull) {

                        api.setValue(checked);
                    }
                }
            }
        };
        // Copies juniorCollegeCheckBox's state into isProprietaryFilter, the LiveData read back
        // under field 6 for this box.
        this.thirdCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked;
                checked = juniorCollegeCheckBox.isChecked();
                CollegeDocumentViewModel collegeDocumentViewModel = viewModel;
                boolean viewModelNotNull = (collegeDocumentViewModel) != null;
                if (viewModelNotNull) {

                    MutableLiveData<Boolean> api = collegeDocumentViewModel.isProprietaryFilter();

                    boolean apiNotNull = (api) != null;
                    if (apiNotNull) {

                        api.setValue(checked);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 512.
        this.mDirtyFlags = -1;
        this.mboundView1 = (ContentLoadingProgressBar) bindings[1];
        // Clears the tag each tagged view carried for mapBindings; the same is done for every view
        // in slots 0 to 9.
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.keywordInput.setTag((Object) null);
        this.filterLayout.setTag((Object) null);
        this.nationalPublicCheckBox.setTag((Object) null);
        this.proprietaryCheckBox.setTag((Object) null);
        this.juniorCollegeCheckBox.setTag((Object) null);
        this.goalCard.setTag((Object) null);
        this.collegeTypeCard.setTag((Object) null);
        this.historyCard.setTag((Object) null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; the views receive no values until executeBindings runs.
        invalidateAll();
    }

    /**
     * Field 7, getHasRequestHistories: sets bit 128, which mask 896 uses to refresh historyCard.
     */
    private boolean onChangeViewModelSeventhToggle(LiveData<Boolean> seventhToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 3, getStudyGoalsNotEmpty: bit 8. Mask 776 drives both the progress bar and the scroll
     * view.
     */
    private boolean onChangeViewModelThirdToggle(LiveData<Boolean> thirdToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 0, isNationalFilter: bit 1, mask 769. Like every handler here, it reacts only to
     * CollegeBindingConstants._all and returns true so the base class schedules executeBindings.
     * Any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelFirstToggle(MutableLiveData<Boolean> firstToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 5, isPublicFilter: bit 32, mask 800, checks proprietaryCheckBox.
     */
    private boolean onChangeViewModelFifthToggle(MutableLiveData<Boolean> fifthToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 6, isProprietaryFilter: bit 64, mask 832, checks juniorCollegeCheckBox.
     */
    private boolean onChangeViewModelSixthToggle(MutableLiveData<Boolean> sixthToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 1, getHasRecommendedColleges: bit 2, mask 770, shows goalCard.
     */
    private boolean onChangeViewModelSecondToggle(LiveData<Boolean> secondToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 2, getSearchKeyword: bit 4, mask 772, sets the keyword text.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    /**
     * Field 4, getHasCollegeDetails: bit 16, mask 784, shows collegeTypeCard.
     */
    private boolean onChangeViewModelFourthToggle(LiveData<Boolean> fourthToggle, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {

            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. Each
        // case must stay paired with the LiveData registered under that index, because the casts
        // rely on that pairing.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelFirstToggle((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelSecondToggle((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelThirdToggle((LiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelFourthToggle((LiveData<Boolean>) object, fieldId);
            case 5:
                return this.onChangeViewModelFifthToggle((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return this.onChangeViewModelSixthToggle((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return this.onChangeViewModelSeventhToggle((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows it was not applied.
        boolean variableSet = true;
        if (CollegeBindingConstants.viewModel == variableId) {

            this.setViewModel((CollegeDocumentViewModel) object);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollegeDocumentViewModel collegeDocumentViewModel) {
        // Bit 256 is part of every mask, so the next executeBindings re-reads and re-registers all
        // eight LiveData from the new model. A null model leaves every value null or false.
        this.viewModel = collegeDocumentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Notifies observers of the binding's own viewModel property before scheduling the rebind.
        this.notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Locals start as null or false, so a missing view model or LiveData yields unchecked
        // boxes and null card inputs.
        boolean api = false;
        boolean conditionSpec = false;
        boolean condition = false;
        boolean conditionCommon = false;
        Boolean conditionCodes = null;
        String filter_college_search_keyword = null;
        Boolean contentServerFlag = null;
        Boolean recommendedColleges = null;
        Boolean contentFlag = null;
        LiveData<Boolean> validationA = null;
        long flag;
        // Flags are taken and cleared in one locked step, so a change arriving during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CollegeDocumentViewModel collegeDocumentViewModel = this.viewModel;
        // 1023 covers all ten bits; when none is set, no LiveData is touched.
        if ((1023 & flag) != 0) {

            if ((flag & 769) != 0) {

                MutableLiveData<Boolean> api1 = null;
                if (collegeDocumentViewModel != null) {

                    api1 = collegeDocumentViewModel.isNationalFilter();
                }

                // Registers the LiveData, or null, under field 0 and replaces any earlier
                // registration, so later values reach onFieldChange.
                this.updateLiveDataRegistration(0, api1);
                // safeUnbox turns null into false: a missing model, LiveData or value leaves the
                // box unchecked.
                api = ViewDataBinding.safeUnbox(api1 != null ? api1.getValue() : null);
            }
            if ((flag & 770) != 0) {

                validationA = null;
                if (collegeDocumentViewModel != null) {

                    validationA = collegeDocumentViewModel.getHasRecommendedColleges();
                }

                this.updateLiveDataRegistration(1, validationA);
                // Kept as a nullable Boolean and passed unchanged to setVisibleIf.
                conditionCodes = validationA != null ? validationA.getValue() : null;
            }
            if ((flag & 772) != 0) {

                LiveData<String> api2 = null;
                if (collegeDocumentViewModel != null) {

                    api2 = collegeDocumentViewModel.getSearchKeyword();
                }

                this.updateLiveDataRegistration(2, api2);
                filter_college_search_keyword = api2 != null ? api2.getValue() : null;
            }
            if ((flag & 776) != 0) {

                validationA = null;
                if (collegeDocumentViewModel != null) {

                    validationA = collegeDocumentViewModel.getStudyGoalsNotEmpty();
                }

                this.updateLiveDataRegistration(3, validationA);
                contentServerFlag = validationA != null ? validationA.getValue() : null;
                // Example: a value of true gives conditionCommon false, so the scroll view is
                // hidden while true goes to the progress bar. A null value unboxes to false, so
                // the scroll view becomes visible.
                conditionCommon = !ViewDataBinding.safeUnbox(contentServerFlag);
            }
            if ((flag & 784) != 0) {

                validationA = null;
                if (collegeDocumentViewModel != null) {

                    validationA = collegeDocumentViewModel.getHasCollegeDetails();
                }

                this.updateLiveDataRegistration(4, validationA);
                recommendedColleges = validationA != null ? validationA.getValue() : null;
            }
            if ((flag & 800) != 0) {

                LiveData<Boolean> api3 = null;
                if (collegeDocumentViewModel != null) {

                    api3 = collegeDocumentViewModel.isPublicFilter();
                }

                this.updateLiveDataRegistration(5, api3);
                conditionSpec = ViewDataBinding.safeUnbox(api3 != null ? api3.getValue() : null);
            }
            if ((flag & 832) != 0) {

                LiveData<Boolean> api4 = null;
                if (collegeDocumentViewModel != null) {

                    api4 = collegeDocumentViewModel.isProprietaryFilter();
                }

                this.updateLiveDataRegistration(6, api4);
                condition = ViewDataBinding.safeUnbox(api4 != null ? api4.getValue() : null);
            }
            if ((flag & 896) != 0) {

                LiveData<Boolean> api5 = null;
                if (collegeDocumentViewModel != null) {

                    api5 = collegeDocumentViewModel.getHasRequestHistories();
                }

                this.updateLiveDataRegistration(7, api5);
                contentFlag = api5 != null ? api5.getValue() : null;
            }
        }

        // On the first pass the text is set before the watcher below is attached, so loading the
        // initial keyword does not echo back through titleListener.
        if ((flag & 772) != 0) {

            TextViewBindingAdapter.setText(this.keywordInput, filter_college_search_keyword);
        }
        // Only a full invalidation (bit 512) attaches the listeners. setViewModel never reattaches
        // them, which is enough because they look up viewModel each time they fire.
        if ((flag & 512) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, this.titleListener);
            CompoundButtonBindingAdapter.setListeners(this.nationalPublicCheckBox, null, this.firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.proprietaryCheckBox, null, this.secondCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.juniorCollegeCheckBox, null, this.thirdCheckedListener);
        }
        if ((flag & 769) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.nationalPublicCheckBox, api);
        }
        if ((flag & 776) != 0) {

            // The progress bar receives the getStudyGoalsNotEmpty value directly, possibly null,
            // while the scroll view receives its negation.
            ProgressBarUtils.setProgressShown(this.mboundView1, contentServerFlag);
            ViewVisibilityKt.setVisibleIf(this.mboundView2, conditionCommon);
        }
        if ((flag & 800) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.proprietaryCheckBox, conditionSpec);
        }
        if ((flag & 832) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.juniorCollegeCheckBox, condition);
        }
        if ((flag & 770) != 0) {

            // goalCard follows getHasRecommendedColleges, collegeTypeCard follows
            // getHasCollegeDetails, and historyCard follows getHasRequestHistories; each may
            // receive null.
            ViewVisibilityKt.setVisibleIf(this.goalCard, conditionCodes);
        }
        if ((flag & 784) != 0) {

            ViewVisibilityKt.setVisibleIf(this.collegeTypeCard, recommendedColleges);
        }
        if ((flag & 896) != 0) {

            ViewVisibilityKt.setVisibleIf(this.historyCard, contentFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction, since invalidateAll
        // leaves 512.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 512 alone satisfies every mask, including the listener
            // setup that no other bit triggers.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }
}
