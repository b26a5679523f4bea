/*
 * Retrofit interface for tags. It covers a paged index, trends and list per TagType,
 * recommendations for a study goal key, and text suggestions. index is offered only as an
 * Observable, while trends comes both as a Call and as an Observable.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.enums.TagType;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TagsService {

    @GET("tags")
    Observable<TagsResponse> observableIndex(@Query("per_page") Integer perPage,
                                             @Query("page") Integer page);

    /**
     * Retrofit turns the TagType into the path segment through a registered string converter, or
     * else through toString.
     */
    @GET("tags/trends/{type}")
    Call<TagsResponse> trends(@Path("type") TagType tagType,
                              @Query("per_page") Integer perPage,
                              @Query("page") Integer page);

    @GET("tags/trends/{type}")
    Observable<TagsResponse> observableTrends(@Path("type") TagType tagType,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    /**
     * include_count is a primitive boolean, so it is always sent, while a null category_key is
     * dropped from the query.
     */
    @GET("tags/recommend/{type}")
    Call<TagsRecommendResponse> recommend(@Path("type") TagType tagType,
                                          @Query("category_key") String studyGoalKey,
                                          @Query("include_count") boolean includeCount);

    @GET("tags/list/{type}")
    Call<TagsResponse> list(@Path("type") TagType tagType,
                            @Query("per_page") Integer perPage,
                            @Query("page") Integer page);

    @GET("tags/suggest")
    Call<TagsSuggestResponse> suggest(@Query("q") String q);

}
