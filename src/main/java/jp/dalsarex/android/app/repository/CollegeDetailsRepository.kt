/*
 * Wraps the CollegeDetailApi calls for college details, rankings, history, recommendations, the
 * user's own study goals and paged search. Only single-detail lookups by id are cached; every
 * other call goes to the service each time. Paged search returns a Pager flow whose factory builds
 * a fresh data source from the given search condition.
 */
package jp.dalsarex.android.app.repository

import android.util.LruCache
import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.CollegeDetailApi
import jp.dalsarex.android.app.entity.StudyGoalInviteType
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.response.CollegeDetailHistory
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingLearningMaterialsResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingUsersResponse
import jp.dalsarex.android.app.paging.PageKeyedCollegeDetailDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import jp.dalsarex.android.app.college.search.SearchParameter
import kotlinx.coroutines.flow.Flow

class CollegeDetailsRepository(private val service: CollegeDetailApi) {

    /**
     * Holds at most five details and evicts the least recently used one; nothing here removes or
     * refreshes an entry, so a cached detail is served until it is evicted.
     */
    private val collegeDetailCache: LruCache<Long, CollegeDetail> = LruCache(5)

    /**
     * A hit returns with no network call; on a miss the result is stored only after the service
     * returns, so a thrown error leaves nothing cached.
     */
    suspend fun fetchCollegeDetail(id: Long): CollegeDetail = collegeDetailCache.get(id) ?: run {
        service.collegeDetail(id).also {
            collegeDetailCache.put(id, it)
        }
    }

    suspend fun getRankingUsers(collegeId: String): CollegeDetailsRankingUsersResponse = service.rankingsFollowees(
        collegeDetailId = collegeId,
        limit = 20
    )

    suspend fun getHistory(): List<CollegeDetailHistory> {
        return service.history().colleges
    }

    suspend fun getRankingLearningMaterials(collegeId: String): CollegeDetailsRankingLearningMaterialsResponse =
        service.rankingLearningMaterials(
            collegeDetailId = collegeId,
            limit = 50
        )

    /**
     * The invite type is sent as its raw value; with the defaults this asks for the first page of
     * ten.
     */
    suspend fun getRecommendColleges(
        studyGoalInviteType: StudyGoalInviteType,
        limit: Int = 10,
        page: Int = 1
    ): List<CollegeDetail> =
        service.recommend(studyGoalInviteType.value, limit, page).colleges

    suspend fun getStudyGoals(): List<CollegeDetail> = service.me().colleges

    suspend fun getTopRankingUsers(collegeId: String): CollegeDetailsRankingUsersResponse = service.rankingsUsers(
        collegeDetailId = collegeId,
        limit = 10
    )

    fun getCollegeDetailsPagingData(
        searchCondition: SearchParameter
    ): Flow<PagingData<CollegeDetail>> {
        // Pager calls the factory again after each invalidation, because a PagingSource cannot be
        // reused. Every source shares the same searchCondition, so a new condition needs a new
        // call and a new Flow.
        return Pager(
            config = PagingConfigProvider.config,
            pagingSourceFactory = {
                PageKeyedCollegeDetailDataSource(service, searchCondition)
            }
        ).flow
    }
}
