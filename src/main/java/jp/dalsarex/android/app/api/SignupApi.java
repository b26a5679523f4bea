package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.ConfirmSignupRequest;
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest;
import jp.dalsarex.android.app.entity.network.request.StartSignupForSchoolRequest;
import jp.dalsarex.android.app.entity.network.request.StartSignupRequest;
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest;
import jp.dalsarex.android.app.entity.network.response.ConfirmSignupResponse;
import jp.dalsarex.android.app.entity.network.response.PasswordStrengthResponse;
import jp.dalsarex.android.app.entity.network.response.StartSignupResponse;

/**
 * Requests used while creating an account. Each method returns Object, and the actual result type
 * is the bound on its last parameter. A result of h.x means no body is expected.
 */
public interface SignupApi {

    /**
     * Sends the password to be rated in the request body. The rating comes back as a
     * PasswordStrengthResponse, with no token or account involved in the call.
     */
    @l.a0.o("passwords/strength")
    Object checkPasswordStrength(@l.a0.a PasswordStrengthRequest request, h.b0.d_2<? super PasswordStrengthResponse> continuation);

    /**
     * 個人情報の入力内容を検証する。
     *
     * @param snippet 検証する文字列
     * @return 成功
     */
    @l.a0.f_2("me/personal_info/validate")
    Object validatePersonalInfo(@l.a0.t("snippet") String snippet, h.b0.d_2<? super h.x> continuation);

    /**
     * 新規登録を開始する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @l.a0.o("start_signup")
    Object startSignup(@l.a0.a StartSignupRequest request, h.b0.d_2<? super StartSignupResponse> continuation);

    /**
     * 学校向けの新規登録を開始する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @l.a0.o("start_signup_for_school")
    Object startSignupForSchool(
            @l.a0.a StartSignupForSchoolRequest request,
            h.b0.d_2<? super StartSignupResponse> continuation
    );

    /**
     * 新規登録を確定させる。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @l.a0.o("confirm_signup")
    Object confirmSignup(@l.a0.a ConfirmSignupRequest request, h.b0.d_2<? super ConfirmSignupResponse> continuation);

    /**
     * トークンを検証する。
     *
     * @param request リクエスト
     * @return サーバー処理結果
     */
    @l.a0.o("verify_token")
    Object verifyToken(@l.a0.a VerifyTokenRequest request, h.b0.d_2<? super h.x> continuation);
}
