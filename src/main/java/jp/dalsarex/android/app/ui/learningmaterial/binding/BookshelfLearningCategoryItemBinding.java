/*
 * Abstract view binding for a bookshelf category list item: it exposes the title text and
 * thumbnail views and holds a bindable category entity that a concrete subclass renders through
 * setEntity. The static bind methods attach a binding to a view that has already been inflated.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BookshelfLearningCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView thumbnail;
    /**
     * Written only by a subclass's setEntity and returned unchanged by getEntity.
     */
    @Bindable
    protected jp.dalsarex.android.app.entity.room.BookshelfCategory mEntity;
  protected BookshelfLearningCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnail = thumbnail;
  }
  public abstract void setEntity(@Nullable jp.dalsarex.android.app.entity.room.BookshelfCategory entity);
    @NonNull
    public static BookshelfLearningCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookshelfLearningCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the item_bookshelf_category layout id and casts the result; the
        // one-argument overload above passes DataBindingUtil's default component.
        return (BookshelfLearningCategoryItemBinding)bind(component, view, jp.dalsarex.android.app.ui.learningmaterial.LayoutIds.item_bookshelf_category);
    }

  public jp.dalsarex.android.app.entity.room.BookshelfCategory getEntity() {
    return mEntity;
  }
}
