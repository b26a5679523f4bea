/*
 * Wraps ExternalServicesApi in suspend calls that link, unlink and list external service accounts,
 * passing results and exceptions straight through without handling them.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.ExternalServicesApi
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.network.request.ExternalServicesConnectRequest
import jp.dalsarex.android.app.entity.network.response.ExternalServicesIndexResponse

/**
 * 外部サービス連携に関するリポジトリ
 */
class ExternalServicesRepository(private val service: ExternalServicesApi) {

    /**
     * 外部サービスとアカウントを紐付ける
     *
     * @param account 紐付けるアカウント
     */
    suspend fun connect(account: SnsAccount) {
        // The account supplies both the provider key that picks the service and the whole request
        // body.
        service.connectExternalService(
            account.getProviderKey(),
            ExternalServicesConnectRequest(account)
        )
    }

    /**
     * 外部サービスとの紐付けを解除する
     *
     * @param providerKey 外部サービスを一意に識別するキー
     */
    suspend fun disconnect(providerKey: String) {
        // Unlinking needs only the provider key, not the account.
        service.disconnectExternalService(providerKey)
    }

    /**
     * 外部サービスの接続・解除状態一覧を取得する
     */
    suspend fun getIndex(): ExternalServicesIndexResponse {
        // The response is returned unchanged.
        return service.getExternalServices()
    }
}
