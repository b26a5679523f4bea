/*
 * Loads one quiz's details for a screen and logs when the user starts it. The quiz id comes from
 * the SavedStateHandle filled by createSavedState. init fetches it at once in viewModelScope, and
 * isLoading and statusEvent are derived from statusData. submitStatus is driven by the caller, and
 * isSubmitting mirrors it.
 */
package jp.dalsarex.android.app.ui.quiz

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.QuizDetail
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.QuizRepository
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class QuizViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val repository: QuizRepository,
    private val preferencesRepository: PreferencesRepository,
    private val analytics: FirebaseAnalytics,
) : ViewModel() {

    val quizDetail = MutableLiveData<QuizDetail>()

    private val statusData = MutableLiveData<NetworkState>()
    val isLoading = statusData.map { it == NetworkState.LOADING }
    /**
     * Every state change is wrapped in a new Lazy instance.
     */
    val statusEvent = statusData.map { Lazy(it) }
    val submitStatus = MutableLiveData<NetworkState>()
    val isSubmitting = submitStatus.map { it == NetworkState.LOADING }

    init {
        // Throws if the handle lacks the id, so handles should be built with createSavedState.
        val quizId = savedStateHandle.get<String>(KEY_QUIZ_ID)!!
        viewModelScope.launch {
            statusData.value = NetworkState.LOADING
            // runCatching turns any fetch failure into an error state instead of crashing the
            // coroutine. quizDetail is set before SUCCESS so observers of the status find the data
            // ready.
            runCatching {
                repository.getQuizDetail(quizId)
            }.fold(
                onSuccess = {
                    quizDetail.value = it
                    statusData.value = NetworkState.SUCCESS
                },
                onFailure = {
                    statusData.value = NetworkState.errorFrom(it)
                },
            )
        }
    }

    /**
     * Requires a successful load first, because quizDetail.value!! throws while it is still null.
     * The analytics event is logged before the follow request, so it is recorded even if
     * followQuiz fails.
     */
    suspend fun logQuizStart() {
        val quizDetail = quizDetail.value!!
        analytics.logEvent(
            context.getString(R.string.analytics_event_give_kudos_chapter),
            bundleOf(
                context.getString(R.string.analytics_param_organizer) to
                        context.getString(R.string.analytics_param_organizer_quiz),
                context.getString(R.string.analytics_title_param) to
                        with(UserAnalytics) { quizDetail.title.nonEmptyOrPlaceholder() },
            )
        )
        repository.followQuiz(quizDetail.organizerUsername)
    }

    /**
     * Read from preferences on every access rather than cached.
     */
    val user: User
        get() = preferencesRepository.ownerData

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): QuizViewModel
    }

    companion object {
        private const val KEY_QUIZ_ID = "key_quiz_id"

        /**
         * Creates a fresh handle holding only the quiz id under the key that init reads.
         */
        fun createSavedState(quizId: String) = SavedStateHandle().apply {
            set(KEY_QUIZ_ID, quizId)
        }
    }
}
