/*
 * Abstract binding base for the bookshelf category item layout, exposing a label TextView, an icon
 * ImageView and a nullable BookshelfCategory variable. Despite their names, its static inflate
 * helpers do not inflate anything. They bind an already inflated view using the
 * bookshelf_category_item layout id and cast the result to this type.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

public abstract class LearningMaterialItemBaseBinding extends ViewDataBinding {

  public final TextView labelView;
  public final ImageView iconView;

  protected BookshelfCategory entity;

  protected LearningMaterialItemBaseBinding(Object bindingComponent, View root,
      int localFieldCount, TextView labelView, ImageView iconView) {
    super(bindingComponent,
        root,
        localFieldCount);
    this.labelView = labelView;
    this.iconView = iconView;
  }

  @NonNull
  public static LearningMaterialItemBaseBinding inflate(@NonNull View view) {
    // This overload uses DataBindingUtil's default binding component.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearningMaterialItemBaseBinding inflate(@NonNull View view,
      Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for that layout id is not a
    // subclass of this type.
    return (LearningMaterialItemBaseBinding) bind(bindingComponent,
        view,
        LayoutIds.bookshelf_category_item);
  }

  public abstract void setEntity(@Nullable BookshelfCategory entity);

  public BookshelfCategory getEntity() {
    return entity;
  }
}
