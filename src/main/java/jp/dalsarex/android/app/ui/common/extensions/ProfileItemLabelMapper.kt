/*
 * Gives the string resource used as the label for each editable profile field.
 */
@file:JvmName("ProfileItemLabelMapper")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.annotation.StringRes
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.ui.common.R

@StringRes
fun ProfileEditField.getProfileItemLabelResId(): Int = when (this) {
    ProfileEditField.NICK_NAME -> R.string.profile_edit_nick_name
    // This is the only field that takes a shared common_label string rather than a profile_edit
    // one.
    ProfileEditField.FOLLOWER_POLICY -> R.string.common_label_approval
    ProfileEditField.SEX -> R.string.profile_edit_sex
    ProfileEditField.BIRTH_YEAR -> R.string.profile_edit_birth_year
    ProfileEditField.BIRTH_DATE -> R.string.profile_edit_birth_date
    ProfileEditField.LOCATION -> R.string.profile_edit_location
    ProfileEditField.JOB -> R.string.profile_edit_job
    ProfileEditField.HIGH_SCHOOL -> R.string.profile_edit_high_school
    ProfileEditField.COLLEGE -> R.string.profile_edit_college
}
