/*
 * One-way binds a UserExamination to the text views of a list card. setExamination stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings then reads every needed property with
 * a null check at each step and writes all texts and visibilities together. Nothing is observed,
 * so later changes inside the same examination only show after setExamination or invalidateAll
 * runs again.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.ExaminationJudgment;
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer;
import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.ExaminationSummaryKt;

public class RecyclerItemExaminationResultUserExaminationBindingImpl extends RecyclerItemExaminationResultUserExaminationBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These four views are found by id and take slots 12 to 15. The root card sits in slot 0
        // and the remaining slots come from the layout's bound views, as the constructor's casts
        // show.
        VIEW_IDS.put(ExaminationIds.count, 12);
        VIEW_IDS.put(ExaminationIds.rank, 13);
        VIEW_IDS.put(ExaminationIds.note, 14);
        VIEW_IDS.put(ExaminationIds.score, 15);
    }

    /**
     * 0x1 means a new examination was set and 0x2 a full rebind. Both pass the 0x3 mask, so either
     * refreshes every view.
     */
    private long dirtyFlags = -1L;

    private final MaterialCardView cardView;

    private final Space spacer;

    private final LinearLayout container;

    public RecyclerItemExaminationResultUserExaminationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private RecyclerItemExaminationResultUserExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is registered for change tracking; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
        );
        titleView.setTag(null);
        subtitleView.setTag(null);
        descriptionView.setTag(null);
        scoreView.setTag(null);
        dateView.setTag(null);
        timeView.setTag(null);
        countView.setTag(null);
        rankView.setTag(null);
        cardView = ((MaterialCardView) bindings[0]);
        cardView.setTag(null);
        spacer = ((Space) bindings[2]);
        spacer.setTag(null);
        container = ((LinearLayout) bindings[9]);
        container.setTag(null);
        noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, scheduled once by the constructor.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ExaminationBR.examination == variableId) {
            // Unknown ids return false. A non-UserExamination value makes the cast throw
            // ClassCastException.
            setExamination((UserExamination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamination(@Nullable UserExamination examination) {
        this.examination = examination;
        synchronized(this) {
            // Any new value, including null, marks the item dirty so the next pass redraws the
            // whole card.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ExaminationBR.examination);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setExamination during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String examinationAllocationOfMarksText = null;
        String examinationFirstChoiceLabel = null;
        boolean examinationExaminedOnEmpty = false;
        String examinationFirstChoiceJudgmentValue = null;
        String examinationPointText = null;
        boolean examinationFirstChoiceNotNull = false;
        UserExamination.CollegeJudgment examinationFirstChoice = null;
        boolean examinationExaminedOnNotEmpty = false;
        String examinationExaminedOn = null;
        String examinationDeviationText = null;
        ExaminationJudgment examinationFirstChoiceJudgment = null;
        UserExamination examination = this.examination;
        String examinationName = null;
        String examinationOrganizerName = null;
        ExaminationOrganizer examinationOrganizer = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null examination every local keeps its null or false default. All texts
                // are then cleared and the container gets false, while scoreView and spacer get
                // true because examinedOn is null.
                if (examination != null) {
                    // read examination.allocationOfMarksText
                    examinationAllocationOfMarksText = examination.getAllocationOfMarksText();
                    // read examination.examinedOn
                    examinationExaminedOn = examination.getExaminedOn();
                    // read examination.name
                    examinationName = examination.getName();
                    // read examination.deviationText
                    examinationDeviationText = examination.getDeviationText();
                    // read examination.pointText
                    examinationPointText = examination.getPointText();
                    // read examination.organizer
                    examinationOrganizer = examination.getOrganizer();
                    // read examination.firstChoice
                    examinationFirstChoice = examination.getFirstChoice();
                }

                // read examination.examinedOn.empty
                if (examinationExaminedOn != null) {
                    // Example: an examinedOn of "" gives empty true and a not-empty flag of false,
                    // so scoreView and spacer get false; any non-empty text gives true.
                    examinationExaminedOnEmpty = examinationExaminedOn.isEmpty();
                }
                // a null examinedOn counts as not empty
                examinationExaminedOnNotEmpty = !examinationExaminedOnEmpty;

                // read examination.organizer.name
                if(examinationOrganizer != null) {
                    // A missing organizer leaves countView with null text.
                    examinationOrganizerName = examinationOrganizer.getName();
                }
                // read examination.firstChoice != null
                examinationFirstChoiceNotNull = examinationFirstChoice != null;

                // Label and judgment are read only when firstChoice exists. Otherwise both stay
                // null and the container is passed false.
                if (examinationFirstChoiceNotNull) {
                    // read examination.firstChoice.label
                    examinationFirstChoiceLabel = examinationFirstChoice.getLabel();
                    // read examination.firstChoice.judgment
                    examinationFirstChoiceJudgment = examinationFirstChoice.getJudgment();
                }
                // A missing judgment leaves descriptionView with null text even when a first
                // choice exists.
                if (examinationFirstChoiceJudgment != null) {
                    // read examination.firstChoice.judgment.value
                    examinationFirstChoiceJudgmentValue = examinationFirstChoiceJudgment.getValue();
                }
        }
        // Texts go to views as follows: allocationOfMarksText to titleView, first-choice label to
        // subtitleView, judgment value to descriptionView, examinedOn to scoreView, deviationText
        // to dateView, name to timeView, organizer name to countView and pointText to noteView.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, examinationAllocationOfMarksText);
            TextViewBindingAdapter.setText(this.subtitleView, examinationFirstChoiceLabel);
            TextViewBindingAdapter.setText(this.descriptionView, examinationFirstChoiceJudgmentValue);
            TextViewBindingAdapter.setText(this.scoreView, examinationExaminedOn);
            ViewVisibilityKt.setVisibleIf(this.scoreView, examinationExaminedOnNotEmpty);
            TextViewBindingAdapter.setText(this.dateView, examinationDeviationText);
            TextViewBindingAdapter.setText(this.timeView, examinationName);
            TextViewBindingAdapter.setText(this.countView, examinationOrganizerName);
            // rankView is filled by ExaminationSummaryKt.bindTargetJob, which receives the whole
            // examination, null included.
            ExaminationSummaryKt.bindTargetJob(this.rankView, examination);
            // spacer follows the same flag as scoreView, so both get the same visibility input.
            ViewVisibilityKt.setVisibleIf(this.spacer, examinationExaminedOnNotEmpty);
            ViewVisibilityKt.setVisibleIf(this.container, examinationFirstChoiceNotNull);
            TextViewBindingAdapter.setText(this.noteView, examinationPointText);
        }
    }
}
