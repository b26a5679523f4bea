/*
 * Request body pairing an optional password with a required leave questionnaire.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveLeaveRequest(
    val password: String?,
    val questionnaire: LeaveQuestionnaire
)
