/*
 * Abstract binding base holding a nullable title string: subclasses implement setTitle to store it
 * and schedule a rebind, and getTitle returns the stored value.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LearningMaterialImageBaseBinding extends ViewDataBinding {

  protected String title;

  protected LearningMaterialImageBaseBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent,
        root,
        localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return title;
  }
}
