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
            val username = get(PreferencesRepository.usernameKey).orEmpty()
            val nickname = get(PreferencesRepository.nicknameKey).orEmpty()
            val userImageUri = get(PreferencesRepository.userImageUriKey).orEmpty()
            val goal = get(PreferencesRepository.userGoalKey).orEmpty()
            // studyGoals and organizations come from the repository, not from this Preferences
            // snapshot, so they are read again on each emission.
            val studyGoals = repository.studyGoals
            // Missing counts default to 0 and missing strings to empty, so even an empty snapshot
            // yields a complete User.
            val followCount = get(PreferencesRepository.followCountKey) ?: 0
            val followerCount = get(PreferencesRepository.followerCountKey) ?: 0
            val followRequestingCount = get(PreferencesRepository.followRequestingCountKey) ?: 0
            val totalRecordHours = get(PreferencesRepository.totalRecordHoursKey) ?: 0
            val jobCode = get(PreferencesRepository.jobCodeKey) ?: 0
            val jobGrade = get(PreferencesRepository.jobGradeKey) ?: 0
            // This stays nullable: an absent high school name is passed as null instead of an
            // empty string.
            val highSchoolName = get(PreferencesRepository.highSchoolEducationalBackgroundNameKey)
            val educationalBackground = EducationalBackground(EducationalBackgroundHighSchool(name = highSchoolName))
            val organizations = repository.organizations
            // An absent premium flag counts as non-premium.
            val isPremium = get(PreferencesRepository.premiumKey) ?: false
            collector.emit(
                User(
                    username = username,
                    image = userImageUri,
                    nickname = nickname,
                    jobCode = jobCode,
                    jobGrade = jobGrade,
                    totalRecordApprovedTimeSeconds = totalRecordHours,
                    following = followCount,
                    follower = followerCount,
                    followRequesting = followRequestingCount,
                    goal = goal,
                    educationalBackground = educationalBackground,
                    studyGoals = studyGoals,
                    organizations = organizations,
                    isPremium = isPremium
                )
            )
        }
    }
}
