/*
 * Declares the genres listing as an Observable, so no request is sent until subscription.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.GET;

import rx.Observable;

public interface GenresService {

    @GET("genres")
    Observable<GenresIndexResponse> index();

}
