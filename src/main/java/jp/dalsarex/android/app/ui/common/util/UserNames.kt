/*
 * Two display helpers for a User; the JvmName annotation lets Java callers reach them as static
 * methods on UserNames.
 */
@file:JvmName("UserNames")

package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes

/**
 * A non-empty location string wins; otherwise locationCode is mapped through Prefecture to a
 * localized name, and a missing or unknown code gives "".
 */
fun displayName(context: Context, user: User): String = if (user.location.isNullOrEmpty()) {
    user.locationCode?.let { code ->
        Prefecture.CollegeTypeFactory.fromCode(code)?.let { context.getString(it.resolvePrefectureNameRes()) }
    }.orEmpty()
} else {
    user.location!!
}

fun userGradeName(context: Context, user: User): String {
    val seconds = user.recentRecordSeconds ?: return ""
    // Zero seconds is treated like a missing record, so both give an empty string instead of a
    // formatted zero duration.
    if (seconds == 0) return ""
    return DurationFormatter.formatDurationShort(context, seconds)
}
