/*
 * Serves desired-department lists and genres through three Store4 stores whose fetchers call
 * DesiredDepartmentsApi. The third store's fetcher gets genres and the unfiltered department list
 * through getGenres and getDepartments, then groups the departments by genre. The key
 * "default_key" means no filter, or the only entry in a store.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import jp.dalsarex.android.app.api.DesiredDepartmentsApi
import jp.dalsarex.android.app.entity.CollegeDepartmentGenre
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsGenresResponse
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse

class DesiredDepartmentsRepository(private val service: DesiredDepartmentsApi) {
    /**
     * Maps "default_key" back to null, so every other key is sent to the API as the genre filter
     * string.
     */
    private val departmentStore = StoreBuilder.from<String, DesiredDepartmentsIndexResponse>(
        Fetcher.of { key ->
            when (key) {
                "default_key" -> service.getDesiredDepartments(null)
                else -> service.getDesiredDepartments(key)
            }
        }
    ).build()
    private val genreStore = StoreBuilder.from<Any, DesiredDepartmentsGenresResponse>(
        Fetcher.of {
            service.getDesiredDepartmentsGenres()
        }
    ).build()
    private val departmentGenreStore = StoreBuilder.from<Any, List<CollegeDepartmentGenre>>(
        Fetcher.of {
            val genres = getGenres().genres
            val departments = getDepartments(null).desiredDepartments
            // Each genre gets the departments whose genreKeyName matches its keyName. A department
            // that matches no genre is left out of the result.
            genres.map { genre ->
                CollegeDepartmentGenre(
                    genre,
                    departments.filter { department ->
                        department.genreKeyName == genre.keyName
                    }
                )
            }
        }
    ).build()

    suspend fun getGenres() = genreStore.get("default_key")

    suspend fun getDepartments(genreKeyNames: String?) =
        departmentStore.get(genreKeyNames ?: "default_key")

    suspend fun getDepartmentGenres() = departmentGenreStore.get("default_key")
}
