/*
 * Looks up colleges, college departments and high schools through the API. Each lookup sits behind
 * its own Store4 store, keyed by the lookup argument. The public methods only call get on the
 * matching store, so a repeated key may be answered from the store's cache instead of a new
 * request.
 */
package jp.dalsarex.android.app.repository

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import jp.dalsarex.android.app.api.EducationalBackgroundApi
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegesResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundHighSchoolsResponse

class EducationalBackgroundRepository(private val service: EducationalBackgroundApi) {
    /**
     * builder and factory must stay declared above the store properties, because initializers run
     * top to bottom and a store built before them would see them still null.
     */
    private val builder = StoreBuilder
    private val factory = Fetcher

    suspend fun getCollegeDepartments(collegeId: Int): EducationalBackgroundCollegeDepartmentsResponse {
        return collegeDepartmentsStore.get(collegeId)
    }

    suspend fun getColleges(key: String): EducationalBackgroundCollegesResponse {
        return collegesStore.get(key)
    }

    suspend fun getHighSchools(key: String): EducationalBackgroundHighSchoolsResponse {
        return highSchoolsStore.get(key)
    }

    private val collegesStore = builder.from(
        factory.of<String, EducationalBackgroundCollegesResponse> { key: String ->
            service.getColleges(key)
        },
    ).build()

    private val collegeDepartmentsStore = builder.from(
        factory.of<Int, EducationalBackgroundCollegeDepartmentsResponse> { key: Int ->
            service.getCollegeDepartments(listOf(key))
        },
    ).build()

    private val highSchoolsStore = builder.from(
        factory.of<String, EducationalBackgroundHighSchoolsResponse> { key: String ->
            service.getHighSchools(key)
        },
    ).build()
}
