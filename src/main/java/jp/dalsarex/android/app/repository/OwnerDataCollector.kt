/*
 * Builds a full User from each preferences snapshot and emits it to the wrapped collector. Most
 * fields come from the snapshot with fallbacks, while study goals and organizations are read from
 * the repository each time. Every emission therefore mixes stored keys with the repository's state
 * at that moment.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.entity.network.User
import kotlinx.coroutines.flow.FlowCollector

/** アカウント情報の監視結果を受け取るクラス。 */
class OwnerDataCollector(
    private val collector: FlowCollector<User>,
    private val repository: PreferencesRepository
) : FlowCollector<Preferences> {

    /**
     * アカウント情報の復元。
     *
     * @param value 保存データ。
     */
    override suspend fun emit(value: Preferences) {
        with(value) {
            // Absent string keys become empty strings through orEmpty.
            val username = get(PreferencesRepository.USERNAME_KEY).orEmpty()
            val nickname = get(PreferencesRepository.NICKNAME_KEY).orEmpty()
            val userImageUri = get(PreferencesRepository.USER_IMAGE_URI_KEY).orEmpty()
            val goal = get(PreferencesRepository.USER_GOAL_KEY).orEmpty()
            // Study goals come from the repository rather than this snapshot, so changing them
            // alone does not trigger an emission here.
            val studyGoals = repository.studyGoals
            // Absent numeric keys default to 0. For example, empty preferences give 0 follows, 0
            // followers and 0 total hours.
            val followCount = get(PreferencesRepository.FOLLOW_COUNT_KEY) ?: 0
            val followerCount = get(PreferencesRepository.FOLLOWER_COUNT_KEY) ?: 0
            val followRequestingCount = get(PreferencesRepository.FOLLOW_REQUESTING_COUNT_KEY) ?: 0
            val totalRecordHours = get(PreferencesRepository.TOTAL_RECORD_HOURS_KEY) ?: 0
            val jobCode = get(PreferencesRepository.JOB_CODE_KEY) ?: 0
            val jobGrade = get(PreferencesRepository.JOB_GRADE_KEY) ?: 0
            // This key has no fallback, so the high school name stays null when unset.
            val highSchoolName = get(PreferencesRepository.HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY)
            val educationalBackground = EducationalBackground(EducationalBackgroundHighSchool(name = highSchoolName))
            // Called again on every emission, so each User reflects the organizations at that
            // moment.
            val organizations = repository.organizations()
            val isPremium = get(PreferencesRepository.PREMIUM_KEY) ?: false
            // For an empty snapshot, this emits a User with userId 0L, empty strings, zero counts,
            // premium false and a null high school name.
            collector.emit(
                User(
                    userId = get(PreferencesRepository.USER_ID_KEY) ?: 0L,
                    username = username,
                    userImageUrl = userImageUri,
                    nickname = nickname,
                    jobCode = jobCode,
                    jobGrade = jobGrade,
                    totalRecordHours = totalRecordHours,
                    followCount = followCount,
                    followerCount = followerCount,
                    followRequestingCount = followRequestingCount,
                    goal = goal,
                    educationalBackground = educationalBackground,
                    studyGoals = studyGoals,
                    userOrganizations = organizations,
                    premium = isPremium
                )
            )
        }
    }
}
