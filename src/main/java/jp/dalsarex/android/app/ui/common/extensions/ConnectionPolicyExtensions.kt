/*
 * Maps each ConnectionPolicy value to the string resource for its label. Because the when is
 * exhaustive, a new value will not compile until it has a label here.
 */
@file:JvmName("ConnectionPolicyExtensions")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.annotation.StringRes
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.ui.common.R

@get:StringRes
val ConnectionPolicy.toLabelResId: Int get() = when (this) {
    ConnectionPolicy.OPEN -> R.string.policyOpen
    ConnectionPolicy.FOLLOWING_EACH_OTHER -> R.string.policyFollowingEachOther
    ConnectionPolicy.CLOSED -> R.string.policyClosed
}
