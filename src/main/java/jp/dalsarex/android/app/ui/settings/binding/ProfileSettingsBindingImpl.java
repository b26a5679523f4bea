/*
 * Binds a settings view model to a school-profile form. Eight LiveData values from the view model
 * set the text of nameView, statusView and emailView, and the visibility of avatarView, iconView,
 * editIcon, bioRow, the progress bar and the scroll view. Each LiveData has a numbered slot, and a
 * change in that slot sets one bit of mDirtyFlags through onFieldChange. setViewModel sets 0x100
 * and invalidateAll sets 0x200. executeBindings takes and clears the flags under the lock,
 * re-reads and re-registers only the slots that are dirty, and then writes only the views tied to
 * those bits.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel;

public class ProfileSettingsBindingImpl extends ActivitySettingProfileSchoolBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to indices 10 to 17 of the bindings array; indices 0 to 9
     * hold the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.app_bar_layout, 10);
        sViewsWithIds.put(SettingsViewIds.toolbar, 11);
        sViewsWithIds.put(SettingsViewIds.school_row, 12);
        sViewsWithIds.put(SettingsViewIds.school_row_label, 13);
        sViewsWithIds.put(SettingsViewIds.grade_row, 14);
        sViewsWithIds.put(SettingsViewIds.grade_row_label, 15);
        sViewsWithIds.put(SettingsViewIds.note_text, 16);
        sViewsWithIds.put(SettingsViewIds.submit_button, 17);
    }
    private final androidx.core.widget.ContentLoadingProgressBar progressBar;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * 0x200, so the first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mContainer;
    private final ScrollView scrollView;
    public ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 18-entry array; the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots (0 to 7) that onFieldChange and
        // updateLiveDataRegistration index into.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[16]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (Button) bindings[17]
            , (Toolbar) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.bioRow.setTag(null);
        this.editIcon.setTag(null);
        this.emailView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.progressBar = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // setRootTag ties this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change in slot N to the handler that sets bit 1 << N; an unknown slot returns
        // false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaving((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler marks its bit only for BR._all, the field id that LiveData changes arrive
     * with; returning true makes the base class schedule a rebind, and any other field id is
     * ignored.
     */
    private boolean onChangeViewModelSaving(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is slot 0, which executeBindings registers with getHasSchoolLiveData.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is slot 1, registered with getHasCollegeLiveData.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 is slot 2, registered with getCollegeNameLiveData.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 is slot 3, registered with getLoading.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 is slot 4, registered with getHasDepartmentLiveData.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x20 is slot 5, registered with getDepartmentNameLiveData.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 is slot 6, registered with getHasCollegeIdLiveData.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x80 is slot 7, registered with getSchoolNameLiveData.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells a caller setting
        // variables by id that this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SettingProfileSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SettingProfileSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask of executeBindings, so a new view model, or null,
            // makes all eight LiveData be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the bind
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingProfileSchoolViewModel viewModel = this.mViewModel;
        int iconViewVisibility;
        int editIconVisibility;
        java.lang.Boolean viewModelLoadingGetValue;
        boolean viewModelNotLoading;
        java.lang.String viewModelEmailGetValue;
        java.lang.Boolean viewModelBioVisibleGetValue;
        java.lang.String viewModelNameGetValue;
        int avatarViewVisibility;
        java.lang.String viewModelStatusGetValue;

        // 0x3ff covers the eight slot bits, the view-model bit 0x100 and the invalidate bit 0x200;
        // if none of them is set, the else branch gives each local a default and no view is
        // written below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each section mask is 0x300 plus one slot bit. For example, a change to slot 0 alone
            // gives dirtyFlags 0x1, so only this section runs and only editIcon is updated;
            // setViewModel gives 0x100, so all eight sections run.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelEditable = null;
                // With a null view model the LiveData stays null, so slot 0 is registered with
                // null and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read ViewModel.editable
                    viewModelEditable = viewModel.getHasSchoolLiveData();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, so data from a replaced view model no longer reaches this binding.
                updateLiveDataRegistration(0, viewModelEditable);
                // safeUnbox maps a null Boolean to false, so an unset value makes the view
                // INVISIBLE.
                boolean viewModelEditableGetValue = safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelEditableGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // INVISIBLE keeps the view's layout space, unlike GONE, so nearby views do not
                // move when the flag flips.
                editIconVisibility = ((viewModelEditableGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            else {
                // 0 equals View.VISIBLE, but it is never written, because the editIcon update
                // below is guarded by the same 0x301 mask that skipped this section.
                editIconVisibility = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelAvatarVisible = null;
                if (viewModel != null) {
                    // read ViewModel.avatarVisible
                    viewModelAvatarVisible = viewModel.getHasCollegeLiveData();
                }
                updateLiveDataRegistration(1, viewModelAvatarVisible);
                boolean viewModelAvatarVisibleGetValue = safeUnbox(viewModelAvatarVisible != null ? viewModelAvatarVisible.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelAvatarVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                avatarViewVisibility = ((viewModelAvatarVisibleGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            else {
                avatarViewVisibility = 0;
            }
            // String slots pass their value through unchanged, null included, to
            // TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read ViewModel.status
                    viewModelStatus = viewModel.getCollegeNameLiveData();
                }
                updateLiveDataRegistration(2, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                else {
                    viewModelStatusGetValue = null;
                }
            }
            else {
                viewModelStatusGetValue = null;
            }
            // Slot 3 feeds two views: the progress bar gets the Boolean as it is, possibly null,
            // and the scroll view gets its negation.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                }
                else {
                    viewModelLoadingGetValue = null;
                }
                // For example, loading true gives viewModelNotLoading false, and a null value
                // unboxes to false, which gives true.
                viewModelNotLoading = !safeUnbox(viewModelLoadingGetValue);
            }
            else {
                viewModelNotLoading = false;
                viewModelLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelIconVisible = null;
                if (viewModel != null) {
                    // read ViewModel.iconVisible
                    viewModelIconVisible = viewModel.getHasDepartmentLiveData();
                }
                updateLiveDataRegistration(4, viewModelIconVisible);
                boolean viewModelIconVisibleGetValue = safeUnbox(viewModelIconVisible != null ? viewModelIconVisible.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIconVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                iconViewVisibility = ((viewModelIconVisibleGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            else {
                iconViewVisibility = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = viewModel.getDepartmentNameLiveData();
                }
                updateLiveDataRegistration(5, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                else {
                    viewModelEmailGetValue = null;
                }
            }
            else {
                viewModelEmailGetValue = null;
            }
            // Unlike the other Boolean slots, slot 6 keeps its value boxed, so a null reaches
            // setVisibleIf for bioRow unchanged.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelBioVisible = null;
                if (viewModel != null) {
                    // read ViewModel.bioVisible
                    viewModelBioVisible = viewModel.getHasCollegeIdLiveData();
                }
                updateLiveDataRegistration(6, viewModelBioVisible);
                if (viewModelBioVisible != null) {
                    viewModelBioVisibleGetValue = viewModelBioVisible.getValue();
                }
                else {
                    viewModelBioVisibleGetValue = null;
                }
            }
            else {
                viewModelBioVisibleGetValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName = viewModel.getSchoolNameLiveData();
                }
                updateLiveDataRegistration(7, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
                else {
                    viewModelNameGetValue = null;
                }
            }
            else {
                viewModelNameGetValue = null;
            }
        }
        else {
            // No relevant bit is set, and every view write below is guarded by a mask that also
            // fails, so these defaults are never applied.
            viewModelNameGetValue = null;
            editIconVisibility = 0;
            viewModelStatusGetValue = null;
            viewModelNotLoading = false;
            avatarViewVisibility = 0;
            iconViewVisibility = 0;
            viewModelEmailGetValue = null;
            viewModelBioVisibleGetValue = null;
            viewModelLoadingGetValue = null;
        }
        // Each view is written under the same mask as the section that computed its value, so it
        // changes only when its own slot, the view model or invalidateAll marked it.
        if ((dirtyFlags & 0x302L) != 0) {
            this.avatarView.setVisibility(avatarViewVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.bioRow, viewModelBioVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.editIcon.setVisibility(editIconVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelEmailGetValue);
        }
        // The progress bar and the scroll view both follow slot 3; the scroll view gets the
        // inverted value.
        if ((dirtyFlags & 0x308L) != 0) {
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingGetValue);
            ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelNotLoading);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including after construction and before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x200 rather than OR-ing it drops any individual bits, which loses nothing
            // because 0x200 is in every section mask.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
