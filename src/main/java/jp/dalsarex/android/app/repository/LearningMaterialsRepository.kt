/*
 * Creates, reads and updates learning materials through the API. Material and preset codes are
 * sent as text/plain request bodies, and images are converted by the app's image helper. Material
 * lists come as a paged Flow built by a Pager. Preset icons, reviews, trends and suggestions go
 * through Store4 stores keyed by their arguments, so a repeated key may be served from cache. The
 * remaining reads call the service directly.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import jp.dalsarex.android.app.api.LearningMaterialApi
import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsReviewsResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsTrendsResponse
import jp.dalsarex.android.app.entity.network.response.PresetLearningMaterialIconResponse
import jp.dalsarex.android.app.entity.network.response.SuggestResponse
import jp.dalsarex.android.app.image.toRequestBody as createImageRequestBody
import jp.dalsarex.android.app.paging.PageKeyedLearningMaterialDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class LearningMaterialsRepository(private val service: LearningMaterialApi) {
    /**
     * These must stay declared above the store properties at the bottom, because initializers run
     * in order and a store built before them would see them still null.
     */
    private val builder = StoreBuilder
    private val factory = Fetcher

    /** Create learning material */
    suspend fun createLearningMaterial(
        materialCode: String,
        imageUri: String?,
        presetCode: String?,
    ): LearningMaterial {
        val materialCodeRequestBody = materialCode.toRequestBody("text/plain".toMediaType())
        // Sent as true by every create variant below.
        val pagination = true

        // A preset takes precedence over an image. For example, presetCode "p1" with a non-empty
        // imageUri goes to createLearningMaterialWithPreset, and the image is ignored. When both
        // are null or empty, only the material code is sent.
        return when {
            !presetCode.isNullOrEmpty() -> {
                val presetRequestBody = presetCode.toRequestBody("text/plain".toMediaType())
                service.createLearningMaterialWithPreset(
                    materialCodeRequestBody,
                    presetRequestBody,
                    pagination,
                )
            }
            !imageUri.isNullOrEmpty() -> {
                // The image URI becomes a request body through the image helper, which is imported
                // under an alias so it does not clash with OkHttp's toRequestBody.
                val imageRequestBody = imageUri.createImageRequestBody()
                service.createLearningMaterialWithImage(materialCodeRequestBody, imageRequestBody, pagination)
            }
            else -> {
                service.createLearningMaterial(materialCodeRequestBody, pagination)
            }
        }
    }

    /**
     * Whenever the Pager needs a new source, for example after invalidation, the factory builds a
     * fresh PageKeyedLearningMaterialDataSource with the same query. Pages load only while the
     * returned Flow is collected.
     */
    fun getPagedLearningMaterials(query: LearningMaterialsQueryParameters): Flow<PagingData<LearningMaterial>> = Pager(
        config = PagingConfigProvider.getConfig(),
        pagingSourceFactory = { PageKeyedLearningMaterialDataSource(service, query) },
    ).flow

    /** Preset learning icons */
    suspend fun getPresetIcons(): PresetLearningMaterialIconResponse {
        // The key is a constant, so presetIconsStore holds a single entry that repeated calls can
        // reuse.
        return presetIconsStore.get("default_key")
    }

    suspend fun getReviewsPopular(perPage: Int?, page: Int?): LearningMaterialsReviewsResponse {
        return service.getReviews(perPage, page)
    }

    suspend fun getReviews(perPage: Int?, page: Int?): LearningMaterialsReviewsResponse {
        return reviewsPopularStore.get(PageData(perPage, page))
    }

    suspend fun getLearningMaterial(materialCode: String): LearningMaterial {
        return service.getLearningMaterial(materialCode)
    }

    suspend fun getSuggest(keyword: String): SuggestResponse {
        return suggestStore.get(keyword)
    }

    suspend fun getTrends(perPage: Int?, page: Int?): LearningMaterialsTrendsResponse {
        return trendsStore.get(PageData(perPage, page))
    }

    suspend fun updateLearningMaterial(materialCode: String, imageUri: String?, presetCode: String?) {
        // A preset takes precedence over an image here too. When both are null or empty, no
        // request is made and the function returns normally.
        when {
            !presetCode.isNullOrEmpty() -> {
                val presetRequestBody = presetCode.toRequestBody("text/plain".toMediaType())
                service.updatePresetImage(materialCode, presetRequestBody)
            }
            !imageUri.isNullOrEmpty() -> {
                val imageRequestBody = imageUri.createImageRequestBody()
                service.updateImage(materialCode, imageRequestBody)
            }
        }
    }

    /**
     * As a data class, PageData compares by value, so PageData(20, 1) built by two separate calls
     * is the same Store key and can share a cached response.
     */
    private data class PageData(val perPage: Int?, val page: Int?)

    private val reviewsPopularStore = builder.from(
        factory.of<PageData, LearningMaterialsReviewsResponse> { key: PageData ->
            service.getPopularReviews(key.perPage, key.page)
        },
    ).build()

    private val trendsStore = builder.from(
        factory.of<PageData, LearningMaterialsTrendsResponse> { key: PageData ->
            service.getTrends(key.perPage, key.page)
        },
    ).build()

    private val suggestStore = builder.from(
        factory.of<String, SuggestResponse> { key: String ->
            service.suggest(key)
        },
    ).build()

    private val presetIconsStore = builder.from(
        factory.of<Any, PresetLearningMaterialIconResponse> {
            // The key is never read, so the same getPresets call is made whatever key is passed.
            service.getPresets()
        },
    ).build()
}
