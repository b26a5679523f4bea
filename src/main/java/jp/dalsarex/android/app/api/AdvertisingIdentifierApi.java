package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.AdvertisingIdentifiersRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;

public interface AdvertisingIdentifierApi {
    /**
     * Deletion targets the android entry, while updates go to the whole collection with the data
     * in the body.
     */
    @DELETE("me/advertising_identifiers/android")
    Object deleteAdvertisingIdentifiers(Continuation<? super Unit> continuation);

    @PUT("me/advertising_identifiers")
    Object updateAdvertisingIdentifiers(@Body AdvertisingIdentifiersRequest advertisingIdentifiersRequest, Continuation<? super Unit> continuation);
}
