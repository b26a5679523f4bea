/*
 * Declares the learning-material API: a filtered, sorted, paged listing offered as both Observable
 * and Call, suggestion and trend lookups, review-based listings, and single-material fetch,
 * create, update and image upload. A Call sends nothing until it is executed or enqueued. An
 * Observable sends nothing until it is subscribed, and needs an RxJava call adapter registered on
 * the Retrofit instance. The Retrofit converters in use turn the enum query values into strings.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import jp.dalsarex.android.app.enums.LearningMaterialIndex;
import jp.dalsarex.android.app.enums.Order;
import jp.dalsarex.android.app.models.LearningMaterial;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LearningMaterialsService {

    /**
     * A null argument drops its query key, so unused filters such as keyword or genre can be
     * passed as null.
     */
    @GET("learning_materials")
    Observable<LearningMaterialsIndexResponse> observableIndex(
            @Query("index") LearningMaterialIndex index,
            @Query("keyword") String keyword,
            @Query("genre") String genre,
            @Query("study_goal") String studyGoal,
            @Query("order") Order sort,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("learning_materials")
    Call<LearningMaterialsIndexResponse> index(
            @Query("index") LearningMaterialIndex index,
            @Query("keyword") String keyword,
            @Query("genre") String genre,
            @Query("study_goal") String studyGoal,
            @Query("order") Order sort,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("learning_materials/suggest")
    Call<SuggestResponse> suggest(@Query("q") String suggestText);

    @GET("learning_materials/trends")
    Call<LearningMaterialsTrendsResponse> trends(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("learning_materials/reviews")
    Call<LearningMaterialsReviewsResponse> reviews(
            @Query("order") Order sort,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("learning_materials/reviews/popular")
    Call<LearningMaterialsReviewsResponse> reviewsPopular(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * The single-material calls take the id as a String path segment, which Retrofit URL-encodes.
     */
    @GET("learning_materials/{id}")
    Observable<LearningMaterial> show(@Path("id") String id);

    @POST("learning_materials")
    Observable<LearningMaterial> create(@Body LearningMaterialsCreateRequest data);

    @PUT("learning_materials/{id}")
    Observable<Void> update(@Path("id") String id, @Body LearningMaterialsUpdateRequest data);

    /**
     * Multipart upload where each map key names a part; the reply body is ignored as Void.
     */
    @Multipart
    @POST("learning_materials/{id}/update_image")
    Observable<Void> updateImage(@Path("id") String id, @PartMap Map<String, RequestBody> data);

}
