package jp.dalsarex.android.app.forschool.schedule

import androidx.annotation.StringRes
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope

/**
 * The choice label of a scope when a recurring schedule is edited or deleted: only this
 * occurrence, or this and the following ones.
 */
@StringRes
fun ForSchoolRequestScope.toScopeMessageResId(): Int = when (this) {
    ForSchoolRequestScope.ONLY_THIS -> R.string.fs_schedule_scope_only_this
    ForSchoolRequestScope.FOLLOWING -> R.string.fs_schedule_scope_following
}
