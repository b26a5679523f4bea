/*
 * Builds the app's network stack: OkHttp clients, Retrofit instances, and the Retrofit-generated
 * implementations of each API interface. The usual path is to read a base URL from a string
 * resource, build a client (plain, or with DataStore-backed interceptors), wrap it in a Retrofit
 * through createRetrofit or createRetrofitWithoutNullSerialization, and pass that Retrofit to a
 * provide function. Most provide functions do nothing but call create for one interface, so the
 * base URL and JSON handling come entirely from the Retrofit they receive. The force-update and S3
 * services differ: they take a client and URL and build their own Retrofit. The object keeps no
 * state, so each call makes new objects.
 */
package jp.dalsarex.android.app.api

import android.content.Context
import jp.dalsarex.android.app.R
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Has no fields, so nothing is cached here; reusing one client or one Retrofit across services is
 * left to whoever calls these functions.
 */
object ApiServiceProvider {
    /**
     * Retrofit.create returns a dynamic proxy that turns each annotated interface method into an
     * HTTP call, resolved against the Retrofit's base URL and parsed with its converter. The same
     * pattern holds for every provide function below that takes a Retrofit.
     */
    fun provideArticleService(retrofit: Retrofit): ArticlesApi {
        return retrofit.create(ArticlesApi::class.java)
    }

    fun provideTimelineEventsService(retrofit: Retrofit): TimelineEventApi {
        return retrofit.create(TimelineEventApi::class.java)
    }

    fun provideTimelineFeedsService(retrofit: Retrofit): TimelineFeedApi {
        return retrofit.create(TimelineFeedApi::class.java)
    }

