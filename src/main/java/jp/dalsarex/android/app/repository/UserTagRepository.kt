/*
 * Exposes user tags as a Paging 3 flow. The Pager uses the shared config, and its factory builds a
 * new PageKeyedTagsDataSource each time paging starts or is invalidated, because a PagingSource
 * cannot be reused.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.TagsApi
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.paging.PageKeyedTagsDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow

class UserTagRepository(
    private val service: TagsApi
) {

    fun pagedUserTags(): Flow<PagingData<UserTag>> =
        Pager(
            config = PagingConfigProvider.config,
            pagingSourceFactory = { PageKeyedTagsDataSource(service) }
        ).flow
}
