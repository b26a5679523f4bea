package jp.dalsarex.android.app.api

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The object holds no state. Every call builds a new client, Retrofit or service proxy, so callers
 * that want one shared instance must keep it themselves.
 */
object ApiServiceProvider {
    /**
     * retrofit.create returns a new proxy on each call. The service inherits the base URL, client
     * and null handling of the Retrofit passed in.
     */
    fun provideArticleService(retrofit: Retrofit): ArticleService {
        return retrofit.create(ArticleService::class.java)
    }

    fun provideTimelineEventsService(retrofit: Retrofit): TimelineEventsService {
        return retrofit.create(TimelineEventsService::class.java)
    }

    fun provideTimelineFeedsService(retrofit: Retrofit): TimelineFeedsService {
        return retrofit.create(TimelineFeedsService::class.java)
    }

    fun provideMeService(retrofit: Retrofit): MeService {
        return retrofit.create(MeService::class.java)
    }

    fun provideMeRecordsService(retrofit: Retrofit): MeRecordsService {
        return retrofit.create(MeRecordsService::class.java)
    }

    fun provideMeExaminationsService(retrofit: Retrofit): MeExaminationsService {
        return retrofit.create(MeExaminationsService::class.java)
    }

    fun provideMeStudyChallengesService(retrofit: Retrofit): MeStudyChallengesService {
        return retrofit.create(MeStudyChallengesService::class.java)
    }

    fun provideSettingsService(retrofit: Retrofit): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    /**
     * This returns the same interface as provideSettingsService. Any difference between them comes
     * only from the Retrofit the caller passes in, such as another base URL or null handling.
     */
    fun provideSettingsServiceV2(retrofit: Retrofit): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    fun provideSteakNotificationService(retrofit: Retrofit): SteakNotificationService {
        return retrofit.create(SteakNotificationService::class.java)
    }

    fun provideMessagesService(retrofit: Retrofit): MessagesService {
        return retrofit.create(MessagesService::class.java)
    }

    fun provideAuthService(retrofit: Retrofit): AuthService {
        return retrofit.create(AuthService::class.java)
    }

    fun provideAddressesService(retrofit: Retrofit): AddressesService {
        return retrofit.create(AddressesService::class.java)
    }

    fun provideEducationalBackgroundService(retrofit: Retrofit): EducationalBackgroundService {
        return retrofit.create(EducationalBackgroundService::class.java)
    }

    fun provideAdvertisingIdentifiersService(retrofit: Retrofit): AdvertisingIdentifiersService {
        return retrofit.create(AdvertisingIdentifiersService::class.java)
    }

    fun provideCountdownEventsService(retrofit: Retrofit): CountdownEventsService {
        return retrofit.create(CountdownEventsService::class.java)
    }

    fun provideDesiredDepartmentsService(retrofit: Retrofit): DesiredDepartmentsService {
        return retrofit.create(DesiredDepartmentsService::class.java)
    }

    fun provideExaminationsService(retrofit: Retrofit): ExaminationsService {
        return retrofit.create(ExaminationsService::class.java)
    }

    fun provideForSchoolsService(retrofit: Retrofit): ForSchoolsService {
        return retrofit.create(ForSchoolsService::class.java)
    }

    fun provideForSchoolScheduleService(retrofit: Retrofit): ForSchoolScheduleService {
        return retrofit.create(ForSchoolScheduleService::class.java)
    }

    fun provideFollowService(retrofit: Retrofit): FollowService {
        return retrofit.create(FollowService::class.java)
    }

    fun provideGenresService(retrofit: Retrofit): GenresService {
        return retrofit.create(GenresService::class.java)
    }

    fun provideImageEntriesService(retrofit: Retrofit): ImageEntriesService {
        return retrofit.create(ImageEntriesService::class.java)
    }

    fun provideExternalAppsService(retrofit: Retrofit): ExternalAppsService {
        return retrofit.create(ExternalAppsService::class.java)
    }

    fun provideLaunchEventsService(retrofit: Retrofit): LaunchEventsService {
        return retrofit.create(LaunchEventsService::class.java)
    }

    fun provideLearningMaterialsService(retrofit: Retrofit): LearningMaterialsService {
        return retrofit.create(LearningMaterialsService::class.java)
    }

    fun provideLearningMaterialReviewsService(retrofit: Retrofit): LearningMaterialReviewsService {
        return retrofit.create(LearningMaterialReviewsService::class.java)
    }

    fun provideLeaveService(retrofit: Retrofit): LeaveService {
        return retrofit.create(LeaveService::class.java)
    }

    fun provideLogoutService(retrofit: Retrofit): LogoutService {
        return retrofit.create(LogoutService::class.java)
    }

    fun provideOpinionService(retrofit: Retrofit): OpinionService {
        return retrofit.create(OpinionService::class.java)
    }

    fun provideRegistrationService(retrofit: Retrofit): RegistrationService {
        return retrofit.create(RegistrationService::class.java)
    }

    fun provideQuizService(retrofit: Retrofit): QuizService {
        return retrofit.create(QuizService::class.java)
    }

    fun provideSocialRelationshipsService(retrofit: Retrofit): SocialRelationshipsService {
        return retrofit.create(SocialRelationshipsService::class.java)
    }

    fun provideCollegesService(retrofit: Retrofit): CollegesService {
        return retrofit.create(CollegesService::class.java)
    }

