/*
 * Holds three tutorial completion flags, each defaulting to true, serialised to JSON through
 * Moshi.
 */
package jp.dalsarex.android.app.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorialProgressStatus(
    var isEndCreateRecode: Boolean = true,
    var isEndStudyDuration: Boolean = true,
    var isEndRegisterStudyMaterial: Boolean = true
)
