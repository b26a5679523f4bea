/*
 * Creates learning materials and their images, lists and searches them, and reads presets, trends,
 * suggestions and reviews. Creation and image updates are multipart posts in three image forms: no
 * image, an uploaded file, or a preset image name. The create variants share one endpoint and
 * differ only by the parts they send.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.SortOrder
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsIndexResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsReviewsResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsTrendsResponse
import jp.dalsarex.android.app.entity.network.response.PresetLearningMaterialIconResponse
import jp.dalsarex.android.app.entity.network.response.SuggestResponse
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface LearningMaterialApi {
    /**
     * withoutShelving is a non-null Boolean part, so it is always sent, converted by the Retrofit
     * instance's request-body converter. A null materialTitle part is skipped.
     */
    @Multipart
    @POST("learning_materials")
    suspend fun createLearningMaterial(@Part("material_title") materialTitle: RequestBody?, @Part("without_shelving") withoutShelving: Boolean): LearningMaterial

    // The part name also carries the file name of the uploaded image.
    @Multipart
    @POST("learning_materials")
    suspend fun createLearningMaterialWithImage(@Part("material_title") materialTitle: RequestBody?, @Part("image\"; filename=\"image") image: RequestBody?, @Part("without_shelving") withoutShelving: Boolean): LearningMaterial

    /**
     * The preset variant sends preset_image_name in place of an image file part. A null
     * presetImageName is skipped, leaving only the title and shelving parts.
     */
    @Multipart
    @POST("learning_materials")
    suspend fun createLearningMaterialWithPreset(@Part("material_title") materialTitle: RequestBody?, @Part("preset_image_name") presetImageName: RequestBody?, @Part("without_shelving") withoutShelving: Boolean): LearningMaterial

    /**
     * Uses the same filename trick in the part name as the create call. id is a String path value
     * that must not be null.
     */
    @Multipart
    @POST("learning_materials/{id}/update_image")
    suspend fun updateImage(@Path("id") id: String?, @Part("image\"; filename=\"image") image: RequestBody?)

    @Multipart
    @POST("learning_materials/{id}/update_image")
    suspend fun updatePresetImage(@Path("id") id: String?, @Part("preset_image_name") presetImageName: RequestBody?)

    /**
     * order defaults to SortOrder.POPULARITY.value for Kotlin callers, and any null filter is
     * dropped. perPage is always sent, 20 unless given. So listLearningMaterials(null, "math",
     * null, null, null, page = 2) sends only keyword, order, page and per_page.
     */
    @GET("learning_materials")
    suspend fun listLearningMaterials(@Query("index") index: String?, @Query("keyword") keyword: String?, @Query("genre") genre: String?, @Query("study_goal") studyGoal: String?, @Query("tie_up_company_id") tieUpCompanyId: Int?, @Query("order") order: String? = SortOrder.POPULARITY.value, @Query("page") page: Int?, @Query("per_page") perPage: Int = 20): LearningMaterialsIndexResponse

    @GET("learning_materials/presets")
    suspend fun getPresets(): PresetLearningMaterialIconResponse

    @GET("learning_materials/trends")
    suspend fun getTrends(@Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsTrendsResponse

    @GET("learning_materials/{id}")
    suspend fun getLearningMaterial(@Path("id") id: String?): LearningMaterial

    /**
     * The search text goes out under the short key q, and a null query sends none.
     */
    @GET("learning_materials/suggest")
    suspend fun suggest(@Query("q") query: String?): SuggestResponse

    @GET("learning_materials/reviews")
    suspend fun getReviews(@Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsReviewsResponse

    /**
     * Takes the same parameters and returns the same response type as getReviews; only the path
     * differs.
     */
    @GET("learning_materials/reviews/popular")
    suspend fun getPopularReviews(@Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialsReviewsResponse
}