    fun provideCollegeDepartmentsService(retrofit: Retrofit): CollegeDepartmentsService {
        return retrofit.create(CollegeDepartmentsService::class.java)
    }

    fun provideCollegeDetailsService(retrofit: Retrofit): CollegeDetailsService {
        return retrofit.create(CollegeDetailsService::class.java)
    }

    fun provideCollegeDocumentsService(retrofit: Retrofit): CollegeDocumentsService {
        return retrofit.create(CollegeDocumentsService::class.java)
    }

    fun provideTagsService(retrofit: Retrofit): TagsService {
        return retrofit.create(TagsService::class.java)
    }

    fun provideUsersService(retrofit: Retrofit): UsersService {
        return retrofit.create(UsersService::class.java)
    }

    fun provideBookshelfCategoryService(retrofit: Retrofit): BookshelfCategoryService {
        return retrofit.create(BookshelfCategoryService::class.java)
    }

    fun provideBookshelfMaterialService(retrofit: Retrofit): BookshelfMaterialService {
        return retrofit.create(BookshelfMaterialService::class.java)
    }

    fun provideUserRecordsService(retrofit: Retrofit): UserRecordsService {
        return retrofit.create(UserRecordsService::class.java)
    }

    fun provideUserExaminationsService(retrofit: Retrofit): UserExaminationsService {
        return retrofit.create(UserExaminationsService::class.java)
    }

    fun provideUserStudyChallengesService(retrofit: Retrofit): UserStudyChallengesService {
        return retrofit.create(UserStudyChallengesService::class.java)
    }

    fun provideUserDestinationsService(retrofit: Retrofit): UserDestinationsService {
        return retrofit.create(UserDestinationsService::class.java)
    }

    fun provideUserEventsService(retrofit: Retrofit): UserEventsService {
        return retrofit.create(UserEventsService::class.java)
    }

    fun provideExternalServicesService(retrofit: Retrofit): ExternalServicesService {
        return retrofit.create(ExternalServicesService::class.java)
    }

    /**
     * This builds a separate Retrofit on every call, using the given url as base and leaving nulls
     * out, so the service does not depend on the shared API Retrofit. The url must end in '/'.
     */
    fun provideForceUpdateService(client: OkHttpClient, url: String): ForceUpdateService {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(ForceUpdateService::class.java)
    }

    fun providePublicFunctionsService(retrofit: Retrofit): PublicFunctionsService {
        return retrofit.create(PublicFunctionsService::class.java)
    }

    fun provideStudyRecordsService(retrofit: Retrofit): StudyRecordsService {
        return retrofit.create(StudyRecordsService::class.java)
    }

    fun provideStudyGoalsService(retrofit: Retrofit): StudyGoalsService {
        return retrofit.create(StudyGoalsService::class.java)
    }

    fun provideStudyAchievementsService(retrofit: Retrofit): StudyAchievementsService {
        return retrofit.create(StudyAchievementsService::class.java)
    }

    fun provideStudyUnitsService(retrofit: Retrofit): StudyUnitsService {
        return retrofit.create(StudyUnitsService::class.java)
    }

    fun provideHighSchoolsService(retrofit: Retrofit): HighSchoolsService {
        return retrofit.create(HighSchoolsService::class.java)
    }

    /**
     * This client only logs. It has no EmptyBodyInterceptor or CustomRequestInterceptor, so
     * requests sent through it do not get whatever those add.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpClientConfig.getLoggingConfig())
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so the request passes
     * EmptyBodyInterceptor, then the logger, then CustomRequestInterceptor, and the response comes
     * back the reverse way. Because the logger sits before CustomRequestInterceptor, any change
     * that interceptor makes to the request is missing from the logged request.
     */
    fun createHttpClientWithDataStore(dataStore: DataStore<Preferences>): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor(HttpClientConfig.getLoggingConfig())
            .addInterceptor(CustomRequestInterceptor(dataStore))
            .apply {
                // This runs on the builder after the three interceptors are added, so anything it
                // adds goes after them in the chain.
                HttpClientConfig.configure(this)
            }
            .build()
    }

    /**
     * This reads the resource on every call. The value is used as a Retrofit base URL elsewhere in
     * this object's pattern, so it must end in '/'.
     */
    fun getApiUrl(context: android.content.Context): String {
        return context.getString(R.string.api_url)
    }

    fun getS3Url(context: android.content.Context): String {
        return context.getString(R.string.s3_url)
    }

    fun getForceUpdateUrl(context: android.content.Context): String {
        return context.getString(R.string.force_update_url)
    }

    fun createRetrofit(
        client: OkHttpClient,
        url: String
    ): Retrofit {
        // withNullSerialization makes Moshi write null properties as explicit JSON null instead of
        // dropping them. Pick this factory or the one below based on whether an endpoint must
        // receive those nulls. Retrofit's baseUrl throws IllegalArgumentException unless url is a
        // valid HTTP URL ending in '/'.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create().withNullSerialization())
            .build()
    }

    /**
     * Same as createRetrofit, except null properties are left out of request bodies.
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
     * Like provideForceUpdateService, this builds its own Retrofit on each call with the given
     * base url, which must end in '/', and leaves nulls out.
     */
    fun provideS3Service(
        client: OkHttpClient,
        url: String
    ): S3Service {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit.create(S3Service::class.java)
    }
}
