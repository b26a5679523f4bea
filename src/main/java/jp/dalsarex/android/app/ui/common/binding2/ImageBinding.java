/*
 * Abstract binding that exposes one ImageView and an imageUrl variable. ImageBindingImpl
 * implements setImageUrl: it stores the url and loads it into image.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  public final ImageView image;

  protected String imageUrl;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(String imageUrl);
}
