package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ExaminationApi2
import jp.dalsarex.android.app.entity.network.ExaminationDetail
import jp.dalsarex.android.app.entity.network.response.ExaminationsIndexResponse

/**
 * Pass-through to ExaminationApi2 with no cache of its own.
 */
class ExaminationRepository(
    private val service: ExaminationApi2
) {
    suspend fun fetchExaminations(): ExaminationsIndexResponse {
        return service.getExaminations()
    }

    /**
     * keyName selects which examination detail is fetched.
     */
    suspend fun fetchExamination(keyName: String): ExaminationDetail {
        return service.getExamination(keyName)
    }
}
