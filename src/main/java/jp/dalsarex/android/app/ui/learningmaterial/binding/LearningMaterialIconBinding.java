/*
 * Holds the label view of the learning material icon layout and the Drawable meant for it. A
 * subclass decides how setIcon reaches the view. The static bind methods attach to a view that is
 * already inflated.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

public abstract class LearningMaterialIconBinding extends ViewDataBinding {
  public final TextView labelText;
  protected Drawable mIcon;

  protected LearningMaterialIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setIcon(Drawable icon);

  public static LearningMaterialIconBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningMaterialIconBinding bind(View view, Object component) {
    // The cast holds only for views inflated from learning_material_icon.
    return (LearningMaterialIconBinding)ViewDataBinding.bind(component, view, LayoutIds.learning_material_icon);
  }

  public Drawable getIcon() {
    return mIcon;
  }
}
