/*
 * Holds the state of the navigation drawer. Profile fields are mapped from one currentUser
 * LiveData, and each destination is wrapped in Lazy before it is published. The quiz list loads in
 * viewModelScope, and side-menu events from remote config are filtered by time window and user
 * type. The mapped fields have no value until updateUser posts a user.
 */
package jp.dalsarex.android.app.presentation.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import jp.dalsarex.android.app.entity.network.Quiz
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.SideMenuEvent
import jp.dalsarex.android.app.repository.QuizRepository
import jp.dalsarex.android.app.repository.RemoteConfigRepository
import jp.dalsarex.android.app.repository.SteakNotificationRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val quizRepository: QuizRepository,
    steakNotificationRepository: SteakNotificationRepository,
    remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {
    val transitionEvents = MutableLiveData<Lazy<HomeDestination>>()
    val steakNotificationEnabled = steakNotificationRepository.hasUnreadMessage
    val premiumBannerUrls = remoteConfigRepository.premiumBannerUrls

    /**
     * Read once when the view model is built, and filterSideMenuEvents filters this stored list
     * again on every call.
     */
    private val sideMenuEvents = remoteConfigRepository.getSideMenuEvents()

    /**
     * The source for every user-derived LiveData below; each emits again whenever a new user is
     * posted.
     */
    private val currentUser = MutableLiveData<User>()
    val userLabel = currentUser.map { it.nickname }
    val userSubtitle = currentUser.map { it.userImageUrl }
    val userEmail = currentUser.map { it.goal }
    val userGoalsLabel = currentUser.map {
        // For example, goals labelled "A" and "B" give "A / B".
        it.studyGoals.joinToString(separator = " / ") { goal -> goal.label }
    }
    val userLevel = currentUser.map { it.followCount }
    val userStreak = currentUser.map { it.followerCount }
    val userPoints = currentUser.map { it.totalRecordHours }
    val pendingMessage = MutableLiveData<String?>()
    /**
     * True only when the user is neither premium nor hiding ads, while showPremiumPrompt below
     * checks only the ad flag.
     */
    val showBanner = currentUser.map { !it.premium && !it.getHasAdvertisingHide() }
    val showPremiumPrompt = currentUser.map { !it.getHasAdvertisingHide() }
    val loadingVisible = MutableLiveData(true)

    fun updateUser(newUser: User) {
        // postValue may be called from any thread. If several users are posted before the main
        // thread runs, observers receive only the last one.
        currentUser.postValue(newUser)
    }

    /**
     * Returns a new LiveData on each call, which receives one Result: the list, or a failure
     * holding what quiz() threw. The coroutine is cancelled when the view model is cleared.
     */
    fun fetchQuizList(): LiveData<Result<List<Quiz>>> = MutableLiveData<Result<List<Quiz>>>().apply {
        viewModelScope.launch {
            postValue(kotlin.runCatching {
                quizRepository.quiz()
            })
        }
    }

    fun postTransition(transition: HomeDestination) {
        // Uses setValue, so it must run on the main thread, and every call publishes a new Lazy
        // even for the same destination.
        transitionEvents.value = Lazy(transition)
    }

    private fun parseStartTime(event: SideMenuEvent): OffsetDateTime =
        OffsetDateTime.parse(event.startDatetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun parseEndTime(event: SideMenuEvent): OffsetDateTime =
        OffsetDateTime.parse(event.endDatetime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Keeps events whose window strictly contains now, drops the hidden ones and sorts by
     * ascending priority. For a window of 10:00 to 12:00, an event at 11:00 is kept and one at
     * exactly 12:00 is dropped. A malformed datetime throws DateTimeParseException out of this
     * method.
     */
    fun filterSideMenuEvents(primaryEnabled: Boolean, secondaryEnabled: Boolean): List<SideMenuEvent> {
        val time = OffsetDateTime.now()
        return sideMenuEvents.asSequence()
            .filter { time.isAfter(parseStartTime(it)) && time.isBefore(parseEndTime(it)) }
            .filterNot { it.hideFsUser && primaryEnabled }
            .filterNot { it.hideProUser && secondaryEnabled }
            .sortedBy { it.priority }
            .toList()
    }
}
