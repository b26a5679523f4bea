/*
 * Returns the cover image URL, else the material image URL, else null.
 */
@file:JvmName("BookshelfMaterialExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.room.BookshelfMaterial

fun BookshelfMaterial.getDisplayTitle(): String? = coverImageUrl ?: materialImageUrl
