/*
 * A Groupie grid cell that shows one learning material. Its stable id comes from the hash of
 * materialCode, and it takes one span of the grid. bind sets the binding variable and also fills
 * the thumbnail view's title and subtitle directly. Equality and hashing depend only on the
 * material.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.common.extensions.getDisplayTitle
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.BookshelfMaterialItemBinding

class BookshelfLearningMaterialItem(
    val material: BookshelfMaterial
) : BindableItem<BookshelfMaterialItemBinding>(material.materialCode.hashCode().toLong()) {

    override fun getLayout(): Int = LayoutIds.item_bookshelf_learning_material
    /**
     * One span per material, so the count of cells in a row equals the adapter's span count.
     */
    override fun getSpanSize(position: Int, count: Int): Int = 1

    override fun initializeViewBinding(view: View): BookshelfMaterialItemBinding =
        BookshelfMaterialItemBinding.bind(view)

    override fun bind(viewBinding: BookshelfMaterialItemBinding, position: Int) {
        viewBinding.bookshelfMaterial = material

        // The subtitle is the raw materialTitle, and the title comes from the getDisplayTitle
        // extension.
        viewBinding.thumbnailView.setSubtitle(material.materialTitle)
        viewBinding.thumbnailView.setTitle(material.getDisplayTitle())

        viewBinding.executePendingBindings()
    }

    /**
     * Only the wrapped material decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookshelfLearningMaterialItem) return false

        if (material != other.material) return false

        return true
    }

    override fun hashCode(): Int {
        return material.hashCode()
    }

    override fun toString(): String {
        return "BookshelfLearningMaterialItem(material=$material)"
    }
}
