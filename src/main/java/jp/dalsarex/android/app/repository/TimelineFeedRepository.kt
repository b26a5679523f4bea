package jp.dalsarex.android.app.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.TimelineFeedApi
import jp.dalsarex.android.app.database.dao.TimelineDao
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse
import jp.dalsarex.android.app.entity.network.response.TimelineFeedsResponse
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.paging.PagingConfigProvider
import jp.dalsarex.android.app.paging.TimelineListRemoteMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.HttpURLConnection

class TimelineFeedRepository(
    private val dao: TimelineDao,
    private val service: TimelineFeedApi,
    private val preferencesRepository: PreferencesRepository
) {

    private suspend fun updateDbLike(eventId: Int, isLike: Boolean, position: Int) {
        // Runs the DAO write on the IO dispatcher, so callers may call this from the main thread.
        withContext(Dispatchers.IO) {
            dao.updateLike(eventId, isLike, position)
        }
    }

    suspend fun getFeeds(cursor: String): TimelineFeedsResponse =
        service.learningMaterialFeeds(cursor)

    suspend fun getFeedsPage(cursor: String): TimelineFeedsResponse =
        service.userFeeds(cursor)

    // A 403 response still updates the local like state
    suspend fun like(eventId: Int, position: Int) {
        try {
            service.like(eventId)
            // The value stored is one more than the given position, e.g. position 4 stores 5.
            updateDbLike(eventId, true, position+1)
        } catch (e: HttpException) {
            when (e.code()) {
                // A 403 is handled like success, so the local row is marked liked even though the
                // server refused.
                HttpURLConnection.HTTP_FORBIDDEN -> updateDbLike(eventId, true, position+1)
                else -> throw e
            }
        }
    }

    suspend fun withdraw(eventId: Int, position: Int) {
        try {
            service.withdrawLike(eventId)
            // Stores one less than the given position, mirroring the increment in like().
            updateDbLike(eventId, false, position-1)
        } catch (e: HttpException) {
            when (e.code()) {
                // As in like(), a 403 still clears the local like. Any other HTTP error is
                // rethrown without touching the database.
                HttpURLConnection.HTTP_FORBIDDEN -> updateDbLike(eventId, false, position-1)
                else -> throw e
            }
        }
    }

    suspend fun getEventLikes(eventId: Int, page: Int?, perPage: Int): TimelineEventsLikesResponse =
        service.likes(eventId, perPage, page)

    @OptIn(ExperimentalPagingApi::class)
    fun feedPagingData(type: TimelineScope, feedKey: String): Flow<PagingData<TimelineEntity>> =
        Pager(
            config = PagingConfigProvider.getConfig(),
            remoteMediator = TimelineListRemoteMediator(
                dao,
                service,
                type,
                feedKey,
                preferencesRepository
            )
        ) {
            // Pages are read from the database, filtered by the scope name and feedKey. The remote
            // mediator fills that same data, so both must use matching keys.
            dao.pagingSource(type.name, feedKey)
        }.flow
}
