/*
 * Abstract binding for a bookshelf material list item that exposes an inner ConstraintLayout, an
 * included thumbnail binding and a title. It holds the BookshelfMaterial that setMaterial stores
 * for binding. Static helpers bind an existing view to the
 * fs_list_item_schedule_bookshelf_material layout, using the default component or a given one.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.room.BookshelfMaterial;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class FsListItemScheduleBookshelfMaterialBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final LearningMaterialThumbnailBinding thumbnail;

  public final TextView title;

  /**
   * Assigned by the subclass's setMaterial and read back when bindings execute; it stays null
   * until a material is set.
   */
  protected BookshelfMaterial mMaterial;

  protected FsListItemScheduleBookshelfMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, LearningMaterialThumbnailBinding thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setMaterial(BookshelfMaterial material);

  /**
   * Binds rather than inflates: the view must already hold the layout, and a different binding
   * type fails the cast.
   */
  public static FsListItemScheduleBookshelfMaterialBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FsListItemScheduleBookshelfMaterialBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (FsListItemScheduleBookshelfMaterialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fs_list_item_schedule_bookshelf_material);
  }
}
