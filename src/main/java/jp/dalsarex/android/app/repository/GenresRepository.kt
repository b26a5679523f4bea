/*
 * Loads the genre index through a Store4 store whose fetcher ignores its key and calls
 * GenresApi.fetchGenres.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import jp.dalsarex.android.app.api.GenresApi
import jp.dalsarex.android.app.entity.network.response.GenresIndexResponse

class GenresRepository(
    private val service: GenresApi
) {
    private val indexStore = StoreBuilder.from(
        Fetcher.of { _: Any ->
            service.fetchGenres()
        }
    ).build()

    suspend fun getGenres(): GenresIndexResponse {
        // Every call uses the same fixed key, so all callers share one cached entry.
        return indexStore.get("genres_key")
    }
}
