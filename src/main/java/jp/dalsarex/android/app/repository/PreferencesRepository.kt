package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import jp.dalsarex.android.app.entity.network.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStore を利用する Repository です。
 */
open class PreferencesRepository {

    inner class UserIdFlow(private val flow: Flow<Preferences>) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            // Each collect starts a new collection of the source flow. Every Preferences it emits
            // is mapped to one Long.
            flow.collect(UserIdFlowCollector(collector))
        }

        inner class UserIdFlowCollector(private val flow: FlowCollector<Long>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing userId emits 0L, so collectors cannot tell an absent id from a stored
                // 0.
                flow.emit(value[userId] ?: 0L)
            }
        }
    }

    inner class UserImageUriFlow(private val flow: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(UserImageUriFlowCollector(collector))
        }

        inner class UserImageUriFlowCollector(private val flow: FlowCollector<String>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing image URI emits an empty string, not null.
                flow.emit(value[userImageUri] ?: "")
            }
        }
    }

    inner class PremiumUserFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(PremiumUserFlowCollector(collector))
        }

        inner class PremiumUserFlowCollector(private val flow: FlowCollector<Boolean>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing premium flag emits false.
                flow.emit(value[premium] ?: false)
            }
        }
    }

    inner class UserImageUriErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
        suspend operator fun invoke() {
            when (cause) {
                is IOException -> { // I/O エラーのときは空の Preferences をエミットします
                    crashlytics.recordException(cause)
                    // An IOException is recorded and replaced by empty Preferences, so the mapped
                    // flows emit their defaults instead of failing. Any other Throwable is
                    // rethrown and ends the collection.
                    collector.emit(emptyPreferences())
                }
                else -> throw cause // それ以外の例外はそのままスローします
            }
        }
    }

    inner class PremiumUserErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
        suspend operator fun invoke() {
            when (cause) {
                is IOException -> { // I/O エラーのときは空の Preferences をエミットします
                    crashlytics.recordException(cause)
                    // This behaves the same as UserImageUriErrorHandler.
                    collector.emit(emptyPreferences())
                }
                else -> throw cause // それ以外の例外はそのままスローします
            }
        }
    }

    inner class JobGradeFlow(private val flow: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(JobGradeFlowCollector(collector))
        }

        inner class JobGradeFlowCollector(private val flow: FlowCollector<Int>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing job grade emits 0, the same as a stored grade of 0.
                flow.emit(value[jobGrade] ?: 0)
            }
        }
    }

    // エラーハンドラ
    inner class JobGradeErrorHandler(private val collector: FlowCollector<Preferences>, private val cause: Throwable) {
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

    inner class AfterStudyRecordWriter(private val value: Boolean) {
        suspend operator fun invoke(mutablePreferences: MutablePreferences) {
            // Only afterStudyRecordCreate is set, and all other keys in mutablePreferences stay as
            // they are.
            mutablePreferences[afterStudyRecordCreate] = value
        }
    }

    inner class OwnerDataWriter(private val user: User) {
        suspend operator fun invoke(mutablePreferences: MutablePreferences) {
            mutablePreferences[userId] = user.userId
            mutablePreferences[nickname] = user.nickname
            // A null image URL, goal, job code or job grade leaves the previously stored value in
            // place rather than clearing it.
            user.userImageUrl?.let { mutablePreferences[this@PreferencesRepository.userImageUri] = it }
            user.goal?.let { mutablePreferences[userGoal] = it }
            mutablePreferences[followCount] = user.followCount
            mutablePreferences[followerCount] = user.followerCount
            mutablePreferences[followRequestingCount] = user.followRequestingCount
            mutablePreferences[totalRecordHours] = user.totalRecordHours
            // 学習Goals
            mutablePreferences[userStudyGoals] = studyGoalsAdapter.toJson(user.studyGoals)
            // 職業
            user.jobCode?.let { mutablePreferences[jobCode] = it.toInt() }
            user.jobGrade?.let { mutablePreferences[jobGrade] = it.toInt() }
            // 教育歴
            mutablePreferences[highSchoolEducationalBackgroundName] =
                user.educationalBackground?.highSchool?.name ?: ""
            // 所属組織
            mutablePreferences[userOrganization] = organizationsAdapter.toJson(user.userOrganizations)
            // For School のユーザーであるか？
            mutablePreferences[fs] = user.hasForSchoolUser
            // プレミアム有効化ユーザーである
            mutablePreferences[premium] = user.premium
            // 広告非表示設定
            mutablePreferences[advertisingHide] = user.hasAdvertisingHide
        }
    }

}
