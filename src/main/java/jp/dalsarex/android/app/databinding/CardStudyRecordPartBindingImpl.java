/*
 * Binds a TimelineRecord into a card whose frame hosts an included record-part layout, and hands
 * the record to that nested binding. setRecord marks bit 1 dirty and asks for a rebind.
 * invalidateAll marks bit 2 and also invalidates the nested binding. executeBindings takes both
 * bits under the lock, forwards the record when either is set, and then flushes the nested
 * binding's own pending work.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemStudyRecordPartBinding;

public class CardStudyRecordPartBindingImpl extends CardStudyRecordPartBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final MaterialCardView cardView;

  private final FrameLayout contentFrame;

  private final TimelineItemStudyRecordPartBinding recordPart;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2 before
   * any bind runs.
   */
  private long dirtyFlags = -1L;

  static {
    // Three slots: the card is index 0 and the frame holding the include is index 1. The included
    // layout's binding lands in index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1,
        new String[] {"timeline_item_study_record_part"},
        new int[] {2},
        new int[] {R.layout.timeline_item_study_record_part});
    sViewsWithIds = null;
  }

  public CardStudyRecordPartBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardStudyRecordPartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.contentFrame = (FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    this.recordPart = (TimelineItemStudyRecordPartBinding) bindings[2];
    setContainedBinding(this.recordPart);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TimelineRecord record = this.mRecord;
    // Mask 3 covers both setRecord (bit 1) and invalidateAll (bit 2), so a full invalidation still
    // pushes the current record into the nested binding, even when that record is null.
    if ((dirtyFlags & 3) != 0) {
        this.recordPart.setRecord(record);
    }
    // Runs whatever the local flags are, so changes made directly on the nested binding are
    // applied in the same pass.
    ViewDataBinding.executeBindingsOn(this.recordPart);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included binding counts as pending here too, even when this
    // binding's own bits are clear.
    if (recordPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    recordPart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 76 is the same id that setRecord notifies. Any other id is left alone and reported as not
    // handled.
    if (76 == variableId) {
      setRecord((TimelineRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(TimelineRecord record) {
    this.mRecord = record;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
}
