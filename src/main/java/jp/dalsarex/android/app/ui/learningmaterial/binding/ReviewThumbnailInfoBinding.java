/*
 * Abstract binding that holds the thumbnail image, the info container and the info text of a
 * thumbnail-info layout. These are final fields filled by a subclass constructor, and the binding
 * declares no variables.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewThumbnailInfoBinding extends ViewDataBinding {

  public final ImageView thumbnailImage;

  public final LinearLayout infoContainer;

  public final TextView infoText;

  protected ReviewThumbnailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, LinearLayout infoContainer, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.infoContainer = infoContainer;
    this.infoText = infoText;
  }
}
