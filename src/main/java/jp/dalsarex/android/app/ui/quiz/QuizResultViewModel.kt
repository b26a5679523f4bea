/*
 * Holds what a result screen needs: a token value read from preferences once at construction, and
 * a suspend call that forwards a result request to QuizRepository.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.network.request.QuizPostResultRequest
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.QuizRepository

class QuizResultViewModel(
    preferencesRepository: PreferencesRepository,
    private val repository: QuizRepository
) : ViewModel() {
    val token = preferencesRepository.username

    /**
     * Must be called from a coroutine, and any failure from the repository propagates to the
     * caller.
     */
    suspend fun postResult(request: QuizPostResultRequest) {
        repository.postResult(request)
    }
}
