package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.PublicFunctionsRequest;
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse;
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsStartResponse;

/**
 * 公開機能に関するリクエスト定義。
 */
public interface PublicFunctionsApi {

    /**
     * 公開機能を登録する.
     *
     * @param request リクエスト
     * @return 登録結果
     */
    @l.a0.o("public_functions/register")
    Object registerPublicFunction(
            @l.a0.a PublicFunctionsRequest request,
            h.b0.d_2<? super PublicFunctionsRegisterResponse> continuation
    );

    /**
     * 公開機能を開始する.
     *
     * @param request リクエスト
     * @return 開始結果
     */
    @l.a0.o("public_functions/start")
    Object startPublicFunction(
            @l.a0.a PublicFunctionsRequest request,
            h.b0.d_2<? super PublicFunctionsStartResponse> continuation
    );
}
