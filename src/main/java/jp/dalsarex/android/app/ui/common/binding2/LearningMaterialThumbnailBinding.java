/*
 * Abstract binding for a thumbnail layout that holds count, title and subtitle. Subclasses
 * implement the three setters, and the parent learning material bindings drive it through
 * setCount.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LearningMaterialThumbnailBinding extends ViewDataBinding {
  protected int count;

  protected String title;

  protected String subtitle;

  protected LearningMaterialThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setCount(int count);

  /**
   * The name some parent bindings call; the image url is the title here.
   */
  public void setImageUrl(String imageUrl) {
    setTitle(imageUrl);
  }
}
