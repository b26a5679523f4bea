/*
 * Holds four view references handed in by a subclass constructor, which takes them from its mapped
 * bindings array; all are final, so they are fixed once construction ends.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a thumbnail row; this class declares no data variables or setters.
 */
public abstract class DialogDescriptionGoodJobFirstImageBinding extends ViewDataBinding {

  public final Button actionButton;

  public final View divider;

  public final ImageView thumbnailImage;

  public final ConstraintLayout contentLayout;

  /**
   * Argument order matters: the implementation passes slots 3, 2, 1 and 0 as button, divider,
   * image and root.
   */
  protected DialogDescriptionGoodJobFirstImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View divider, ImageView thumbnailImage,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
  }
}
