/*
 * Declares the Retrofit calls for topics inside a community and for the responses posted under a
 * topic. Each method maps to one HTTP request, and its path is filled from the @Path arguments.
 * Every method except topics is a suspend function. It sends the request when called, and a typed
 * return throws on a non-2xx status. topics instead returns a Call that has not been sent.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.CommunityTopic
import jp.dalsarex.android.app.entity.network.request.CommunitiesTopicsCreateRequest
import jp.dalsarex.android.app.entity.network.request.CommunitiesTopicsCreateResponseRequest
import jp.dalsarex.android.app.entity.network.response.CommunitiesTopicsCreateResponse
import jp.dalsarex.android.app.entity.network.response.CommunitiesTopicsIndexResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunitiesTopicsService {

    /**
     * A null perPage or page drops that query parameter, so the server's own defaults apply.
     */
    @GET("communities/{community_id}/topics")
    suspend fun index(@Path("community_id") communityId: String,
                      @Query("per_page") perPage: Int?,
                      @Query("page") page: Int?): CommunitiesTopicsIndexResponse

    @POST("communities/{community_id}/topics")
    suspend fun create(@Path("community_id") communityId: String,
                       @Body request: CommunitiesTopicsCreateRequest): CommunityTopic

    @GET("communities/{community_id}/topics/{topic_id}")
    suspend fun show(@Path("community_id") communityId: String, @Path("topic_id") topicId: Int): CommunityTopic

    @DELETE("communities/{community_id}/topics/{topic_id}")
    suspend fun destroy(@Path("community_id") communityId: String, @Path("topic_id") topicId: Int)

    @POST("communities/{community_id}/topics/{topic_id}/responses")
    suspend fun createResponse(@Path("community_id") communityId: String,
                               @Path("topic_id") topicId: Int,
                               @Body request: CommunitiesTopicsCreateResponseRequest): CommunitiesTopicsCreateResponse

    @Multipart
    @POST("responses/{topic_response_id}/update_image")
    suspend fun updateResponseImage(@Path("topic_response_id") topicResponseId: Int,
                                    @PartMap images: Map<String, @JvmSuppressWildcards RequestBody>)

    @DELETE("communities/{community_id}/topics/{topic_id}/responses/{response_id}")
    suspend fun destroyTopicResponses(@Path("community_id") communityId: String,
                                      @Path("topic_id") topicId: Int,
                                      @Path("response_id") responseId: Int)

    /**
     * Hits the same path as index, but nothing is sent until the caller executes or enqueues the
     * Call. Omitting perPage sends per_page=20, while passing null leaves the parameter out.
     */
    @GET("communities/{community_id}/topics")
    fun topics(@Path("community_id") communityId: String,
               @Query("page") page: Int?,
               @Query("per_page") perPage: Int? = 20): Call<CommunitiesTopicsIndexResponse>
}
