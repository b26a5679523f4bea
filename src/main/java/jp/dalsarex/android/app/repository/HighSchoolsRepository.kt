/*
 * Fetches pages of the high-school index through a Store, where fresh makes every call request the
 * page from the service again.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import jp.dalsarex.android.app.api.HighSchoolsApi
import jp.dalsarex.android.app.entity.network.response.HighSchoolsIndexResponse

class HighSchoolsRepository(
    private val service: HighSchoolsApi
) {

    /**
     * The page number is the Store key, so each page is held as its own entry.
     */
    private val indexStore = StoreBuilder.from(
        fetcher = Fetcher.of { page: Int ->
            service.fetchHighSchools(page)
        }
    ).build()

    suspend fun fetchHighSchools(page: Int): HighSchoolsIndexResponse =
        indexStore.fresh(page)
}
