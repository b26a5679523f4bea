/*
 * Abstract base for item layouts with an image, a title and an included
 * LearningMaterialThumbnailBinding. It stores all three as final fields for subclasses such as
 * LearningMaterialBindingImpl to fill and drive.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailItemBaseBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView title;

  public final LearningMaterialThumbnailBinding thumbnail;

  protected ThumbnailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, LearningMaterialThumbnailBinding thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.thumbnail = thumbnail;
  }
}
