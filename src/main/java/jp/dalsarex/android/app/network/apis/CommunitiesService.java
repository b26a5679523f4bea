/*
 * Retrofit endpoints for communities, each addressed by a string key name in the path: lookup and
 * search, delete, join and leave, posting with a username list, ban, the member-request accept,
 * refuse, create and cancel calls, image upload, update and creation. Some methods return
 * Observables that send the request on subscription; the rest return Calls to execute or enqueue.
 * Methods with nothing to read use Void, so a successful response has a null body.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import jp.dalsarex.android.app.models.Community;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunitiesService {

    @GET("communities/{communityKeyName}")
    Observable<Community> show(
            @Path("communityKeyName") String communityKeyName
    );

    /**
     * Every filter is optional, and a null argument is omitted from the query string.
     */
    @GET("communities")
    Observable<CommunitiesIndexResponse> index(
            @Query("user") String user,
            @Query("owner") String owner,
            @Query("material") String material,
            @Query("keyword") String keyword,
            @Query("order") String order,
            @Query("community_type") String communityType,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @DELETE("communities/{communityKeyName}")
    Observable<Void> destroy(
            @Path("communityKeyName") String communityKeyName
    );

    @POST("communities/{communityKeyName}/join")
    Observable<Void> join(
            @Path("communityKeyName") String communityKeyName
    );

    @POST("communities/{communityKeyName}/leave")
    Observable<Void> leave(
            @Path("communityKeyName") String communityKeyName
    );

    /**
     * Takes several usernames at once through CommunitiesUsernamesRequest, unlike ban and the
     * accept and refuse calls, which take one.
     */
    @POST("communities/{communityKeyName}/posting")
    Call<Void> posting(
            @Path("communityKeyName") String communityKeyName,
            @Body CommunitiesUsernamesRequest request
    );

    @HTTP(method = "DELETE", path = "communities/{communityKeyName}/ban", hasBody = true)
    Call<Void> ban(
            @Path("communityKeyName") String communityKeyName,
            @Body CommunitiesUsernameRequest request
    );

    @HTTP(method = "DELETE", path = "communities/{communityKeyName}/member_requests/refuse", hasBody = true)
    Call<Void> memberRequestsRefuse(
            @Path("communityKeyName") String communityKeyName,
            @Body CommunitiesUsernameRequest request
    );

    @POST("communities/{communityKeyName}/member_requests/accept")
    Call<Void> memberRequestsAccept(
            @Path("communityKeyName") String communityKeyName,
            @Body CommunitiesUsernameRequest request
    );

    @GET("communities/{communityKeyName}/member_requests")
    Call<CommunitiesMemberRequestsIndex> memberRequestsIndex(
            @Path("communityKeyName") String communityKeyName,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * Create and cancel send no body, so the community is given only by the path.
     */
    @POST("communities/{communityKeyName}/member_requests")
    Call<Void> memberRequestsCreate(
            @Path("communityKeyName") String communityKeyName
    );

    @DELETE("communities/{communityKeyName}/member_requests/cancel")
    Call<Void> memberRequestsCancel(
            @Path("communityKeyName") String communityKeyName
    );

    /**
     * Each map entry becomes one multipart part named by its key, with its RequestBody sent as
     * given. The caller chooses the part names and content types.
     */
    @Multipart
    @POST("communities/{communityKeyName}/update_image")
    Call<Void> updateImage(
            @Path("communityKeyName") String communityKeyName,
            @PartMap Map<String, RequestBody> partMap
    );

    @PUT("communities/{communityKeyName}")
    Call<Void> update(
            @Path("communityKeyName") String communityKeyName,
            @Body CommunitiesRequest request
    );

    /**
     * Shares CommunitiesRequest with update, but only create reads a reply body.
     */
    @POST("communities")
    Call<CommunitiesCreateResponse> create(
            @Body CommunitiesRequest request
    );
}
