package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.common.extensions.getDisplayTitle
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.BookshelfMaterialItemBinding

/**
 * The id is the hash of materialCode, so different codes can share an id. Equality still compares
 * the whole material.
 */
class BookshelfLearningMaterialItem(
    val material: BookshelfMaterial
) : a<BookshelfMaterialItemBinding>(material.materialCode.hashCode()) {

    override fun i(): Int = LayoutIds.item_bookshelf_learning_material
    override fun j(position: Int, count: Int): Int = 1

    override fun x(view: View): BookshelfMaterialItemBinding =
        BookshelfMaterialItemBinding.bind(view)

    override fun t(viewBinding: BookshelfMaterialItemBinding, position: Int) {
        viewBinding.bookshelfMaterial = material

        viewBinding.thumbnailView.setTitle(material.materialTitle)
        viewBinding.thumbnailView.setDisplayTitle(getDisplayTitle(material))

        viewBinding.p()
    }

    /**
     * Any change in a material field makes items unequal. hashCode uses the same field, so the two
     * stay consistent.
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
