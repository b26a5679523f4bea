package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.SortOrder;
import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsIndexResponse;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsReviewsResponse;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialsTrendsResponse;
import jp.dalsarex.android.app.entity.network.response.PresetLearningMaterialIconResponse;
import jp.dalsarex.android.app.entity.network.response.SuggestResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Learning material endpoints. Material IDs are strings here, unlike the int review IDs.
 */
public interface LearningMaterialApi {
    /**
     * The three create calls post to the same path and differ only in the cover they send: none,
     * an uploaded image, or a preset name.
     */
    @Multipart
    @POST("learning_materials")
    Object createLearningMaterial(@Part("material_title") RequestBody materialTitle, @Part("without_shelving") boolean withoutShelving, Continuation<? super LearningMaterial> continuation);

    // The part name also carries the file name of the uploaded image.
    @Multipart
    @POST("learning_materials")
    Object createLearningMaterialWithImage(@Part("material_title") RequestBody materialTitle, @Part("image\"; filename=\"image") RequestBody image, @Part("without_shelving") boolean withoutShelving, Continuation<? super LearningMaterial> continuation);

    @Multipart
    @POST("learning_materials")
    Object createLearningMaterialWithPreset(@Part("material_title") RequestBody materialTitle, @Part("preset_image_name") RequestBody presetImageName, @Part("without_shelving") boolean withoutShelving, Continuation<? super LearningMaterial> continuation);

    /**
     * Retrofit wraps the part name in quotes, so the part header reads name="image";
     * filename="image".
     */
    @Multipart
    @POST("learning_materials/{id}/update_image")
    Object updateImage(@Path("id") String id, @Part("image\"; filename=\"image") RequestBody image, Continuation<? super Unit> continuation);

    @Multipart
    @POST("learning_materials/{id}/update_image")
    Object updatePresetImage(@Path("id") String id, @Part("preset_image_name") RequestBody presetImageName, Continuation<? super Unit> continuation);

    /**
     * per_page is a primitive and so always sent. The other parameters are dropped from the query
     * when null.
     */
    @GET("learning_materials")
    Object listLearningMaterials(@Query("index") String index, @Query("keyword") String keyword, @Query("genre") String genre, @Query("study_goal") String studyGoal, @Query("tie_up_company_id") Integer tieUpCompanyId, @Query("order") String order, @Query("page") Integer page, @Query("per_page") int perPage, Continuation<? super LearningMaterialsIndexResponse> continuation);

    @GET("learning_materials/presets")
    Object getPresets(Continuation<? super PresetLearningMaterialIconResponse> continuation);

    @GET("learning_materials/trends")
    Object getTrends(@Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialsTrendsResponse> continuation);

    @GET("learning_materials/{id}")
    Object getLearningMaterial(@Path("id") String id, Continuation<? super LearningMaterial> continuation);

    @GET("learning_materials/suggest")
    Object suggest(@Query("q") String query, Continuation<? super SuggestResponse> continuation);

    @GET("learning_materials/reviews")
    Object getReviews(@Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialsReviewsResponse> continuation);

    @GET("learning_materials/reviews/popular")
    Object getPopularReviews(@Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialsReviewsResponse> continuation);

    public static final class Defaults {
        // Fills in the default order and page size for the bits set in mask.
        public static Object index$default(LearningMaterialApi api, String index, String name, String genre, String studyGoal, Integer tieUpCompanyId, String pop, Integer page, int per, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Bit 32 marks order as defaulted, giving SortOrder.POPULARITY's value. Bit 128
                // marks the page size, giving 20. Mask 160 applies both.
                return api.listLearningMaterials(index, name, genre, studyGoal, tieUpCompanyId, (mask & 32) != 0 ? SortOrder.POPULARITY.getValue() : pop, page, (mask & 128) != 0 ? 20 : per, continuation);
            }
            // Any non-null superCall is rejected.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: index");
        }
    }
}
