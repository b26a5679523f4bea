/*
 * Reactive Retrofit endpoints for listing and counting notifications; each request is sent when
 * its Observable is subscribed.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationsService {
    @GET("notifications")
    Observable<NotificationsIndexResponse> index(@Query("types") String types, @Query("enable_summarize_notification") Boolean
            enableSummarizeNotification, @Query("per_page") Integer perPage, @Query("page") Integer page);

    /**
     * Retrofit repeats the types[] parameter once per list element, giving for example
     * types[]=a&types[]=b.
     */
    @GET("notifications/count")
    Observable<NotificationsCountResponse> count(@Query("types[]") List<String> types);
}
