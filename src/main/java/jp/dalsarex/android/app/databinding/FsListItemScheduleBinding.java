/*
 * Holds the view references of a schedule list row for a subclass that fills them from a schedule,
 * and each view field is assigned once in the constructor and never reassigned.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.forschool.FsSchedule;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

/**
 * View references for a schedule row. The thumbnail is an included layout with its own binding,
 * and the schedule is held in mSchedule through setSchedule.
 */
public abstract class FsListItemScheduleBinding extends ViewDataBinding {
  public final LearningMaterialThumbnailBinding materialThumbnail;

  public final TextView titleView;

  public final TextView materialTitleView;

  public final TextView timeView;

  public final TextView materialNameView;

  public final View dividerView;

  /**
   * A null schedule is allowed, and the subclass then hides the thumbnail, the material title and
   * the memo views.
   */
  protected FsSchedule mSchedule;

  /**
   * bottomSpace and textMaterialSpace are taken but not kept, so only six views get fields.
   */
  protected FsListItemScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, LearningMaterialThumbnailBinding materialThumbnail,
      TextView titleView, TextView materialTitleView, TextView timeView, TextView materialNameView,
      Space textMaterialSpace, View dividerView) {
    // The local field count sizes the change listeners, and the subclass passes 1 for the included
    // thumbnail.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialThumbnail = materialThumbnail;
    this.titleView = titleView;
    this.materialTitleView = materialTitleView;
    this.timeView = timeView;
    this.materialNameView = materialNameView;
    this.dividerView = dividerView;
  }

  public abstract void setSchedule(FsSchedule schedule);
}
