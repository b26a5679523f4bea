/*
 * Both extensions return coverImageUrl when it is set, otherwise materialImageUrl.
 */
@file:JvmName("UserRecordNames")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData

fun UserRecord.getUserRecordName(): String? = this.coverImageUrl ?: materialImageUrl

/**
 * The series data follows the same fallback, giving null only when both are null.
 */
fun UserRecordSeriesData.getSeriesDataName(): String? =
    this.coverImageUrl ?: materialImageUrl
