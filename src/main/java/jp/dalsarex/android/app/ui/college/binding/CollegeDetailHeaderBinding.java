/*
 * Keeps a college detail header in sync with a CollegeDetail and a CollegeDetailViewModel through
 * a bitmask of dirty flags. Bit 1 marks the view model's hasMatchingGoal LiveData, bit 2 its
 * isLoading LiveData, bit 4 the detail, bit 8 the view model and bit 16 a full invalidation.
 * Setters and LiveData callbacks OR in their bit and request a rebind. executeBindings then takes
 * and clears the mask under the object lock and refreshes only the views whose masks overlap it.
 * The detail fills the texts and the symbol image, while the two LiveData values drive the
 * secondary button, the progress bar, the content area and the primary button.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.entity.network.CollegeDetail;
import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeColorIds;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeDetailHeaderBinding extends ActivityCollegeDetailBinding {
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view IDs to slots of the bindings array that mapBindings fills; slots 11 to 18 hold
     * views that are looked up by ID and have no bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Root view, held in slot 0 of the bindings array.
     */
    private final LinearLayout rootLayout;

    /**
     * Pending-change bitmask; every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CollegeViewIds.app_bar, 11);
        sViewsWithIds.put(CollegeViewIds.collapsing_toolbar, 12);
        sViewsWithIds.put(CollegeViewIds.guideline, 13);
        sViewsWithIds.put(CollegeViewIds.supplement_text, 14);
        sViewsWithIds.put(CollegeViewIds.summary_text, 15);
        sViewsWithIds.put(CollegeViewIds.toolbar, 16);
        sViewsWithIds.put(CollegeViewIds.tab_layout, 17);
        sViewsWithIds.put(CollegeViewIds.view_pager, 18);
    }

    public CollegeDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: 0 to 10 are views carrying binding tags and 11 to 18 come from
        // sViewsWithIds, so the count must grow if either set grows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CollegeDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes (0 for hasMatchingGoal, 1
        // for isLoading); each bindings index cast here must match the slot its view was mapped
        // to.
        super(bindingComponent, root, 2, (Button) bindings[9], (AppBarLayout) bindings[11], (CollapsingToolbarLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (Guideline) bindings[13], (ContentLoadingProgressBar) bindings[1], (Button) bindings[10], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[14], (TabLayout) bindings[17], (Toolbar) bindings[16], (ViewPager2) bindings[18]);
        this.mDirtyFlags = -1L;
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.secondaryButton.setTag(null);
        this.categoryText.setTag(null);
        this.catchCopyText.setTag(null);
        this.symbolImage.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Invalidates everything so the first executeBindings pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 lies inside every mask executeBindings tests (20, 25,
            // 26, 30, 31), so one full pass refreshes all views whatever bits were set before.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the collegeDetail and viewModel IDs, so callers can tell that an
        // unknown variable was ignored.
        if (CollegeBindingConstants.collegeDetail == variableId) {
            setCollegeDetail((CollegeDetail) variable);
            return true;
        } else if (CollegeBindingConstants.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CollegeDetailViewModel) variable);
            return true;
        }
    }

    @Override
    public void setCollegeDetail(CollegeDetail collegeDetail) {
        this.mCollegeDetail = collegeDetail;
        synchronized (this) {
            // Bit 4 falls in masks 20 and 30, so a new detail redraws the detail texts and
            // re-evaluates the primary button, which depends on getHasDocuments.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(CollegeBindingConstants.collegeDetail);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CollegeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls in masks 25, 26 and 30, so a new view model re-reads and re-registers
            // both of its LiveData values.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is hasMatchingGoal and 1 is
        // isLoading; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return onChangeViewModelHasMatchingGoal((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelHasMatchingGoal(MutableLiveData<Boolean> viewModelHasMatchingGoal, int fieldId) {
        // Only a whole-object change marks the field dirty; other field IDs return false and
        // trigger no rebind.
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being set lands in a fresh mask for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollegeDetail detail = this.mCollegeDetail;
        CollegeDetailViewModel vm = this.mViewModel;
        boolean shouldBeShownApplyButton = false;
        String symbolImageUrl;
        String catchCopyText;
        String name;
        StudyGoal studyGoal;
        boolean visibleIf;
        // Mask 20 is bit 4 (detail) or bit 16 (full invalidation).
        if ((j & 20) != 0) {
            if (detail != null) {
                symbolImageUrl = detail.getSymbolImageUrl();
                catchCopyText = detail.getCatchCopy();
                name = detail.getName();
                studyGoal = detail.getStudyGoal();
            } else {
                symbolImageUrl = null;
                catchCopyText = null;
                name = null;
                studyGoal = null;
            }
            // True for null or non-empty catch copy and false only for an empty string: null gives
            // true, "" gives false.
            visibleIf = !(catchCopyText != null ? catchCopyText.isEmpty() : false);
        } else {
            visibleIf = false;
            symbolImageUrl = null;
            catchCopyText = null;
            name = null;
            studyGoal = null;
        }
        Boolean hasMatchingGoal;
        boolean isNotLoading;
        Boolean isLoading;
        if ((j & 31) != 0) {
            // Mask 25 is bits 16, 8 and 1: a full invalidation, a new view model, or a change to
            // hasMatchingGoal.
            if ((j & 25) != 0) {
                LiveData liveData;
                if (vm != null) {
                    liveData = vm.getHasMatchingGoal();
                } else {
                    liveData = null;
                }
                // Points observer slot 0 at the current view model's LiveData, so swapping the
                // view model stops observing the old one; a null argument clears the slot.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    hasMatchingGoal = (Boolean) liveData.getValue();
                } else {
                    hasMatchingGoal = null;
                }
            } else {
                hasMatchingGoal = null;
            }
            // Mask 30 adds bit 4 to the loading bits because the primary button's result also
            // needs the detail.
            if ((j & 30) != 0) {
                LiveData<Boolean> liveData;
                if (vm != null) {
                    liveData = vm.isLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    isLoading = liveData.getValue();
                } else {
                    isLoading = null;
                }
                // safeUnbox turns a null value into false, so an unset or missing isLoading counts
                // as not loading and shows the content.
                isNotLoading = !ViewDataBinding.safeUnbox(isLoading);
                // Bit 64: not loading, so the apply button depends on the detail
                if ((j & 30) != 0) {
                    if (isNotLoading) {
                        // Bits 64 and 32 are set only in the local copy, not in mDirtyFlags, and
                        // record which branch applies for the hasDocuments read below.
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
            } else {
                isNotLoading = false;
                isLoading = null;
            }
        } else {
            isNotLoading = false;
            isLoading = null;
            hasMatchingGoal = null;
        }
        // hasDocuments is read only when not loading and the detail exists; otherwise it stays
        // false.
        boolean hasDocuments = (j & 64) != 0 && detail != null ? detail.getHasDocuments() : false;
        // Example: isLoading false and getHasDocuments true give a visible primary button;
        // isLoading true leaves it hidden whatever the detail says.
        if ((j & 30) != 0 && isNotLoading) {
            shouldBeShownApplyButton = hasDocuments;
        }
        if ((j & 25) != 0) {
            // hasMatchingGoal is passed boxed and is null when the view model, its LiveData or the
            // value is missing.
            ViewVisibilityKt.setVisibleIf(this.secondaryButton, hasMatchingGoal);
        }
        if ((j & 20) != 0) {
            CollegeDetailBindings.bindDetailHeader(this.categoryText, detail);
            TextViewBindingAdapter.setText(this.catchCopyText, catchCopyText);
            ViewVisibilityKt.setVisibleIf(this.catchCopyText, visibleIf);
            // The placeholder drawable is resolved from the image view's own context on every
            // detail rebind.
            ImageViewLoadKt.loadImage(this.symbolImage, symbolImageUrl, AppCompatResources.getDrawable(this.symbolImage.getContext(), CollegeColorIds.placeholder_college));
            TextViewBindingAdapter.setText(this.titleText, name);
            CollegeDetailBindings.bindGoalMinutes(this.nameText, studyGoal);
            CollegeDetailBindings.bindGoalTarget(this.subtitleText, studyGoal);
        }
        // Mask 26 is bits 16, 8 and 2; the progress bar and the content area are updated together,
        // so loading shows one and hides the other.
        if ((j & 26) != 0) {
            ProgressBarUtils.setProgressShown(this.progressBar, isLoading);
            ViewVisibilityKt.setVisibleIf(this.coordinatorLayout, isNotLoading);
        }
        if ((j & 30) != 0) {
            ViewVisibilityKt.setVisibleIf(this.primaryButton, shouldBeShownApplyButton);
        }
    }
}
