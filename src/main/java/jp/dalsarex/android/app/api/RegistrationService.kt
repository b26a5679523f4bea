/*
 * Signup endpoints: starting a normal or school signup, confirming it, verifying a token, rating
 * password strength and validating a personal-info snippet. Both start calls return
 * StartSignupResponse, so callers can handle either result the same way.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.ConfirmSignupRequest
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest
import jp.dalsarex.android.app.entity.network.request.StartSignupForSchoolRequest
import jp.dalsarex.android.app.entity.network.request.StartSignupRequest
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest
import jp.dalsarex.android.app.entity.network.response.ConfirmSignupResponse
import jp.dalsarex.android.app.entity.network.response.PasswordStrengthResponse
import jp.dalsarex.android.app.entity.network.response.StartSignupResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationService {
    @POST("start_signup")
    suspend fun startSignup(@Body request: StartSignupRequest): StartSignupResponse

    @POST("start_signup_for_school")
    suspend fun startSignupForSchool(@Body request: StartSignupForSchoolRequest): StartSignupResponse

    @POST("confirm_signup")
    suspend fun confirmSignup(@Body request: ConfirmSignupRequest): ConfirmSignupResponse

    @POST("verify_token")
    suspend fun verifyToken(@Body request: VerifyTokenRequest)

    @POST("passwords/strength")
    suspend fun passwordStrength(@Body request: PasswordStrengthRequest): PasswordStrengthResponse

    /**
     * Requests the same path and query as MeService.personalInfoValidate. Success returns Unit and
     * a failing response throws.
     */
    @GET("me/personal_info/validate")
    suspend fun personalInfoValidate(@Query("snippet") snippet: String)
}
