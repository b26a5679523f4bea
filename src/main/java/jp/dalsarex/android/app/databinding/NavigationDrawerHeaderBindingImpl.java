/*
 * Binds the drawer header to a NavigationViewModel. Eight LiveData from the model fill text
 * labels, two counters, a divider's visibility and a rounded profile image, and eight click
 * targets post navigation destinations back to the model. setViewModel and invalidateAll set flags
 * and request a rebind, and onFieldChange sets one bit for each observed LiveData. executeBindings
 * clears the flags, re-reads and re-observes only the dirty LiveData groups, then updates the
 * matching views. Clicks go through PositionClickListener instances to onItemClick, which reads
 * the current view model at click time.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.view.listener.PositionClickListener;
import jp.dalsarex.android.app.presentation.navigation.HomeDestination;
import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class NavigationDrawerHeaderBindingImpl extends NavigationDrawerHeaderBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only this title view has an id without an expression, so it gets index 15. Every other
        // index from 0 to 14 is a tagged view.
        sViewsWithIds.put(R.id.total_study_time_title_text, 15);
    }

    /**
     * Shows the level count as text. It is kept here because the base class exposes no field for
     * it.
     */
    private final TextView followCountText;
    /**
     * Shows the streak count as text, from the userStreak LiveData.
     */
    private final TextView followerCountText;
    /**
     * Each of these listeners carries a source id, set in the constructor, that onItemClick
     * switches on.
     */
    private final View.OnClickListener studyGoalListener;
    private final View.OnClickListener messageListener;
    private final View.OnClickListener followListListener;
    private final View.OnClickListener followerListListener;
    private final View.OnClickListener userQrListener;
    private final View.OnClickListener friendSearchListener;
    private final View.OnClickListener profileListener;
    private final View.OnClickListener headerProfileListener;
    /**
     * Replaced by 0x200 in the constructor's invalidateAll; every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public NavigationDrawerHeaderBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Sixteen slots for indices 0 to 15.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerHeaderBindingImpl(
            DataBindingComponent localComponent,
            View root,
            Object[] bindings
    ) {
        // 8 observer slots, one for each LiveData that executeBindings registers, numbered 0 to 7.
        super(localComponent, root, 8
                // views
                , (View) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.topDivider.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.leftLabel.setTag(null);
        // Indices 11 and 13 are not passed to the base constructor, so these views are captured
        // here.
        this.followCountText = (TextView) bindings[11];
        this.followCountText.setTag(null);
        this.followerCountText = (TextView) bindings[13];
        this.followerCountText.setTag(null);
        this.middleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.footerIcon.setTag(null);
        this.footerContainer.setTag(null);
        this.footerTitle.setTag(null);
        setRootTag(root);
        // Source ids 1 to 8 match the cases in onItemClick. For example, id 6 posts STUDY_GOAL and
        // id 1 posts PROFILE.
        this.studyGoalListener = new PositionClickListener(this, 6);
        this.messageListener = new PositionClickListener(this, 2);
        this.followListListener = new PositionClickListener(this, 7);
        this.followerListListener = new PositionClickListener(this, 8);
        this.userQrListener = new PositionClickListener(this, 4);
        this.friendSearchListener = new PositionClickListener(this, 3);
        this.profileListener = new PositionClickListener(this, 5);
        this.headerProfileListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone marks a full refresh. Every group mask (0x301 to 0x380) includes it, and
            // only a full refresh attaches the click listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Each slot goes to a handler that sets bit 1 << slot; for example, slot 3 sets 0x8. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataAccountName((LiveData<String>) object, fieldId);
            case 1:
                return onChangeDataFollowing((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeDataDisplayName((LiveData<String>) object, fieldId);
            case 3:
                return onChangeDataFollowCount((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeDataFollowerCount((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeDataStudyReportTime((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeDataProfileImageUrl((LiveData<String>) object, fieldId);
            case 7:
                return onChangeDataHeaderTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 3 observes getUserLevel. A value change sets 0x8, and other field ids are ignored.
     */
    private boolean onChangeDataFollowCount(LiveData<Integer> _dataFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 observes getUserStreak, so a change sets 0x10.
     */
    private boolean onChangeDataFollowerCount(LiveData<Integer> _dataFollowerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 observes getUserEmail, so a change sets 0x4.
     */
    private boolean onChangeDataDisplayName(LiveData<String> _dataDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 observes getSteakNotificationEnabled, so a change sets 0x2.
     */
    private boolean onChangeDataFollowing(LiveData<Boolean> _dataFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 observes getUserLabel, so a change sets 0x80.
     */
    private boolean onChangeDataHeaderTitle(LiveData<String> _dataHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 observes getUserGoalsLabel, so a change sets 0x1.
     */
    private boolean onChangeDataAccountName(LiveData<String> _dataAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 observes getUserPoints, so a change sets 0x20.
     */
    private boolean onChangeDataStudyReportTime(LiveData<Integer> _dataStudyReportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 observes getUserSubtitle, so a change sets 0x40.
     */
    private boolean onChangeDataProfileImageUrl(LiveData<String> _dataProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false without changing the
        // binding.
        if (87 == variableId) {
            setViewModel((NavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every group mask, so all eight LiveData are fetched again from
            // the new model, or cleared when the model is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        // Schedules executeBindings rather than running it, so several changes before the pass are
        // handled together.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> dataDisplayName = null;
        LiveData<String> viewModelUserGoalsLabel = null;
        String viewModelUserGoalsLabelGet = null;
        Integer dataFollowCountCount = null;
        LiveData<Boolean> viewModelSteakNotificationEnabled = null;
        Boolean viewModelSteakNotificationEnabledGet = null;
        LiveData<String> viewModelUserEmail = null;
        String viewModelUserEmailGet = null;
        String stringValueOfDataFollowCountCount = null;
        String stringValueOfDataFollowerCountCount = null;
        int dataFollowCountCount1 = 0;
        String viewModelUserLabelGet = null;
        String viewModelUserSubtitleGet = null;
        LiveData<Integer> dataFollowCount = null;
        LiveData<Integer> dataFollowerCount = null;
        NavigationViewModel viewModel = this.mViewModel;
        LiveData<Integer> dataStudyReportTime = null;
        String stringFormatDataStudyReportTimeGetStringJavaLangStringAndroidStringNumberOfStudyReport = null;
        LiveData<String> dataProfileImageUrl = null;
        Integer dataStudyReportTimeGet = null;
        Integer dataFollowerCountCount = null;
        int dataFollowerCountCount1 = 0;

        // 0x3ff covers all ten flags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = 0x1 | 0x100 | 0x200, the goals-label group.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userGoalsLabel
                    viewModelUserGoalsLabel = viewModel.getUserGoalsLabel();
                }
                // Runs even when the LiveData is null, so slot 0 stops observing an old model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelUserGoalsLabel);


                if (viewModelUserGoalsLabel != null) {
                    // read viewModel.userGoalsLabel.getValue()
                    viewModelUserGoalsLabelGet = viewModelUserGoalsLabel.getValue();
                }
            }
            // 0x302 is the divider-visibility group.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.steakNotificationEnabled
                    viewModelSteakNotificationEnabled = viewModel.getSteakNotificationEnabled();
                }
                updateLiveDataRegistration(1, viewModelSteakNotificationEnabled);


                if (viewModelSteakNotificationEnabled != null) {
                    // read viewModel.steakNotificationEnabled.getValue()
                    viewModelSteakNotificationEnabledGet = viewModelSteakNotificationEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelUserEmail = viewModel.getUserEmail();
                }
                updateLiveDataRegistration(2, viewModelUserEmail);


                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.getValue()
                    viewModelUserEmailGet = viewModelUserEmail.getValue();
                }
            }
            // 0x308 is the level group.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLevel
                    dataFollowCount = viewModel.getUserLevel();
                }
                updateLiveDataRegistration(3, dataFollowCount);


                if (dataFollowCount != null) {
                    // read viewModel.userLevel.getValue()
                    dataFollowCountCount = dataFollowCount.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.userLevel.getValue())
                dataFollowCountCount1 = safeUnbox(dataFollowCountCount);
                // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.userLevel.getValue()))
                stringValueOfDataFollowCountCount = String.valueOf(dataFollowCountCount1);
            }
            // 0x310 is the streak group, built the same way as the level group.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userStreak
                    dataFollowerCount = viewModel.getUserStreak();
                }
                updateLiveDataRegistration(4, dataFollowerCount);


                if (dataFollowerCount != null) {
                    // read viewModel.userStreak.getValue()
                    dataFollowerCountCount = dataFollowerCount.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.userStreak.getValue())
                dataFollowerCountCount1 = safeUnbox(dataFollowerCountCount);
                // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.userStreak.getValue()))
                stringValueOfDataFollowerCountCount = String.valueOf(dataFollowerCountCount1);
            }
            // 0x320 is the points group.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPoints
                    dataStudyReportTime = viewModel.getUserPoints();
                }
                updateLiveDataRegistration(5, dataStudyReportTime);


                if (dataStudyReportTime != null) {
                    // read viewModel.userPoints.getValue()
                    dataStudyReportTimeGet = dataStudyReportTime.getValue();
                }
                // read @string/drawer_header_total_study_report_time
                stringFormatDataStudyReportTimeGetStringJavaLangStringAndroidStringNumberOfStudyReport = footerLabel.getResources().getString(R.string.drawer_header_total_study_report_time, dataStudyReportTimeGet);
            }
            // 0x340 is the profile-image group.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userSubtitle
                    dataProfileImageUrl = viewModel.getUserSubtitle();
                }
                updateLiveDataRegistration(6, dataProfileImageUrl);


                if (dataProfileImageUrl != null) {
                    // read viewModel.userSubtitle.getValue()
                    viewModelUserSubtitleGet = dataProfileImageUrl.getValue();
                }
            }
            // 0x380 is the footer-title group.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLabel
                    dataDisplayName = viewModel.getUserLabel();
                }
                updateLiveDataRegistration(7, dataDisplayName);


                if (dataDisplayName != null) {
                    // read viewModel.userLabel.getValue()
                    viewModelUserLabelGet = dataDisplayName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // The Boolean may be null when there is no model or no value yet.
            ViewVisibilityKt.setVisibleIf(this.topDivider, viewModelSteakNotificationEnabledGet);
        }
        // Listeners are attached only on a full invalidate; a new view model needs no reattachment
        // because onItemClick reads this.mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            // Click targets and their destinations: right container goes to FOLLOWER_LIST, left
            // container to FOLLOW_LIST, left icon to FRIEND_SEARCH, left label to PROFILE, middle
            // icon to MESSAGE, right icon to USER_QR, right label to STUDY_GOAL, and footer
            // container to PROFILE.
            this.rightContainer.setOnClickListener(followerListListener);
            this.leftContainer.setOnClickListener(followListListener);
            this.leftIcon.setOnClickListener(friendSearchListener);
            this.leftLabel.setOnClickListener(profileListener);
            this.middleIcon.setOnClickListener(messageListener);
            this.rightIcon.setOnClickListener(userQrListener);
            this.rightLabel.setOnClickListener(studyGoalListener);
            this.footerContainer.setOnClickListener(headerProfileListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The left label shows the value of getUserEmail.
            TextViewBindingAdapter.setText(this.leftLabel, viewModelUserEmailGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.followCountText, stringValueOfDataFollowCountCount);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.followerCountText, stringValueOfDataFollowerCountCount);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The right label shows the value of getUserGoalsLabel.
            TextViewBindingAdapter.setText(this.rightLabel, viewModelUserGoalsLabelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.footerLabel, stringFormatDataStudyReportTimeGetStringJavaLangStringAndroidStringNumberOfStudyReport);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Loads the getUserSubtitle value into the footer icon as a rounded image, passing
            // ic_account_circle_white as the fallback drawable.
            ImageViewLoadKt.loadRoundedImage(this.footerIcon, viewModelUserSubtitleGet, AppCompatResources.getDrawable(footerIcon.getContext(), R.drawable.ic_account_circle_white));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The footer title shows the value of getUserLabel.
            TextViewBindingAdapter.setText(this.footerTitle, viewModelUserLabelGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        NavigationViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                // mViewModel is read again at click time, so a model set after the listeners were
                // attached is still used.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.PROFILE);
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.MESSAGE);
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.FRIEND_SEARCH);
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.USER_QR);
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.PROFILE);
                }
                return;
            case 6:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.STUDY_GOAL);
                }
                return;
            case 7:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.FOLLOW_LIST);
                }
                return;
            case 8:
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postTransition(HomeDestination.FOLLOWER_LIST);
                }
                return;
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataAccountName
        flag 1 (0x2L): dataFollowing
        flag 2 (0x4L): dataDisplayName
        flag 3 (0x8L): dataFollowCount
        flag 4 (0x10L): dataFollowerCount
        flag 5 (0x20L): dataStudyReportTime
        flag 6 (0x40L): dataProfileImageUrl
        flag 7 (0x80L): dataHeaderTitle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
