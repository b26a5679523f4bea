/*
 * Runs the sign-up steps against the sign-up API: the start calls send an email together with the
 * app's consumer key and secret, while token verification, confirmation resend and the final
 * confirmSignup take a session id. Only confirmSignup writes to preferences, storing the returned
 * access token and username once the call returns. passwordStrength maps the server's strength
 * code to an EligibilityColor.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.SignupApi
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.request.ConfirmSignupRequest
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest
import jp.dalsarex.android.app.entity.network.request.StartSignupForSchoolRequest
import jp.dalsarex.android.app.entity.network.request.StartSignupRequest
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest
import jp.dalsarex.android.app.entity.network.response.ConfirmSignupResponse
import jp.dalsarex.android.app.entity.network.response.StartSignupResponse
import jp.dalsarex.android.app.format.TextUtils

class RegistrationRepository(
    private val service: SignupApi,
    private val consumerKey: OAuthConsumerKeys,
    private val preferencesRepository: PreferencesRepository
) {

    suspend fun confirmSignup(
        sessionId: String,
        schoolGrade: SchoolGrade,
        connectionPolicy: ConnectionPolicy,
        nickname: String,
        familyName: String? = null,
        givenName: String? = null,
        familyNameKana: String? = null,
        givenNameKana: String? = null,
        password: String? = null
    ): ConfirmSignupResponse {
        // Arguments are positional, so their order must match the ConfirmSignupRequest
        // constructor. Nickname is always trimmed, optional names are trimmed only when non-null
        // and stay null otherwise, and the password is sent untrimmed; grade and year both come
        // from schoolGrade.
        val response = service.confirmSignup(
            ConfirmSignupRequest(
                sessionId,
                schoolGrade.grade,
                schoolGrade.year,
                connectionPolicy.code,
                TextUtils.trim(nickname),
                familyName?.let { TextUtils.trim(it) },
                givenName?.let { TextUtils.trim(it) },
                familyNameKana?.let { TextUtils.trim(it) },
                givenNameKana?.let { TextUtils.trim(it) },
                password
            )
        )
        // Reached only if confirmSignup did not throw, so a failed call stores nothing.
        preferencesRepository.setAccessToken(response.accessToken)
        preferencesRepository.setUsername(response.username)
        return response
    }

    suspend fun passwordStrength(password: String): EligibilityColor {
        val response = service.checkPasswordStrength(
            PasswordStrengthRequest(
                password = password
            )
        )
        // How an unknown strength code maps is up to EligibilityColor.fromCode.
        return EligibilityColor.fromCode(response.strength)
    }

    suspend fun startSignup(email: String): StartSignupResponse {
        return service.startSignup(
            StartSignupRequest(
                email,
                consumerKey.consumerKey,
                consumerKey.consumerSecret
            )
        )
    }

    /**
     * Takes the same inputs as startSignup but sends them to the school sign-up endpoint.
     */
    suspend fun startSignupForSchool(email: String): StartSignupResponse {
        return service.startSignupForSchool(
            StartSignupForSchoolRequest(
                email,
                consumerKey.consumerKey,
                consumerKey.consumerSecret
            )
        )
    }

    /**
     * Calls validatePersonalInfo with the session id and discards any result.
     */
    suspend fun resendConfirmation(sessionId: String) {
        service.validatePersonalInfo(sessionId)
    }

    suspend fun verifyToken(sessionId: String, token: String) {
        service.verifyToken(VerifyTokenRequest(sessionId, token))
    }
}
