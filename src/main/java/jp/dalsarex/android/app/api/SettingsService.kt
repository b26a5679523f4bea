/*
 * Retrofit endpoints for account settings, called as coroutines: each call suspends until the HTTP
 * exchange finishes and, when a return type is declared, the body is converted into that type.
 * Reads and writes mostly pair on one path, with GET returning current values and POST sending
 * changes. Many writes share settings/profile and differ only in which request class is serialized
 * as the body. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this service.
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
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEmailRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdatePrefectureRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileBasicInformationRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileFreeGoalRequest
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileInterestFieldRequest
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
import retrofit2.http.PartMap

interface SettingsService {

    @GET("settings/profile_icon")
    suspend fun showProfileIcon(): SettingsShowProfileIconResponse

    @GET("settings/profile")
    suspend fun showProfile(): Setting

    @GET("settings/email")
    suspend fun showEmail(): MailAddress

    @GET("settings/exist_password")
    suspend fun existPassword(): ExistPassword

    /**
     * Fetches the same settings/profile resource as showProfile but decodes it into
     * SettingFeedPrivacyNetwork, so only the fields that class declares are kept from the
     * response.
     */
    @GET("settings/profile")
    suspend fun showFeedPrivacy(): SettingFeedPrivacyNetwork

    @GET("settings/notification")
    suspend fun showNotification(): SettingNotificationNetwork

    @POST("settings/password")
    suspend fun updatePassword(
        @Body body: UpdatePasswordRequest,
    )

    /**
     * Like the other writes to settings/profile, this sends only its own request object, so the
     * JSON body holds just the fields SettingsUpdateProfileFreeGoalRequest serializes.
     */
    @POST("settings/profile")
    suspend fun updateProfileGoal(@Body requestBody: SettingsUpdateProfileFreeGoalRequest)

    /**
     * Shares the settings/study_goals path with updateProfileStudyGoals; the two differ only in
     * the request class used for the body.
     */
    @POST("settings/study_goals")
    suspend fun updateStudyGoals(@Body requestBody: SettingsUpdateStudyGoalsRequest)

    @POST("settings/profile")
    suspend fun updateProfilePrefecture(@Body requestBody: SettingsUpdatePrefectureRequest)

    @POST("settings/profile")
    suspend fun updateProfileSex(@Body requestBody: SettingsUpdateSexRequest)

    @POST("settings/profile")
    suspend fun updateProfileSchool(@Body requestBody: SettingsUpdateProfileSchoolRequest)

    @POST("settings/profile")
    suspend fun updateProfileUserTag(@Body body: SettingsUpdateProfileUserTagRequest)

    @POST("settings/profile")
    suspend fun updateProfileDesiredDepartment(@Body body: SettingUpdateDesiredDepartmentRequest)

    @POST("settings/profile")
    suspend fun updateProfileBasicInformation(@Body body: SettingsUpdateProfileBasicInformationRequest)

    @POST("settings/study_goals")
    suspend fun updateProfileStudyGoals(@Body body: SettingsUpdateProfileStudyGoalsRequest)

    @POST("settings/profile")
    suspend fun updateProfileInterestField(@Body body: SettingsUpdateProfileInterestFieldRequest)

    @POST("settings/profile")
    suspend fun updateProfileBiography(@Body requestBody: SettingUpdateProfileBiographyRequest)

    @POST("settings/email")
    suspend fun updateEmail(@Body body: SettingsUpdateEmailRequest)

    /**
     * Posts the same class that showFeedPrivacy decodes, so a value read there can be changed and
     * sent back as is.
     */
    @POST("settings/profile")
    suspend fun updateFeedPrivacy(@Body body: SettingFeedPrivacyNetwork)

    @POST("settings/notification")
    suspend fun updateNotification(@Body body: SettingNotificationNetwork)

    /**
     * Only call under the email_settings prefix that returns a body;
     * verifyTokenForMailRegistration and confirmUpdateEmailForMailRegistration return nothing, so
     * their success shows only as the call finishing without throwing.
     */
    @POST("email_settings/start")
    suspend fun updateEmailForMailRegistration(
        @Body body: MailRegistrationUpdateEmailRequest,
    ): StartSignupResponse

    @POST("email_settings/verify_token")
    suspend fun verifyTokenForMailRegistration(
        @Body body: VerifyTokenRequest,
    )

    @POST("email_settings/confirm")
    suspend fun confirmUpdateEmailForMailRegistration(
        @Body body: MailRegistrationConfirmUpdateEmailRequest,
    )

    @POST("for_school_activates")
    suspend fun forSchoolActivates(
        @Body body: FsActivatesRequest
    )

    /**
     * Sends the candidate password in the request body rather than the query string, and returns
     * the decoded PasswordStrengthResponse.
     */
    @POST("passwords/strength")
    suspend fun passwordStrength(
        @Body body: PasswordStrengthRequest,
    ): PasswordStrengthResponse

    @POST("settings/android_registration_id")
    suspend fun androidRegistrationId(
        @Body body: SettingsAndroidRegistrationIdRequest,
    )

    @Multipart
    @POST("settings/profile_icon")
    suspend fun updateProfileIcon(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
    )
}
