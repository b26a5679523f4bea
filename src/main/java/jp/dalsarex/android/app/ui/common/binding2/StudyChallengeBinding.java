/*
 * Binds a StudyChallenge to a challenge summary row. Helper methods fill the amount, period,
 * duration and gauge views, and the challenge's reward ratio decides which views are visible.
 * setChallenge, also reached through setVariable, stores the challenge, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the flags under the lock and
 * recomputes everything if the challenge bit or the invalidate-all bit is set. A null challenge
 * hides the root layout and is treated as ratio 0.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ViewIds;
import jp.dalsarex.android.app.ui.common.binding.StudyChallengeBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public class StudyChallengeBinding extends ChallengePartBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the five views that carry no data get ids here, in slots 8 to 12; slots 1 to 7 are
        // filled from the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.challengeSpace, 8);
        sViewsWithIds.put(ViewIds.challengeHeaderText, 9);
        sViewsWithIds.put(ViewIds.challengeBarrier, 10);
        sViewsWithIds.put(ViewIds.challengeSubText, 11);
        sViewsWithIds.put(ViewIds.challengeNoteText, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final Group studyChallengeGroup;

    public StudyChallengeBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots: the root at 0, the bound views 1 to 7, and the id-only views 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the challenge is a plain object, so changes inside it are not
        // observed, and only a new setChallenge call or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (Space) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (GaugeView) bindings[1]
            , (Barrier) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views; together with the root
        // and the group below, this covers every view that executeBindings updates.
        this.amountText.setTag(null);
        this.ratioText.setTag(null);
        this.periodText.setTag(null);
        this.unitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.studyChallengeGroup = (Group) bindings[7];
        this.studyChallengeGroup.setTag(null);
        this.gaugeView.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and drops any pending challenge bit;
                // executeBindings treats either bit alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a StudyChallenge passed for challenge
        // throws ClassCastException.
        if (BindingVariables.challenge == variableId) {
            setChallenge((StudyChallenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallenge(@androidx.annotation.Nullable StudyChallenge Challenge) {
        // The challenge is stored before the dirty bit is raised under the lock.
        // notifyPropertyChanged then informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.challenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.challenge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setChallenge call that arrives
        // during the bind sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyChallenge challenge = this.challenge;
        java.lang.Integer challengeRewardRatio = null;
        int challengeRewardRatioInt = 0;
        boolean challengeNotNull = false;
        boolean challengeRewardRatioInt100 = false;
        boolean challengeRewardRatioInt0 = false;
        boolean challengeRewardRatioInt0100 = false;
        boolean challengeRewardRatioInt100Int0 = false;

        // Mask 0x3 combines the challenge bit and the invalidate-all bit; with neither set, no
        // view below is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read challenge != null
                challengeNotNull = challenge != null;
                // A null challenge leaves the ratio null, and safeUnbox turns that into 0. The
                // derived flags then become: equal to 100 false, not 100 true, greater than 0
                // false, not 0 false.
                if (challenge != null) {
                    // read challenge.rewardRatio
                    challengeRewardRatio = challenge.getRewardRatio();
                }


                // read ViewDataBinding.safeUnbox(challengeRewardRatio)
                challengeRewardRatioInt = ViewDataBinding.safeUnbox(challengeRewardRatio);


                // read ViewDataBinding.safeUnbox(challengeRewardRatio) == 100
                challengeRewardRatioInt100 = (challengeRewardRatioInt) == (100);
                // read ViewDataBinding.safeUnbox(challengeRewardRatio) != 100
                challengeRewardRatioInt0 = (challengeRewardRatioInt) != (100);
                // read ViewDataBinding.safeUnbox(challengeRewardRatio) > 0
                challengeRewardRatioInt0100 = (challengeRewardRatioInt) > (0);
                // read ViewDataBinding.safeUnbox(challengeRewardRatio) != 0
                challengeRewardRatioInt100Int0 = (challengeRewardRatioInt) != (0);
            // Records in bit 0x8 or 0x4 which branch of the greater-than-0 test was taken; bit 0x8
            // gates the less-than-100 half evaluated just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeRewardRatioInt0100) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

                // read (ViewDataBinding.safeUnbox(challengeRewardRatio) > 0) ? (ViewDataBinding.safeUnbox(challengeRewardRatio) < 100) : false
                challengeRewardRatioInt0100 = (challengeRewardRatioInt0100) ? (((dirtyFlags & 0x8L) != 0) && ((challengeRewardRatioInt) < (100))) : false;

        // Visibility by ratio: at 50, ratioText, the gauge and the group show while unitText
        // hides; at 100, unitText and the group show while ratioText and the gauge hide; at 0,
        // only the gauge shows of these four. The root shows whenever a challenge is set.
        if ((dirtyFlags & 0x3L) != 0) {
                StudyChallengeBindings.bindChallengeTarget(this.amountText, challenge);
            ViewVisibilityKt.setVisibleIf(this.ratioText, challengeRewardRatioInt0100);
                StudyChallengeBindings.bindChallengeLabel(this.periodText, challenge);
            ViewVisibilityKt.setVisibleIf(this.unitText, challengeRewardRatioInt100);
            ViewVisibilityKt.setVisibleIf(this.rootLayout, challengeNotNull);
            ViewVisibilityKt.setVisibleIf(this.studyChallengeGroup, challengeRewardRatioInt100Int0);
                StudyChallengeBindings.bindChallengeGauge(this.gaugeView, challenge);
            ViewVisibilityKt.setVisibleIf(this.gaugeView, challengeRewardRatioInt0);
                StudyChallengeBindings.bindChallengeProgress(this.durationText, challenge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): ViewDataBinding.safeUnbox(challengeRewardRatio) > 0 is false
        flag 3 (0x8L): ViewDataBinding.safeUnbox(challengeRewardRatio) > 0 is true
    flag mapping end*/
}
