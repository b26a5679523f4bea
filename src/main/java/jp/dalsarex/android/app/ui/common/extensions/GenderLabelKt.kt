/*
 * Maps each Gender value to its string resource id; the exhaustive when means a new constant fails
 * compilation until it is mapped here.
 */
@file:JvmName("GenderLabelKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.ui.common.ResourceIds

fun Gender.getGenderStringRes(): Int = when (this) {
    Gender.MALE -> ResourceIds.gender_male
    Gender.FEMALE -> ResourceIds.gender_female
    Gender.ETC -> ResourceIds.gender_etc
}
