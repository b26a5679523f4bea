/*
 * Keeps the app's local settings and a cached copy of the signed-in user in a Preferences
 * DataStore, with one typed key per value in the companion object. Most getters block with
 * runBlocking and return the first snapshot of dataStore.data, while a few functions return the
 * live Flow instead. Each read that touches dataStore.data reports an IOException to Crashlytics
 * and substitutes empty preferences, so every key falls back to its default; other exceptions pass
 * through. Writers go through DataStore.edit, which applies the whole block atomically; most
 * report and swallow an IOException, but the plain-named writers near the end let it reach the
 * caller. JSON-valued keys are encoded with Moshi, and OwnerDataWriter copies a whole User into
 * one edit.
 */
package jp.dalsarex.android.app.repository

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * DataStore を利用する Repository です。
 */
open class PreferencesRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Shared by the two list adapters below and by the tutorial-status read and write, which each
     * ask it for an adapter on every call.
     */
    private val moshi: Moshi = Moshi.Builder().build()
    /**
     * Lazy, so FirebaseCrashlytics.getInstance() runs only when the first IOException is recorded;
     * every catch block and error handler in this class reports through it.
     */
    internal val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /**
     * Moshi needs the generic List<StudyGoal> spelled out as a ParameterizedType, since
     * List::class alone does not carry the element type at runtime.
     */
    private val studyGoalsType: ParameterizedType =
        Types.newParameterizedType(List::class.java, StudyGoal::class.java)
    /**
     * Built once per repository; OwnerDataWriter uses it to store user.studyGoals as a JSON
     * string, and studyGoals uses it to read that string back.
     */
    private val studyGoalsAdapter: JsonAdapter<List<StudyGoal>> = moshi.adapter(studyGoalsType)

    private val organizationsType: ParameterizedType =
        Types.newParameterizedType(List::class.java, UserOrganization::class.java)
    /**
     * Encodes user.userOrganizations in OwnerDataWriter and decodes them in organizations().
     */
    private val organizationsAdapter: JsonAdapter<List<UserOrganization>> = moshi.adapter(organizationsType)

    /**
     * Compares against the stored username, which reads as an empty string when unset. A null
     * argument therefore always gives false, while an empty argument matches a store with no
     * username.
     */
    fun isCurrentUsername(username: String?): Boolean = username == this.username

    val jobCode: Int
        get() = runBlocking {
            // Blocks the calling thread until DataStore delivers its current snapshot; first()
            // then cancels collection, so exactly one value is read. A missing key reads as 0.
            dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        // Emitting empty preferences lets the map below fall back to its default;
                        // if nothing were emitted the flow would end empty and first() would throw
                        // NoSuchElementException instead.
                        emit(emptyPreferences())
                    } else {
                        // Anything other than an IOException, including coroutine cancellation,
                        // propagates to the caller of the getter.
                        throw exception
                    }
                }.map { it[JOB_CODE_KEY] ?: 0 }.first()
        }

    /**
     * Suspends until the value is persisted. A failed write is only reported, so the caller cannot
     * tell it from success, and later reads still return the old value.
     */
    suspend fun setJobCode(v: Int) {
        try {
            dataStore.edit { it[JOB_CODE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Uses the same blocking read as jobCode. OwnerDataWriter also writes it when the user has a
     * job grade, and unlike the job code it is kept when setOwnerData(null) clears the owner.
     */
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

    val lastBottomTab: FeedType
        get() = runBlocking {
            // The tab is stored by enum name. An unset key reads as POST's name, so FeedType.parse
            // always receives a non-null string.
            val name = dataStore.data
                .catch { exception: Throwable ->
                    if (exception is IOException) {
                        crashlytics.recordException(exception)
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { it[LAST_OPEN_TAB_NAME_KEY] ?: FeedType.POST.name }.first()
            FeedType.parse(name)
        }

    /**
     * Stores v.name, the form lastBottomTab reads back; renaming a FeedType constant leaves a
     * previously stored name without a matching constant.
     */
    suspend fun setLastBottomTab(v: FeedType) {
        try {
            dataStore.edit { it[LAST_OPEN_TAB_NAME_KEY] = v.name }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Kept as an opaque string that reads as empty when unset; lastRequestLinkingDate() exposes
     * the same key as a Flow.
     */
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

    /**
     * Stored under SHOWED_WHATS_NEW_NEWS_KEY and read as an empty string until something has been
     * written.
     */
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

    /**
     * Reads as 0 until a version code has been written.
     */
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

    /**
     * Kept under its own key, separate from the numeric version code, and written in the same way.
     */
    suspend fun setLastVersionName(v: String) {
        try {
            dataStore.edit { it[VERSION_NAME_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * The counter starts at 0. setLogCount replaces the stored number outright, so any counting
     * happens in the caller.
     */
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

    /**
     * Defaults to false, so the sound setting stays off until setNotificationSound(true) has been
     * stored.
     */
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
     * The stored owner, built by OwnerDataCollector. Missing counts default to 0 and missing
     * strings to empty, so even an empty store yields a complete User.
     */
    val ownerData: User
        get() = runBlocking {
            // OwnerDataFlow receives the error-handled preference flow together with this
            // repository, and first() takes the single User it produces from the current snapshot.
            OwnerDataFlow(dataStore.data.catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }, this@PreferencesRepository).first()
        }

    /**
     * Both branches run inside one edit, so the removals or writes land together or not at all.
     * Null also clears the access token, job code and high school name, but leaves job grade and
     * every other key. Non-null writes the username and the snapshot OwnerDataWriter takes of the
     * user, and leaves the token untouched.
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
                    // The username is written here and not inside OwnerDataWriter, which sets
                    // every other owner field within the same edit.
                    it[USERNAME_KEY] = v.username
                    // The writer is invoked directly on this edit's MutablePreferences, so its
                    // writes commit together with the username or not at all.
                    OwnerDataWriter(v)(it)
                }
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Set by OwnerDataWriter from user.premium and read as false when no owner has been stored.
     */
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

    /**
     * Counter for the store review prompt that reads 0 when unset; the Flow overload below gives
     * the same value as updates arrive.
     */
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
     * Stores the fixed value 100 through the normal setter, so it shares that setter's IOException
     * handling.
     */
    suspend fun resetStoreReviewDialogCount() =
        setRequestStoreReviewDialogShowCount(100)

    val hasAccessToken: Boolean
        get() = runBlocking {
            // Reads true only when a non-empty token is stored. Both setOwnerData(null), which
            // removes the key, and setAccessToken("") make it false.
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

    /**
     * Writes the token alone; setOwnerData never writes it, so storing the token and storing the
     * owner are separate calls.
     */
    suspend fun setAccessToken(v: String) {
        try {
            dataStore.edit { it[ACCESS_TOKEN_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * All five reminder settings go into a single edit, so a reader never sees a mix of old and
     * new values.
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
        // Example: [true, false, true] becomes "101", which reminderEnables turns back into the
        // same list. An empty list stores an empty string.
        for (enable in enables) {
            builder.append(if (enable) "1" else "0")
        }
        try {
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

    /**
     * Reads false unless OwnerDataWriter has stored the user's advertising-hide flag.
     */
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

    /**
     * Defaults to false when the key has never been written.
     */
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
     * Unlike the other setters this one is not suspend: it blocks the calling thread with
     * runBlocking until the edit finishes or fails.
     */
    fun setRemoteConfigStale(v: Boolean) = runBlocking {
        try {
            dataStore.edit { it[REMOTE_CONFIG_STALE_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
        // Without this line the lambda's result would be the try expression, typed Any because
        // edit returns Preferences and the catch returns Unit. The function would then return that
        // value instead of Unit.
        Unit
    }

    /**
     * A flag that defaults to false; AfterStudyRecordWriter writes the same key from inside a
     * caller's edit block.
     */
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

    /**
     * Backed by CONNECTED_TWITTER_KEY with a default of false; isCheckedTwitter reads the same
     * value.
     */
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

    /**
     * Defaults to false. Both setAgreedMessageAgreement and agreedMessageAgreement write it, and
     * they differ only in whether an IOException is caught.
     */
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

    /**
     * Reads as 0 until setShowHomeCount has stored a value.
     */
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

    /**
     * Shares its key with the eventCountdownDateConfirmed() Flow and the writer that takes a date;
     * it reads empty when unset.
     */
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
            // An unset key and a stored JSON null both give an empty list. Malformed JSON is
            // decoded outside the catch, so Moshi's exception reaches the caller.
            if (json.isEmpty()) emptyList()
            else studyGoalsAdapter.fromJson(json) ?: emptyList()
        }

    @VisibleForTesting
    internal fun organizations(): List<UserOrganization> = runBlocking {
        val json = dataStore.data
            .catch { exception: Throwable ->
                if (exception is IOException) {
                    crashlytics.recordException(exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { it[USER_ORGANIZATION_KEY] ?: "" }.first()
        if (json.isEmpty()) emptyList()
        else organizationsAdapter.fromJson(json) ?: emptyList()
    }

    val isExaminationAvailable: Boolean
        get() {
            // Each call makes a separate blocking read for jobCode and then possibly for
            // studyGoals, so the two values come from different snapshots. Example: a junior high
            // grade returns false even with a college- goal, while a grade in none of the three
            // groups returns true only when some goal key contains "college-".
            val grade = jobCode
            if (isJuniorHighSchool(grade) || isElementarySchool(grade)) return false
            return isHighSchool(grade) || hasCollegeStudyGoal()
        }

    /**
     * Substring match on each goal key, so "college-" anywhere in a key counts; an empty goal list
     * gives false.
     */
    private fun hasCollegeStudyGoal(): Boolean = studyGoals.any { it.key.contains("college-") }
    /**
     * Matches the FS elementary grade and its six numbered years by comparing against the numeric
     * grade of each SchoolGrade constant.
     */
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

    /**
     * RONIN is grouped with the high school grades, so it also makes examination available.
     */
    private fun isHighSchool(grade: Int): Boolean =
        (grade == SchoolGrade.HIGH_SCHOOL.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_1.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_2.grade)
                || (grade == SchoolGrade.HIGH_SCHOOL_3.grade)
                || (grade == SchoolGrade.RONIN.grade)

    /**
     * Keeps the given order and appends every visible section that is missing, in HomeSection
     * declaration order; sections already in the list stay even when they are not visible.
     * EXAMINATION_RESULT is then removed wherever it stood whenever isExaminationAvailable is
     * false.
     */
    private fun fillAlignmentItems(list: MutableList<HomeSection>): MutableList<HomeSection> {
        for (item in HomeSection.values()) {
            if (!item.visible) continue
            if (!list.contains(item)) list.add(item)
        }
        // This reads DataStore again through isExaminationAvailable, so building the sequence
        // costs several blocking reads.
        if (!isExaminationAvailable) {
            list.remove(HomeSection.EXAMINATION_RESULT)
        }
        return list
    }

    /**
     * Names with no matching HomeSection constant are dropped by mapNotNull, a repeated name stays
     * repeated, and an empty string yields an empty list before filling. Example:
     * "CALENDAR/STUDY_TIME" gives [CALENDAR, STUDY_TIME] followed by the missing visible sections.
     */
    private fun parseAlignmentSequence(sequence: String): MutableList<HomeSection> {
        val list = sequence.split("/")
            .mapNotNull { chunk -> HomeSection.values().find { it.name == chunk } }
            .toMutableList()
        return fillAlignmentItems(list)
    }

    /**
     * Returns a new mutable list on every read, so a caller may reorder it before passing it to
     * setStudyReportAlignmentSequence.
     */
    val studyReportAlignmentSequence: MutableList<HomeSection>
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
                    // The default order is parsed like a stored one, so it is filtered, filled and
                    // stripped of EXAMINATION_RESULT in the same way.
                    it[STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY]
                        ?: "STUDY_TIME/TOTAL_COUNT/STUDY_ALLOCATION/EVENT_COUNTDOWN/STUDY_CHALLENGE/EXAMINATION_RESULT/CALENDAR/STUDY_LIST"
                }.first()
            parseAlignmentSequence(seq)
        }

    /**
     * Joins section names with "/", the format parseAlignmentSequence splits. Saving an empty list
     * stores an empty string, which later reads back as all visible sections in declaration order.
     */
    suspend fun setStudyReportAlignmentSequence(sequence: List<HomeSection>) {
        try {
            dataStore.edit {
                it[STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY] =
                    sequence.joinToString(separator = "/") { section -> section.name }
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Stores false for the feature's flag. isFirstViewed reads the same key with true as its
     * default, so it reports true until this has been called once.
     */
    suspend fun setFirstViewed(type: HomeFeatureType) {
        try {
            dataStore.edit { prefs ->
                val key = when (type) {
                    HomeFeatureType.LEARNING_MATERIAL_SEARCH -> FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY
                    HomeFeatureType.GOOD_JOB -> FIRST_VIEW_GOODJOB_KEY
                }
                prefs[key] = false
            }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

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
                    HomeFeatureType.GOOD_JOB -> prefs[FIRST_VIEW_GOODJOB_KEY] ?: true
                }
            }.first()
    }

    /**
     * Reads as 0 until setTimelinePosition has stored a value.
     */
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

    /**
     * Reads the flag that OwnerDataWriter stores from user.getHasForSchoolUser(); false when no
     * owner has been stored.
     */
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
            // Empty or JSON-null content gives a default TutorialProgressStatus(). Malformed JSON
            // is decoded outside the catch, so the adapter's exception reaches the caller.
            if (json.isEmpty()) TutorialProgressStatus()
            else moshi.adapter(TutorialProgressStatus::class.java).fromJson(json)
                ?: TutorialProgressStatus()
        }

    suspend fun setTutorialStatus(v: TutorialProgressStatus) {
        // Serialisation happens before the try, so a Moshi failure is thrown to the caller instead
        // of being reported.
        val json = moshi.adapter(TutorialProgressStatus::class.java).toJson(v)
        try {
            dataStore.edit { it[TUTORIAL_STATUS_KEY] = json }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

    /**
     * Reads as 0 until setReminder has stored an hour.
     */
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
     * Reads 0L when no owner is stored, including after setOwnerData(null) has removed the id.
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

    /**
     * Reads empty when unset. OwnerDataWriter writes it only when the user has an image URL, so a
     * user without one keeps any earlier value.
     */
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

    /**
     * Reads false until setReminder has stored the sound choice.
     */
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

    /**
     * Reads an empty string when unset; isCurrentUsername compares against this value.
     */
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

    /**
     * Reports an IOException like the other setters; username(String) writes the same key but lets
     * the exception escape.
     */
    suspend fun setUsername(v: String) {
        try {
            dataStore.edit { it[USERNAME_KEY] = v }
        } catch (e: IOException) {
            crashlytics.recordException(e)
        }
    }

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

    val hasHighSchoolEducationalBackgroundName: Boolean
        get() = runBlocking {
            // OwnerDataWriter stores an empty string when the user has no high school, so that
            // case and an unset key both give false.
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
     * Stored with OffsetDateTime.toString(), the ISO-8601 form with offset that
     * OffsetDateTime.parse reads back in the getter below.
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
                // Parsing runs inside map, downstream of catch, so a stored string that
                // OffsetDateTime.parse rejects throws DateTimeParseException to the caller.
                if (s.isEmpty()) null else OffsetDateTime.parse(s)
            }.first()
    }

    /**
     * Writes the same key as setUsername, but without a try block, so an IOException from edit
     * reaches the caller.
     */
    suspend fun username(username: String) {
        dataStore.edit { pref ->
            pref[USERNAME_KEY] = username
        }
    }

    /**
     * Same key as setAgreedMessageAgreement; any failure from edit propagates to the caller.
     */
    suspend fun agreedMessageAgreement(agreed: Boolean) {
        dataStore.edit { pref ->
            pref[AGREED_MESSAGE_AGREEMENT_KEY] = agreed
        }
    }

    /**
     * Stores the enum name like setLastBottomTab, but without catching an IOException.
     */
    suspend fun lastBottomTab(lastBottomTab: FeedType) {
        dataStore.edit { pref ->
            pref[LAST_OPEN_TAB_NAME_KEY] = lastBottomTab.name
        }
    }

    /**
     * Overwrites the counter without catching an IOException, unlike
     * setRequestStoreReviewDialogShowCount.
     */
    suspend fun requestStoreReviewDialogShowCount(count: Int) {
        dataStore.edit { pref ->
            pref[REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY] = count
        }
    }

    fun requestStoreReviewDialogShowCount(): Flow<Int> {
        // A cold Flow: each collector reads DataStore and receives a new value after every update
        // to the store, even when this key is unchanged, since nothing filters repeats.
        return dataStore.data
            // Read failures are reported and treated as empty preferences
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { pref ->
                pref[REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY] ?: 0
            }
    }

    /**
     * Live counterpart of the eventCountdownDateConfirmed property; reads empty when unset and
     * keeps emitting on every store update.
     */
    fun eventCountdownDateConfirmed(): Flow<String> =
        dataStore.data
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { pref ->
                pref[EVENT_COUNTDOWN_DATE_CONFIRMED_KEY] ?: ""
            }

    /**
     * Writes the confirmed date without catching an IOException.
     */
    suspend fun eventCountdownDateConfirmed(date: String) {
        dataStore.edit { pref ->
            pref[EVENT_COUNTDOWN_DATE_CONFIRMED_KEY] = date
        }
    }

    /**
     * Live counterpart of the lastRequestLinkingDate property, with the same empty default and
     * IOException handling.
     */
    fun lastRequestLinkingDate(): Flow<String> =
        dataStore.data
            .catch { cause ->
                if (cause is IOException) {
                    crashlytics.recordException(cause)
                    emit(emptyPreferences())
                } else {
                    throw cause
                }
            }
            .map { pref ->
                pref[LAST_REQUEST_LINKING_DATE_KEY] ?: ""
            }

    /**
     * Adapts a Flow<Preferences> to the user id. Collecting it collects the source and forwards
     * each snapshot's USER_ID_KEY, or 0L, to the downstream collector. It has no catch of its own,
     * so failures of the source reach whoever collects it.
     */
    inner class UserIdFlow(private val flow: Flow<Preferences>) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            flow.collect(UserIdFlowCollector(collector))
        }

        inner class UserIdFlowCollector(private val flow: FlowCollector<Long>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // Called once for each snapshot the source emits; the downstream collector sees
                // one id per snapshot.
                flow.emit(value[USER_ID_KEY] ?: 0L)
            }
        }
    }

    /**
     * Same adapter shape as UserIdFlow, mapping each snapshot to the image URI, or to an empty
     * string when it is missing.
     */
    inner class UserImageUriFlow(private val flow: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(UserImageUriFlowCollector(collector))
        }

        inner class UserImageUriFlowCollector(private val flow: FlowCollector<String>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                flow.emit(value[USER_IMAGE_URI_KEY] ?: "")
            }
        }
    }

    /**
     * Same adapter shape, mapping each snapshot to the premium flag with false as its default.
     */
    inner class PremiumUserFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(PremiumUserFlowCollector(collector))
        }

        inner class PremiumUserFlowCollector(private val flow: FlowCollector<Boolean>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                flow.emit(value[PREMIUM_KEY] ?: false)
            }
        }
    }

    /**
     * Holds the collector and cause handed to a catch block. invoke() reports an IOException and
     * emits empty preferences, and rethrows anything else, the same policy as the inline catch
     * lambdas above.
     */
    inner class UserImageUriErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
        suspend operator fun invoke() {
            when (cause) {
                is IOException -> { // I/O エラーのときは空の Preferences をエミットします
                    crashlytics.recordException(cause)
                    collector.emit(emptyPreferences())
                }
                else -> throw cause // それ以外の例外はそのままスローします
            }
        }
    }

    inner class PremiumUserErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
        /**
         * Must run inside a catch operator's scope, since it emits into the collector that catch
         * provides.
         */
        suspend operator fun invoke() {
            when (cause) {
                is IOException -> { // I/O エラーのときは空の Preferences をエミットします
                    crashlytics.recordException(cause)
                    collector.emit(emptyPreferences())
                }
                else -> throw cause // それ以外の例外はそのままスローします
            }
        }
    }

    /**
     * Adapts a Flow<Preferences> to the job grade, with 0 for a missing key.
     */
    inner class JobGradeFlow(private val flow: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(JobGradeFlowCollector(collector))
        }

        inner class JobGradeFlowCollector(private val flow: FlowCollector<Int>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                flow.emit(value[JOB_GRADE_KEY] ?: 0)
            }
        }
    }

    // エラーハンドラ
    inner class JobGradeErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
        /**
         * Same policy as the other handlers, for use with JobGradeFlow's source.
         */
        suspend operator fun invoke() {
            when (cause) {
                is IOException -> { // I/O エラーのときは空の Preferences をエミットします
                    crashlytics.recordException(cause)
                    collector.emit(emptyPreferences())
                }
                else -> throw cause // それ以外の例外はそのままスローします
            }
        }
    }

    /**
     * Sets the after-study-record flag inside a caller's edit block. It does no I/O itself, so
     * failures surface from the enclosing edit.
     */
    inner class AfterStudyRecordWriter(private val value: Boolean) {
        suspend operator fun invoke(mutablePreferences: MutablePreferences) {
            mutablePreferences[AFTER_STUDY_RECORD_CREATE_KEY] = value
        }
    }

    /**
     * Copies a User into preferences inside an edit. The nullable image URL, goal, job code and
     * job grade are written only when present, so earlier values survive; the high school name is
     * always written, as empty when missing.
     */
    inner class OwnerDataWriter(private val user: User) {
        suspend operator fun invoke(mutablePreferences: MutablePreferences) {
            mutablePreferences[USER_ID_KEY] = user.userId
            mutablePreferences[NICKNAME_KEY] = user.nickname
            user.userImageUrl?.let { mutablePreferences[USER_IMAGE_URI_KEY] = it }
            user.goal?.let { mutablePreferences[USER_GOAL_KEY] = it }
            // The counts are written unconditionally, replacing whatever was stored for an earlier
            // owner.
            mutablePreferences[FOLLOW_COUNT_KEY] = user.followCount
            mutablePreferences[FOLLOWER_COUNT_KEY] = user.followerCount
            mutablePreferences[FOLLOW_REQUESTING_COUNT_KEY] = user.followRequestingCount
            mutablePreferences[TOTAL_RECORD_HOURS_KEY] = user.totalRecordHours
            // 学習Goals
            mutablePreferences[USER_STUDY_GOALS_KEY] = studyGoalsAdapter.toJson(user.studyGoals)
            // 職業
            user.jobCode?.let { mutablePreferences[JOB_CODE_KEY] = it.toInt() }
            // As with the job code, a null job grade leaves the stored value as it was.
            user.jobGrade?.let { mutablePreferences[JOB_GRADE_KEY] = it.toInt() }
            // 教育歴
            mutablePreferences[HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY] =
                user.educationalBackground?.highSchool?.name ?: ""
            // 所属組織
            mutablePreferences[USER_ORGANIZATION_KEY] = organizationsAdapter.toJson(user.userOrganizations)
            // For School のユーザーであるか？
            mutablePreferences[FS_KEY] = user.getHasForSchoolUser()
            // プレミアム有効化ユーザーである
            mutablePreferences[PREMIUM_KEY] = user.premium
            // 広告非表示設定
            mutablePreferences[ADVERTISING_HIDE_KEY] = user.getHasAdvertisingHide()
        }
    }

    /*
     * Names under which callers read the members above. A property's Java-style getter name is not
     * visible from Kotlin, so these forward to the property or function of the same meaning; the
     * JvmName keeps each apart from the getter it is named after.
     */
    @JvmName("jobCodeOf")
    fun getJobCode(): Int = jobCode

    @JvmName("lastBottomTabOf")
    fun getLastBottomTab(): FeedType = lastBottomTab

    @JvmName("lastRequestLinkingDateOf")
    fun getLastRequestLinkingDate(): String = lastRequestLinkingDate

    @JvmName("logCountOf")
    fun getLogCount(): Int = logCount

    @JvmName("notificationSoundOf")
    fun getNotificationSound(): Boolean = notificationSound

    /**
     * Returns the same value as getNotificationSound(); it needs no JvmName because its JVM name
     * differs from the property getter's.
     */
    fun notificationSound(): Boolean = notificationSound

    @JvmName("ownerDataOf")
    fun getOwnerData(): User = ownerData

    /**
     * Another name for ownerData, so each read blocks and builds a new User.
     */
    val user: User
        get() = ownerData

    @JvmName("requestStoreReviewDialogShowCountOf")
    fun getRequestStoreReviewDialogShowCount(): Int = requestStoreReviewDialogShowCount

    @JvmName("showHomeCountOf")
    fun getShowHomeCount(): Int = showHomeCount

    @JvmName("studyGoalsOf")
    fun getStudyGoals(): List<StudyGoal> = studyGoals

    @JvmName("studyReportAlignmentSequenceOf")
    fun getStudyReportAlignmentSequence(): MutableList<HomeSection> = studyReportAlignmentSequence

    @JvmName("timelinePositionOf")
    fun getTimelinePosition(): Int = timelinePosition

    @JvmName("usernameOf")
    fun getUsername(): String = username

    val userName: String
        get() = username

    /**
     * The user page and invite links name a user by the username.
     */
    fun getUserCode(): String = username

    fun isCurrentUser(username: String?): Boolean = isCurrentUsername(username)

    /**
     * Function form of the property. No JvmName is needed, since the property's JVM getter is
     * named getHasAccessToken.
     */
    fun hasAccessToken(): Boolean = hasAccessToken

    /**
     * The walkthrough ends with sign-in or sign-up, which stores the access token.
     */
    fun isWalkthroughCompleted(): Boolean = hasAccessToken

    fun hasHighSchoolEducationalBackgroundName(): Boolean = hasHighSchoolEducationalBackgroundName

    /**
     * Without this the getter's JVM name would be getInputPromotionHighSchoolNameStartDate, the
     * same signature as the function it forwards to.
     */
    @get:JvmName("inputPromotionHighSchoolNameStartDateOf")
    val inputPromotionHighSchoolNameStartDate: OffsetDateTime?
        get() = getInputPromotionHighSchoolNameStartDate()

    @JvmName("isAfterStudyRecordCreateOf")
    fun isAfterStudyRecordCreate(): Boolean = isAfterStudyRecordCreate

    @JvmName("isAgreedMessageAgreementOf")
    fun isAgreedMessageAgreement(): Boolean = isAgreedMessageAgreement

    val isCheckedTwitter: Boolean
        get() = sharedTwitterStatus

    /**
     * A property named isForSchoolUser gets a JVM getter of the same name, which would clash with
     * the function it forwards to.
     */
    @get:JvmName("isForSchoolUserOf")
    val isForSchoolUser: Boolean
        get() = isForSchoolUser()

    @JvmName("isPremiumUserOf")
    fun isPremiumUser(): Boolean = isPremiumUser

    /**
     * Another name for remoteConfigStale that performs the same blocking read.
     */
    val isRemoteConfigStale: Boolean
        get() = remoteConfigStale

    /**
     * The name strings are the stored identity of each value. Changing one leaves values saved
     * under the old name unread, and each name must stay paired with the single value type its key
     * declares.
     */
    companion object {
        internal val USERNAME_KEY = stringPreferencesKey("key_username")
        internal val VERSION_NAME_KEY = stringPreferencesKey("key_version_name")
        internal val VERSION_CODE_KEY = intPreferencesKey("key_version_code")
        internal val ACCESS_TOKEN_KEY = stringPreferencesKey("key_access_token")
        internal val USER_ID_KEY = longPreferencesKey("key_user_id")
        internal val NICKNAME_KEY = stringPreferencesKey("key_nickname")
        internal val USER_IMAGE_URI_KEY = stringPreferencesKey("key_user_image_uri")
        internal val JOB_CODE_KEY = intPreferencesKey("key_job_code")
        internal val JOB_GRADE_KEY = intPreferencesKey("key_job_grade")
        internal val HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY = stringPreferencesKey("key_high_school_educational_background_name")
        internal val USER_GOAL_KEY = stringPreferencesKey("key_user_goal")
        internal val USER_STUDY_GOALS_KEY = stringPreferencesKey("key_user_study_goals")
        internal val FOLLOW_COUNT_KEY = intPreferencesKey("key_user_follow_count")
        internal val FOLLOWER_COUNT_KEY = intPreferencesKey("key_user_follower_count")
        internal val FOLLOW_REQUESTING_COUNT_KEY = intPreferencesKey("key_user_follow_requesting_count")
        internal val TOTAL_RECORD_HOURS_KEY = intPreferencesKey("key_user_total_record_hours")
        internal val USER_ORGANIZATION_KEY = stringPreferencesKey("key_user_organization")
        internal val FS_KEY = booleanPreferencesKey("key_user_fs")
        internal val PREMIUM_KEY = booleanPreferencesKey("key_user_preminum")
        internal val ADVERTISING_HIDE_KEY = booleanPreferencesKey("key_user_advertising_hide")
        internal val SHOWED_WHATS_NEW_NEWS_KEY = stringPreferencesKey("key_showed_whats_new_news_key")
        internal val TUTORIAL_STATUS_KEY = stringPreferencesKey("key_tutorial_status")
        internal val CONNECTED_TWITTER_KEY = booleanPreferencesKey("key_connected_twitter")
        internal val REMINDER_VIBRATION_KEY = booleanPreferencesKey("key_reminder_vibration")
        internal val REMINDER_SOUND_KEY = booleanPreferencesKey("key_reminder_sound")
        internal val REMINDER_HOUR_KEY = intPreferencesKey("key_reminder_hour")
        internal val REMINDER_MINUTE_KEY = intPreferencesKey("key_reminder_minute")
        internal val REMINDER_ENABLES_KEY = stringPreferencesKey("key_reminder_enables")
        internal val FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY = booleanPreferencesKey("key_first_view_learning_material_search")
        internal val FIRST_VIEW_GOODJOB_KEY = booleanPreferencesKey("key_first_view_goodjob")
        internal val INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY = stringPreferencesKey("key_input_promotion_high_school_name_start_date")
        internal val LOG_STUDY_RECORD_COUNT_KEY = intPreferencesKey("key_log_study_record_count")
        internal val REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT_KEY = intPreferencesKey("key_request_store_review_dialog_show_count")
        internal val TIMELINE_POSITION_KEY = intPreferencesKey("key_timeline_position")
        internal val AFTER_STUDY_RECORD_CREATE_KEY = booleanPreferencesKey("key_after_study_record_create")
        internal val SHOW_HOME_COUNT_KEY = intPreferencesKey("key_show_home_count")
        internal val AGREED_MESSAGE_AGREEMENT_KEY = booleanPreferencesKey("key_agreed_message_agreement")
        internal val SETTING_NOTIFICATION_SOUND_KEY = booleanPreferencesKey("key_setting_notification_sound")
        internal val EVENT_COUNTDOWN_DATE_CONFIRMED_KEY = stringPreferencesKey("key_event_countdown_date_confirmed")
        internal val LAST_REQUEST_LINKING_DATE_KEY = stringPreferencesKey("key_last_request_linking_date")
        internal val LAST_OPEN_TAB_NAME_KEY = stringPreferencesKey("key_last_open_tab_name")
        internal val STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY = stringPreferencesKey("key_study_report_alignment_sequence")
        internal val REMOTE_CONFIG_STALE_KEY = booleanPreferencesKey("key_remote_config_stale")
    }
}

