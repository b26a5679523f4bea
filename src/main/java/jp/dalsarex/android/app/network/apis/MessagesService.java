/*
 * Retrofit endpoints for direct messages, mixing RxJava Observable methods, which send the request
 * only when subscribed, with Call methods that are executed or enqueued explicitly.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MessagesService {
    @POST("messages")
    Observable<Void> create(@Body MessagesCreateRequest params);

    /**
     * Same GET as index but delivered as an Observable; a null filter, perPage or page is left out
     * of the query string.
     */
    @GET("messages")
    Observable<MessagesIndexResponse> observableIndex(@Query("filter") String filter, @Query("per_page") Integer perPage, @Query
            ("page") Integer page);

    @GET("messages")
    Call<MessagesIndexResponse> index(@Query("filter") String filter, @Query("per_page") Integer perPage, @Query("page") Integer
            page);

    @GET("messages/{username}/deliverable")
    Call<MessagesDeliverableResponse> deliverable(@Path("username") String username);

    @POST("messages/image")
    Call<Void> image(@Body MessagesImageRequest params);

    /**
     * The username fills the path segment and is URL-encoded by Retrofit; null paging values are
     * omitted from the query.
     */
    @GET("messages/{username}")
    Observable<MessagesShowResponse> show(@Path("username") String username, @Query("per_page") Integer perPage, @Query("page")
            Integer page);

    @POST("messages/{ref_key}/click_link")
    Call<Void> clickLink(@Path("ref_key") String refKey);
}
