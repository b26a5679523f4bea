/*
 * Holds one study record from the API: an id, an optional status and an optional challenge, each
 * defaulting when its JSON key is missing.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class StudyRecordsResponse(
    @field:Json(name = "record_id")
    val recordId: Int = 0,
    val status: String? = null,
    @field:Json(name = "study_challenge")
    val studyChallenge: StudyChallenge? = null
)
