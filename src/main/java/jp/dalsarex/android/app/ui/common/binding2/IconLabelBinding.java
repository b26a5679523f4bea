/*
 * Abstract base for an icon-and-label binding: it holds the image and text views, plus an int
 * index that subclasses store through setIndex and read when they bind.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  protected int index;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setIndex(int index);
}
