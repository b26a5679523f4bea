/*
 * Fills the timeline record part from one TimelineRecord. Visibility, text and duration go through
 * the TimelineRecordBindings helpers, and the display name and material title go to the included
 * thumbnail binding. The thumbnail and subtitle are hidden when the material code or title is
 * empty. setRecord sets a dirty bit and requests a rebind. executeBindings derives every value
 * from the record in one block and then runs the nested thumbnail's bindings in the same pass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding.TimelineRecordBindings;
import jp.dalsarex.android.app.ui.common.extensions.TimelineRecordText;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class TimelineItemStudyRecordPartBindingImpl extends TimelineItemStudyRecordPartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the ConstraintLayout root at slot 0 holds an include of
        // learning_material_thumbnail at slot 5, and slots 1 to 4 are tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"learning_material_thumbnail"},
                new int[]{5},
                new int[]{LayoutIds.learningMaterialThumbnail});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is thumbnail binding changed, 0x2 is record replaced, 0x4 is full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TimelineItemStudyRecordPartBindingImpl(@Nullable
                                    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimelineItemStudyRecordPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the thumbnail binding. In the array, slot 3 is the
        // visibility container, 4 the title, 2 the duration and 1 the subtitle.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.visibilityContainer.setTag(null);
        // Routes the thumbnail's rebind requests through this binding.
        setContainedBinding(this.learningMaterialThumbnail);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The thumbnail is reset too, so its views rebind with the next pass.
        learningMaterialThumbnail.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (learningMaterialThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BindingVariables.record == variableId) {
            setRecord((jp.dalsarex.android.app.entity.network.timeline.TimelineRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable
                          jp.dalsarex.android.app.entity.network.timeline.TimelineRecord record) {
        this.record = record;
        synchronized (this) {
            // Both blocks in executeBindings test 0x6, so a new record refreshes every view it
            // feeds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.record);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.timeline.TimelineRecord record = this.record;
        java.lang.String recordMaterialCode = null;
        boolean recordMaterialCodeIsEmpty = false;
        java.lang.String timelineRecordTextGetDisplayName = null;
        java.lang.String recordMaterialTitle = null;
        boolean recordMaterialTitleIsEmpty = false;

        // 0x6 means record replaced or invalidate-all; the thumbnail-changed bit 0x1 alone does
        // not re-read the record.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null record both strings stay null, so both empty flags stay false and both
            // views stay visible. getDisplayName still receives the null record.
            if (record != null) {
                // read record.materialCode
                recordMaterialCode = record.getMaterialCode();
                // read record.materialTitle
                recordMaterialTitle = record.getMaterialTitle();
            }

            // read TimelineRecordText.getDisplayName(record)
            timelineRecordTextGetDisplayName = TimelineRecordText.getDisplayName(record);


            // read record.materialCode.empty
            recordMaterialCodeIsEmpty = recordMaterialCode != null ? recordMaterialCode.isEmpty() : false;
            // read record.materialTitle.empty
            recordMaterialTitleIsEmpty = recordMaterialTitle != null ? recordMaterialTitle.isEmpty() : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TimelineRecordBindings.bindRecordVisibility(this.visibilityContainer, record);
            this.learningMaterialThumbnail.setTitle(timelineRecordTextGetDisplayName);
            this.learningMaterialThumbnail.setSubtitle(recordMaterialTitle);
            // The thumbnail is shown unless materialCode has zero length; a null code leaves it
            // visible.
            ViewVisibilityKt.setVisibleIf(this.learningMaterialThumbnail.getRoot(), !recordMaterialCodeIsEmpty);
            TimelineRecordBindings.bindRecordText(this.titleText, record);
            TimelineRecordBindings.bindRecordDuration(this.durationText, record);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, recordMaterialTitle);
            // Same rule for the subtitle, based on materialTitle.
            ViewVisibilityKt.setVisibleIf(this.subtitleText, !recordMaterialTitleIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The constant 5 is sent to the thumbnail only on full invalidation, so once after
            // construction.
            this.learningMaterialThumbnail.setCount(5);
        }
        // Executes the thumbnail's pending bindings now, so it shows the values set above in this
        // same pass.
        executeBindingsOn(learningMaterialThumbnail);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the thumbnail binding. A whole-object change sets bit 0x1, which triggers a
        // pass whose only effect is running the thumbnail's own bindings.
        switch (localFieldId) {
            case 0:
                return onChangeThumbnail((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThumbnail(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