    fun provideMeService(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    fun provideMeRecordsService(retrofit: Retrofit): RecordApi {
        return retrofit.create(RecordApi::class.java)
    }

    fun provideMeExaminationsService(retrofit: Retrofit): ExaminationApi {
        return retrofit.create(ExaminationApi::class.java)
    }

    fun provideMeStudyChallengesService(retrofit: Retrofit): StudyChallengeApi {
        return retrofit.create(StudyChallengeApi::class.java)
    }

    fun provideSettingsService(retrofit: Retrofit): SettingsApi {
        return retrofit.create(SettingsApi::class.java)
    }

    /**
     * Creates the same SettingsApi interface as provideSettingsService, so any difference between
     * the two results comes only from the Retrofit passed in, such as its base URL or converter.
     */
    fun provideSettingsServiceV2(retrofit: Retrofit): SettingsApi {
        return retrofit.create(SettingsApi::class.java)
    }

    fun provideSteakNotificationService(retrofit: Retrofit): GraphQlApi {
        return retrofit.create(GraphQlApi::class.java)
    }

    fun provideMessagesService(retrofit: Retrofit): MessageApi {
        return retrofit.create(MessageApi::class.java)
    }

    fun provideAuthService(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun provideAddressesService(retrofit: Retrofit): PostalCodeApi {
        return retrofit.create(PostalCodeApi::class.java)
    }

    fun provideEducationalBackgroundService(retrofit: Retrofit): EducationalBackgroundApi {
        return retrofit.create(EducationalBackgroundApi::class.java)
    }

    fun provideAdvertisingIdentifiersService(retrofit: Retrofit): AdvertisingIdentifierApi {
        return retrofit.create(AdvertisingIdentifierApi::class.java)
    }

    fun provideCountdownEventsService(retrofit: Retrofit): CountdownEventApi {
        return retrofit.create(CountdownEventApi::class.java)
    }

    fun provideDesiredDepartmentsService(retrofit: Retrofit): DesiredDepartmentsApi {
        return retrofit.create(DesiredDepartmentsApi::class.java)
    }

    fun provideExaminationsService(retrofit: Retrofit): ExaminationsApi {
        return retrofit.create(ExaminationsApi::class.java)
    }

    /**
     * The return type is TimelineApi, a different interface from the TimelineEventApi and
     * TimelineFeedApi created above; callers must inject by that type.
     */
    fun provideForSchoolsService(retrofit: Retrofit): TimelineApi {
        return retrofit.create(TimelineApi::class.java)
    }

    fun provideForSchoolScheduleService(retrofit: Retrofit): ForSchoolScheduleApi {
        return retrofit.create(ForSchoolScheduleApi::class.java)
    }

    fun provideFollowService(retrofit: Retrofit): SpamAndFollowApi {
        return retrofit.create(SpamAndFollowApi::class.java)
    }

    fun provideGenresService(retrofit: Retrofit): GenresApi {
        return retrofit.create(GenresApi::class.java)
    }

    fun provideImageEntriesService(retrofit: Retrofit): ImageEntriesApi {
        return retrofit.create(ImageEntriesApi::class.java)
    }

    fun provideExternalAppsService(retrofit: Retrofit): ExternalAppsApi {
        return retrofit.create(ExternalAppsApi::class.java)
    }

    fun provideLaunchEventsService(retrofit: Retrofit): NeedUpdateApi {
        return retrofit.create(NeedUpdateApi::class.java)
    }

    fun provideLearningMaterialsService(retrofit: Retrofit): LearningMaterialApi {
        return retrofit.create(LearningMaterialApi::class.java)
    }

    fun provideLearningMaterialReviewsService(retrofit: Retrofit): LearningMaterialReviewApi {
        return retrofit.create(LearningMaterialReviewApi::class.java)
    }

    fun provideLeaveService(retrofit: Retrofit): LeaveApi {
        return retrofit.create(LeaveApi::class.java)
    }

    fun provideLogoutService(retrofit: Retrofit): LogoutApi {
        return retrofit.create(LogoutApi::class.java)
    }

    fun provideOpinionService(retrofit: Retrofit): OpinionApi {
        return retrofit.create(OpinionApi::class.java)
    }

    fun provideRegistrationService(retrofit: Retrofit): SignupApi {
        return retrofit.create(SignupApi::class.java)
    }

    fun provideQuizService(retrofit: Retrofit): QuizApi {
        return retrofit.create(QuizApi::class.java)
    }

    fun provideSocialRelationshipsService(retrofit: Retrofit): UserRelationApi {
        return retrofit.create(UserRelationApi::class.java)
    }

    fun provideCollegesService(retrofit: Retrofit): CollegeApi {
        return retrofit.create(CollegeApi::class.java)
    }

    fun provideCollegeDepartmentsService(retrofit: Retrofit): CollegeDepartmentsApi {
        return retrofit.create(CollegeDepartmentsApi::class.java)
    }

    fun provideCollegeDetailsService(retrofit: Retrofit): CollegeDetailApi {
        return retrofit.create(CollegeDetailApi::class.java)
    }

    fun provideCollegeDocumentsService(retrofit: Retrofit): CollegeDocumentApi {
        return retrofit.create(CollegeDocumentApi::class.java)
    }

    fun provideTagsService(retrofit: Retrofit): TagsApi {
        return retrofit.create(TagsApi::class.java)
    }

    fun provideUsersService(retrofit: Retrofit): UsersApi {
        return retrofit.create(UsersApi::class.java)
    }

    fun provideBookshelfCategoryService(retrofit: Retrofit): LearningCategoryApi {
        return retrofit.create(LearningCategoryApi::class.java)
    }

    fun provideBookshelfMaterialService(retrofit: Retrofit): BookshelfApi {
        return retrofit.create(BookshelfApi::class.java)
    }

    fun provideUserRecordsService(retrofit: Retrofit): UserRecordsApi {
        return retrofit.create(UserRecordsApi::class.java)
    }

    fun provideUserExaminationsService(retrofit: Retrofit): UserExaminationsApi {
        return retrofit.create(UserExaminationsApi::class.java)
    }

    fun provideUserStudyChallengesService(retrofit: Retrofit): UserStudyChallengesApi {
        return retrofit.create(UserStudyChallengesApi::class.java)
    }

    fun provideUserDestinationsService(retrofit: Retrofit): ShippingAddressApi {
        return retrofit.create(ShippingAddressApi::class.java)
    }

    fun provideUserEventsService(retrofit: Retrofit): UserEventApi {
        return retrofit.create(UserEventApi::class.java)
    }

    fun provideExternalServicesService(retrofit: Retrofit): ExternalServicesApi {
        return retrofit.create(ExternalServicesApi::class.java)
    }

    /**
     * Builds a fresh Retrofit on every call instead of taking a shared one. Its converter has no
     * null serialization, so null properties are left out of request bodies. Retrofit rejects a
     * base URL that does not end in a slash, so the url passed here must end with one.
     */
    fun provideForceUpdateService(client: OkHttpClient, url: String): ForceUpdateApi {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(ForceUpdateApi::class.java)
    }

    fun providePublicFunctionsService(retrofit: Retrofit): PublicFunctionsApi {
        return retrofit.create(PublicFunctionsApi::class.java)
    }

    fun provideStudyRecordsService(retrofit: Retrofit): StudyRecordApi {
        return retrofit.create(StudyRecordApi::class.java)
    }

    fun provideStudyGoalsService(retrofit: Retrofit): StudyGoalsApi {
        return retrofit.create(StudyGoalsApi::class.java)
    }

    fun provideStudyAchievementsService(retrofit: Retrofit): StudyAchievementsApi {
        return retrofit.create(StudyAchievementsApi::class.java)
    }

    fun provideStudyUnitsService(retrofit: Retrofit): StudyUnitsApi {
        return retrofit.create(StudyUnitsApi::class.java)
    }

    fun provideHighSchoolsService(retrofit: Retrofit): HighSchoolsApi {
        return retrofit.create(HighSchoolsApi::class.java)
    }

    /**
     * Adds only the logging interceptor. It skips EmptyBodyInterceptor, CustomRequestInterceptor
     * and the HttpClientConfig.configure step, so requests sent through this client get none of
     * the handling those add.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpClientConfig.loggingConfig)
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added. EmptyBodyInterceptor sees
     * each request first and each response last. The logging interceptor sits before
     * CustomRequestInterceptor, so what it records is the request before CustomRequestInterceptor
     * handles it and the response after it.
     */
    fun createHttpClientWithDataStore(dataStore: DataStore<Preferences>): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor(HttpClientConfig.loggingConfig)
            .addInterceptor(CustomRequestInterceptor(dataStore))
            .apply {
                // Runs after the interceptors are added and before build, so anything configure
                // sets on the builder ends up in the finished client.
                HttpClientConfig.configure(this)
            }
            .build()
    }

    /**
     * The value comes from the resource set resolved for this context and is meant as the base URL
     * for createRetrofit or createRetrofitWithoutNullSerialization.
     */
    fun getApiUrl(context: android.content.Context): String {
        return context.getString(R.string.api_url)
    }

    /**
     * Supplies the base URL for provideS3Service; it is kept separate from the main API URL.
     */
    fun getS3Url(context: android.content.Context): String {
        return context.getString(R.string.s3_url)
    }

    /**
     * Supplies the url argument for provideForceUpdateService.
     */
    fun getForceUpdateUrl(context: android.content.Context): String {
        return context.getString(R.string.force_update_url)
    }

    /**
     * withNullSerialization makes Moshi write null-valued properties as explicit JSON nulls
     * instead of leaving them out. For example, a field set to null is sent as "name":null rather
     * than being omitted, which a server can read as clearing the field. Any API that depends on
     * that must be created from this Retrofit.
     */
    fun createRetrofit(
        client: OkHttpClient,
        url: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create().withNullSerialization())
            .build()
    }

    /**
     * Uses the default Moshi converter, which drops null-valued properties from request bodies.
     * With this Retrofit, the same null field in the example above is simply absent from the JSON.
     */
    fun createRetrofitWithoutNullSerialization(
        client: OkHttpClient,
        url: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    /**
     * Like provideForceUpdateService, this builds a separate Retrofit on each call with the
     * default converter, so nulls are omitted. It is bound to the URL from getS3Url, not the main
     * API URL.
     */
    fun provideS3Service(
        client: OkHttpClient,
        url: String
    ): SupportApi {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(SupportApi::class.java)
    }
}
