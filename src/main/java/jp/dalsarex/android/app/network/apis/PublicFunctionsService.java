/*
 * Reactive Retrofit endpoints for public_functions/register and public_functions/start; both send
 * a consumer key in the body and issue the request only on subscription.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PublicFunctionsService {
    @POST("public_functions/register")
    Observable<PublicFunctionsRegisterResponse> register(@Body PublicFunctionsRegisterRequest params);

    @POST("public_functions/start")
    Observable<PublicFunctionsStartResponse> start(@Body PublicFunctionsStartRequest params);
}
