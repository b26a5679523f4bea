/*
 * Uploads an image entry through ImageEntriesApi, but makes no call when there is no URI.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ImageEntriesApi
import jp.dalsarex.android.app.entity.network.response.ImageEntriesCreateResponse
import jp.dalsarex.android.app.image.toRequestBody

class ImageEntriesRepository(private val service: ImageEntriesApi) {

    suspend fun createImageEntries(
        uri: String?
    ): ImageEntriesCreateResponse {
        // Null and empty URIs both take the else branch and return an id of -1 with no request
        // made, so callers must treat -1 as meaning no entry.
        return if (!uri.isNullOrEmpty()) {
            service.createImageEntry(uri.toRequestBody())
        } else {
            ImageEntriesCreateResponse(id = -1L)
        }
    }
}
