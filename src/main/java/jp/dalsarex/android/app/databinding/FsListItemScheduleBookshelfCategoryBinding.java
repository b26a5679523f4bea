/*
 * Declares the abstract binding for a schedule bookshelf category list item. It exposes the title
 * text and icon image views and holds the BookshelfCategory being shown. A subclass implements
 * setCategory, and the bind methods attach to an existing view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.room.BookshelfCategory;

public abstract class FsListItemScheduleBookshelfCategoryBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    /**
     * Set through setCategory; the binding's view updates read it from here.
     */
    protected BookshelfCategory mCategory;

    protected FsListItemScheduleBookshelfCategoryBinding(
            Object _bindingComponent,
            View _root,
            int localFieldCount,
            TextView titleText,
            ImageView iconImage
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Deprecated
    public static FsListItemScheduleBookshelfCategoryBinding bindWith(@NonNull View root, @NonNull Object bindingComponent) {
        // The cast succeeds only when the root was inflated from
        // fs_list_item_schedule_bookshelf_category.
        return (FsListItemScheduleBookshelfCategoryBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fs_list_item_schedule_bookshelf_category);
    }

    public static FsListItemScheduleBookshelfCategoryBinding bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the value and schedules the view update.
     */
    public abstract void setCategory(BookshelfCategory category);
}
