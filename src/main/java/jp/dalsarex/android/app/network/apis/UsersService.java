/*
 * Declares Retrofit calls for users: show and observableShow fetch one profile by username,
 * desiredDepartments lists a user's desired departments, and index searches users. show and
 * desiredDepartments return a Call, while index and observableShow return RxJava Observables.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UsersService {
    @GET("users/{username}")
    Call<User> show(
            @Path("username") String username
    );

    @GET("users/{username}/desired_departments")
    Call<DesiredDepartmentsIndexResponse> desiredDepartments(
            @Path("username") String username
    );

    /**
     * Every index parameter is boxed or a String, so each filter, flag and paging value is left
     * out of the query when null; a caller sets only the values it needs, such as keyword or
     * community.
     */
    @GET("users")
    Observable<UsersIndexResponse> index(
            @Query("include_biography") Boolean includeBiography,
            @Query("include_bookshelf") Boolean includeBookshelf,
            @Query("include_recent_record_seconds") Boolean includeRecentRecordSeconds,
            @Query("exclude_me") Boolean excludeMe,
            @Query("bookshelf_count") Integer bookshelfCount,
            @Query("friend") String friend,
            @Query("using") String using,
            @Query("community") String community,
            @Query("study_goal") String studyGoal,
            @Query("tag") String tag,
            @Query("keyword") String keyword,
            @Query("order") String order,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    @GET("users/{username}")
    Observable<User> observableShow(
            @Path("username") String username
    );
}
