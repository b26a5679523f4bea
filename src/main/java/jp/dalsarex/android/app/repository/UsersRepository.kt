/*
 * Exposes user data in two forms: a Paging flow for the follow-each-other list, and plain suspend
 * calls for single users, recommended users and searches. The paging flow builds its data source
 * from UsersApi and the username held by PreferencesRepository. searchUsers chooses one of four
 * search endpoints by the subtype of the query and forwards the page number unchanged.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.UsersApi
import jp.dalsarex.android.app.entity.SearchQuery
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import jp.dalsarex.android.app.paging.PageKeyedFollowEachOtherDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow

/**
 * User lookups, recommendations, searches and the paged follow-each-other list, all backed by
 * UsersApi.
 */
class UsersRepository(
    private val service: UsersApi,
    private val preferencesRepository: PreferencesRepository
) {
    /**
     * Pager calls the factory whenever it needs a fresh PagingSource, so the username is read from
     * preferencesRepository at that moment rather than once. The null initialKey leaves the choice
     * of first page to the data source.
     */
    fun createUsersPagingData(): Flow<PagingData<User>> {
        return Pager(
            config = PagingConfigProvider.config,
            initialKey = null,
            pagingSourceFactory = { PageKeyedFollowEachOtherDataSource(service, preferencesRepository.getUsername()) }
        ).flow
    }

    suspend fun fetchUser(username: String) = service.getUser(username)

    suspend fun fetchUsersIndex() = service.getRecommendedUsers()

    /**
     * The when expression covers each SearchQuery subtype without an else. Keyword and study-goal
     * searches send job code, job grade and location filters. Tag and learning-material searches
     * send only their own key plus the biography and recent-record flags.
     */
    suspend fun searchUsers(query: SearchQuery, page: Int): UsersIndexResponse = when (query) {
        is SearchQuery.SearchByKeywordQuery -> {
            service.searchByKeyWord(
                keyword = query.keyword,
                jobCode = query.jobCode,
                jobGrade = query.jobGrade,
                locationCode = query.locationCode,
                includeBiography = query.includeBiography,
                includeRecentRecordSeconds = query.includeRecentRecordSeconds,
                page = page
            )
        }
        is SearchQuery.SearchByStudyGoalQuery -> {
            service.searchByStudyGoal(
                studyGoal = query.studyGoalKey,
                jobCode = query.jobCode,
                jobGrade = query.jobGrade,
                locationCode = query.locationCode,
                includeBiography = query.includeBiography,
                includeRecentRecordSeconds = query.includeRecentRecordSeconds,
                page = page
            )
        }
        is SearchQuery.SearchByTagQuery -> {
            service.searchByTag(
                tagName = query.userTag,
                includeBiography = query.includeBiography,
                includeRecentRecordSeconds = query.includeRecentRecordSeconds,
                page = page
            )
        }
        is SearchQuery.SearchByLearningMaterialQuery -> {
            // usingMaterialCode is passed as the usingMaterialName argument.
            service.searchByUsingMaterial(
                usingMaterialName = query.usingMaterialCode,
                includeBiography = query.includeBiography,
                includeRecentRecordSeconds = query.includeRecentRecordSeconds,
                page = page
            )
        }
    }
}
