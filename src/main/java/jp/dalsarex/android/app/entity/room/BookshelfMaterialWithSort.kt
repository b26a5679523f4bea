package jp.dalsarex.android.app.entity.room

/**
 * Nothing here ensures materialSort.materialCode equals material.materialCode.
 */
data class BookshelfMaterialWithSort(
    val material: BookshelfMaterial,
    val materialSort: BookshelfMaterialSortNumber
)
