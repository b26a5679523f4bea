/*
 * Turns joined material/category rows into a flat list in which each run of materials that share a
 * category is led by one header item for that category. The sealed subtypes are a category header
 * and a material entry, and each converts itself into its own UI model.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory

sealed class BookshelfItem {
    companion object {
        fun buildItems(list: List<BookshelfMaterialCategory>): List<BookshelfItem> {
            val buildItems = mutableListOf<BookshelfItem>()
            // Starting at -2L makes the first material emit a header, unless its categoryId is -2.
            // Later headers appear only when the id changes, so the input must already be grouped
            // by category: ids [1,1,3] give Category, Material, Material, Category, Material. An
            // empty list gives an empty result.
            var currentCategoryId = -2L
            list.forEach { materialCategory ->
                val material = materialCategory.materialWithSort.material
                if (currentCategoryId != material.categoryId) {
                    currentCategoryId = material.categoryId
                    buildItems.add(Category(materialCategory.categoryWithSort.category))
                }
                buildItems.add(Material(material))
            }
            return buildItems
        }
    }

    data class Category(
        val category: BookshelfCategory
    ) : BookshelfItem() {
        fun toUiModel(): BookshelfLearningCategoryItem {
            return BookshelfLearningCategoryItem(category)
        }
    }

    data class Material(val material: BookshelfMaterial) : BookshelfItem() {
        fun toUiModel(): BookshelfLearningMaterialItem {
            return BookshelfLearningMaterialItem(material)
        }
    }
}
