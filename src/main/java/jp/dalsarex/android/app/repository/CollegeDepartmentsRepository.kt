/*
 * Loads college department listings by page through a Store built over the API service.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import jp.dalsarex.android.app.api.CollegeDepartmentsApi
import jp.dalsarex.android.app.entity.network.response.CollegeDepartmentsIndexResponse

class CollegeDepartmentsRepository(
    private val service: CollegeDepartmentsApi
) {
    /**
     * Each page number becomes a one-element key list for the service; with no persister, Store
     * keeps results in memory, so a repeated get for a page can skip the network.
     */
    private val indexStore = StoreBuilder.from(
        Fetcher.of { key: Int ->
            service.listCollegeDepartments(listOf(key))
        }
    ).build()

    suspend fun fetchCollegeDepartments(page: Int): CollegeDepartmentsIndexResponse {
        return indexStore.get(page)
    }
}
