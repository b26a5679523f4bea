/*
 * Declares the interest-field listing as an Observable, sent only once subscribed.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.GET;

import rx.Observable;

public interface InterestFieldsService {

    @GET("interest_fields")
    Observable<InterestFieldsIndexResponse> index();

}
