/*
 * Signs a user in either by mail and password or with an SNS provider's credentials, both through
 * the same client-auth endpoint with the app's consumer key and secret attached. After the call
 * returns, the returned access token and username are written to preferences, and then the
 * response is handed back to the caller.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.AuthApi
import jp.dalsarex.android.app.entity.network.request.AuthClientAuthRequest
import jp.dalsarex.android.app.entity.network.response.AuthClientAuthResponse

class LogInRepository(
    private val service: AuthApi,
    private val consumerKey: OAuthConsumerKeys,
    private val preferencesRepository: PreferencesRepository
) {

    suspend fun signInWithMail(username: String, password: String): AuthClientAuthResponse {
        val response = service.authenticateClient(
            AuthClientAuthRequest(
                consumerKey = consumerKey.consumerKey,
                consumerSecret = consumerKey.consumerSecret,
                username = username,
                password = password
            )
        )
        // Runs only after authenticateClient returns; if it throws, nothing is stored.
        preferencesRepository.setAccessToken(response.accessToken)
        preferencesRepository.setUsername(response.username)
        return response
    }

    suspend fun signInWithSNS(
        providerName: String,
        providerUserId: String,
        providerAccessToken: String,
        providerTokenSecret: String?
    ): AuthClientAuthResponse {
        // The token secret may be null and is passed through as is; username and password are not
        // set in this request.
        val response = service.authenticateClient(
            AuthClientAuthRequest(
                consumerKey = consumerKey.consumerKey,
                consumerSecret = consumerKey.consumerSecret,
                providerName = providerName,
                providerUserId = providerUserId,
                providerAccessToken = providerAccessToken,
                providerTokenSecret = providerTokenSecret
            )
        )
        preferencesRepository.setAccessToken(response.accessToken)
        preferencesRepository.setUsername(response.username)
        return response
    }
}
