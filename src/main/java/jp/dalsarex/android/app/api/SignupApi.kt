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

/**
 * Requests used while creating an account. A method with no result type expects no body.
 */
interface SignupApi {

    /**
     * Sends the password to be rated in the request body. The rating comes back as a
     * PasswordStrengthResponse, with no token or account involved in the call.
     */
    @POST("passwords/strength")
    suspend fun checkPasswordStrength(@Body request: PasswordStrengthRequest?): PasswordStrengthResponse

    /**
     * 個人情報の入力内容を検証する。
     *
     * @param snippet 検証する文字列
     * @return 成功
     */
    @GET("me/personal_info/validate")
    suspend fun validatePersonalInfo(@Query("snippet") snippet: String?)

    /**
     * 新規登録を開始する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @POST("start_signup")
    suspend fun startSignup(@Body request: StartSignupRequest?): StartSignupResponse

    /**
     * 学校向けの新規登録を開始する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @POST("start_signup_for_school")
    suspend fun startSignupForSchool(
            @Body request: StartSignupForSchoolRequest?
    ): StartSignupResponse

    /**
     * 新規登録を確定させる。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @POST("confirm_signup")
    suspend fun confirmSignup(@Body request: ConfirmSignupRequest?): ConfirmSignupResponse

    /**
     * トークンを検証する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @POST("verify_token")
    suspend fun verifyToken(@Body request: VerifyTokenRequest?)
}
