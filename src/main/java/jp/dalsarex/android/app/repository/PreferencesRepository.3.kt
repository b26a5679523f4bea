package jp.dalsarex.android.app.repository

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.HomeFeatureType
import jp.dalsarex.android.app.entity.TutorialProgressStatus
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.UserOrganization
import jp.dalsarex.android.app.feed.FeedType
import jp.dalsarex.android.app.feed.HomeSection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Every getter blocks the calling thread with runBlocking and reads one snapshot with first().
 * Separate getters may therefore see different snapshots. Read IOExceptions are reported and
 * replaced by defaults. Setters report and swallow write IOExceptions, so a failed write keeps the
 * previous value and the caller is not told.
 */
class PreferencesRepository(private val dataStore: DataStore<Preferences>) {
    private val moshi: Moshi = Moshi.Builder().build()
    /**
     * Lazy, so the Crashlytics instance is fetched only when the first failure is recorded.
     */
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /**
     * Built once with an explicit parameterized type, because List<StudyGoal> loses its element
     * type at runtime and Moshi needs it to pick the element adapter.
     */
    private val studyGoalsType: ParameterizedType =
        Types.newParameterizedType(List::class.java, StudyGoal::class.java)
    private val studyGoalsAdapter: JsonAdapter<List<StudyGoal>> = moshi.adapter(studyGoalsType)

    private val organizationsType: ParameterizedType =
        Types.newParameterizedType(List::class.java, UserOrganization::class.java)
    private val organizationsAdapter: JsonAdapter<List<UserOrganization>> = moshi.adapter(organizationsType)

    /**
     * When no username is stored the stored value reads as "", so an empty argument matches.
     */
    fun isCurrentUsername(username: String): Boolean = username == this.username

