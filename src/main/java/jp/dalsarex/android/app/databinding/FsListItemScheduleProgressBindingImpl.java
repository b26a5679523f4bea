/*
 * Binds one schedule progress row, whose layout includes a learning-material thumbnail binding.
 * setProgress stores an FsScheduleProgress and marks bit 0x2. executeBindings then reads the
 * progress's seconds ratio, amount ratio and learning material, and shows or hides two view groups
 * depending on whether each plan is non-zero. It also passes the whole progress to schedule
 * binding helpers for four text views. The included thumbnail is reset, checked for pending work
 * and executed together with this binding, so both are driven through this object.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FsListItemScheduleProgressBindingImpl extends FsListItemScheduleProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 7 are tagged bound views, 8 is the thumbnail include, and
        // 9 to 17 are the id-table views. The constructor's casts depend on these numbers.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // Places the learning_material_thumbnail include found inside the root (slot 0) into slot
        // 8 as a binding object rather than a plain view.
        includes.setIncludes(
            0, new String[] {"learning_material_thumbnail"}, new int[] {8}, new int[] {R.layout.learning_material_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.text_material_space, 10);
        sViewsWithIds.put(R.id.seconds_plan_title_text, 11);
        sViewsWithIds.put(R.id.seconds_result_title_text, 12);
        sViewsWithIds.put(R.id.seconds_progress_bar, 13);
        sViewsWithIds.put(R.id.amount_plan_title_text, 14);
        sViewsWithIds.put(R.id.amount_result_title_text, 15);
        sViewsWithIds.put(R.id.amount_progress_bar, 16);
        sViewsWithIds.put(R.id.bottom_space, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FsListItemScheduleProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    private FsListItemScheduleProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only the thumbnail, as local field 0, is routed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[17]
            , (LearningMaterialThumbnailBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.groupTop.setTag(null);
        this.textTitle.setTag(null);
        this.textPercent.setTag(null);
        // Slot 8 holds a binding, not a view, so instead of clearing a tag it is registered as a
        // binding contained by this one.
        setContainedBinding(this.thumbnail);
        this.textDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupDetail.setTag(null);
        this.textStatus.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, so every view field, thumbnail included, is assigned before the first
        // reset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone selects both update blocks and the count block in executeBindings, since
            // each of their masks includes it.
            dirtyFlags = 0x4L;
        }
        // The included thumbnail binding is reset along with this one. hasPendingBindings() below also consults it,
        // so pending work in either one counts.
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the progress variable id. Other ids return false, and a non-FsScheduleProgress
        // value throws ClassCastException.
        if (54 == variableId) {
            setProgress((jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress Progress) {
        // The field is stored before 0x2 is set and the rebind requested, so the next pass reads
        // this value.
        this.mProgress = Progress;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding thumbnailBinding, int fieldId) {
        // Only fieldId 0 of the thumbnail is handled. It sets 0x1, which no block in executeBindings() tests, so
        // it only keeps hasPendingBindings() true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the thumbnail; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setter's bit for a later pass
            // instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress progressValue = this.mProgress;
        boolean needPercentVisible = false;
        jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgressRatio numberOfSecondsValue = null;
        java.lang.String progressLearningMaterialDisplayImageUrl = null;
        boolean needBarVisible = false;
        jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgressRatio amountValue = null;
        jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial progressLearningMaterial = null;
        float numberOfSecondsValuePlan = 0f;
        java.lang.String progressLearningMaterialMaterialTitle = null;
        float amountValuePlan = 0f;

        // 0x6 covers progress (0x2) and invalidateAll (0x4). A thumbnail-only change (0x1) skips
        // this block and the view updates after it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null progress leaves every derived value at its default: null ratios and
                // material, and plans of 0f, so both groups end up hidden.
                if (progressValue != null) {
                    // read progress.numberOfSeconds
                    numberOfSecondsValue = progressValue.getNumberOfSeconds();
                    // read progress.learningMaterial
                    progressLearningMaterial = progressValue.getLearningMaterial();
                    // read progress.amount
                    amountValue = progressValue.getAmount();
                }


                if (numberOfSecondsValue != null) {
                    // read progress.numberOfSeconds.plan
                    numberOfSecondsValuePlan = numberOfSecondsValue.getPlan();
                }
                if (progressLearningMaterial != null) {
                    // read progress.learningMaterial.displayImageUrl
                    progressLearningMaterialDisplayImageUrl = progressLearningMaterial.getDisplayImageUrl();
                    // read progress.learningMaterial.materialTitle
                    progressLearningMaterialMaterialTitle = progressLearningMaterial.getMaterialTitle();
                }
                if (amountValue != null) {
                    // read progress.amount.plan
                    amountValuePlan = amountValue.getPlan();
                }


                // read (progress.numberOfSeconds.plan) != (0f)
                boolean progressNumberOfSecondsPlan0f = (numberOfSecondsValuePlan) != (0f);
                // needBarVisible follows the seconds plan. A plan of 0f, or no seconds ratio,
                // hides groupDetail; a plan of 30f shows it.
                needBarVisible = progressNumberOfSecondsPlan0f;
                // read (progress.amount.plan) != (0f)
                needPercentVisible = (amountValuePlan) != (0f);
        }
        // This uses the same mask as the block above, so views change only when their values were
        // just recomputed. An amount plan of 0f hides groupTop; a plan of 5f shows it.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.groupTop, needPercentVisible);
            // Title and percent text both come from bindScheduleProgressValue with the full
            // progress object and differ only in the boolean argument. Status and count below
            // follow the same pattern with bindScheduleProgressRatio.
            jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt.bindScheduleProgressValue(this.textTitle, progressValue, false);
            jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt.bindScheduleProgressValue(this.textPercent, progressValue, true);
            this.thumbnail.setTitle(progressLearningMaterialDisplayImageUrl);
            this.thumbnail.setSubtitle(progressLearningMaterialMaterialTitle);
            TextViewBindingAdapter.setText(this.textDate, progressLearningMaterialMaterialTitle);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.groupDetail, needBarVisible);
            jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt.bindScheduleProgressRatio(this.textStatus, progressValue, false);
            jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt.bindScheduleProgressRatio(this.textCount, progressValue, true);
        }
        // The count of 5 is applied only when invalidateAll is set, which happens on first bind or
        // after invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {

            this.thumbnail.setCount(5);
        }
        // Runs on every pass, whatever bits were set, so the thumbnail's own pending changes are
        // flushed together with this row.
        ViewDataBinding.executeBindingsOn(this.thumbnail);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnail
        flag 1 (0x2L): progress
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
