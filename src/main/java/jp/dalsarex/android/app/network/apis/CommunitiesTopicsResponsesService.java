/*
 * Observable endpoints that page through a topic's responses and fetch the replies to one
 * response.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunitiesTopicsResponsesService {
    /**
     * topicId is a boxed Integer, so a null makes Retrofit throw when it fills the path. Null
     * order and paging values are omitted from the query.
     */
    @GET("communities/{community_id}/topics/{topic_id}/responses")
    Observable<CommunitiesTopicsResponsesIndexResponse> index(
            @Path("community_id") String communityId,
            @Path("topic_id") Integer topicId,
            @Query("order") String order,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("responses/{topic_response_id}/replies")
    Observable<TopicResponsesRepliesResponse> replies(
            @Path("topic_response_id") int topicResponseId
    );
}
