/*
 * A quiz read from quiz_public_id, title and subtitle; publicId, question and answer only return
 * those same three fields.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quiz(
    @Json(name = "quiz_public_id") val quizPublicId: String,
    val title: String,
    val subtitle: String
) {
    val publicId: String
        get() = quizPublicId

    val question: String
        get() = title

    val answer: String
        get() = subtitle
}
