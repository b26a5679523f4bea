/*
 * Binds a NavigationViewModel to a drawer layout that includes a home content layout, a header and
 * a house-ad layout, and carries nine clickable views that each post a HomeDestination to the
 * model. Four LiveData values drive the views. loadingVisible sets the switch, and the switch
 * writes back through an inverse listener. showPremiumPrompt toggles five views, showBanner
 * toggles two, and pendingMessage feeds the avatar image loader. Change callbacks and setters only
 * OR bits into mDirtyFlags under the lock; executeBindings drains them, updates the views they
 * cover, then runs the three contained bindings, to which invalidateAll, setLifecycleOwner and
 * hasPendingBindings also forward.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding implements jp.dalsarex.android.app.view.listener.PositionClickListener.ItemClickListener {

    /**
     * Sized 20 to match the bindings array. Index 0, the drawer root, includes activity_home into
     * slot 16, and index 1, the inner LinearLayout, includes the header into slot 17 and the house
     * ad into slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0
            , new String[] {"activity_home"}
            , new int[] {16}
            , new int[] {R.layout.activity_home});
        includes.setIncludes(1
            , new String[] {"navigation_drawer_header", "navigation_house_ad"}
            , new int[] {17, 18}
            , new int[] {jp.dalsarex.android.app.R.layout.navigation_drawer_header
            , jp.dalsarex.android.app.R.layout.navigation_house_ad});
    }
    /**
     * The navigation view is found by its id rather than by a binding tag, so it is mapped to slot
     * 19 here.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navigation_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener drawerSwitchListener = new androidx.databinding.InverseBindingListener() {
        // Reads mViewModel once, so the null check and the write see the same model. With no model
        // or no loadingVisible LiveData, the toggle is not stored.
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.loadingVisible
            boolean viewModelLoadingVisibleGet = notifySwitch.isChecked();
            // viewModel
            final NavigationViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingVisible = viewModel.getLoadingVisible();
                if ((viewModelLoadingVisible != null)) {
                    // When slot 1 is being observed, this write reaches onChangeReminderEnabled,
                    // and the next pass calls setChecked with the stored value.
                    viewModelLoadingVisible.setValue(((boolean) viewModelLoadingVisibleGet));
                }
            }
        }
    };
    // Click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 header binding, 0x2 loadingVisible, 0x4 showPremiumPrompt, 0x8 home content
     * binding, 0x10 pendingMessage, 0x20 house-ad binding, 0x40 showBanner, 0x80 model replaced,
     * 0x100 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NavigationDrawerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots and resolves the three includes into child bindings in slots
        // 16 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6: four for LiveData and three for the contained bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (jp.dalsarex.android.app.databinding.NavigationDrawerHeaderBinding) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (jp.dalsarex.android.app.databinding.ActivityHomeBinding) bindings[16]
            , (jp.dalsarex.android.app.databinding.NavigationHouseAdBinding) bindings[18]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the views, while the contained bindings are
        // linked to this one instead.
        this.userNameText.setTag(null);
        this.userEmailText.setTag(null);
        this.notifySwitch.setTag(null);
        this.drawerLayout.setTag(null);
        this.overlayView.setTag(null);
        this.topRecyclerView.setTag(null);
        // setContainedBinding links each child to this binding, so the child's rebinds are driven
        // from this parent.
        setContainedBinding(this.menuAdapter);
        this.versionText.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.navigationView);
        // view binding
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.avatarImage.setTag(null);
        this.menuContainer.setTag(null);
        this.menuTitleText.setTag(null);
        this.bottomRecyclerView.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback1 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 8);
        mCallback7 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 5);
        mCallback3 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 3);
        mCallback9 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 1);
        mCallback5 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 9);
        mCallback11 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 7);
        mCallback12 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 6);
        mCallback6 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 4);
        mCallback2 = new jp.dalsarex.android.app.view.listener.PositionClickListener(this, 2);
        // Comes after the listeners exist, because the first pass, flagged 0x100, attaches them.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 1
        // loadingVisible, 2 showPremiumPrompt, 4 pendingMessage, 6 showBanner. Slots 0, 3 and 5
        // carry the contained bindings, and unknown slots report no change.
        switch(localFieldId) {
        case 1 :
          return onChangeReminderEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 2 :
          return onChangeIsPremium((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        case 6 :
          return onChangeIsAdVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        case 4 :
          return onChangeUserName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 3 :
          return onChangeHomeContent((jp.dalsarex.android.app.databinding.ActivityHomeBinding) object, fieldId);
        case 0 :
          return onChangeAccount((jp.dalsarex.android.app.databinding.NavigationDrawerHeaderBinding) object, fieldId);
        case 5 :
          return onChangeNavigationAd((jp.dalsarex.android.app.databinding.NavigationHouseAdBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReminderEnabled(androidx.lifecycle.MutableLiveData<Boolean> dataRef, int fieldId) {

        // Slot 1 holds the model's loadingVisible, so any emit, including one written by the
        // switch, marks 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeIsPremium(androidx.lifecycle.LiveData<Boolean> dataRef, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeIsAdVisible(androidx.lifecycle.LiveData<Boolean> dataRef, int fieldId) {

        // Slot 6 holds showBanner; its bit 0x40 is read only through the masks 0x1d6 and 0x1c0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeUserName(androidx.lifecycle.MutableLiveData<String> dataRef, int fieldId) {

        // Slot 4 holds pendingMessage; bit 0x10 drives only the avatar image load.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeHomeContent(jp.dalsarex.android.app.databinding.ActivityHomeBinding dataRef, int fieldId) {

        // A contained binding's change only sets 0x8, a bit in no read mask, so the pass it
        // triggers reads no LiveData. That pass still ends by handing the three children to
        // executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeAccount(jp.dalsarex.android.app.databinding.NavigationDrawerHeaderBinding dataRef, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeNavigationAd(jp.dalsarex.android.app.databinding.NavigationHouseAdBinding dataRef, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all three contained bindings, so their LiveData follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.menuAdapter.setLifecycleOwner(lifecycleOwner);
        this.navigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 87 is accepted; other ids return false without side effects.
        switch (variableId) {
        case 87 :
          setViewModel(((NavigationViewModel) variable));
        break;
        default: {

            variableSet = false;
        }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        // Bit 0x80 lies in all four read masks but not in the listener mask 0x100. A model swap
        // therefore rereads and re-registers every LiveData while the click and switch listeners
        // stay attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that variable 87 changed before scheduling the
        // rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes that arrive during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.presentation.navigation.NavigationViewModel viewModel = mViewModel;
        // These defaults stay unwritten to any view when their mask is missed, because the same
        // masks guard both the reads and the writes below.
        boolean viewModelLoadingVisibleGet = false;
        androidx.lifecycle.LiveData<Boolean> viewModelIsAdVisible = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsPremium = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingVisible = null;
        androidx.lifecycle.LiveData<String> viewModelPendingMessage = null;
        java.lang.String viewModelPendingMessageGet = null;
        java.lang.Boolean viewModelIsAdVisibleGet = null;
        java.lang.Boolean viewModelIsPremiumGet = null;

        // 0x1d6 is the union of the four read masks, each of which is one LiveData bit plus 0x80
        // and 0x100. Example: showBanner emitting sets 0x40, which passes 0x1d6 and 0x1c0 but not
        // 0x182, 0x184 or 0x190, so only showBanner is reread.
        if ((dirtyFlags & 0x1d6L) != 0) {

                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    // Registering slot 1 with null, as when no model is set, removes the observer
                    // on the previous model's LiveData.
                    updateLiveDataRegistration(1, viewModelLoadingVisible);

                        // read viewModel.loadingVisible.get(), a missing value counts as false
                        viewModelLoadingVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(
                                viewModelLoadingVisible != null ? viewModelLoadingVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPremiumPrompt
                        viewModelIsPremium = viewModel.getShowPremiumPrompt();
                    }
                    // Slot 2 follows showPremiumPrompt. Its Boolean is kept without unboxing, so a
                    // null value reaches setVisibleIf as null.
                    updateLiveDataRegistration(2, viewModelIsPremium);

                        if (viewModelIsPremium != null) {
                            // read viewModel.showPremiumPrompt.get()
                            viewModelIsPremiumGet = viewModelIsPremium.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingMessage
                        viewModelPendingMessage = viewModel.getPendingMessage();
                    }
                    // Slot 4 observes pendingMessage, so a new value reaches the avatar on the
                    // next pass.
                    updateLiveDataRegistration(4, viewModelPendingMessage);

                        if (viewModelPendingMessage != null) {
                            // read viewModel.pendingMessage.get()
                            viewModelPendingMessageGet = viewModelPendingMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelIsAdVisible = viewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(6, viewModelIsAdVisible);

                        if (viewModelIsAdVisible != null) {
                            // read viewModel.showBanner.get()
                            viewModelIsAdVisibleGet = viewModelIsAdVisible.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only under 0x100; onItemClick and the inverse listener read mViewModel when
            // fired, so model swaps need no reattachment.
            this.userNameText.setOnClickListener(mCallback12);
            this.userEmailText.setOnClickListener(mCallback7);
            // With a null OnCheckedChangeListener, setListeners installs only the inverse
            // listener, so each toggle writes into loadingVisible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notifySwitch, null, drawerSwitchListener);
            this.versionText.setOnClickListener(mCallback5);
            this.avatarImage.setOnClickListener(mCallback11);
            this.menuTitleText.setOnClickListener(mCallback9);
            this.footerText.setOnClickListener(mCallback2);
            this.statusText.setOnClickListener(mCallback6);
            this.labelText.setOnClickListener(mCallback1);
            this.hintText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One showPremiumPrompt value, possibly null, sets the visibility of all five views in
            // the same pass.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.userNameText, viewModelIsPremiumGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.userEmailText, viewModelIsPremiumGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.overlayView, viewModelIsPremiumGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.topRecyclerView, viewModelIsPremiumGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.bottomRecyclerView, viewModelIsPremiumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // 0x182 covers a loadingVisible emit, a model swap and a full invalidate; a missing
            // value was unboxed to false, so the switch is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifySwitch, viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The contained navigationView binding is toggled through its root view, together with
            // menuContainer.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.navigationView.getRoot(), viewModelIsAdVisibleGet);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.menuContainer, viewModelIsAdVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadImage(this.avatarImage, viewModelPendingMessageGet, null);
        }
        // Children are handed to executeBindingsOn on every pass, so changes pending in them are
        // applied during this parent's pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.menuAdapter);
        ViewDataBinding.executeBindingsOn(this.navigationView);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.dalsarex.android.app.presentation.navigation.NavigationViewModel viewModel = mViewModel;



        // Each case posts one HomeDestination when a model is set. With no model, or with an id
        // outside 1 to 9, the click does nothing.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationSetting)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.SETTINGS);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationCollegeSearch)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.COLLEGE_SEARCH);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationStudyAchievement)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.STUDY_ACHIEVEMENT);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationProfile)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.PROFILE);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationHelp)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.HELP);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationPremium)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.PREMIUM);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationCollegeDocument)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.COLLEGE_DOCUMENT);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationMaterialSearch)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.MATERIAL_SEARCH);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // invoke viewModel.postTransition(homeDestinationReminder)
                    viewModel.postTransition(jp.dalsarex.android.app.presentation.navigation.HomeDestination.REMINDER);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x100, which is in every mask, then invalidates the three
            // children before scheduling one pass that covers all of them.
            mDirtyFlags = 0x100L;
        }
        this.headerView.invalidateAll();
        this.menuAdapter.invalidateAll();
        this.navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; otherwise any child with pending work makes this binding
            // pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (menuAdapter.hasPendingBindings()) {
            return true;
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
