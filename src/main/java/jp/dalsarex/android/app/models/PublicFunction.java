/*
 * Wraps two calls of the public functions API, start and register, as RxJava observables. Each
 * builds a request holding only the consumer key, fetches the service from NetworkManager and
 * returns its observable; there is no shared state.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.PublicFunctionsRegisterRequest;
import jp.dalsarex.android.app.network.apis.PublicFunctionsRegisterResponse;
import jp.dalsarex.android.app.network.apis.PublicFunctionsService;
import jp.dalsarex.android.app.network.apis.PublicFunctionsStartRequest;
import jp.dalsarex.android.app.network.apis.PublicFunctionsStartResponse;

import rx.Observable;
import rx.functions.Func1;

public class PublicFunction {
    private static PublicFunctionsService getPublicFunctionsService() {
        return NetworkManager.instance().service(PublicFunctionsService.class);
    }

    public static Observable<PublicFunctionsStartResponse> start(
            String consumerKey
    ) {
        // A null consumerKey is stored as is; no check happens before the request is built.
        PublicFunctionsStartRequest request = new PublicFunctionsStartRequest();
        request.consumerKey = consumerKey;

        // The map returns its input unchanged, so the observable emits exactly what the service
        // emits.
        return getPublicFunctionsService()
                .start(request)
                .map(new Func1<PublicFunctionsStartResponse, PublicFunctionsStartResponse>() {
                    @Override
                    public PublicFunctionsStartResponse call(PublicFunctionsStartResponse publicFunctionsStartResponse) {
                        return publicFunctionsStartResponse;
                    }
                });
    }

    public static Observable<PublicFunctionsRegisterResponse> register(
            String consumerKey
    ) {
        PublicFunctionsRegisterRequest request = new PublicFunctionsRegisterRequest();
        request.consumerKey = consumerKey;

        // As in start, only consumerKey is set on the request, and the identity map leaves each
        // response unchanged.
        return getPublicFunctionsService()
                .register(request)
                .map(new Func1<PublicFunctionsRegisterResponse, PublicFunctionsRegisterResponse>() {
                    @Override
                    public PublicFunctionsRegisterResponse call(PublicFunctionsRegisterResponse publicFunctionsRegisterResponse) {
                        return publicFunctionsRegisterResponse;
                    }
                });
    }
}
