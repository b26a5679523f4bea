package jp.dalsarex.android.app.entity.room

/**
 * The sort position is held apart from BookshelfMaterial and linked only by materialCode.
 */
data class BookshelfMaterialSortNumber(
    val materialCode: String,
    val sortNumber: Int
)
