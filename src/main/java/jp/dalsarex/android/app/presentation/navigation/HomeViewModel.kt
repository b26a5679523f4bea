/*
 * Holds the home screen's state and one-shot events. It fetches from the repositories in
 * viewModelScope and saves small UI settings through preferencesRepository. Results reach the UI
 * as LiveData values wrapped in Event, while the simple getters read preferences or remote config
 * again on every access. checkUpdate drives the startup screens in a fixed order: what's new, then
 * the weekly challenge report, then the event countdown. Private flags record which checks have
 * succeeded, so a later call skips them. Failures inside launched coroutines are posted to
 * errorLiveData, but the suspend functions let their exceptions reach the caller.
 */
package jp.dalsarex.android.app.presentation.navigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository
import jp.dalsarex.android.app.entity.HomeFeatureType
import jp.dalsarex.android.app.entity.network.EmergencyCommand
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.NeedUpdate
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.WhatsNew
import jp.dalsarex.android.app.entity.network.WhatsNewResponse
import jp.dalsarex.android.app.repository.AppUpdateRepository
import jp.dalsarex.android.app.repository.CountdownRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.repository.OfflineStudyRecordRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.RemoteConfigRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.repository.SteakNotificationRepository
import jp.dalsarex.android.app.repository.SupportRepository
import jp.dalsarex.android.app.feed.FeedType
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import kotlinx.coroutines.launch
import retrofit2.Response
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * context is used only to read this app's package info and to pass to UserAnalytics.
 */
