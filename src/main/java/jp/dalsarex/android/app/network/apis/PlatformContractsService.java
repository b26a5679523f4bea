/*
 * Activates a contract by posting to a path built from the contract code and passcode, both
 * URL-encoded into the path by Retrofit.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlatformContractsService {
    @POST("contracts/{contract_code}/activations/{passcode}")
    Call<Void> apply(@Path("contract_code") String contractCode, @Path("passcode") String passcode);
}
