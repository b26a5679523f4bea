/*
 * Abstract base holding two image views, two text views and a nested
 * LearningMaterialThumbnailBinding, all stored as final fields that are set once in the
 * constructor.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  /**
   * This field holds a binding object rather than a view, so the views inside it are reached
   * through it.
   */
  public final LearningMaterialThumbnailBinding counter;

  public final ImageView badgeView;

  public final TextView captionView;

  protected ThreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, LearningMaterialThumbnailBinding counter, ImageView badgeView,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.counter = counter;
    this.badgeView = badgeView;
    this.captionView = captionView;
  }
}
