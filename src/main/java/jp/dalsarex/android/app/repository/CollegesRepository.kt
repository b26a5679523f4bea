/*
 * Loads the college index through a Store whose fetcher ignores its key and calls the colleges
 * endpoint. Because fetchColleges uses fresh, each call goes to the network rather than returning
 * a cached value.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import jp.dalsarex.android.app.api.CollegeApi
import jp.dalsarex.android.app.entity.network.response.CollegesIndexResponse

class CollegesRepository(
    private val collegesService: CollegeApi
) {

    private val indexStore = StoreBuilder.from(fetcher = Fetcher.of { _: Any -> collegesService.colleges() }).build()

    suspend fun fetchColleges(): CollegesIndexResponse =
        indexStore.fresh(fresherKey)
}

/**
 * This key only identifies the single entry in the Store, and the fetcher never reads it.
 */
private const val fresherKey = "colleges_key"
