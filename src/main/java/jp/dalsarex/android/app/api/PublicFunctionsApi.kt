package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.PublicFunctionsRequest
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsStartResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公開機能に関するリクエスト定義。
 */
interface PublicFunctionsApi {

    /**
     * 公開機能を登録する.
     *
     * @param request リクエスト
     * @return 登録結果
     */
    @POST("public_functions/register")
    suspend fun registerPublicFunction(
            @Body request: PublicFunctionsRequest?
    ): PublicFunctionsRegisterResponse

    /**
     * 公開機能を開始する.
     *
     * @param request リクエスト
     * @return 開始結果
     */
    @POST("public_functions/start")
    suspend fun startPublicFunction(
            @Body request: PublicFunctionsRequest?
    ): PublicFunctionsStartResponse
}
