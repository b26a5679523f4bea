/*
 * Binds a layout's privacy spinner and save button to a RegistrationDesiredDepartmentListViewModel
 * in both directions. setViewModel and the two LiveData observers set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * reapplies only the views whose inputs changed. Spinner changes flow back through privacyListener
 * into viewModel.status, and save clicks reach onItemClick, which calls saveDepartments. Bit 0x1
 * marks a saveEnabled change, 0x2 a status change, 0x4 a new view model and 0x8 a full invalidate,
 * which is the only bit that attaches listeners.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener;

/**
 * Concrete binding built for one root view; the view fields and the viewModel field it reads and
 * writes are inherited from ProfileUpdateBinding.
 */
public class ProfilePrivacyBindingImpl extends ProfileUpdateBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives mapBindings the array slot for each view found by id. Slots 0 to 2 (root, privacy
        // spinner, save button) are not in this table; they are the views the constructor reads
        // from bindings[0], [1] and [2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.cardView, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.containerLayout, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.messageView, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds.recyclerView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privacyListener = new androidx.databinding.InverseBindingListener() {

        // Runs when the spinner reports a changed selection and writes its current
        // ConnectionPolicy into viewModel.status. With no view model, or a null status LiveData,
        // the selection stays only in the view. Setting the LiveData fires the status observer,
        // which sets bit 0x2, so the next pass binds the spinner to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.status.value
            jp.dalsarex.android.app.entity.ConnectionPolicy privacySpinnerPrivacyVisibility = privacySpinner.getPrivacyVisibility();
            // viewModel.status
            androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel viewModel = ProfilePrivacyBindingImpl.this.viewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatus = viewModel.getStatus();

                // viewModel.status != null
                boolean viewModelStatusJavaLangObjectNull = false;

                viewModelStatusJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull) {



                    viewModelStatus.setValue(((jp.dalsarex.android.app.entity.ConnectionPolicy) (privacySpinnerPrivacyVisibility)));
                }
            }
        }
    };

    // Field Ids for binding
    private static class InnerBindingLazy {

        /**
         * Local field ids given to updateLiveDataRegistration and handed back to onFieldChange;
         * there are two, matching the 2 passed to the superclass constructor.
         */
        private static final int FIELD_LOADING = 0;
        private static final int FIELD_PRIVACY = 1;

        private InnerBindingLazy() {
        } // prevent instantiation

    }

    public ProfilePrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // 7 is the size of the bindings array, indices 0 to 6, which covers the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfilePrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the views in its parameter order: slot 1 is the privacy spinner
        // and slot 2 the save button. The 2 is the number of observed LiveData fields.
        super(bindingComponent, root, 2,
                (com.google.android.material.card.MaterialCardView) bindings[3],
                (android.widget.LinearLayout) bindings[4],
                (jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner) bindings[1],
                (android.widget.TextView) bindings[5],
                (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[6],
                (android.widget.Button) bindings[2]
        );
        // The root is kept here because the superclass takes no root-layout parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacySpinner.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // invalidateAll overwrites the all-ones initial flags with 0x8, so the first pass attaches
        // the listeners and, through masks 0xd and 0xe, also reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone still passes both the 0xd and 0xe masks, so every
            // binding runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; any other id returns false and changes
        // nothing.
        if (jp.dalsarex.android.app.ui.walkthrough.BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel viewModel) {
        // A null model is accepted. The next pass then unregisters both observers, disables the
        // save button and binds a null policy to the spinner.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the local field id it was registered under. Returning
        // true tells the binding runtime to schedule a rebind.
        switch (localFieldId) {
            case InnerBindingLazy.FIELD_LOADING:
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case InnerBindingLazy.FIELD_PRIVACY:
                return onPrivacyChanged((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        // A LiveData change arrives with the _all id, so any other id is ignored and returns
        // false.
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles changes of viewModel.status, registered under FIELD_PRIVACY, by marking bit 0x2.
     */
    private boolean onPrivacyChanged(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelStatus, int fieldId) {
        if (fieldId == jp.dalsarex.android.app.ui.walkthrough.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called through clickListener, which was built with this callback and id 1. Position and view
     * are ignored, and without a view model the click does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.saveDepartments();
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass. For example, flags 0x2 (status changed) pass 0xe but not 0xd,
     * so only status is reread and the spinner rebound, while the save button is left as it is.
     */
    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        boolean viewModelLoading = false;
        jp.dalsarex.android.app.entity.ConnectionPolicy viewModelStatusValue = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        androidx.lifecycle.LiveData<jp.dalsarex.android.app.entity.ConnectionPolicy> viewModelStatusLiveData = null;
        // viewModel
        jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.saveEnabled
                    viewModelLoadingLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelLoadingLiveData = viewModel.getSaveEnabled();
                    }
                    // Moves the observer to the current saveEnabled LiveData, or removes it when
                    // that is null. Later saveEnabled changes then come back as FIELD_LOADING and
                    // set bit 0x1.
                    updateLiveDataRegistration(InnerBindingLazy.FIELD_LOADING, viewModelLoadingLiveData);


                    // read viewModel.saveEnabled.getValue(); a missing value counts as false
                    viewModelLoading = safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.status
                    viewModelStatusLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusLiveData = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(InnerBindingLazy.FIELD_PRIVACY, viewModelStatusLiveData);


                    // viewModelStatusValue stays null when there is no model or no status
                    // LiveData, and that null is what the spinner receives.
                    if (viewModelStatusLiveData != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusValue = viewModelStatusLiveData.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a status change, a new model or a full invalidate.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, viewModelStatusValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, so a data change never re-attaches the
            // listeners.
            jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, this.privacyListener);
            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is disabled whenever saveEnabled is missing or holds null, since
            // safeUnbox turned those cases into false.
            this.saveButton.setEnabled(viewModelLoading);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
