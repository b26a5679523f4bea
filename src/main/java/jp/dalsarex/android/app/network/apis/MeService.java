/*
 * Declares the current-user API: profile, desired departments, study records and study goals. Most
 * reads come in pairs that hit the same path: one returns an RxJava Observable that sends on
 * subscription, and the other returns a Call that sends when executed or enqueued. Both members of
 * a pair decode into the same model. Desired departments can be added one at a time, replaced
 * wholesale with a list, or deleted by key name, and each write decodes no body.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.UserRecordExisting;
import jp.dalsarex.android.app.models.UserRecordSeries;
import jp.dalsarex.android.app.models.UserRecordSummary;
import jp.dalsarex.android.app.models.UserRecordTotal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MeService {
    @GET("me")
    Observable<User> observableIndex();

    @GET("me")
    Call<User> index();

    @GET("me/desired_departments")
    Observable<DesiredDepartmentsIndexResponse> observableDesiredDepartments();

    @GET("me/desired_departments")
    Call<DesiredDepartmentsIndexResponse> desiredDepartments();

    @POST("me/desired_departments")
    Call<Void> postDesiredDepartments(@Body MePostDesiredDepartmentsRequest data);

    @PUT("me/desired_departments/overwrite")
    Call<Void> overwriteDesiredDepartments(@Body MeOverwriteDesiredDepartmentsRequest data);

    /**
     * The key name goes URL-encoded into the path, whereas the overwrite PUT above sends the full
     * list in the body.
     */
    @DELETE("me/desired_departments/{key_name}")
    Call<Void> deleteDesiredDepartments(@Path("key_name") String keyName);

    @GET("me/records/summary")
    Observable<UserRecordSummary> observableRecordsSummary();

    @GET("me/records/summary")
    Call<UserRecordSummary> recordsSummary();

    /**
     * from and to are passed as query strings with no parsing here, and a null value drops its
     * key.
     */
    @GET("me/records/existing")
    Observable<UserRecordExisting> observableRecordsExisting(@Query("from") String from, @Query("to") String to);

    @GET("me/records/existing")
    Call<UserRecordExisting> recordsExisting(@Query("from") String from, @Query("to") String to);

    @GET("me/records")
    Observable<UserRecordsIndexResponse> observableRecordsIndex(@Query("per_page") Integer perPage, @Query("page") Integer page);

    @GET("me/records")
    Call<UserRecordsIndexResponse> recordsIndex(@Query("per_page") Integer perPage, @Query("page") Integer page);

    /**
     * logType fills the path segment, while interval and aggregate are enums sent as query
     * strings. Every other filter may be null and is then omitted, so one signature serves totals
     * whether or not they are scoped by material, category or unit.
     */
    @GET("me/records/total/{logType}")
    Observable<UserRecordTotal> observableRecordsTotal(
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit);

    @GET("me/records/total/{logType}")
    Call<UserRecordTotal> recordsTotal(
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit);

    /**
     * Series takes the same parameters as total but decodes into UserRecordSeries.
     */
    @GET("me/records/series/{logType}")
    Observable<UserRecordSeries> observableRecordsSeries(
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit);

    @GET("me/records/series/{logType}")
    Call<UserRecordSeries> recordsSeries(
            @Path("logType") LogType logType,
            @Query("interval") RecordsInterval interval,
            @Query("aggregate") RecordsAggregate aggregate,
            @Query("from") String from,
            @Query("to") String to,
            @Query("item_count") Integer itemCount,
            @Query("material") String material,
            @Query("category_name") String categoryName,
            @Query("unit") String unit);

    /**
     * PUT with no body: the goal key goes in the path and refKey in the query, which is omitted
     * when refKey is null.
     */
    @PUT("me/study_goals/{goalKeyName}")
    Call<Void> putStudyGoal(@Path("goalKeyName") String keyName, @Query("ref_key") String refKey);

    /**
     * Deletes the goal under the same path key that the PUT above uses.
     */
    @DELETE("me/study_goals/{goalKeyName}")
    Call<Void> deleteStudyGoal(@Path("goalKeyName") String keyName);

}
