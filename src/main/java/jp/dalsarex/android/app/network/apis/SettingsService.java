/*
 * Retrofit endpoints for the user's settings: email, password, profile, profile icon, registration
 * ID, notifications and tags. Several paths have both an Observable and a Call variant of the same
 * request. Many distinct update methods post to settings/profile with different body types, so
 * each sends only the fields its request class declares.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import jp.dalsarex.android.app.models.ExistPassword;
import jp.dalsarex.android.app.models.MailAddress;
import jp.dalsarex.android.app.models.NotificationSetting;
import jp.dalsarex.android.app.models.Password;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.models.SettingPrivacy;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface SettingsService {
    /**
     * Observable twin of showEmail; the request goes out only when subscribed.
     */
    @GET("settings/email")
    Observable<MailAddress> observableShowEmail();

    @GET("settings/email")
    Call<MailAddress> showEmail();

    @POST("settings/email")
    Call<Void> updateEmail(@Body SettingsUpdateEmailRequest params);

    @GET("settings/exist_password")
    Observable<ExistPassword> existPassword();

    @POST("settings/password")
    Observable<Void> updatePassword(@Body Password params);

    /**
     * showProfile, showPrivacy and observableShowPrivacy all GET settings/profile, parsing the
     * same response into Setting or SettingPrivacy, each of which keeps only the fields it
     * declares.
     */
    @GET("settings/profile")
    Call<Setting> showProfile();

    @POST("settings/profile")
    Call<Void> updateProfile(@Body SettingsUpdateProfileRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileSchool(@Body SettingsUpdateProfileSchoolRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileUserTag(@Body SettingsUpdateProfileUserTagRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileTimezone(@Body SettingsUpdateProfileTimezoneRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileInterestField(@Body SettingsUpdateProfileInterestFieldRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileGoal(@Body SettingsUpdateProfileGoalRequest params);

    @POST("settings/study_goals")
    Call<Void> updateStudyGoals(@Body SettingsUpdateStudyGoalsRequest params);

    @POST("settings/profile")
    Call<Void> updateProfileBasicInformation(@Body SettingsUpdateProfileBasicInformationRequest params);

    /**
     * Posts the SettingPrivacy model itself as the body, the same type that showPrivacy reads
     * back.
     */
    @POST("settings/profile")
    Call<Void> updatePrivacy(@Body SettingPrivacy params);

    @GET("settings/profile")
    Call<SettingPrivacy> showPrivacy();

    @GET("settings/profile")
    Observable<SettingPrivacy> observableShowPrivacy();

    /**
     * Wrapping the result in Response lets the subscriber read the status and headers, and
     * Retrofit's RxJava adapter then delivers non-2xx replies as a Response rather than as an
     * error.
     */
    @Multipart
    @POST("settings/profile_icon")
    Observable<Response<Void>> observableUpdateProfileIcon(@PartMap Map<String, RequestBody> params);

    /**
     * Each map entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST("settings/profile_icon")
    Call<Void> updateProfileIcon(@PartMap Map<String, RequestBody> params);

    @GET("settings/profile_icon")
    Call<SettingsShowProfileIconResponse> showProfileIcon();

    @POST("settings/android_registration_id")
    Call<Void> androidRegistrationId(@Body SettingsAndroidRegistrationIdRequest params);

    @GET("settings/notification")
    Observable<NotificationSetting> showNotification();

    @POST("settings/notification")
    Observable<Void> updateNotification(@Body NotificationSetting params);

    /**
     * With Object as the type, Gson parses the reply without a typed model.
     */
    @POST("settings/tags/append")
    Observable<Object> appendTag(@Body SettingsAppendTagRequest params);
}
