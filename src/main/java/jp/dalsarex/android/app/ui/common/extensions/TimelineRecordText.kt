/*
 * Returns the record's coverImageUrl, falling back to materialImageUrl, or null if both are null.
 */
@file:JvmName("TimelineRecordText")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord

fun TimelineRecord.getDisplayName(): String? = this.coverImageUrl ?: materialImageUrl
