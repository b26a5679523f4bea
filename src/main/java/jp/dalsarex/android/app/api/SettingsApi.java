package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.ExistPassword;
import jp.dalsarex.android.app.entity.network.MailAddress;
import jp.dalsarex.android.app.entity.network.Setting;
import jp.dalsarex.android.app.entity.network.SettingFeedPrivacyNetwork;
import jp.dalsarex.android.app.entity.network.SettingNotificationNetwork;
import jp.dalsarex.android.app.entity.network.request.FsActivatesRequest;
import jp.dalsarex.android.app.entity.network.request.MailRegistrationConfirmUpdateEmailRequest;
import jp.dalsarex.android.app.entity.network.request.MailRegistrationUpdateEmailRequest;
import jp.dalsarex.android.app.entity.network.request.PasswordStrengthRequest;
import jp.dalsarex.android.app.entity.network.request.SettingUpdateDesiredDepartmentRequest;
import jp.dalsarex.android.app.entity.network.request.SettingUpdateProfileBiographyRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsAndroidRegistrationIdRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEducationalHighSchoolRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEmailRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdatePrefectureRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileBasicInformationRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileFreeGoalRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileSchoolRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileStudyGoalsRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileUserTagRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateSexRequest;
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.entity.network.request.UpdatePasswordRequest;
import jp.dalsarex.android.app.entity.network.request.VerifyTokenRequest;
import jp.dalsarex.android.app.entity.network.response.PasswordStrengthResponse;
import jp.dalsarex.android.app.entity.network.response.SettingsShowProfileIconResponse;
import jp.dalsarex.android.app.entity.network.response.StartSignupResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Account settings endpoints. Every method suspends and hands its result to continuation. A Unit
 * result means only success or failure is reported.
 */
public interface SettingsApi {
    @POST("for_school_activates")
    Object activateForSchool(@Body FsActivatesRequest fsActivatesRequest, Continuation<? super Unit> continuation);

    @POST("passwords/strength")
    Object checkPasswordStrength(@Body PasswordStrengthRequest passwordStrengthRequest, Continuation<? super PasswordStrengthResponse> continuation);

    @POST("email_settings/confirm")
    Object confirmEmailUpdate(@Body MailRegistrationConfirmUpdateEmailRequest mailRegistrationConfirmUpdateEmailRequest, Continuation<? super Unit> continuation);

    @POST("settings/android_registration_id")
    Object registerAndroidId(@Body SettingsAndroidRegistrationIdRequest settingsAndroidRegistrationIdRequest, Continuation<? super Unit> continuation);

    @POST("settings/send_email_confirmation")
    Object sendEmailConfirmation(Continuation<? super Unit> continuation);

    @POST("email_settings/start")
    Object startEmailRegistration(@Body MailRegistrationUpdateEmailRequest mailRegistrationUpdateEmailRequest, Continuation<? super StartSignupResponse> continuation);

    /**
     * settings/email is posted to here to update and read with GET in getEmail.
     */
    @POST("settings/email")
    Object updateEmail(@Body SettingsUpdateEmailRequest settingsUpdateEmailRequest, Continuation<? super Unit> continuation);

    /**
     * Many profile updates share POST settings/profile and differ only in the body type. Each
     * body's class decides which fields go out, so reusing a body type changes what is updated.
     */
    @POST("settings/profile")
    Object updateProfileBasicInformation(@Body SettingsUpdateProfileBasicInformationRequest settingsUpdateProfileBasicInformationRequest, Continuation<? super Unit> continuation);

    // The part name also carries the file name of the uploaded image.
    @Multipart
    @POST("settings/profile_icon")
    Object uploadProfileIcon(@Part("image\"; filename=\"image") RequestBody image, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileBiography(@Body SettingUpdateProfileBiographyRequest settingUpdateProfileBiographyRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileDesiredDepartment(@Body SettingUpdateDesiredDepartmentRequest settingUpdateDesiredDepartmentRequest, Continuation<? super Unit> continuation);

    /**
     * The feed privacy entity is the body sent here and also the response read by
     * getProfileFeedPrivacy.
     */
    @POST("settings/profile")
    Object updateProfileFeedPrivacy(@Body SettingFeedPrivacyNetwork settingFeedPrivacyNetwork, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileFreeGoal(@Body SettingsUpdateProfileFreeGoalRequest settingsUpdateProfileFreeGoalRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfilePrefecture(@Body SettingsUpdatePrefectureRequest settingsUpdatePrefectureRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileSchool(@Body SettingsUpdateProfileSchoolRequest settingsUpdateProfileSchoolRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileUserTag(@Body SettingsUpdateProfileUserTagRequest settingsUpdateProfileUserTagRequest, Continuation<? super Unit> continuation);

    /**
     * updateProfileStudyGoals and updateStudyGoals both post to settings/study_goals, with
     * different body types.
     */
    @POST("settings/study_goals")
    Object updateProfileStudyGoals(@Body SettingsUpdateProfileStudyGoalsRequest settingsUpdateProfileStudyGoalsRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateProfileHighSchool(@Body SettingsUpdateEducationalHighSchoolRequest settingsUpdateEducationalHighSchoolRequest, Continuation<? super Unit> continuation);

    @POST("settings/profile")
    Object updateSex(@Body SettingsUpdateSexRequest settingsUpdateSexRequest, Continuation<? super Unit> continuation);

    @POST("email_settings/verify_token")
    Object verifyEmailToken(@Body VerifyTokenRequest verifyTokenRequest, Continuation<? super Unit> continuation);

    @GET("settings/email")
    Object getEmail(Continuation<? super MailAddress> continuation);

    /**
     * SettingNotificationNetwork is the body sent here and also the type read back by
     * getNotificationSettings.
     */
    @POST("settings/notification")
    Object updateNotificationSettings(@Body SettingNotificationNetwork settingNotificationNetwork, Continuation<? super Unit> continuation);

    @POST("settings/study_goals")
    Object updateStudyGoals(@Body SettingsUpdateStudyGoalsRequest settingsUpdateStudyGoalsRequest, Continuation<? super Unit> continuation);

    @GET("settings/exist_password")
    Object getExistPassword(Continuation<? super ExistPassword> continuation);

    @GET("settings/notification")
    Object getNotificationSettings(Continuation<? super SettingNotificationNetwork> continuation);

    /**
     * GET settings/profile is read with two response types. This call parses it as feed privacy,
     * and getSettings parses it as a full Setting.
     */
    @GET("settings/profile")
    Object getProfileFeedPrivacy(Continuation<? super SettingFeedPrivacyNetwork> continuation);

    @GET("settings/profile_icon")
    Object getProfileIcon(Continuation<? super SettingsShowProfileIconResponse> continuation);

    @POST("settings/password")
    Object updatePassword(@Body UpdatePasswordRequest updatePasswordRequest, Continuation<? super Unit> continuation);

    @GET("settings/profile")
    Object getSettings(Continuation<? super Setting> continuation);
}
