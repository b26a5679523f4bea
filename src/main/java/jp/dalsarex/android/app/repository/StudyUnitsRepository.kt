/*
 * Looks up study units by passing the query string straight to the API and returning its index
 * response.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.StudyUnitsApi
import jp.dalsarex.android.app.entity.network.response.StudyUnitsIndexResponse

class StudyUnitsRepository(
    private val service: StudyUnitsApi
) {

    suspend fun fetchStudyUnitsIndex(query: String): StudyUnitsIndexResponse =
        service.listStudyUnits(query)
}
