/*
 * Abstract data-binding holder for one learning-material list item. It keeps the thumbnail, the
 * text views and a nested thumbnail binding as public fields for direct access. It holds the bound
 * LearningMaterial in a protected field that subclasses fill through setMaterial and that callers
 * read with getMaterial.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class LearningMaterialItemBinding extends ViewDataBinding {

  public final ImageView thumbnailView;
  public final TextView titleView;
  /**
   * This is a nested binding object, not a view, so the views it wraps are reached through it.
   */
  public final LearningMaterialThumbnailBinding progressView;
  public final TextView subtitleView;
  public final TextView authorView;
  public final TextView dateView;
  public final TextView countView;
  public final TextView statusView;

  /**
   * Null until a subclass stores a value; getMaterial returns it as is.
   */
  protected LearningMaterial material;

  /**
   * Arguments arrive in a fixed positional order that must match the subclass call; the first
   * three go to ViewDataBinding and the rest are stored one-to-one.
   */
  protected LearningMaterialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnailView, TextView titleView, LearningMaterialThumbnailBinding progressView, TextView subtitleView, TextView authorView, TextView dateView, TextView countView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.progressView = progressView;
    this.subtitleView = subtitleView;
    this.authorView = authorView;
    this.dateView = dateView;
    this.countView = countView;
    this.statusView = statusView;
  }

  /**
   * Implemented by the subclass, which decides how the new material reaches the views.
   */
  public abstract void setMaterial(LearningMaterial material);

  public LearningMaterial getMaterial() {
    return material;
  }
}
