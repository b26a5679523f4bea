package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.CommunitiesTopicsResponsesIndexResponse
import jp.dalsarex.android.app.entity.network.response.TopicResponsesRepliesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * topicId must be non-null when index is called, because Retrofit rejects a null path value at
 * request time. replies is keyed only by the response id under responses/, not nested under a
 * community or topic.
 */
interface CommunitiesTopicsResponsesService {
    /**
     * トピックへの返信一覧を取得 (ページング)
     *
     * @param communityId コミュニティID
     * @param topicId トピックID
     * @param order 並び順
     * @param perPage 1ページあたりの要素数
     * @param page このページ番目の要素が返却されます
     * @return Response
     */
    @GET("communities/{community_id}/topics/{topic_id}/responses")
    suspend fun index(
        @Path("community_id") communityId: String,
        @Path("topic_id") topicId: Int?,
        @Query("order") order: String,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): CommunitiesTopicsResponsesIndexResponse

    /**
     * トピックへ返信のさらなる返信一覧を取得
     *
     * @param topicResponseId トピック返信ID
     */
    @GET("responses/{topic_response_id}/replies")
    suspend fun replies(
        @Path("topic_response_id") topicResponseId: Int
    ): TopicResponsesRepliesResponse
}
