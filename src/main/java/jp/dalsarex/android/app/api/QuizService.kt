/*
 * Quiz endpoints: the list, detail by public id, posting and updating a result, and following
 * organizers. quiz is overloaded: the form with no argument lists quizzes, and the String form
 * fetches one detail. A result is created with POST and later changed with PUT, keyed by the Int
 * timeline event id.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.QuizDetail
import jp.dalsarex.android.app.entity.network.QuizList
import jp.dalsarex.android.app.entity.network.request.QuizFollowRequest
import jp.dalsarex.android.app.entity.network.request.QuizPostResultRequest
import jp.dalsarex.android.app.entity.network.request.QuizUpdateResultRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface QuizService {
    @GET("quizzes")
    suspend fun quiz(): QuizList

    @GET("quizzes/{quiz_public_id}")
    suspend fun quiz(@Path("quiz_public_id") quizPublicId: String): QuizDetail

    @POST("quizzes/result")
    suspend fun quizPostResult(@Body request: QuizPostResultRequest)

    @PUT("quizzes/result/{timeline_event_id}")
    suspend fun quizUpdateResult(@Path("timeline_event_id") timelineEventId: Int, @Body request: QuizUpdateResultRequest)

    @POST("quizzes/organizers/follow")
    suspend fun quizFollow(@Body request: QuizFollowRequest)
}
