/*
 * Retrofit endpoints for topics inside a community, keyed by the community id string and an int
 * topic id: show, paged listing, creation, deletion, posting and deleting responses, and an image
 * upload for a response. The two deletions return Calls. Every other method returns an Observable
 * that sends its request on subscription.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import jp.dalsarex.android.app.models.CommunityTopic;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunitiesTopicsService {
    @GET("communities/{community_id}/topics/{topic_id}")
    Observable<CommunityTopic> show(
            @Path("community_id") String communityId,
            @Path("topic_id") int topicId
    );

    @GET("communities/{community_id}/topics")
    Observable<CommunitiesTopicsIndexResponse> index(
            @Path("community_id") String communityId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @POST("communities/{community_id}/topics")
    Observable<CommunityTopic> create(
            @Path("community_id") String communityId,
            @Body CommunitiesTopicsCreateRequest topic
    );

    @DELETE("communities/{community_id}/topics/{topic_id}")
    Call<Void> destroy(
            @Path("community_id") String communityId,
            @Path("topic_id") int topicId
    );

    /**
     * The reply holds only the new response id. updateResponseImage takes a response id like this
     * one as its path value.
     */
    @POST("communities/{community_id}/topics/{topic_id}/responses")
    Observable<CommunitiesTopicsCreateResponseResponse> createResponse(
            @Path("community_id") String communityId,
            @Path("topic_id") int topicId,
            @Body CommunitiesTopicsCreateResponseRequest responseRequest
    );

    @DELETE("communities/{community_id}/topics/{topic_id}/responses/{response_id}")
    Call<Void> destroyTopicResponses(
            @Path("community_id") String communityId,
            @Path("topic_id") int topicId,
            @Path("response_id") int responseId
    );

    /**
     * Each part-map entry becomes a multipart part named by its key. The path leaves out the
     * community and topic and needs only the response id.
     */
    @Multipart
    @POST("responses/{topic_response_id}/update_image")
    Observable<Void> updateResponseImage(
            @Path("topic_response_id") int topicResponseId,
            @PartMap Map<String, RequestBody> partMap
    );
}
