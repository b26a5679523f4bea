/*
 * Uploads images as one multipart POST, with one part per map key, and returns the created entries
 * as ImageEntriesCreateResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ImageEntriesCreateResponse
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface ImageEntriesService {

    @Multipart
    @POST("image_entries")
    suspend fun create(@PartMap images: Map<String, @JvmSuppressWildcards RequestBody>): ImageEntriesCreateResponse
}
