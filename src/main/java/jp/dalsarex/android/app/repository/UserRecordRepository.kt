/*
 * Reads a user's study records from the records API in several shapes: one page of records, a
 * paged stream, a time series, a summary and a total. Enum filters are turned into their value
 * strings before the call, while date bounds and optional filters go through unchanged.
 * recordPagingData builds no request itself; its data source loads pages from the same service
 * using the given filters.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.UserRecordsApi
import jp.dalsarex.android.app.entity.ContentType
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.UserRecord
import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse
import jp.dalsarex.android.app.paging.PageKeyedUserRecordDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow

class UserRecordRepository(
    private val service: UserRecordsApi
) {
    /**
     * Loads a single page; the caller chooses page and perPage, unlike recordPagingData, which
     * hands paging to its data source.
     */
    suspend fun fetchUserRecords(
        username: String,
        category: String?,
        limit: Int?,
        sort: String?,
        page: Int,
        perPage: Int
    ): UserRecordsIndexResponse {
        return service.getRecords(username, category, limit, sort, page, perPage)
    }

    fun recordPagingData(
        username: String,
        category: String?,
        limit: Int?,
        sort: String?
    ): Flow<PagingData<UserRecord>> {
        return Pager(
            PagingConfigProvider.config
        ) {
            // The factory builds a new data source each time the Pager asks, since a paging source
            // cannot be reused after it is invalidated.
            PageKeyedUserRecordDataSource(service, username, category, limit, sort)
        }.flow
    }

    /**
     * unit, materialType and materialCode default to null, so callers may omit them.
     */
    suspend fun fetchRecordSeries(
        username: String,
        studyMetric: StudyMetric,
        rankingPeriod: RankingPeriod,
        contentType: ContentType,
        from: String,
        to: String,
        unit: String? = null,
        materialType: String? = null,
        materialCode: String? = null
    ): UserRecordSeriesResponse {
        return service.getRecordSeries(
            username,
            studyMetric.value,
            rankingPeriod.value,
            contentType.value,
            from,
            to,
            unit,
            materialType,
            materialCode
        )
    }

    suspend fun fetchRecordSummary(username: String): UserRecordSummary {
        return service.getRecordSummary(username)
    }

    suspend fun fetchRecordTotal(
        username: String,
        rankingPeriod: RankingPeriod,
        contentType: ContentType,
        from: String,
        to: String,
        unit: String?
    ): UserRecordTotalResponse {
        // Unlike fetchRecordSeries, this sends no study metric, and unit has no default, so
        // callers must pass it, even as null.
        return service.getTotalTime(
            username,
            rankingPeriod.value,
            contentType.value,
            from,
            to,
            unit
        )
    }
}
