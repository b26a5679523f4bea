/*
 * Serves learning materials page by page for androidx Paging, filtered by one query object held
 * for the source's lifetime. Refresh and append send the same five filters from query and differ
 * only in page: 1 on refresh, and the previous response's nextPage on append. Prepend is refused
 * with an error, so the list only extends forward.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import jp.dalsarex.android.app.api.LearningMaterialApi
import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters
import jp.dalsarex.android.app.entity.network.LearningMaterial

class PageKeyedLearningMaterialDataSource(
    private val service: LearningMaterialApi,
    private val query: LearningMaterialsQueryParameters
) : PagingSource<Int, LearningMaterial>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LearningMaterial> {
        return try {
            // The Prepend branch returns from load directly, so it skips both the Page building
            // and the catch block.
            val response = when (params) {
                is LoadParams.Refresh -> service.listLearningMaterials(
                    index = query.index,
                    keyword = query.keyword,
                    genre = query.genre,
                    studyGoal = query.studyGoal,
                    tieUpCompanyId = query.tieUpCompanyId,
                    page = 1
                )
                is LoadParams.Append -> service.listLearningMaterials(
                    index = query.index,
                    keyword = query.keyword,
                    genre = query.genre,
                    studyGoal = query.studyGoal,
                    tieUpCompanyId = query.tieUpCompanyId,
                    page = params.key
                )
                is LoadParams.Prepend ->
                    return LoadResult.Error(UnsupportedOperationException())
            }
            // takeIf yields null when hasNextPage is false, so Paging stops appending even if the
            // response still holds a nextPage value.
            LoadResult.Page(
                data = response.learningMaterials,
                prevKey = null,
                nextKey = response.nextPage.takeIf { response.hasNextPage }
            )
        } catch (e: Throwable) {
            // Any throwable from the API call, including parsing failures, is returned as an error
            // result instead of propagating out of load.
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key has no effect on what loads, since the Refresh branch never reads
     * params.key and always requests page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LearningMaterial>): Int? = null
}
