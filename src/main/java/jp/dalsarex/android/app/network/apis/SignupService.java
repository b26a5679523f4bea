/*
 * Retrofit interface whose signup call POSTs a SignupRequest as the JSON body and emits the
 * returned Signup through an RxJava Observable.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.Signup;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface of Signup API.
 */
public interface SignupService {

    @POST("signup")
    Observable<Signup> signup(@Body SignupRequest signupRequest);

}
