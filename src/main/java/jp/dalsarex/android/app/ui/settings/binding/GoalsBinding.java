/*
 * Binds a CoordinatorLayout root for a SettingStudyGoalViewModel: the progress bar and empty
 * layout follow the model's saving state, the privacy spinner shows and writes back its recommend
 * status, and the save button calls save on the model. Setters and LiveData observers only set
 * bits in dirtyFlags and request a rebind; executeBindings later snapshots and clears those bits
 * and redoes just the reads and view updates they cover. Bit 0x1 is the saving-state LiveData, 0x2
 * the recommend-status LiveData, 0x4 the view model and 0x8 a full invalidation that also attaches
 * the listeners.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

public class GoalsBinding extends GoalsBaseBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Id-found views fill slots 5 to 11; slots 0 to 4 are the root, progress bar, empty
        // layout, spinner and save button, whose tags are cleared in the constructor.
        viewsWithIds.put(SettingsViewIds.appBarLayout, 5);
        viewsWithIds.put(SettingsViewIds.toolbar, 6);
        viewsWithIds.put(SettingsViewIds.cardView, 7);
        viewsWithIds.put(SettingsViewIds.emptyLayout, 8);
        viewsWithIds.put(SettingsViewIds.emptyText, 9);
        viewsWithIds.put(SettingsViewIds.recyclerView, 10);
        viewsWithIds.put(SettingsViewIds.fab, 11);
    }

    /**
     * Inverse half of the spinner's two-way binding: on a selection it copies the spinner's policy
     * into recommendStatus, and does nothing when the model or its LiveData is null. Once slot 1
     * observes that LiveData, the setValue marks bit 0x2 and the spinner is rebound with the
     * value.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected privacy visibility back into viewModel.getRecommendStatus()
            ConnectionPolicy privacyVisibility = visibilitySpinner.getPrivacyVisibility();
            SettingStudyGoalViewModel viewModel = GoalsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableLiveData<ConnectionPolicy> viewModelRecommendStatus = viewModel.getRecommendStatus();
                // viewModel.getRecommendStatus() != null
                boolean viewModelRecommendStatusJavaLangObjectNull = (viewModelRecommendStatus) != (null);
                if (viewModelRecommendStatusJavaLangObjectNull) {
                    viewModelRecommendStatus.setValue(privacyVisibility);
                }
            }
        }
    };
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x8;
     * each read and write holds this binding's lock.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final View.OnClickListener clickListener;

    public GoalsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private GoalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the saving-state and recommend-status
        // LiveData.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[10]
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.visibilitySpinner.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, yet 0xd and 0xe both contain 0x8, so every
            // block of executeBindings runs: 0x8 & 0xd = 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SettingStudyGoalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingStudyGoalViewModel viewModel) {
        // Bit 0x4 makes the next executeBindings reread both LiveData from the new model and
        // re-register slots 0 and 1.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangePrivacyLiveData((MutableLiveData<ConnectionPolicy>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only a whole-object change, BR._all, which is how a LiveData change arrives, marks bit
        // 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivacyLiveData(MutableLiveData<ConnectionPolicy> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The position and view are ignored; with no model set the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        SettingStudyGoalViewModel viewModel = GoalsBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the views are updated stay in
            // this.dirtyFlags for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingStudyGoalViewModel viewModel = this.viewModel;
        boolean viewModelSavingStateInvertViewModelSavingStateFlag = false;
        ConnectionPolicy viewModelRecommendStatus = null;
        Boolean viewModelSavingState = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: only the saving state changed, so flags are 0x1; 0x1 & 0xd is nonzero and
            // this block runs, 0x1 & 0xe is zero so the spinner is skipped, and 0x1 & 0x8 is zero
            // so listeners are not re-attached.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> savingStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.savingState
                    savingStateLiveData = viewModel.getSavingState();
                }

                // Called even with null: slot 0 moves to the current model's LiveData, or is
                // dropped when there is none.
                updateLiveDataRegistration(0, savingStateLiveData);
                if (savingStateLiveData != null) {
                    viewModelSavingState = savingStateLiveData.getValue();
                }
                // safeUnbox turns a null value into false, so a missing model or unset state
                // counts as not saving.
                viewModelSavingStateInvertViewModelSavingStateFlag = !ViewDataBinding.safeUnbox(viewModelSavingState);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<ConnectionPolicy> recommendStatusLiveData = null;
                if (viewModel != null) {
                    // read viewModel.recommendStatus
                    recommendStatusLiveData = viewModel.getRecommendStatus();
                }

                updateLiveDataRegistration(1, recommendStatusLiveData);
                if (recommendStatusLiveData != null) {
                    viewModelRecommendStatus = recommendStatusLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The double negation restores the raw state: true shows the progress bar, while false
            // or null hides it.
            ViewVisibilityKt.setVisibleIf(this.progressBar, !viewModelSavingStateInvertViewModelSavingStateFlag);
            // The complement of the progress bar: shown unless the state is exactly TRUE, so a
            // null state shows it.
            ViewVisibilityKt.setVisibleIf(this.emptyLayout, !Boolean.TRUE.equals(viewModelSavingState));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.visibilitySpinner, viewModelRecommendStatus);
        }
        // Listeners read the model only when fired, so they are attached on full invalidation
        // alone, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            PrivacySpinnerBindings.bindItemSelectedListener(this.visibilitySpinner, checkedListener);
            this.saveButton.setOnClickListener(clickListener);
        }
    }
}
