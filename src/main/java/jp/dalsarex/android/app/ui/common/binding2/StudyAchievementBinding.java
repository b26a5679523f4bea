/*
 * Binds a StudyAchievement to a title, a subtitle, a date and a memo text, and to the visibility
 * of the root layout. Setting the variable stores it, raises bit 0 of dirtyFlags, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock and reads the achievement outside it. It writes every view whenever bit 0 or bit 1 is set.
 * invalidateAll raises only bit 1, so a full refresh goes through the same write path.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.binding.StudyAchievementBindings;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class StudyAchievementBinding extends StudyAchievementPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public StudyAchievementBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // viewsWithIds is null, so mapBindings fills all five slots from tagged views. Slot 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private StudyAchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // mapBindings has already located these views, so their tags are cleared. setRootTag then
        // records this binding on the root view.
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // dirtyFlags starts with every bit set. This call replaces it with bit 1 alone before the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the studyAchievement id is accepted. Any other id returns false and leaves the
        // stored achievement untouched.
        if (BindingVariables.studyAchievement == variableId) {
            setStudyAchievement((StudyAchievement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudyAchievement(@Nullable StudyAchievement studyAchievement) {
        // The reference is stored first. The dirty bit is then raised under the lock, and
        // requestRebind schedules executeBindings, which reads the new value.
        this.mStudyAchievement = studyAchievement;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.studyAchievement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block, so any bit raised after the
        // copy survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudyAchievement studyAchievement = this.mStudyAchievement;
        String studyAchievementDate = null;
        String studyAchievementMemo = null;
        boolean studyAchievementGoalIsNotNull = false;
        boolean studyAchievementMemoIsNotEmpty = false;

        // The mask 0x3 covers both bits. Flags of 0x2 after invalidateAll, or 0x1 after
        // setStudyAchievement, give a non-zero result. A null achievement leaves the memo, the
        // date and the goal null.
        if ((dirtyFlags & 0x3L) != 0) {
            StudyGoal studyAchievementGoal = null;
            if (studyAchievement != null) {
                // read studyAchievement.memo
                studyAchievementMemo = studyAchievement.getComment();
                studyAchievementDate = studyAchievement.getAchievedAt();
                // read studyAchievement.goal
                studyAchievementGoal = studyAchievement.getStudyGoal();
            }
            // read studyAchievement.memo.isEmpty()
            boolean studyAchievementMemoIsEmpty = false;
            // A null memo leaves isEmpty false, so setVisibleIf receives true for valueText. Only
            // an empty string "" gives false.
            if (studyAchievementMemo != null) {
                studyAchievementMemoIsEmpty = studyAchievementMemo.isEmpty();
            }
            studyAchievementMemoIsNotEmpty = !studyAchievementMemoIsEmpty;
            studyAchievementGoalIsNotNull = studyAchievementGoal != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date, the memo and the two visibility flags come from the values derived above.
            // The title and subtitle helpers receive the whole achievement, which may be null.
            TextViewBindings.setDateText(this.dateText, studyAchievementDate);
            TextViewBindingAdapter.setText(this.valueText, studyAchievementMemo);
            ViewVisibilityKt.setVisibleIf(this.valueText, studyAchievementMemoIsNotEmpty);
            StudyAchievementBindings.bindAchievementSubtitle(this.subtitleText, studyAchievement);
            ViewVisibilityKt.setVisibleIf(this.root, studyAchievementGoalIsNotNull);
            StudyAchievementBindings.bindAchievementTitle(this.titleText, studyAchievement);
        }
    }

    // bit 0: studyAchievement changed, bit 1: invalidateAll()
    private long dirtyFlags = 0xffffffffffffffffL;
}
