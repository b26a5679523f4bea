/*
 * Abstract base for a binding whose layout is a single FrameLayout, exposed as the final field
 * frame. Subclasses pass that view and their observed-field count up to ViewDataBinding.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout frame;

  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
