package jp.dalsarex.android.app.repository

import e.c.a.a.a.a
import e.c.a.a.a.b
import e.c.a.a.a.j
import jp.dalsarex.android.app.api.EducationalBackgroundApi
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegesResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundHighSchoolsResponse

class EducationalBackgroundRepository(private val service: EducationalBackgroundApi) {
    /**
     * Kotlin runs property initializers top to bottom, so builder and factory must stay above the
     * store properties; moved below them, they would still be null when the stores are built.
     */
    private val builder = j.a
    private val factory = b.a

    suspend fun getCollegeDepartments(collegeId: Int): EducationalBackgroundCollegeDepartmentsResponse {
        return collegeDepartmentsStore.a(collegeId)
    }

    suspend fun getColleges(key: String): EducationalBackgroundCollegesResponse {
        return collegesStore.a(key)
    }

    suspend fun getHighSchools(key: String): EducationalBackgroundHighSchoolsResponse {
        return highSchoolsStore.a(key)
    }

    /**
     * The search key goes to the API exactly as given.
     */
    private val collegesStore = builder.a(
        factory.b<String, EducationalBackgroundCollegesResponse> { key: String ->
            service.getColleges(key)
        },
    ).c()

    /**
     * The API takes a list of ids, so the single Int key is wrapped as a one-element list.
     */
    private val collegeDepartmentsStore = builder.a(
        factory.b<Int, EducationalBackgroundCollegeDepartmentsResponse> { key: Int ->
            service.getCollegeDepartments(listOf(key))
        },
    ).c()

    private val highSchoolsStore = builder.a(
        factory.b<String, EducationalBackgroundHighSchoolsResponse> { key: String ->
            service.getHighSchools(key)
        },
    ).c()
}
