/*
 * Shows one bookshelf category as a row in a Groupie list. The item id comes from the category's
 * id. Equality and hash code compare the whole category object. Binding puts that category into
 * the generated view binding and applies it at once.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.view.View
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsListItemScheduleBookshelfCategoryBinding
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The categoryId goes to Groupie as the item id. equals and hashCode below compare the whole
 * category instead, so two items with the same id can still differ in content.
 */
internal class MaterialCategoryItem(
    private val category: BookshelfCategory,
) : BindableItem<FsListItemScheduleBookshelfCategoryBinding>(category.categoryId) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaterialCategoryItem) {
            return false
        }
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int = category.hashCode()

    override fun getLayout(): Int = R.layout.fs_list_item_schedule_bookshelf_category

    override fun toString(): String = "FsScheduleChoiceMaterialCategoryItem(category=$category)"

    override fun bind(
        viewBinding: FsListItemScheduleBookshelfCategoryBinding,
        position: Int
    ) {
        viewBinding.apply {
            // executePendingBindings applies the new category right away rather than on the next
            // frame. This way a recycled row never shows the previous category.
            setCategory(this@MaterialCategoryItem.category)
        }.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): FsListItemScheduleBookshelfCategoryBinding =
        FsListItemScheduleBookshelfCategoryBinding.bind(view)
}
