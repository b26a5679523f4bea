/*
 * Binds a user's profile data and a loading flag from a UserViewModel, plus an integer currentTab,
 * onto the views of a detail screen. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and updates only the views whose inputs changed. The user and loading LiveData are
 * observed through local field slots 0 and 1, which executeBindings registers again each time it
 * reads them, so a new view model or LiveData instance is picked up on the next pass. The
 * constructor ends with invalidateAll, so the first pass refreshes every bound view.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.binding.AutoLinkBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.user.DimenResourceIds;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;
import jp.dalsarex.android.app.ui.user.detail.UserViewModel;

public class UserProfileBinding extends UserDetailActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 22 of the bindings array. Slots 0 to 5 are not in this table;
     * they hold the six views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(UserIds.progressBar, 6);
        sViewsWithIds.put(UserIds.appBarLayout, 7);
        sViewsWithIds.put(UserIds.collapsingToolbar, 8);
        sViewsWithIds.put(UserIds.leadingIcon, 9);
        sViewsWithIds.put(UserIds.leadingLabel, 10);
        sViewsWithIds.put(UserIds.trailingIcon, 11);
        sViewsWithIds.put(UserIds.trailingLabel, 12);
        sViewsWithIds.put(UserIds.chipTitle, 13);
        sViewsWithIds.put(UserIds.chipGroup, 14);
        sViewsWithIds.put(UserIds.infoLayout, 15);
        sViewsWithIds.put(UserIds.infoIcon, 16);
        sViewsWithIds.put(UserIds.infoText, 17);
        sViewsWithIds.put(UserIds.actionButton, 18);
        sViewsWithIds.put(UserIds.toolbar, 19);
        sViewsWithIds.put(UserIds.tabLayout, 20);
        sViewsWithIds.put(UserIds.viewPager, 21);
        sViewsWithIds.put(UserIds.frameContainer, 22);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.FrameLayout contentFrame;
    /**
     * Holds one bit per input, as listed in the flag mapping at the end. Every read and write
     * happens under synchronized(this). The -1 start value is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the slot array, one more than the highest slot index, 22, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: user at 0 and isLoading at 1, matching the
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Clears the tags used to find the bound views, then tags the root with this binding.
        this.subtitleText.setTag(null);
        this.actionsLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.followingCountText.setTag(null);
        this.shareImage.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit, including the full-refresh bit 0x10, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the currentTab and viewModel ids are accepted. Any other id returns false and
        // changes nothing.
        if (UserDataBindingVariables.currentTab == variableId) {
            setCurrentTab((Integer) variable);
        } else {
            if (UserDataBindingVariables.viewModel != variableId) {
                return false;
            }
            setViewModel((UserViewModel) variable);
        }
        return true;
    }
    @Override
    public void setCurrentTab(int CurrentTab) {
        this.currentTab = CurrentTab;
        synchronized(this) {
            // Bit 0x4 only feeds the setMaxLines step, so changing currentTab leaves the user and
            // loading views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(UserDataBindingVariables.currentTab);
        super.requestRebind();
    }
    @Override
    public void setViewModel(UserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model causes both the user and
            // the loading LiveData to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(UserDataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the user LiveData
        // and 1 for the loading LiveData. Returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        // Only a whole-value change, the _all field id, is tracked. Any other field id returns
        // false and schedules nothing.
        if (fieldId == UserDataBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == UserDataBindingVariables._all) {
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
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserGoal = null;
        jp.dalsarex.android.app.entity.network.User viewModelUser = null;
        java.lang.String viewModelUserNicknameJavaLangString = null;
        java.lang.String viewModelUserUserImageUrlJavaLangString = null;
        boolean viewModelUserHasValidBadgeTypeGetVie = false;
        java.lang.Boolean viewModelIsLoadingGetJavaLangObject = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = false;
        boolean viewModelUserGoalIsEmpty = false;
        LiveData<jp.dalsarex.android.app.entity.network.User> viewModelUser_ = null;
        int currentTab = this.currentTab;
        jp.dalsarex.android.app.ui.user.detail.UserViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x1b covers the user, loading, view-model and full-refresh bits. A currentTab change
        // alone (0x4) needs none of these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.user
                    viewModelUser_ = (viewModel != null) ? viewModel.getUser() : null;
                    // Points slot 0 at the current user LiveData, replacing any earlier one, so
                    // that onFieldChange case 0 reports its changes.
                    updateLiveDataRegistration(0, viewModelUser_);
                    viewModelUser = (viewModelUser_ != null) ? viewModelUser_.getValue() : null;


                    // With no view model, no LiveData or no value, the goal, URL and nickname stay
                    // null and the badge flag stays false.
                    if (viewModelUser != null) {
                        // read user.getGoal()
                        viewModelUserGoal = viewModelUser.getGoal();
                        // read user.getUserImageUrl()
                        viewModelUserUserImageUrlJavaLangString = viewModelUser.getUserImageUrl();
                        // read user.getNickname()
                        viewModelUserNicknameJavaLangString = viewModelUser.getNickname();
                        // read user.hasValidBadgeType()
                        viewModelUserHasValidBadgeTypeGetVie = viewModelUser.hasValidBadgeType();
                    }

                    // read (user.getGoal()).isEmpty()
                    viewModelUserGoalIsEmpty = (viewModelUserGoal != null) ? viewModelUserGoal.isEmpty() : false;


                    // read !(user.getGoal()).isEmpty()
                    viewModelUserGoalIsEmpty = !viewModelUserGoalIsEmpty;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(1, viewModelIsLoading);
                    // A null LiveData or a null value unboxes to false through safeUnbox, which
                    // counts as not loading.
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGetJavaLangObject = viewModelIsLoading.getValue();
                    }
                    // read safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = ViewDataBinding.safeUnbox(viewModelIsLoadingGetJavaLangObject);
                    // read !safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The integer currentTab is used directly as the maximum line count. For example,
            // currentTab 3 limits subtitleText to 3 lines.
            this.subtitleText.setMaxLines(currentTab);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is the negation of goal.isEmpty(). For example, a goal of "Run daily" gives
            // isEmpty false, so subtitleText is shown. A goal of "" hides it. A null goal or null
            // user also leaves the flag true, so the view is shown.
            ViewVisibilityKt.setVisibleIf(this.subtitleText, viewModelUserGoalIsEmpty);
            // The goal text and the badge flag go to AutoLinkBindings together, so both are
            // refreshed whenever the user changes.
            AutoLinkBindings.bindAutoLinkText(this.subtitleText, viewModelUserGoal, viewModelUserHasValidBadgeTypeGetVie);
            // The user's nickname is written into followingCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCountText, viewModelUserNicknameJavaLangString);
            // The image URL is loaded into shareImage together with a drawable looked up by
            // DimenResourceIds.dimenPrimary from shareImage's context.
            ImageViewLoadKt.loadRoundedImage(this.shareImage, viewModelUserUserImageUrlJavaLangString, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareImage.getContext(), DimenResourceIds.dimenPrimary));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // contentFrame and coordinatorLayout get opposite visibility. With loading true, the
            // frame is shown and the coordinator hidden. With loading false or null, it is the
            // reverse.
            ViewVisibilityKt.setVisibleIf(this.contentFrame, ViewDataBinding.safeUnbox(viewModelIsLoadingGetJavaLangObject));
            ViewVisibilityKt.setVisibleIf(this.coordinatorLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetJavaLangObject);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): currentTab
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
