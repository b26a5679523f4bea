/*
 * Binds the settings menu screen to a SettingsViewModel by showing or hiding rows and a loading
 * indicator. Five Boolean LiveData of the model are observed as local fields 0–4, and each change
 * sets one bit in mDirtyFlags. executeBindings snapshots the bits, re-reads just the affected
 * LiveData and applies them through setVisibleIf. A new model or invalidateAll marks everything
 * dirty, and the constructor ends with invalidateAll so the first pass binds every row.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewModel;

public class SettingsMenuBindingImpl extends SettingsMenuBinding {

    /**
     * No included layouts are declared.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 8–21. Slots 0–7 are views that mapBindings locates by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBarLayout, 8);
        sViewsWithIds.put(SettingsViewIds.toolbar, 9);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText10, 10);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText11, 11);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText12, 12);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText13, 13);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText14, 14);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText15, 15);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText16, 16);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText17, 17);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText18, 18);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText19, 19);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText20, 20);
        sViewsWithIds.put(SettingsViewIds.settingsMenuText21, 21);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * progressBar and scrollView swap visibility on the model's loading state.
     */
    private final ProgressBar progressBar;
    private final ScrollView scrollView;

    /**
     * Bits 0x1–0x10 are the LiveData at local fields 0–4, 0x20 marks a new viewModel and 0x40 a
     * full invalidation. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public SettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-slot array, indices 0–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    private SettingsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData local fields. The superclass constructor takes views by
        // position, so each slot index here must stay aligned with its parameter.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[18]
                , (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[20]
                , (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[3]
                , (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[13]
                , (TextView) bindings[14], (TextView) bindings[21], (Toolbar) bindings[9]
        );
        // The tag-located views have their binding tags cleared once their references are held.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.schoolText.setTag(null);
        this.goalText.setTag(null);
        this.weightText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each handler sets its bit only for BR._all, the id that LiveData changes report, and returns
     * true to schedule a rebind.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids match the updateLiveDataRegistration calls: 0 passwordConfirmedLive sets 0x1, 1
     * passwordUnconfirmedLive sets 0x2, 2 existPassword sets 0x4, 3 passwordConfirmedMirror sets
     * 0x8 and 4 isLoading sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSubtitle((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSaveEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        // Unknown ids change nothing and report no change.
        return false;
    }

    /**
     * Accepts only BR.viewModel, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x20 is in every property mask, so a new model, or null, re-reads and re-registers all five
     * LiveData.
     */
    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads and re-registers the dirty LiveData first, then updates only the views whose masks
     * were hit. Each mask is a property bit plus 0x20 and 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps changes made during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel ViewModel = this.viewModel;
        LiveData<Boolean> isLoadingLiveData = null;
        Boolean isLoading = null;
        LiveData<Boolean> schoolVisibleLiveData = null;
        Boolean schoolVisible = null;
        LiveData<Boolean> emailVisibleLiveData = null;
        Boolean emailVisible = null;
        LiveData<Boolean> loginNameVisibleLiveData = null;
        Boolean loginNameVisible = null;
        LiveData<Boolean> goalVisibleLiveData = null;
        Boolean goalVisible = null;
        boolean notLoading = false;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, so a full invalidation, a new model or a
            // passwordConfirmedLive change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.passwordConfirmedLive
                    loginNameVisibleLiveData = ViewModel.getPasswordConfirmedLive();
                }
                // Moves the field-0 observer to this LiveData, and null unregisters it.
                updateLiveDataRegistration(0, loginNameVisibleLiveData);


                if (loginNameVisibleLiveData != null) {
                    // read viewModel.passwordConfirmedLive.getValue()
                    loginNameVisible = loginNameVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.passwordUnconfirmedLive
                    goalVisibleLiveData = ViewModel.getPasswordUnconfirmedLive();
                }
                updateLiveDataRegistration(1, goalVisibleLiveData);


                if (goalVisibleLiveData != null) {
                    // read viewModel.passwordUnconfirmedLive.getValue()
                    goalVisible = goalVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.existPassword
                    schoolVisibleLiveData = ViewModel.getExistPassword();
                }
                updateLiveDataRegistration(2, schoolVisibleLiveData);


                if (schoolVisibleLiveData != null) {
                    // read viewModel.existPassword.getValue()
                    schoolVisible = schoolVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.passwordConfirmedMirror
                    emailVisibleLiveData = ViewModel.getPasswordConfirmedMirror();
                }
                updateLiveDataRegistration(3, emailVisibleLiveData);


                if (emailVisibleLiveData != null) {
                    // read viewModel.passwordConfirmedMirror.getValue()
                    emailVisible = emailVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isLoading
                    isLoadingLiveData = ViewModel.getLoading();
                }
                updateLiveDataRegistration(4, isLoadingLiveData);


                if (isLoadingLiveData != null) {
                    // read viewModel.isLoading.getValue()
                    isLoading = isLoadingLiveData.getValue();
                }
                // read !(viewModel.isLoading.getValue())
                notLoading = !(safeUnbox(isLoading));
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // progressBar gets the raw Boolean and scrollView its negation.
            ViewVisibilityKt.setVisibleIf(this.progressBar, isLoading);
            ViewVisibilityKt.setVisibleIf(this.scrollView, notLoading);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // nameText and weightText share passwordConfirmedLive, so they always change
            // visibility together.
            ViewVisibilityKt.setVisibleIf(this.nameText, loginNameVisible);
            ViewVisibilityKt.setVisibleIf(this.weightText, loginNameVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // emailText follows passwordConfirmedMirror, schoolText existPassword and goalText
            // passwordUnconfirmedLive.
            ViewVisibilityKt.setVisibleIf(this.emailText, emailVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewVisibilityKt.setVisibleIf(this.schoolText, schoolVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewVisibilityKt.setVisibleIf(this.goalText, goalVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