    /**
     * Blocks until DataStore delivers its first value, which includes the initial disk load. 0 is
     * returned when unset or when the read failed.
     */
    val jobCode: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        // Emitting empty preferences makes every key read as missing, so the map's
                        // default applies. Non-IO exceptions are rethrown and reach the caller.
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[JOB_CODE_KEY] ?: 0 }.first()
        }

    /**
     * The edit is an atomic read-modify-write. On IOException the old value stays and only the
     * crash report records it.
     */
    suspend fun setJobCode(v: Int) {
        try {
            dataStore.edit { it[JOB_CODE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val jobGrade: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[JOB_GRADE_KEY] ?: 0 }.first()
        }

    suspend fun setJobGrade(v: Int) {
        try {
            dataStore.edit { it[JOB_GRADE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * FeedType.POST's name is the fallback when nothing is stored or the read failed. The stored
     * value is the enum name written by setLastBottomTab.
     */
    val lastBottomTab: FeedType
        get() = runBlocking {
            val name = dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[LAST_OPEN_TAB_NAME_KEY] ?: FeedType.POST.name }.first()
            FeedType.fromString(name)
        }

    suspend fun setLastBottomTab(v: FeedType) {
        try {
            dataStore.edit { it[LAST_OPEN_TAB_NAME_KEY] = v.name }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val lastRequestLinkingDate: String
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[LAST_REQUEST_LINKING_DATE_KEY] ?: "" }.first()
        }

    suspend fun setLastRequestLinkingDate(v: String) {
        try {
            dataStore.edit { it[LAST_REQUEST_LINKING_DATE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val lastShowsWhatsNewKey: String
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[SHOWED_WHATS_NEW_NEWS_KEY] ?: "" }.first()
        }

    suspend fun setLastShowsWhatsNewKey(v: String) {
        try {
            dataStore.edit { it[SHOWED_WHATS_NEW_NEWS_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val lastVersionCode: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[VERSION_CODE_KEY] ?: 0 }.first()
        }

    suspend fun setLastVersionCode(v: Int) {
        try {
            dataStore.edit { it[VERSION_CODE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    suspend fun setLastVersionName(v: String) {
        try {
            dataStore.edit { it[VERSION_NAME_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val logCount: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[LOG_STUDY_RECORD_COUNT_KEY] ?: 0 }.first()
        }

    suspend fun setLogCount(v: Int) {
        try {
            dataStore.edit { it[LOG_STUDY_RECORD_COUNT_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val notificationSound: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[SETTING_NOTIFICATION_SOUND_KEY] ?: false }.first()
        }

    suspend fun setNotificationSound(v: Boolean) {
        try {
            dataStore.edit { it[SETTING_NOTIFICATION_SOUND_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Null unless all four profile keys are present. A single missing key returns null for the
     * whole user rather than a partial one.
     */
    val ownerData: User?
        get() = runBlocking {
            dataStore.data.catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { prefs ->
                User(
                    id = prefs[USER_ID_KEY] ?: return@map null,
                    username = prefs[USERNAME_KEY] ?: return@map null,
                    nickName = prefs[NICKNAME_KEY] ?: return@map null,
                    imageUri = prefs[USER_IMAGE_URI_KEY] ?: return@map null,
                )
            }.first()
        }

    /**
     * Both branches run inside one edit, so the removals or writes land together or not at all.
     * Null also clears the access token, job code and high school name, but leaves job grade and
     * every other key. Non-null writes only the four profile fields and leaves the token
     * untouched.
     */
    suspend fun setOwnerData(v: User?) {
        try {
            dataStore.edit {
                if (v == null) {
                    it.remove(USER_ID_KEY)
                    it.remove(USERNAME_KEY)
                    it.remove(NICKNAME_KEY)
                    it.remove(USER_IMAGE_URI_KEY)
                    it.remove(ACCESS_TOKEN_KEY)
                    it.remove(JOB_CODE_KEY)
                    it.remove(HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY)
                } else {
                    it[USER_ID_KEY] = v.id
                    it[USERNAME_KEY] = v.username
                    it[NICKNAME_KEY] = v.nickName
                    it[USER_IMAGE_URI_KEY] = v.imageUri
                }
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val isPremiumUser: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[PREMIUM_KEY] ?: false }.first()
        }

    val requestStoreReviewDialogShowCount: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY] ?: 0 }.first()
        }

    suspend fun setRequestStoreReviewDialogShowCount(v: Int) {
        try {
            dataStore.edit { it[REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Stores 100 through the normal setter rather than removing the key or writing 0.
     */
    suspend fun resetStoreReviewDialogCount() =
        setRequestStoreReviewDialogShowCount(100)

    /**
     * An empty stored token counts the same as no token.
     */
    val hasAccessToken: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[ACCESS_TOKEN_KEY] ?: "" }.first().isNotEmpty()
        }

    suspend fun setAccessToken(v: String) {
        try {
            dataStore.edit { it[ACCESS_TOKEN_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Encodes the list one character per entry, so the stored length equals enables.size. For
     * example, [true, false, true] is stored as "101". An empty list stores "".
     */
    suspend fun setReminder(
        vibration: Boolean,
        sound: Boolean,
        hour: Int,
        minute: Int,
        enables: List<Boolean>,
    ) {
        // One character per entry: "1" when enabled, "0" otherwise
        val builder = StringBuilder()
        for (enable in enables) {
            builder.append(if (enable) "1" else "0")
        }
        try {
            // All five reminder fields go in one edit, so readers never see hour and minute from
            // different saves.
            dataStore.edit { prefs ->
                prefs[REMINDER_VIBRATION_KEY] = vibration
                prefs[REMINDER_SOUND_KEY] = sound
                prefs[REMINDER_HOUR_KEY] = hour
                prefs[REMINDER_MINUTE_KEY] = minute
                prefs[REMINDER_ENABLES_KEY] = builder.toString()
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    fun isAdvertisingHideUser(): Boolean = runBlocking {
        dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { it[ADVERTISING_HIDE_KEY] ?: false }.first()
    }

    val remoteConfigStale: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REMOTE_CONFIG_STALE_KEY] ?: false }.first()
        }

    /**
     * Unlike the other setters this is not suspend, so it blocks the caller until the write
     * finishes or fails.
     */
    fun setRemoteConfigStale(v: Boolean) = runBlocking {
        try {
            dataStore.edit { it[REMOTE_CONFIG_STALE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
        // Makes the block's value Unit instead of the try/catch result, whose branches have
        // different types.
        Unit
    }

    val isAfterStudyRecordCreate: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[AFTER_STUDY_RECORD_CREATE_KEY] ?: false }.first()
        }

    suspend fun setAfterStudyRecordCreate(v: Boolean) {
        try {
            dataStore.edit { it[AFTER_STUDY_RECORD_CREATE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val sharedTwitterStatus: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[CONNECTED_TWITTER_KEY] ?: false }.first()
        }

    suspend fun setSharedTwitterStatus(v: Boolean) {
        try {
            dataStore.edit { it[CONNECTED_TWITTER_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val isAgreedMessageAgreement: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[AGREED_MESSAGE_AGREEMENT_KEY] ?: false }.first()
        }

    suspend fun setAgreedMessageAgreement(v: Boolean) {
        try {
            dataStore.edit { it[AGREED_MESSAGE_AGREEMENT_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val showHomeCount: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[SHOW_HOME_COUNT_KEY] ?: 0 }.first()
        }

    suspend fun setShowHomeCount(v: Int) {
        try {
            dataStore.edit { it[SHOW_HOME_COUNT_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val eventCountdownDateConfirmed: String
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[EVENT_COUNTDOWN_DATE_CONFIRMED_KEY] ?: "" }.first()
        }

    suspend fun setEventCountdownDateConfirmed(v: String) {
        try {
            dataStore.edit { it[EVENT_COUNTDOWN_DATE_CONFIRMED_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val studyGoals: List<StudyGoal>
        get() = runBlocking {
            val json = dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[USER_STUDY_GOALS_KEY] ?: "" }.first()
            // An empty string skips parsing and gives an empty list, as does a JSON null. Parse
            // exceptions thrown by fromJson happen outside the catch above and propagate to the
            // caller.
            if (json.isEmpty()) emptyList()
            else studyGoalsAdapter.fromJson(json) ?: emptyList()
        }

    @VisibleForTesting
    private fun organizations(): List<UserOrganization> = runBlocking {
        val json = dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { it[USER_ORGANIZATION_KEY] ?: "" }.first()
        // Same empty-string and null handling as studyGoals. Parse exceptions propagate here as
        // well.
        if (json.isEmpty()) emptyList()
        else organizationsAdapter.fromJson(json) ?: emptyList()
    }

    /**
     * Elementary and junior high codes are checked first and always give false, even with a
     * college goal. High school and RONIN codes give true. Any other code, including 0 when unset,
     * depends on hasCollegeStudyGoal. This makes up to two blocking reads.
     */
    val isExaminationAvailable: Boolean
        get() {
            val grade = jobCode
            if (isJuniorHighSchool(grade) || isElementarySchool(grade)) return false
            return isHighSchool(grade) || hasCollegeStudyGoal()
        }

    /**
     * Substring match anywhere in the key, not a prefix check. An empty or unset goal list gives
     * false.
     */
    private fun hasCollegeStudyGoal(): Boolean = studyGoals.any { it.key.contains("college-") }
    private fun isElementarySchool(grade: Int): Boolean =
        (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_1.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_2.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_3.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_4.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_5.grade)
                || (grade == SchoolGrade.FS_ELEMENTARY_SCHOOL_6.grade)

    private fun isJuniorHighSchool(grade: Int): Boolean =
        (grade == SchoolGrade.JUNIOR_HIGH_SCHOOL.grade)
                || (grade == SchoolGrade.JUNIOR_HIGH_SCHOOL_1.grade)
                || (grade == SchoolGrade.JUNIOR_HIGH_SCHOOL_2.grade)
                || (grade == SchoolGrade.JUNIOR_HIGH_SCHOOL_3.grade)

    private fun isHighSchool(grade: Int): Boolean =
        (grade == SchoolGrade.HIGH_SCHOOL.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_1.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_2.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_3.grade)
                || (grade == SchoolGrade.RONIN.grade)

    /**
     * Appends every visible section missing from the list, in HomeSection declaration order, after
     * the stored ones. Stored entries stay even if not visible, and duplicates are kept because
     * contains only guards against adding more. This mutates the list it is given.
     */
    private fun fillAlignmentItems(list: MutableList<HomeSection>): List<HomeSection> {
        for (item in HomeSection.values()) {
            if (!item.visible) continue
            if (!list.contains(item)) list.add(item)
        }
        // Runs after the fill step so EXAMINATION_RESULT is removed whether it came from storage
        // or was appended. It only reappears once isExaminationAvailable turns true on a later
        // read.
        if (!isExaminationAvailable) {
            list.remove(HomeSection.EXAMINATION_RESULT)
        }
        return list
    }

    /**
     * Splits on "/" and silently drops names that match no HomeSection. For example,
     * "CALENDAR/FOO/STUDY_TIME" gives [CALENDAR, STUDY_TIME], and then the remaining visible
     * sections are appended. An empty string splits to [""], matches nothing, and so yields every
     * visible section in declaration order.
     */
    private fun parseAlignmentSequence(sequence: String): List<HomeSection> {
        val list = sequence.split("/")
            .mapNotNull { chunk -> HomeSection.values().find { it.name == chunk } }
            .toMutableList()
        return fillAlignmentItems(list)
    }

    val studyReportAlignmentSequence: List<HomeSection>
        get() = runBlocking {
            val seq = dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
                .map {
                    // Default order used when no sequence is stored or the read failed. It is
                    // still passed through parseAlignmentSequence, so EXAMINATION_RESULT may be
                    // dropped.
                    it[STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY]
                        ?: "STUDY_TIME/TOTAL_COUNT/STUDY_ALLOCATION/EVENT_COUNTDOWN/STUDY_CHALLENGE/EXAMINATION_RESULT/CALENDAR/STUDY_LIST"
                }.first()
            parseAlignmentSequence(seq)
        }

    suspend fun setStudyReportAlignmentSequence(sequence: List<HomeSection>) {
        try {
            dataStore.edit {
                // Written with the same "/" separator parseAlignmentSequence splits on, so the two
                // must change together. Section names must not contain "/".
                it[STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY] =
                    sequence.joinToString(separator = "/") { section -> section.name }
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * The stored flag is inverted: false marks the feature as already seen. isFirstViewed returns
     * true until this has run for that type.
     */
    suspend fun setFirstViewed(type: HomeFeatureType) {
        try {
            dataStore.edit { prefs ->
                val key = when (type) {
                    HomeFeatureType.LEARNING_MATERIAL_SEARCH -> FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY
                    HomeFeatureType.GOODJOB -> FIRST_VIEW_GOODJOB_KEY
                }
                prefs[key] = false
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * True when the flag is absent, including after a failed read. It turns false only after
     * setFirstViewed for that type.
     */
    fun isFirstViewed(type: HomeFeatureType): Boolean = runBlocking {
        dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { prefs ->
                when (type) {
                    HomeFeatureType.LEARNING_MATERIAL_SEARCH ->
                        prefs[FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY] ?: true
                    HomeFeatureType.GOODJOB -> prefs[FIRST_VIEW_GOODJOB_KEY] ?: true
                }
            }.first()
    }

    val timelinePosition: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[TIMELINE_POSITION_KEY] ?: 0 }.first()
        }

    suspend fun setTimelinePosition(v: Int) {
        try {
            dataStore.edit { it[TIMELINE_POSITION_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    fun isForSchoolUser(): Boolean = runBlocking {
        dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { it[FS_KEY] ?: false }.first()
    }

    val tutorialStatus: TutorialProgressStatus
        get() = runBlocking {
            val json = dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[TUTORIAL_STATUS_KEY] ?: "" }.first()
            // An empty string or a JSON null gives a default TutorialProgressStatus. A new adapter
            // is looked up on each read.
            if (json.isEmpty()) TutorialProgressStatus()
            else moshi.adapter(TutorialProgressStatus::class.java).fromJson(json)
                ?: TutorialProgressStatus()
        }

    suspend fun setTutorialStatus(v: TutorialProgressStatus) {
        // Serialization happens before the try, so an exception from toJson is not swallowed by
        // the IOException handler.
        val json = moshi.adapter(TutorialProgressStatus::class.java).toJson(v)
        try {
            dataStore.edit { it[TUTORIAL_STATUS_KEY] = json }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    val reminderHour: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REMINDER_HOUR_KEY] ?: 0 }.first()
        }

    val reminderMinute: Int
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REMINDER_MINUTE_KEY] ?: 0 }.first()
        }

    /**
     * 0L when no user is stored. setOwnerData(null) removes this key, so it reads 0 again
     * afterwards.
     */
    val userId: Long
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[USER_ID_KEY] ?: 0L }.first()
        }

    val userImageUri: String
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[USER_IMAGE_URI_KEY] ?: "" }.first()
        }

    val reminderSound: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REMINDER_SOUND_KEY] ?: false }.first()
        }

    val reminderVibration: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[REMINDER_VIBRATION_KEY] ?: false }.first()
        }

    val username: String
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[USERNAME_KEY] ?: "" }.first()
        }

    suspend fun setUsername(v: String) {
        try {
            dataStore.edit { it[USERNAME_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Inverse of setReminder: only '1' maps to true and any other character maps to false. "101"
     * reads back as [true, false, true], and an unset value gives an empty list.
     */
    val reminderEnables: List<Boolean>
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
                .map { it[REMINDER_ENABLES_KEY] ?: "" }
                .first()
                .let { enables -> enables.map { it == '1' } }
        }

    /**
     * An empty stored name counts as absent. setOwnerData(null) clears this key.
     */
    val hasHighSchoolEducationalBackgroundName: Boolean
        get() = runBlocking {
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY] ?: "" }.first().isNotEmpty()
        }

    /**
     * Stored as OffsetDateTime.toString(), the ISO-8601 form that OffsetDateTime.parse reads back,
     * including the offset.
     */
    suspend fun setInputPromotionHighSchoolNameStartDate(time: OffsetDateTime) {
        try {
            dataStore.edit {
                it[INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY] = time.toString()
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    fun getInputPromotionHighSchoolNameStartDate(): OffsetDateTime? = runBlocking {
        dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { prefs ->
                val s = prefs[INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY] ?: ""
                // An empty or unset value gives null. A parse failure here is downstream of the
                // catch above, so it reaches the caller.
                if (s.isEmpty()) null else OffsetDateTime.parse(s)
            }.first()
    }

    /**
     * These strings are the identifiers persisted on disk. Renaming one orphans its stored value,
     * and existing installs then read the default.
     */
    companion object {
        private val USERNAME_KEY = stringPreferencesKey("key_username")
        private val VERSION_NAME_KEY = stringPreferencesKey("key_version_name")
        private val VERSION_CODE_KEY = intPreferencesKey("key_version_code")
        private val ACCESS_TOKEN_KEY = stringPreferencesKey("key_access_token")
        private val USER_ID_KEY = longPreferencesKey("key_user_id")
        private val NICKNAME_KEY = stringPreferencesKey("key_nickname")
        private val USER_IMAGE_URI_KEY = stringPreferencesKey("key_user_image_uri")
        private val JOB_CODE_KEY = intPreferencesKey("key_job_code")
        private val JOB_GRADE_KEY = intPreferencesKey("key_job_grade")
        private val HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY = stringPreferencesKey("key_high_school_educational_background_name")
        private val USER_GOAL_KEY = stringPreferencesKey("key_user_goal")
        private val USER_STUDY_GOALS_KEY = stringPreferencesKey("key_user_study_goals")
        private val FOLLOW_COUNT_KEY = intPreferencesKey("key_user_follow_count")
        private val FOLLOWER_COUNT_KEY = intPreferencesKey("key_user_follower_count")
        private val FOLLOW_REQUESTING_COUNT_KEY = intPreferencesKey("key_user_follow_requesting_count")
        private val TOTAL_RECORD_HOURS_KEY = intPreferencesKey("key_user_total_record_hours")
        private val USER_ORGANIZATION_KEY = stringPreferencesKey("key_user_organization")
        private val FS_KEY = booleanPreferencesKey("key_user_fs")
        private val PREMIUM_KEY = booleanPreferencesKey("key_user_preminum")
        private val ADVERTISING_HIDE_KEY = booleanPreferencesKey("key_user_advertising_hide")
        private val SHOWED_WHATS_NEW_NEWS_KEY = stringPreferencesKey("key_showed_whats_new_news_key")
        private val TUTORIAL_STATUS_KEY = stringPreferencesKey("key_tutorial_status")
        private val CONNECTED_TWITTER_KEY = booleanPreferencesKey("key_connected_twitter")
        private val REMINDER_VIBRATION_KEY = booleanPreferencesKey("key_reminder_vibration")
        private val REMINDER_SOUND_KEY = booleanPreferencesKey("key_reminder_sound")
        private val REMINDER_HOUR_KEY = intPreferencesKey("key_reminder_hour")
        private val REMINDER_MINUTE_KEY = intPreferencesKey("key_reminder_minute")
        private val REMINDER_ENABLES_KEY = stringPreferencesKey("key_reminder_enables")
        private val FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY = booleanPreferencesKey("key_first_view_learning_material_search")
        private val FIRST_VIEW_GOODJOB_KEY = booleanPreferencesKey("key_first_view_goodjob")
        private val INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY = stringPreferencesKey("key_input_promotion_high_school_name_start_date")
        private val LOG_STUDY_RECORD_COUNT_KEY = intPreferencesKey("key_log_study_record_count")
        private val REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY = intPreferencesKey("key_request_store_review_dialog_show_count")
        private val TIMELINE_POSITION_KEY = intPreferencesKey("key_timeline_position")
        private val AFTER_STUDY_RECORD_CREATE_KEY = booleanPreferencesKey("key_after_study_record_create")
        private val SHOW_HOME_COUNT_KEY = intPreferencesKey("key_show_home_count")
        private val AGREED_MESSAGE_AGREEMENT_KEY = booleanPreferencesKey("key_agreed_message_agreement")
        private val SETTING_NOTIFICATION_SOUND_KEY = booleanPreferencesKey("key_setting_notification_sound")
        private val EVENT_COUNTDOWN_DATE_CONFIRMED_KEY = stringPreferencesKey("key_event_countdown_date_confirmed")
        private val LAST_REQUEST_LINKING_DATE_KEY = stringPreferencesKey("key_last_request_linking_date")
        private val LAST_OPEN_TAB_NAME_KEY = stringPreferencesKey("key_last_open_tab_name")
        private val STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY = stringPreferencesKey("key_study_report_alignment_sequence")
        private val REMOTE_CONFIG_STALE_KEY = booleanPreferencesKey("key_remote_config_stale")
    }
}
