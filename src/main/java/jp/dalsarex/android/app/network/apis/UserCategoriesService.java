/*
 * Declares RxJava-based Retrofit create, read, update and delete calls for user categories; each
 * Observable sends its request only when subscribed.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.UserCategory;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface UserCategoriesService {
    @GET("user_categories")
    Observable<UserCategoriesIndexResponse> index();

    @POST("user_categories")
    Observable<UserCategory> create(@Body UserCategory category);

    /**
     * update and destroy address a category by its numeric id in the path; update also sends the
     * category as the JSON body.
     */
    @PUT("user_categories/{id}")
    Observable<UserCategory> update(@Path("id") long id, @Body UserCategory category);

    @DELETE("user_categories/{id}")
    Observable<UserCategory> destroy(@Path("id") long id);
}
