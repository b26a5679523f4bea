/*
 * Retrofit interface that searches study record tags by a q query with paging. The same endpoint
 * is offered twice: index returns a Call to execute or enqueue, and observableIndex returns an
 * RxJava Observable that sends the request when subscribed.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface StudyRecordTagsService {

    @GET("study_record_tags")
    Call<StudyRecordTagsIndexResponse> index(@Query("q") String query,
                                             @Query("per_page") Integer perPage,
                                             @Query("page") Integer page);


    /**
     * Same request as index. A null query, page or page size is dropped from the URL.
     */
    @GET("study_record_tags")
    Observable<StudyRecordTagsIndexResponse> observableIndex(@Query("q") String query,
                                                             @Query("per_page") Integer perPage,
                                                             @Query("page") Integer page);

}
