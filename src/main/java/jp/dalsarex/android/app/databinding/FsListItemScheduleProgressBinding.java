/*
 * Abstract binding for a schedule progress list item. It exposes the item's groups, progress
 * indicators, texts, divider and an included thumbnail binding, and it holds the
 * FsScheduleProgress value set through setProgress. It sets no view values itself and only keeps
 * the references the constructor receives.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class FsListItemScheduleProgressBinding extends ViewDataBinding {
  public final Group groupTop;

  public final TextView textTitle;

  public final LinearProgressIndicator progressBar;

  public final TextView textPercent;

  public final LearningMaterialThumbnailBinding thumbnail;

  public final TextView textDate;

  public final Group groupDetail;

  public final TextView textStatus;

  public final LinearProgressIndicator progressDetail;

  public final TextView textCount;

  public final View divider;

  protected FsScheduleProgress mProgress;

  /**
   * The four placeholder TextViews and the two Space views are received but not kept, so they can
   * be reached only through the view hierarchy.
   */
  protected FsListItemScheduleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTop, TextView textTitle, TextView textPlaceholder1,
      LinearProgressIndicator progressBar, TextView textPercent, TextView textPlaceholder2,
      Space spacer1, LearningMaterialThumbnailBinding thumbnail, TextView textDate,
      Group groupDetail, TextView textStatus, TextView textPlaceholder3,
      LinearProgressIndicator progressDetail, TextView textCount, TextView textPlaceholder4,
      Space spacer2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTop = groupTop;
    this.textTitle = textTitle;
    this.progressBar = progressBar;
    this.textPercent = textPercent;
    this.thumbnail = thumbnail;
    this.textDate = textDate;
    this.groupDetail = groupDetail;
    this.textStatus = textStatus;
    this.progressDetail = progressDetail;
    this.textCount = textCount;
    this.divider = divider;
  }

  /**
   * Abstract; a subclass decides how the progress value is stored and applied to the views.
   */
  public abstract void setProgress(FsScheduleProgress progress);
}
