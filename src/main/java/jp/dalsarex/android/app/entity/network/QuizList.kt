/*
 * Wraps the list of quizzes under the JSON key quizzes.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizList(
    val quizzes: List<Quiz>
)
