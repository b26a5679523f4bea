/*
 * Holds typed references to the views of the bookshelf material item layout and to the
 * BookshelfMaterial shown in it. A subclass decides, through setBookshelfMaterial, how that
 * material reaches the views. The static bind methods attach to a view that is already inflated,
 * and the one-argument form uses the data binding library's default component.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.room.BookshelfMaterial;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

public abstract class BookshelfMaterialItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final LearningMaterialThumbnailBinding thumbnailView;
  /**
   * Read back by getBookshelfMaterial. Nothing in this class assigns it, so it stays null until a
   * subclass setter does.
   */
  protected BookshelfMaterial mBookshelfMaterial;

  protected BookshelfMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LearningMaterialThumbnailBinding thumbnailView, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.thumbnailView = thumbnailView;
  }

  public abstract void setBookshelfMaterial(BookshelfMaterial bookshelfMaterial);

  public static BookshelfMaterialItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfMaterialItemBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from bookshelf_material_item, because the
    // library creates the binding class that belongs to that layout id.
    return (BookshelfMaterialItemBinding)ViewDataBinding.bind(component, view, LayoutIds.bookshelf_material_item);
  }

  public BookshelfMaterial getBookshelfMaterial() {
    return mBookshelfMaterial;
  }
}
