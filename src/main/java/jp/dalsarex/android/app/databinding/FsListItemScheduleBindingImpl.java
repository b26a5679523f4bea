/*
 * Binds an FsSchedule to a schedule list row, which holds an included learning-material thumbnail
 * and four text views. Setters and child changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits and pushes only the values they cover. The bits are
 * 0x1 for a thumbnail change, 0x2 for a new schedule and 0x4 for invalidate-all. Bits 0x8 and 0x10
 * exist only in the local copy and record whether the memo is null.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleMaterialSchedule;
import jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class FsListItemScheduleBindingImpl extends FsListItemScheduleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the nine binding slots; the thumbnail layout is included under
    // the root (index 0) and lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"learning_material_thumbnail"}, new int[] {5}, new int[] {R.layout.learning_material_thumbnail});
    sViewsWithIds = new SparseIntArray();
    // Slots 1–4 are the bound text views; they are not listed here, and their tags are cleared in
    // the constructor.
    sViewsWithIds.put(R.id.top_divider, 6);
    sViewsWithIds.put(R.id.text_material_space, 7);
    sViewsWithIds.put(R.id.bottom_space, 8);
  }
  // views
  private final ConstraintLayout containerLayout;

  public FsListItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FsListItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included thumbnail binding, is observed as local field 0 (see
    // onFieldChange).
    super(bindingComponent, root, 1
      , (Space) bindings[8]
      , (LearningMaterialThumbnailBinding) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (Space) bindings[7]
      , (View) bindings[6]
      );
    // Registers the thumbnail binding as a child of this one.
    this.setContainedBinding(materialThumbnail);
    this.titleView.setTag(null);
    this.materialTitleView.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.timeView.setTag(null);
    this.materialNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, then invalidates the child so it also rebinds fully.
        mDirtyFlags = 0x4L;
    }
    materialThumbnail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child counts as pending for this row too.
    if (materialThumbnail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the id that setSchedule also notifies is accepted; any other id returns false.
    if (63 == variableId) {
        setSchedule((FsSchedule) variable);
        variableSet = true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    @Override
    public void setSchedule(FsSchedule Schedule) {
      this.mSchedule = Schedule;
      synchronized(this) {
          // Bit 0x2 is part of the 0x6 mask, so the next pass recomputes every schedule-derived
          // view.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(63);
      super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the thumbnail; no other local fields are registered.
            return onThumbnailChanged((LearningMaterialThumbnailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onThumbnailChanged(LearningMaterialThumbnailBinding ThumbnailObject, int fieldId) {
    switch (fieldId) {
      // A change reported under field id 0 marks bit 0x1 and returns true so a rebind is
      // requested.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during this pass sets
      // fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FsSchedule schedule = this.mSchedule;
    String scheduleScheduleMemo = null;
    boolean scheduleScheduleMemoNonNull = false;
    boolean scheduleScheduleMemoNotEmpty = false;
    boolean scheduleScheduleMemoVisible = false;
    FsScheduleMaterialSchedule materialSchedule = null;
    boolean materialScheduleNonNull = false;
    FsScheduleLearningMaterial material = null;
    String thumbnailTitle = null;
    String materialTitle = null;

    // 0x6 covers a new schedule (0x2) or invalidate-all (0x4); both recompute all the derived
    // values below.
    if ((dirtyFlags & 0x6L) != 0) {
        scheduleScheduleMemo = ((schedule != null) ? schedule.getDescription() : null);
        materialSchedule = ((schedule != null) ? schedule.getMaterialSchedule() : null);

        scheduleScheduleMemoNonNull = (scheduleScheduleMemo) != null;
        materialScheduleNonNull = (materialSchedule) != null;
        if((dirtyFlags & 0x6L) != 0) {
            if(scheduleScheduleMemoNonNull) {
                    // 0x10 records a non-null memo, so the emptiness check below runs only when
                    // there is a string to test.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        material = ((materialSchedule != null) ? (materialSchedule.getLearningMaterial()) : (null));

        // The value named thumbnailTitle is the material's display image URL, and it is passed to
        // the thumbnail's setTitle.
        thumbnailTitle = ((material) != null) ? (material.getDisplayImageUrl()) : (null);
        materialTitle = ((material) != null) ? (material.getMaterialTitle()) : (null);
    }
    // the memo is only checked for emptiness when it is non-null
    if ((dirtyFlags & 0x10L) != 0) {
        // Memo "" gives false and memo "Unit 3" gives true; a null memo never sets 0x10, leaving
        // this false.
        scheduleScheduleMemoNotEmpty = !((scheduleScheduleMemo != null) ? scheduleScheduleMemo.isEmpty() : false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The memo view is visible only for a non-null, non-empty memo.
        scheduleScheduleMemoVisible = ((scheduleScheduleMemoNonNull) ? (scheduleScheduleMemoNotEmpty) : (false));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.materialThumbnail.setTitle(thumbnailTitle);
        this.materialThumbnail.setSubtitle(materialTitle);
        // The thumbnail and the material title are shown only when the schedule has a material
        // schedule; a null schedule hides both.
        ViewVisibilityKt.setVisibleIf(this.materialThumbnail.getRoot(), materialScheduleNonNull);
        ScheduleViewBindingsKt.bindScheduleMaterialPlan(this.titleView, schedule);
        TextViewBindingAdapter.setText(this.materialTitleView, materialTitle);
        ViewVisibilityKt.setVisibleIf(this.materialTitleView, materialScheduleNonNull);
        ScheduleViewBindingsKt.bindScheduleDateRange(this.timeView, schedule);
        TextViewBindingAdapter.setText(this.materialNameView, scheduleScheduleMemo);
        ViewVisibilityKt.setVisibleIf(this.materialNameView, scheduleScheduleMemoVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The constant count is pushed only on invalidate-all, not on schedule changes.
        this.materialThumbnail.setCount(5);
    }
    // The child's own pending bindings run on every pass, after the values above have been pushed
    // into it.
    ViewDataBinding.executeBindingsOn(materialThumbnail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
