/*
 * Binds the examination result screen to an `ExaminationResultViewModel`. A loading `LiveData`
 * switches between a `ProgressBar` and the content layout and decides whether the FAB is shown. An
 * own-user check decides the card's visibility, and a privacy `LiveData` is bound two ways to the
 * spinner. Setters and observer callbacks only set dirty bits under the object lock and request a
 * rebind. `executeBindings` then reads the bits once and recomputes just the values those bits
 * reach, registering both `LiveData` objects so their changes return through `onFieldChange`.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.extensions.FabExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultViewModel;

public class ExaminationResultDetailBinding extends ExaminationResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are found by view id. Slots 0 to 5 are found through binding tags, which
        // the constructor clears with `setTag(null)`.
        sViewsWithIds.put(ExaminationIds.appbar, 6);
        sViewsWithIds.put(ExaminationIds.toolbar, 7);
        sViewsWithIds.put(ExaminationIds.content_layout, 8);
        sViewsWithIds.put(ExaminationIds.ranking_header_text, 9);
        sViewsWithIds.put(ExaminationIds.recycler_view, 10);
    }
    private final android.widget.ProgressBar mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // bit 0: loading LiveData, bit 1: privacy LiveData, bit 2: view model, bit 3: full rebind,
    // bits 4/5: whether the view model's own-user flag has to be read for the FAB
    private long mDirtyFlags = -1L;
    public ExaminationResultDetailBinding(DataBindingComponent bindingComponent,
                                          View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExaminationResultDetailBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the loading `LiveData` and slot 1 for the
        // privacy `LiveData`, matching `onFieldChange`.
        super(bindingComponent, root, 2,
            (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5],
            (com.google.android.material.appbar.AppBarLayout) bindings[6],
            (com.google.android.material.card.MaterialCardView) bindings[3],
            (android.widget.LinearLayout) bindings[8],
            (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[4],
            (android.widget.TextView) bindings[9],
            (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[10],
            (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
            (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        this.fab.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        this.privacySpinner.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Instance initializers run right after the super call, so `privacyListener` already
        // exists when this first full rebind is scheduled and later attached.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ExaminationBR.viewModel == variableId) {
            // Unknown ids return false. A value of another type throws `ClassCastException`.
            setViewModel((ExaminationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ExaminationResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with bit 3. Every mask used in `executeBindings` (0xf,
                // 0xd, 0xe, 0xc, 0x8) includes bit 3, so a full rebind updates every view and
                // reattaches the spinner listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the `updateLiveDataRegistration` calls in `executeBindings`. Other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePrivacy((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
            }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // Only whole-object notifications set bit 0. Returning true makes the framework schedule a
        // rebind.
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacy(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> Privacy, int fieldId) {
        // Same rule as for loading, but for bit 1, so a privacy change re-reads only the privacy
        // value and leaves the FAB and loading views alone.
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationResultViewModel viewModel = mViewModel;
        boolean fabShown = false;
        Boolean loadingValue;
        boolean loadingGetValue;
        boolean viewModelIsOwnUser;
        ConnectionPolicy privacyGetValue;
        // The four input bits (loading, privacy, view model, full) decide whether anything needs
        // reading. With none set, every value falls back to null or false and the later masks skip
        // all view updates.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading, view model or full, but not privacy, so a privacy-only change
            // neither re-reads loading nor touches the FAB.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(0, loading);
                loadingValue = loading != null ? loading.getValue() : null;
                // `loadingGetValue` means "not loading": `safeUnbox` turns null into false, so a
                // missing view model or an unset value counts as loaded.
                loadingGetValue = !ViewDataBinding.safeUnbox(loadingValue);
                if (loadingFlags != 0) {
                    // Records the loading outcome in bit 5 (not loading) or bit 4 (loading). Only
                    // bit 5 is read later, where it triggers the own-user lookup.
                    if (loadingGetValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                loadingGetValue = false;
                loadingValue = null;
            }
            // 0xe is privacy, view model or full. A loading-only change leaves `privacyGetValue`
            // null, and the spinner is not rebound in that pass.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<ConnectionPolicy> viewModelSelectedExaminationLive =
                        viewModel != null ? viewModel.getSelectedExaminationLive() : null;
                updateLiveDataRegistration(1, viewModelSelectedExaminationLive);
                privacyGetValue = viewModelSelectedExaminationLive != null ? viewModelSelectedExaminationLive.getValue() : null;
            } else {
                privacyGetValue = null;
            }
            // 0xc is view model or full. After a loading-only change this stays false, and the
            // own-user value comes from the bit-5 check below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelIsOwnUser = viewModel.isOwnUser();
            } else {
                viewModelIsOwnUser = false;
            }
        } else {
            viewModelIsOwnUser = false;
            loadingGetValue = false;
            privacyGetValue = null;
            loadingValue = null;
        }
        // For example, the loading `LiveData` turns false on an own user's model. The flags start
        // as 0x1, become 0x21 at bit 5, miss 0xc, and this line reads `isOwnUser` = true.
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            viewModelIsOwnUser = viewModel.isOwnUser();
        }
        long loadingFlags = dirtyFlags & 0xdL;
        // While loading, `fabShown` stays false, so the FAB is hidden whatever the own-user value.
        // Once loaded it follows `isOwnUser`.
        if (loadingFlags != 0 && loadingGetValue) {
            fabShown = viewModelIsOwnUser;
        }
        // FAB, progress bar and content change together, so the progress bar gets the raw
        // `Boolean` and the content its unboxed inverse.
        if (loadingFlags != 0) {
            FabExtensionsKt.setFabShown(this.fab, fabShown);
            ViewVisibilityKt.setVisibleIf(this.mboundView1, loadingValue);
            ViewVisibilityKt.setVisibleIf(this.mboundView2, loadingGetValue);
        }
        // The card is updated only on a view-model change or a full rebind, since own-user status
        // is read from the model, not from an observable.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewVisibilityKt.setVisibleIf(this.cardView, viewModelIsOwnUser);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, privacyGetValue);
        }
        // The listener is attached only in a full rebind, that is after construction or
        // `invalidateAll`, not each time the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyListener);
        }
    }
        // Writes the spinner's selection back into the view model.
        private InverseBindingListener privacyListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current selection, then writes it into the view model's privacy
                // `LiveData`. Nothing happens if either the model or that `LiveData` is null.
                jp.dalsarex.android.app.entity.ConnectionPolicy privacyGetValue = privacySpinner.getPrivacyVisibility();
                ExaminationResultViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelSelectedExaminationLive = viewModel.getSelectedExaminationLive();
                    if (viewModelSelectedExaminationLive != null) {
                        viewModelSelectedExaminationLive.setValue(privacyGetValue);
                    }
                }
            }
};
}