class HomeViewModel(
    private val context: Context,
    private val offlineStudyRecordRepository: OfflineStudyRecordRepository,
    private val firebaseRemoteConfigRepository: RemoteConfigRepository,
    private val steakNotificationRepository: SteakNotificationRepository,
    private val launchEventsRepository: AppUpdateRepository,
    private val advertisingIdentifiersRepository: AdvertisingIdentifiersRepository,
    private val s3Repository: SupportRepository,
    private val meRepository: MeRepository,
    private val settingsRepository: SettingsRepository,
    private val countdownEventsRepository: CountdownRepository,
    private val measurementRepository: MeasurementRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Each flag becomes true only after its request returns a non-null result, so a failed request
     * is retried on the next checkUpdate call. The flags live in memory only and start false again
     * with each new ViewModel.
     */
    private var updateChecked = false
    private var needUpdateChecked = false
    private var eventCountdownChecked = false
    /**
     * Payloads for the startup screens. checkUpdate sets each one just before posting the matching
     * StartupScreen event, so an observer of eventLiveData can read it while handling that event.
     */
    var eventCountdown: EventCountdown? = null
    var whatsNew: WhatsNew? = null

    /**
     * Kept in memory only; the saved position is read through timelinePositionCount and written
     * through setTimelinePosition.
     */
    var currentTimelinePosition = 0

    var showHomeTimes = 0

    /**
     * Property initializers and init blocks run in source order, so this block runs before the
     * LiveData fields below exist, and the coroutines it starts must not reach them.
     */
    init {
        uploadOfflineStudyRecord()
        viewModelScope.launch {
            advertisingIdentifiersRepository.startFirebaseTokenRequest()
        }
    }

    private val _errorLiveData = MutableLiveData<Event<Throwable>>()
    val errorLiveData: MutableLiveData<Event<Throwable>>
        get() = this._errorLiveData

    private val _ownerUserLiveData = MutableLiveData<Event<User>>()
    val ownerUserLiveData: MutableLiveData<Event<User>>
        get() = this._ownerUserLiveData

    private val _showHomeCountLiveData = MutableLiveData<Int>()
    val showHomeCountLiveData: MutableLiveData<Int>
        get() = this._showHomeCountLiveData

    /**
     * Seeded once from preferences at construction; later changes in preferences are not reflected
     * unless a caller sets a new value.
     */
    private val _studyGoalsLiveData =
        MutableLiveData(preferencesRepository.getStudyGoals())
    val studyGoalsLiveData: MutableLiveData<List<StudyGoal>>
        get() = this._studyGoalsLiveData

    private val _lastLinkingDateLiveData = MutableLiveData<String>()
    val lastLinkingDateLiveData: MutableLiveData<String>
        get() = this._lastLinkingDateLiveData

    private val _storeReviewFlagLiveData = MutableLiveData(false)
    val storeReviewFlagLiveData: MutableLiveData<Boolean>
        get() = this._storeReviewFlagLiveData

    private val _booleanEventLiveData = MutableLiveData<Event<Boolean>>()
    val booleanEventLiveData: MutableLiveData<Event<Boolean>>
        get() = this._booleanEventLiveData

    /**
     * Exposed as the repository's own LiveData; this ViewModel never sets it.
     */
    val steakNotificationLiveData: LiveData<Boolean> = steakNotificationRepository.getHasUnreadActivity()

    private val _eventLiveData = MutableLiveData<Event<StartupScreen>>()
    val eventLiveData: MutableLiveData<Event<StartupScreen>>
        get() = this._eventLiveData

    val lastBottomTab: FeedType
        get() = preferencesRepository.getLastBottomTab()

    val logCount: Int
        get() = preferencesRepository.getLogCount()

    val showHomeCount: Int
        get() = preferencesRepository.getShowHomeCount()

    val isAfterStudyRecordCreate: Boolean
        get() = preferencesRepository.isAfterStudyRecordCreate()

    val storeReview: Boolean
        get() = preferencesRepository.isPremiumUser()

    val isNotificationEnabled: Boolean
        get() = preferencesRepository.notificationSound

    val ownerUser: User
        get() = preferencesRepository.getOwnerData()

    val timelinePositionCount: Int
        get() = preferencesRepository.getTimelinePosition()

    val requestStoreReviewDialogShowCount: Int
        get() = preferencesRepository.getRequestStoreReviewDialogShowCount()

    val linkingCode: String
        get() = preferencesRepository.getUsername()

    val userCode: String
        get() = preferencesRepository.getUserCode()

    val remoteConfigValue: String
        get() = firebaseRemoteConfigRepository.homeArticlesTabTitle

    suspend fun getEmergencyCommand(): EmergencyCommand {
        return s3Repository.fetchEmergencyCommand()
    }

    suspend fun checkNeedUpdate(): NeedUpdate {
        return launchEventsRepository.checkNeedUpdate()
    }

    fun fetchUnreadNotification() {
        viewModelScope.launch {
            steakNotificationRepository.fetchUnreadNotification()
        }
    }

    /**
     * Posts either the fetched user or the failure as a one-shot Event. Nothing is cached here;
     * setOwnerData is the path that saves a user.
     */
    fun fetchUserData() {
        viewModelScope.launch {
            runCatching {
                meRepository.fetchUser()
            }.onSuccess { user ->
                ownerUserLiveData.value = Event(user)
            }.onFailure { e ->
                errorLiveData.value = Event(e)
            }
        }
    }

    private fun uploadOfflineStudyRecord() {
        viewModelScope.launch {
            offlineStudyRecordRepository.upload()
        }
    }

    /**
     * Each stage runs only while its flag is false. The stages run one after another in a single
     * coroutine, so a slow request delays the stages after it.
     */
    fun checkUpdate() {
        viewModelScope.launch {
            if (updateChecked.not()) {
                var whatsNewResponse: WhatsNewResponse? = null
                try {
                    // On failure the error is posted and whatsNewResponse stays null, so
                    // updateChecked stays false and this check repeats on the next call.
                    whatsNewResponse = steakNotificationRepository.fetchWhatsNew()
                } catch (e: Throwable) {
                    _errorLiveData.value = Event(e)
                }
                if (whatsNewResponse != null) {
                    updateChecked = true
                    // Only the first entry is compared. Its id is saved before the event is
                    // posted, so the same item is shown once: if the saved key equals the newest
                    // id, no event is posted.
                    val newest = whatsNewResponse.data.whatsNews.firstOrNull()
                    if (newest != null && newest.id != preferencesRepository.lastShowsWhatsNewKey) {
                        preferencesRepository.setLastShowsWhatsNewKey(newest.id)
                        whatsNew = newest
                        _eventLiveData.value = Event(StartupScreen.WhatsNew)
                    }
                }
            }

            if (needUpdateChecked.not()) {
                var needUpdate: NeedUpdate? = null
                try {
                    needUpdate = launchEventsRepository.checkNeedUpdate()
                } catch (e: Throwable) {
                    _errorLiveData.value = Event(e)
                }
                if (needUpdate != null) {
                    needUpdateChecked = true
                    // The report takes priority, and returning here skips the countdown stage for
                    // this call. needUpdateChecked is already true, so a later call goes straight
                    // to the countdown stage.
                    if (needUpdate.studyChallengeReport) {
                        _eventLiveData.value =
                            Event(StartupScreen.StudyChallengeLastWeekResult)
                        return@launch // Don't check other if found
                    }
                }
            }

            // isStoredDateExpired is checked first, so no request is made while the stored
            // confirmation date is today or later.
            if (isStoredDateExpired() && eventCountdownChecked.not()) {
                var response: Response<EventCountdown>? = null
                try {
                    response = countdownEventsRepository.fetchEvents(true)
                } catch (e: Throwable) {
                    _errorLiveData.value = Event(e)
                }
                if (response != null) {
                    eventCountdownChecked = true
                    // HTTP 204 (No Content) means there is no event to show. The flag is still
                    // set, so the request is not repeated.
                    if (response.code() != 204) {
                        val body = response.body()
                        if (body != null) {
                            eventCountdown = body
                            _eventLiveData.value = Event(StartupScreen.EventCountdownSplash)
                        }
                    }
                }
            }
        }
    }

    fun writeStoreReview() {
        viewModelScope.launch {
            preferencesRepository.resetStoreReviewDialogCount()
        }
    }

    fun setAfterStudyRecordCreate(isAfter: Boolean) {
        viewModelScope.launch {
            preferencesRepository.setAfterStudyRecordCreate(isAfter)
        }
    }

    fun setRequestStoreReviewDialogShowCount(value: Int) {
        viewModelScope.launch {
            preferencesRepository.setRequestStoreReviewDialogShowCount(value)
        }
    }

    fun setLastRequestLinkingDate(date: String) {
        viewModelScope.launch {
            preferencesRepository.setLastRequestLinkingDate(date)
        }
    }

    fun setOwnerData(user: User) {
        viewModelScope.launch {
            preferencesRepository.setOwnerData(user)
        }
    }

    fun setShowHomeCount(value: Int) {
        viewModelScope.launch {
            preferencesRepository.setShowHomeCount(value)
        }
    }

    /**
     * Only updates the LiveData; unlike setShowHomeCount, it writes nothing to preferences.
     */
    fun setShowHomeCountValue(value: Int) {
        showHomeCountLiveData.value = value
    }

    fun setTimelinePosition(position: Int) {
        viewModelScope.launch {
            preferencesRepository.setTimelinePosition(position)
        }
    }

    /**
     * User properties are logged synchronously. Feed privacy is fetched afterwards, and a failure
     * there is dropped without reaching errorLiveData.
     */
    fun updateFirebaseSettings(user: User) {
        UserAnalytics.logUserProperties(context, user)
        viewModelScope.launch {
            runCatching {
                settingsRepository.getFeedPrivacy()
            }.onSuccess { feedPrivacy ->
                UserAnalytics.logStudyRecordVisibility(context, feedPrivacy)
            }
        }
    }

    fun setLastBottomTab(type: FeedType) {
        viewModelScope.launch {
            preferencesRepository.setLastBottomTab(type)
        }
    }

    fun firstViewed(type: HomeFeatureType) {
        viewModelScope.launch {
            preferencesRepository.setFirstViewed(type)
        }
    }

    /**
     * Makes two fetches in sequence, and their exceptions propagate to the caller. The result is
     * true when emailExists and emailConfirmed are both true, or when externalServicesExist is
     * true. For example, emailExists true, emailConfirmed false and no external service gives
     * false.
     */
    suspend fun isAccountLinked(): Boolean {
        val existPassword = settingsRepository.fetchExistPassword()
        val mailAddress = settingsRepository.fetchMailAddress()
        return (existPassword.emailExists && mailAddress.emailConfirmed) || existPassword.externalServicesExist
    }

    suspend fun checkIsOfflineRecordPresent(): Boolean {
        return measurementRepository.isMeasurement()
    }

    fun isFirstViewed(type: HomeFeatureType): Boolean = preferencesRepository.isFirstViewed(type)

    fun isCurrentUsername(username: String?): Boolean = preferencesRepository.isCurrentUsername(username)

    /**
     * An empty stored value counts as expired. Otherwise the value must parse as an ISO local
     * date, since LocalDate.parse throws on anything else. A stored date equal to today is not
     * expired; yesterday's date is.
     */
    private fun isStoredDateExpired(): Boolean {
        val storedData = preferencesRepository.eventCountdownDateConfirmed
        return if (!storedData.isNotEmpty()) true else LocalDate.parse(storedData).isBefore(LocalDate.now())
    }

    /**
     * Returns true only if every check passes, and then saves startedAt so a later call with the
     * same campaign start date returns false. Any earlier return leaves preferences untouched.
     */
    fun needInputPromotionHighSchoolName(): Boolean {
        val now = OffsetDateTime.now()

        // アプリのインストール日時を取得
        val firstInstallDate =
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        // Install time is converted at UTC while now uses the device offset; isAfter compares
        // instants, so the offsets do not change the result. For example, an install 6 days ago
        // returns false, while 8 days ago moves on to the next checks.
        val installedTime =
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(firstInstallDate), ZoneOffset.UTC)

        // インストールから7日以内のユーザーはスキップする
        if (installedTime.isAfter(now.minusDays(7))) {
            return false
        }

        // Remote Config の設定と表示期間を取得
        val config = firebaseRemoteConfigRepository.inputPromotionHighSchoolName ?: return false
        // A missing config or either missing bound returns false. The window below is inclusive:
        // now equal to startedAt or endedAt passes the isBefore/isAfter test.
        val startedAt = config.startDatetimeOffset ?: return false
        val endedAt = config.endDatetimeOffset ?: return false

        // 前回表示した期間の開始日を取得
        val logDate = this@HomeViewModel.preferencesRepository.inputPromotionHighSchoolNameStartDate
        // Only the calendar date of the start is compared, so two campaigns starting on the same
        // day count as one.
        if (logDate != null && startedAt.toLocalDate().isEqual(logDate.toLocalDate())) {
            // 今回の期間と同じ開始日で表示済みの場合は表示しない
            return false
        }

        // 期間外なので表示しない
        if (now.isBefore(startedAt) || now.isAfter(endedAt)) {
            return false
        }

        // ユーザーの条件に合致してないので表示しない
        val jobCode = this@HomeViewModel.preferencesRepository.jobCode
        if (SchoolGrade.isHighSchoolOrRonin(jobCode).not()) {
            return false
        }
        // The user's grade must appear in the configured list; an empty list excludes everyone.
        val targetGrades = config.targetJobGrade
        val userJobGrade = this@HomeViewModel.preferencesRepository.jobGrade
        if (targetGrades.contains(userJobGrade).not()) {
            return false
        }

        if (this@HomeViewModel.preferencesRepository.hasHighSchoolEducationalBackgroundName()) {
            return false
        }

        // 前回日時がない場合か、前回表示日と日付が違う場合には表示する
        viewModelScope.launch {
            // The save runs in viewModelScope after true has been decided. If that scope is
            // cancelled before the write finishes, the prompt can show again.
            preferencesRepository.setInputPromotionHighSchoolNameStartDate(startedAt)
        }
        return true
    }

    /**
     * The frequency comes from remote config and is counted in days; 0 disables the notice, and
     * with no stored date the result is true. For example, with frequency 3 and the last request
     * on day D, the result is false through D+3 and true from D+4, because isBefore is strict.
     */
    fun needUpdateNotice(): Boolean {
        val frequency = firebaseRemoteConfigRepository.requestLoginLinkingFrequency
        if (frequency == 0L) {
            // 0の場合は表示しない
            return false
        }

        val storedData = preferencesRepository.getLastRequestLinkingDate()
        return if (!storedData.isNotEmpty()) true else LocalDate.parse(storedData)
            .plusDays(frequency)
            .isBefore(LocalDate.now())
    }
}
