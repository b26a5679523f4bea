/*
 * Retrofit declarations for account settings: profile fields, the profile icon, email change,
 * password, notification and feed-privacy settings, push registration and the for-school
 * activation. Many update methods POST to the one settings/profile path, each with its own body
 * class, so the class passed decides what the server receives. Reads and writes of one path pair
 * up: getNotificationSettings and updateNotificationSettings share SettingNotificationNetwork, and
 * getProfileFeedPrivacy and updateProfileFeedPrivacy share SettingFeedPrivacyNetwork. Methods
 * without a result type discard the response body, but a non-2xx status still comes back as an
 * exception from the suspend call.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ExistPassword
import jp.dalsarex.android.app.entity.network.MailAddress
import jp.dalsarex.android.app.entity.network.Setting
import jp.dalsarex.android.app.entity.network.SettingFeedPrivacyNetwork
import jp.dalsarex.android.app.entity.network.SettingNotificationNetwork
import jp.dalsarex.android.app.entity.network.request.FsActivatesRequest
import jp.dalsarex.android.app.entity.network.request.MailRegistrationConfirmUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.MailRegistrationUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest
import jp.dalsarex.android.app.entity.network.request.SettingUpdateDesiredDepartmentRequest
import jp.dalsarex.android.app.entity.network.request.SettingUpdateProfileBiographyRequest
import jp.dalsarex.android.app.entity.network.request.SettingsAndroidRegistrationIdRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEducationalHighSchoolRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdatePrefectureRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileBasicInformationRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileFreeGoalRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileSchoolRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileStudyGoalsRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileUserTagRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateSexRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateStudyGoalsRequest
import jp.dalsarex.android.app.entity.network.request.UpdatePasswordRequest
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest
import jp.dalsarex.android.app.entity.network.response.PasswordStrengthResponse
import jp.dalsarex.android.app.entity.network.response.SettingsShowProfileIconResponse
import jp.dalsarex.android.app.entity.network.response.StartSignupResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SettingsApi {
    /**
     * Posts an FsActivatesRequest to for_school_activates; as with the other Unit methods, success
     * means the call returns without an exception.
     */
    @POST("for_school_activates")
    suspend fun activateForSchool(@Body fsActivatesRequest: FsActivatesRequest?)

    /**
     * Uses the same path and the same request and response classes as
     * SignupApi.checkPasswordStrength.
     */
    @POST("passwords/strength")
    suspend fun checkPasswordStrength(@Body passwordStrengthRequest: PasswordStrengthRequest?): PasswordStrengthResponse

    @POST("email_settings/confirm")
    suspend fun confirmEmailUpdate(@Body mailRegistrationConfirmUpdateEmailRequest: MailRegistrationConfirmUpdateEmailRequest?)

    @POST("settings/android_registration_id")
    suspend fun registerAndroidId(@Body request: SettingsAndroidRegistrationIdRequest?)

    /**
     * Takes no arguments and sends the POST without a request body.
     */
    @POST("settings/send_email_confirmation")
    suspend fun sendEmailConfirmation()

    /**
     * Returns StartSignupResponse, the class SignupApi.startSignup also returns, though the path
     * here is email_settings/start.
     */
    @POST("email_settings/start")
    suspend fun startEmailRegistration(@Body mailRegistrationUpdateEmailRequest: MailRegistrationUpdateEmailRequest?): StartSignupResponse

    /**
     * POSTs to settings/email, the same path that getEmail reads with GET.
     */
    @POST("settings/email")
    suspend fun updateEmail(@Body settingsUpdateEmailRequest: SettingsUpdateEmailRequest?)

    /**
     * This is the first of the methods that POST to settings/profile; the ones below differ from
     * it only in method name and body class.
     */
    @POST("settings/profile")
    suspend fun updateProfileBasicInformation(@Body settingsUpdateProfileBasicInformationRequest: SettingsUpdateProfileBasicInformationRequest?)

    // The part name also carries the file name of the uploaded image.
    @Multipart
    @POST("settings/profile_icon")
    suspend fun uploadProfileIcon(@Part("image\"; filename=\"image") image: RequestBody?)

    @POST("settings/profile")
    suspend fun updateProfileBiography(@Body settingUpdateProfileBiographyRequest: SettingUpdateProfileBiographyRequest?)

    @POST("settings/profile")
    suspend fun updateProfileDesiredDepartment(@Body settingUpdateDesiredDepartmentRequest: SettingUpdateDesiredDepartmentRequest?)

    /**
     * Sends the same class that getProfileFeedPrivacy returns, so a fetched value can be changed
     * and posted back.
     */
    @POST("settings/profile")
    suspend fun updateProfileFeedPrivacy(@Body settingFeedPrivacyNetwork: SettingFeedPrivacyNetwork?)

    @POST("settings/profile")
    suspend fun updateProfileFreeGoal(@Body settingsUpdateProfileFreeGoalRequest: SettingsUpdateProfileFreeGoalRequest?)

    @POST("settings/profile")
    suspend fun updateProfilePrefecture(@Body settingsUpdatePrefectureRequest: SettingsUpdatePrefectureRequest?)

    @POST("settings/profile")
    suspend fun updateProfileSchool(@Body settingsUpdateProfileSchoolRequest: SettingsUpdateProfileSchoolRequest?)

    @POST("settings/profile")
    suspend fun updateProfileUserTag(@Body settingsUpdateProfileUserTagRequest: SettingsUpdateProfileUserTagRequest?)

    /**
     * Uses the same path and verb as updateStudyGoals, but with a different request class.
     */
    @POST("settings/study_goals")
    suspend fun updateProfileStudyGoals(@Body settingsUpdateProfileStudyGoalsRequest: SettingsUpdateProfileStudyGoalsRequest?)

    /**
     * Sends a high-school request class to settings/profile, a different class from the one
     * updateProfileSchool sends to that path.
     */
    @POST("settings/profile")
    suspend fun updateProfileHighSchool(@Body settingsUpdateEducationalHighSchoolRequest: SettingsUpdateEducationalHighSchoolRequest?)

    @POST("settings/profile")
    suspend fun updateSex(@Body settingsUpdateSexRequest: SettingsUpdateSexRequest?)

    /**
     * Takes the same VerifyTokenRequest class as SignupApi.verifyToken but posts to
     * email_settings/verify_token.
     */
    @POST("email_settings/verify_token")
    suspend fun verifyEmailToken(@Body verifyTokenRequest: VerifyTokenRequest?)

    @GET("settings/email")
    suspend fun getEmail(): MailAddress

    /**
     * Posts the same class that getNotificationSettings returns, so reading and writing use one
     * shape.
     */
    @POST("settings/notification")
    suspend fun updateNotificationSettings(@Body settingNotificationNetwork: SettingNotificationNetwork?)

    @POST("settings/study_goals")
    suspend fun updateStudyGoals(@Body settingsUpdateStudyGoalsRequest: SettingsUpdateStudyGoalsRequest?)

    @GET("settings/exist_password")
    suspend fun getExistPassword(): ExistPassword

    @GET("settings/notification")
    suspend fun getNotificationSettings(): SettingNotificationNetwork

    /**
     * getSettings reads this same path into Setting; the two calls differ only in the class the
     * response is parsed into.
     */
    @GET("settings/profile")
    suspend fun getProfileFeedPrivacy(): SettingFeedPrivacyNetwork

    @GET("settings/profile_icon")
    suspend fun getProfileIcon(): SettingsShowProfileIconResponse

    @POST("settings/password")
    suspend fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest?)

    @GET("settings/profile")
    suspend fun getSettings(): Setting
}
