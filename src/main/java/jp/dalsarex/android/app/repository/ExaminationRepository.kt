/*
 * Exposes the examination list and single-examination lookup as suspend calls, each forwarding to
 * the injected API and returning its result or letting its exception propagate.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ExaminationsApi
import jp.dalsarex.android.app.entity.network.ExaminationDetail
import jp.dalsarex.android.app.entity.network.response.ExaminationsIndexResponse

/**
 * Pass-through to ExaminationsApi with no cache of its own.
 */
class ExaminationRepository(
    private val service: ExaminationsApi
) {
    suspend fun fetchExaminations(): ExaminationsIndexResponse {
        return service.getExaminations()
    }

    /**
     * The key name goes to the API unchanged.
     */
    suspend fun fetchExamination(keyName: String): ExaminationDetail {
        return service.getExamination(keyName)
    }
}
