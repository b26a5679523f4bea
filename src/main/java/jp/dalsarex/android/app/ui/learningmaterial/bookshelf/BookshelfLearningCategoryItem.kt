/*
 * A Groupie row that shows one bookshelf category. Its stable id is the category's categoryId, and
 * bind hands the whole category to the layout's entity variable. It keeps Groupie's default span
 * size, so in the bookshelf grid it fills a whole row. Equality, hashing and toString depend only
 * on the wrapped category.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.BookshelfLearningCategoryItemBinding

class BookshelfLearningCategoryItem(private val category: BookshelfCategory) :
    BindableItem<BookshelfLearningCategoryItemBinding>(category.categoryId) {

    override fun getLayout(): Int = LayoutIds.item_bookshelf_learning_category

    override fun initializeViewBinding(view: View): BookshelfLearningCategoryItemBinding =
        BookshelfLearningCategoryItemBinding.bind(view)

    override fun bind(viewBinding: BookshelfLearningCategoryItemBinding, position: Int) {
        viewBinding.entity = category
        // Applies the new entity at once, so a recycled view does not keep showing the previous
        // category until the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * Two items holding equal categories count as equal, whatever their view state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookshelfLearningCategoryItem) return false

        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        return category.hashCode()
    }

    override fun toString(): String {
        return "BookshelfLearningCategoryItem(category=$category)"
    }
}
