/*
 * Declares the friend-request endpoints: a paged listing offered as both a Call and an RxJava
 * Observable, plus POSTs to create, accept, decline or withdraw a request. All four POSTs share
 * one body type and one response type.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FriendRequestsService {

    /**
     * Both Integer arguments may be null; Retrofit then leaves that key off the query string.
     */
    @GET("friend_requests")
    Call<FriendRequestsIndexResponse> index(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("friend_requests")
    Observable<FriendRequestsIndexResponse> observableIndex(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @POST("friend_requests")
    Call<FriendRequestsResponse> create(@Body FriendRequestsRequest data);

    @POST("friend_requests/accept")
    Call<FriendRequestsResponse> accept(@Body FriendRequestsRequest data);

    @POST("friend_requests/decline")
    Call<FriendRequestsResponse> decline(@Body FriendRequestsRequest data);

    @POST("friend_requests/withdraw")
    Call<FriendRequestsResponse> withdraw(@Body FriendRequestsRequest data);

}
