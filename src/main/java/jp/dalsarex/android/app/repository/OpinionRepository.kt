/*
 * Submits a user opinion by forwarding the request body to the API without returning a result.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.OpinionApi
import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest

class OpinionRepository(private val service: OpinionApi) {

    suspend fun createOpinion(requestBody: OpinionCreateRequest) {
        service.createOpinion(requestBody)
    }
}
