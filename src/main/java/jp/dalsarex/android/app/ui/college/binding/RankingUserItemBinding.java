/*
 * Fills a ranking list row from a RankingUser: nickname, job label, rank badge, duration, goal and
 * a rounded avatar image. Bit 1 marks a new user and bit 2 a full invalidation, so every view
 * update sits behind mask 3, and no LiveData is observed. executeBindings takes and clears the
 * mask and reads all user fields at once. It uses the local-only bits 4 and 8 to record whether a
 * goal exists before it decides whether the goal text is visible.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.RankingUser;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeColorIds;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class RankingUserItemBinding extends ItemCollegeRankingUserBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 7 and 8 hold the user info layout and the content barrier, both found by view ID.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CollegeViewIds.user_info_layout, 7);
        sViewsWithIds.put(CollegeViewIds.content_barrier, 8);
    }

    public RankingUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 are tagged views and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RankingUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed LiveData; each cast index must match the slot its view was
        // mapped to.
        super(bindingComponent, root, 0, (TextView) bindings[5], (Barrier) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[2], (ConstraintLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        this.durationText.setTag(null);
        this.goalText.setTag(null);
        this.jobText.setTag(null);
        this.nicknameText.setTag(null);
        this.rankText.setTag(null);
        this.userImageContainer.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so it forces a full rebind of the row.
            this.mDirtyFlags = 2L;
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
        // Only the rankingUser ID is accepted; any other ID returns false.
        if (CollegeBindingConstants.rankingUser != variableId) {
            return false;
        }
        setRankingUser((RankingUser) variable);
        return true;
    }

    @Override
    public void setRankingUser(RankingUser rankingUser) {
        this.mRankingUser = rankingUser;
        synchronized (this) {
            // Bit 1 also falls in mask 3, so setting a user rebinds every view in the row.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(CollegeBindingConstants.rankingUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean hasGoal;
        long j;
        long duration;
        long rank;
        String jobGradeLabel;
        String nickname;
        String userImageUrl;
        boolean visibleIf;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankingUser rankingUser = this.mRankingUser;
        String goal = null;
        boolean visibleIf3 = false;
        if ((j & 3) != 0) {
            if (rankingUser != null) {
                goal = rankingUser.getGoal();
                jobGradeLabel = rankingUser.getJobGradeLabel();
                duration = rankingUser.getDuration();
                rank = rankingUser.getRank();
                nickname = rankingUser.getNickname();
                userImageUrl = rankingUser.getUserImageUrl();
            } else {
                // A null user binds zero duration and rank, null texts and image URL, and leaves
                // goal null so the goal text is hidden.
                duration = 0;
                rank = 0;
                userImageUrl = null;
                jobGradeLabel = null;
                nickname = null;
            }
            // Bit 8 records a goal and bit 4 its absence; both live only in the local copy of the
            // mask.
            hasGoal = goal != null;
            if ((j & 3) != 0) {
                if (hasGoal) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
        } else {
            duration = 0;
            rank = 0;
            nickname = null;
            userImageUrl = null;
            jobGradeLabel = null;
            hasGoal = false;
        }
        if ((j & 8) != 0) {
            // True unless the goal is an empty string; it is evaluated only when bit 8 says a goal
            // exists.
            visibleIf = !(goal != null ? goal.isEmpty() : false);
        } else {
            visibleIf = false;
        }
        // The goal text is visible only for a non-null, non-empty goal: null and "" hide it, while
        // "Pass the exam" shows it.
        if ((j & 3) != 0 && hasGoal) {
            visibleIf3 = visibleIf;
        }
        if ((j & 3) != 0) {
            CollegeDetailBindings.bindDurationText(this.durationText, duration);
            TextViewBindingAdapter.setText(this.goalText, goal);
            ViewVisibilityKt.setVisibleIf(this.goalText, visibleIf3);
            TextViewBindingAdapter.setText(this.jobText, jobGradeLabel);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            // The numeric rank goes through bindLevelBadge rather than a plain setText.
            CollegeDetailBindings.bindLevelBadge(this.rankText, rank);
            // The placeholder drawable is resolved from the image view's own context on each
            // rebind.
            ImageViewLoadKt.loadRoundedImage(this.userImage, userImageUrl, AppCompatResources.getDrawable(this.userImage.getContext(), CollegeColorIds.placeholder_avatar));
        }
    }
}
