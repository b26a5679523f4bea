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

/**
 * クイズに関するリクエスト定義。
 */
interface QuizApi {

    /**
     * クイズ主催者をフォローする。
     *
     * @param request リクエストボディ
     */
    @POST("quizzes/organizers/follow")
    suspend fun followOrganizer(
            @Body request: QuizFollowRequest?
    )

    /**
     * クイズの結果を編集する。
     *
     * @param timelineEventId タイムラインイベントID
     * @param request         リクエストボディ
     */
    @PUT("quizzes/result/{timeline_event_id}")
    suspend fun updateQuizResult(
            @Path("timeline_event_id") timelineEventId: Int,
            @Body request: QuizUpdateResultRequest?
    )

    /**
     * クイズの詳細を取得する。
     *
     * @param quizId クイズの公開ID
     * @return クイズ詳細
     */
    @GET("quizzes/{quiz_public_id}")
    suspend fun fetchQuizDetail(
            @Path("quiz_public_id") quizId: String?
    ): QuizDetail

    /**
     * クイズの一覧を取得する。
     */
    @GET("quizzes")
    suspend fun fetchQuizList(

    ): QuizList

    /**
     * クイズの結果を投稿する。
     */
    @POST("quizzes/result")
    suspend fun postQuizResult(
            @Body request: QuizPostResultRequest?
    )
}
