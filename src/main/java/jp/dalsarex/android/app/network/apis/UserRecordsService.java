/*
 * Declares Retrofit calls for a user's study records: a paged index, a summary, a time series and
 * a total for a chosen log type. Each call exists twice: once returning a Call for execute or
 * enqueue, and once, with the same path and parameters, returning an RxJava Observable that runs
 * the request on subscription. Every endpoint is scoped by username in the path. Filters such as
 * material or category_name are optional because Retrofit omits null query values.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.models.UserRecordTotal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserRecordsService {
    /**
     * perPage and page are boxed Integers; null omits them from the query, so the request then
     * carries no paging values.
     */
    @GET("users/{username}/records")
    Call<UserRecordsIndexResponse> index(
            @Path("username") String username,
            @Query("material") String material,
            @Query("category") Integer category,
            @Query("category_name") String categoryName,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("users/{username}/records/summary")
    Call<UserRecordSummary> summary(
            @Path("username") String username
    );

    /**
     * logType fills a path segment, while interval and aggregate fill query values. Retrofit turns
     * these enum arguments into strings with toString unless a converter factory supplies its own
     * string conversion. A null logType makes the call fail, because path values may not be null.
     */
    @GET("users/{username}/records/series/{logType}")
    Call<UserRecordSeries> series(
            @Path("username") String username,
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit

    );

    /**
     * total takes the same parameters as series but requests the total endpoint; from and to are
     * plain strings, so their format is whatever the caller passes.
     */
    @GET("users/{username}/records/total/{logType}")
    Call<UserRecordTotal> total(
            @Path("username") String username,
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit
    );

    /**
     * Observable twin of index: it uses the same endpoint and query, and delivers the response as
     * a stream that emits it.
     */
    @GET("users/{username}/records")
    Observable<UserRecordsIndexResponse> observableIndex(
            @Path("username") String username,
            @Query("material") String material,
            @Query("category") Integer category,
            @Query("category_name") String categoryName,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("users/{username}/records/summary")
    Observable<UserRecordSummary> observableSummary(
            @Path("username") String username
    );

    @GET("users/{username}/records/series/{logType}")
    Observable<UserRecordSeries> observableSeries(
            @Path("username") String username,
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit
    );

    @GET("users/{username}/records/total/{logType}")
    Observable<UserRecordTotal> observableTotal(
            @Path("username") String username,
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit
    );
}
