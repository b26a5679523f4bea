/*
 * Forwards quiz list, detail, result and follow calls to QuizApi. Results come back unchanged,
 * except that the list call unwraps its quizzes.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.QuizApi
import jp.dalsarex.android.app.entity.network.Quiz
import jp.dalsarex.android.app.entity.network.QuizDetail
import jp.dalsarex.android.app.entity.network.request.QuizFollowRequest
import jp.dalsarex.android.app.entity.network.request.QuizPostResultRequest

class QuizRepository(private val service: QuizApi) {
    suspend fun quiz(): List<Quiz> = service.fetchQuizList().quizzes

    suspend fun getQuizDetail(quizPublicId: String): QuizDetail = service.fetchQuizDetail(quizPublicId)

    suspend fun postResult(request: QuizPostResultRequest) {
        service.postQuizResult(request)
    }
    /**
     * Wraps the quiz public ID in a QuizFollowRequest and sends it through the service's
     * followOrganizer call.
     */
    suspend fun followQuiz(quizPublicId: String) {
        service.followOrganizer(
            QuizFollowRequest(quizPublicId)
        )
    }
}
