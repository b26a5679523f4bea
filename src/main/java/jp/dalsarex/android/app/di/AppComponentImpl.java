package jp.dalsarex.android.app.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;
import okhttp3.OkHttpClient;
import pl.aprilapps.easyphotopicker.EasyImage;
import retrofit2.Retrofit;

/**
 * The application component, written by hand in the form Dagger generates for a component that
 * extends {@link ApplicationComponent} (an {@code AndroidInjector<DalsarexBaseApplication>}).
 * {@code DalsarexBaseApplication} calls {@code AppComponentImpl.factory().create(this)}.
 *
 * <p>Layout. Every binding is one {@code Provider} field, declared and set on one line, from the
 * existing {@code *Factory} / {@code *_Factory} classes; singletons are wrapped in
 * {@link DoubleCheck}; an interface is bound by building its implementation. The fields are set in
 * the order they stand (Java runs field initializers and {@code { ... }} blocks top to bottom, and
 * javac rejects a field read before the line that declares it); the application is reached through
 * {@link #applicationProvider}, which the constructor fills. Classes of the app are written with
 * their full names (no imports), so that lines and blocks can be taken out on their own.
 * <ul>
 *   <li>Bindings used by more than one entry, in dependency order, grouped by kind.
 *   <li>One block per worker ({@link #workerFactoryMap()}) and one per activity, fragment, service
 *       or receiver ({@link #androidInjectorFactoryMap()}), grouped by part. A block runs from
 *       {@code // ---- begin <class>} to {@code // ---- end <class>}: the bindings only it uses, a
 *       {@code { ... }} initializer that registers it, and its subcomponent's {@code *Factory} and
 *       {@code *Impl} classes. {@code inject} sets the fields through the existing
 *       {@code *Injector} / {@code *MembersInjector} classes, superclass first.
 * </ul>
 *
 * <p>To take out a class that is out of the build: delete the block that names it (begin to end
 * line), or the binding line that names it; then, in turn, every binding line and block that
 * reads a field so deleted. To add a screen: write a block like the others.
 */
public final class AppComponentImpl implements ApplicationComponent {
  private final AppComponentImpl appComponentImpl = this;

  private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories =
      new LinkedHashMap<Class<?>, Provider<AndroidInjector.Factory<?>>>();

  private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories =
      new LinkedHashMap<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>();

  private final DelegateFactory<DalsarexBaseApplication> applicationProvider = new DelegateFactory<DalsarexBaseApplication>();

  private final Provider<Context> contextProvider = ContextFactory.create(applicationProvider);

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider = new Provider<DispatchingAndroidInjector<Object>>() {
    @Override
    public DispatchingAndroidInjector<Object> get() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryMap(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  };

  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryMapProvider = new Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>>() {
    @Override
    public Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> get() {
      return workerFactoryMap();
    }
  };

  // ================================================================ shared bindings

  // ---------------------------------------------------------------- database and local stores
  private final Provider<DataStore<Preferences>> dataStoreProvider = DoubleCheck.provider(LocalStoreFactory.create(contextProvider));
  private final Provider<jp.dalsarex.android.app.database.AppDatabase> appDatabaseProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.AppDatabaseFactory.create(contextProvider));
  private final Provider<jp.dalsarex.android.app.database.dao.ListEntryDao> listEntryDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.ListEntryDaoFactory.create(appDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.database.dao.MeasurementDao> measurementDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.MeasurementDaoFactory.create(appDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.database.dao.BookshelfDao> bookshelfDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.BookshelfDaoFactory.create(appDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.database.dao.TimelineDao> timelineDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.TimelineDaoFactory.create(appDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase> localBillingDatabaseProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.di.LocalBillingDatabaseFactory.create(contextProvider));
  private final Provider<jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao> subscriptionSkuDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.di.BillingDaoFactory.create(localBillingDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao> subscriptionStatusDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.di.PurchaseDaoFactory.create(localBillingDatabaseProvider));
  private final Provider<jp.dalsarex.android.app.database.dao.MessageDao> messageDaoProvider = DoubleCheck.provider(jp.dalsarex.android.app.database.MessageDaoFactory.create(appDatabaseProvider));

  // ---------------------------------------------------------------- network and API services
  private final Provider<OkHttpClient> plainOkHttpClient = DoubleCheck.provider(jp.dalsarex.android.app.api.HttpClientFactory.getInstance());
  private final Provider<String> forceUpdateUrl = jp.dalsarex.android.app.api.ForceUpdateUrlFactory.create(contextProvider);
  private final Provider<jp.dalsarex.android.app.api.ForceUpdateApi> forceUpdateApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ForceUpdateApiFactory.create(plainOkHttpClient, forceUpdateUrl));
  private final Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.HttpClientWithDataStoreFactory.create(dataStoreProvider));
  private final Provider<String> apiUrl = jp.dalsarex.android.app.api.ApiUrlFactory.create(contextProvider);
  private final Provider<Retrofit> retrofitProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.RetrofitFactory.create(okHttpClientProvider, apiUrl));
  private final Provider<jp.dalsarex.android.app.api.StudyRecordApi> studyRecordApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ProvideStudyRecordsServiceFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.GraphQlApi> graphQlApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.GraphQlApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.NeedUpdateApi> needUpdateApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ProvideLaunchEventsServiceFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.AdvertisingIdentifierApi> advertisingIdentifierApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.AdvertisingIdentifierApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.SettingsApi> settingsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.SettingsApiFactory.create(retrofitProvider));
  private final Provider<String> s3Url = jp.dalsarex.android.app.api.BaseUrlFactory.create(contextProvider);
  private final Provider<jp.dalsarex.android.app.api.SupportApi> supportApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.SupportApiFactory.create(plainOkHttpClient, s3Url));
  private final Provider<jp.dalsarex.android.app.api.UserApi> userApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.RecordApi> recordApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.RecordApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ExaminationApi> examinationApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ExaminationApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.StudyChallengeApi> studyChallengeApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.StudyChallengeApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.CountdownEventApi> countdownEventApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.CountdownEventApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.LearningMaterialReviewApi> learningMaterialReviewApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ProvideLearningMaterialReviewsServiceFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.QuizApi> quizApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.QuizApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.BookshelfApi> bookshelfApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.BookshelfApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.LearningCategoryApi> learningCategoryApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.LearningCategoryApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.TimelineFeedApi> timelineFeedApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.TimelineFeedApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.StudyAchievementsApi> studyAchievementsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.StudyAchievementsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ArticlesApi> articlesApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ArticlesApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.SpamAndFollowApi> spamAndFollowApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.SpamAndFollowApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.UsersApi> usersApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UsersApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.StudyGoalsApi> studyGoalsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.StudyGoalsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.UserRelationApi> userRelationApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserRelationApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.UserRecordsApi> userRecordsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserRecordsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.UserExaminationsApi> userExaminationsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserExaminationsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.UserStudyChallengesApi> userStudyChallengesApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserStudyChallengesApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ExternalServicesApi> externalServicesApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ExternalServicesApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ExaminationsApi> examinationsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ExaminationsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.EducationalBackgroundApi> educationalBackgroundApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.EducationalBackgroundApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.OpinionApi> opinionApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.OpinionApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ImageEntriesApi> imageEntriesApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ImageEntriesApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.DesiredDepartmentsApi> desiredDepartmentsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.DesiredDepartmentsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.CollegeDetailApi> collegeDetailApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.CollegeDetailApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.CollegeDocumentApi> collegeDocumentApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.CollegeDocumentApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ShippingAddressApi> shippingAddressApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ShippingAddressApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.PostalCodeApi> postalCodeApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.PostalCodeApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.LearningMaterialApi> learningMaterialApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.LearningMaterialApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.StudyUnitsApi> studyUnitsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ProvideStudyUnitsServiceFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.billing.api.BillingApi> billingApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.di.BillingApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.billing.api.ProductSkuApi> productSkuApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.di.ProductSkuApiFactory.create(plainOkHttpClient, s3Url));
  private final Provider<jp.dalsarex.android.app.api.MessageApi> messageApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.MessageApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.SignupApi> signupApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.SignupApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.api.ForSchoolScheduleApi> forSchoolScheduleApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ForSchoolScheduleApiFactory.create(retrofitProvider));

  // ---------------------------------------------------------------- SDKs and work scheduling
  private final Provider<jp.dalsarex.android.app.workmanager.factory.MapWorkerFactory> mapWorkerFactoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.workmanager.factory.WorkerFactoryMapFactory.create(workerFactoryMapProvider));
  private final Provider<WorkManager> workManagerProvider = DoubleCheck.provider(jp.dalsarex.android.app.workmanager.factory.WorkManagerFactory.create(contextProvider, mapWorkerFactoryProvider));
  private final Provider<jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer> workCommandEnqueuerProvider = DoubleCheck.provider(jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer_Factory.create(workManagerProvider));
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseRemoteConfigFactory.create());
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(contextProvider));
  private final Provider<EasyImage> easyImageProvider = DoubleCheck.provider(EasyPhotoPickerFactory.create(contextProvider));
  private final Provider<FirebaseMessaging> firebaseMessagingProvider = DoubleCheck.provider(FirebaseMessagingFactory.create());

  // ---------------------------------------------------------------- repositories
  private final Provider<jp.dalsarex.android.app.repository.ForceUpdateRepository> forceUpdateRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ForceUpdateRepository_Factory.create(forceUpdateApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.PreferencesRepository_Factory.create(dataStoreProvider));
  private final Provider<jp.dalsarex.android.app.repository.OfflineStudyRecordRepository> offlineStudyRecordRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.OfflineStudyRecordRepository_Factory.create(studyRecordApiProvider, listEntryDaoProvider));
  private final Provider<jp.dalsarex.android.app.repository.RemoteConfigRepository> remoteConfigRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.RemoteConfigRepository_Factory.create(firebaseRemoteConfigProvider));
  private final Provider<jp.dalsarex.android.app.repository.SteakNotificationRepository> steakNotificationRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.SteakNotificationRepository_Factory.create(graphQlApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.AppUpdateRepository> appUpdateRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.AppUpdateRepository_Factory.create(needUpdateApiProvider));
  private final Provider<jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository> advertisingIdentifiersRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository_Factory.create(contextProvider, advertisingIdentifierApiProvider, settingsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.SupportRepository> supportRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.SupportRepository_Factory.create(supportApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.MeRepository> meRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.MeRepository_Factory.create(userApiProvider, recordApiProvider, examinationApiProvider, studyChallengeApiProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.repository.SettingsRepository> settingsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.SettingsRepository_Factory.create(settingsApiProvider, settingsApiProvider, userApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.CountdownRepository> countdownRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.CountdownRepository_Factory.create(countdownEventApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.MeasurementRepository> measurementRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.MeasurementRepository_Factory.create(measurementDaoProvider, bookshelfDaoProvider));
  private final Provider<jp.dalsarex.android.app.repository.LearningMaterialReviewRepository> learningMaterialReviewRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.LearningMaterialReviewRepository_Factory.create(learningMaterialReviewApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.QuizRepository> quizRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.QuizRepository_Factory.create(quizApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.BookshelfRepository> bookshelfRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.BookshelfRepository_Factory.create(bookshelfApiProvider, learningCategoryApiProvider, bookshelfDaoProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> timelineFeedRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.TimelineFeedRepository_Factory.create(timelineDaoProvider, timelineFeedApiProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.repository.StudyRecordsRepository> studyRecordsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.StudyRecordsRepository_Factory.create(studyRecordApiProvider, quizApiProvider, listEntryDaoProvider));
  private final Provider<jp.dalsarex.android.app.repository.StudyAchievementsRepository> studyAchievementsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.StudyAchievementsRepository_Factory.create(studyAchievementsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.ArticleRepository> articleRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ArticleRepository_Factory.create(articlesApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.FollowRepository> followRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.FollowRepository_Factory.create(spamAndFollowApiProvider, usersApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.StudyGoalsRepository> studyGoalsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.StudyGoalsRepository_Factory.create(studyGoalsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.FavoriteMuteRepository_Factory.create(userRelationApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.UsersRepository> usersRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.UsersRepository_Factory.create(usersApiProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.repository.UserRecordRepository> userRecordRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.UserRecordRepository_Factory.create(userRecordsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.UserExaminationRepository> userExaminationRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.UserExaminationRepository_Factory.create(userExaminationsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.UserStudyChallengesRepository> userStudyChallengesRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.UserStudyChallengesRepository_Factory.create(userStudyChallengesApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.ExternalServicesRepository> externalServicesRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ExternalServicesRepository_Factory.create(externalServicesApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.ExaminationRepository> examinationRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ExaminationRepository_Factory.create(examinationsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.EducationalBackgroundRepository> educationalBackgroundRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.EducationalBackgroundRepository_Factory.create(educationalBackgroundApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.OpinionRepository> opinionRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.OpinionRepository_Factory.create(opinionApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.ImageEntriesRepository> imageEntriesRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ImageEntriesRepository_Factory.create(imageEntriesApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.DesiredDepartmentsRepository> desiredDepartmentsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.DesiredDepartmentsRepository_Factory.create(desiredDepartmentsApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.CollegeDetailsRepository> collegeDetailsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.CollegeDetailsRepository_Factory.create(collegeDetailApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.GoogleMapRepository> googleMapRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.GoogleMapRepository_Factory.create(contextProvider));
  private final Provider<jp.dalsarex.android.app.repository.CollegeDocumentsRepository> collegeDocumentsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.CollegeDocumentsRepository_Factory.create(collegeDocumentApiProvider, shippingAddressApiProvider, postalCodeApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.LearningMaterialsRepository> learningMaterialsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.LearningMaterialsRepository_Factory.create(learningMaterialApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.StudyUnitsRepository> studyUnitsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.StudyUnitsRepository_Factory.create(studyUnitsApiProvider));
  private final Provider<jp.dalsarex.android.app.billing.data.BillingDataRepository> billingDataRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.data.BillingRepositoryFactory.create(billingApiProvider, productSkuApiProvider, subscriptionSkuDaoProvider, subscriptionStatusDaoProvider, firebaseRemoteConfigProvider));
  private final Provider<jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle> billingClientLifecycleProvider = DoubleCheck.provider(jp.dalsarex.android.app.billing.playstore.BillingClientLifecycleFactory.create(contextProvider, billingDataRepositoryProvider, firebaseAnalyticsProvider));
  private final Provider<jp.dalsarex.android.app.repository.MessageRepository> messageRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.MessageRepository_Factory.create(messageDaoProvider, messageApiProvider, spamAndFollowApiProvider));
  private final Provider<jp.dalsarex.android.app.repository.OAuthConsumerKeys> oAuthConsumerKeysProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.OAuthConsumerKeys_Factory.create(contextProvider));
  private final Provider<jp.dalsarex.android.app.repository.RegistrationRepository> registrationRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.RegistrationRepository_Factory.create(signupApiProvider, oAuthConsumerKeysProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.forschool.repository.FsScheduleRepository> fsScheduleRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.forschool.repository.FsScheduleRepository_Factory.create(forSchoolScheduleApiProvider));

  // ---------------------------------------------------------------- navigators
  private final Provider<jp.dalsarex.android.app.ui.splash.SessionExpiryHandler> sessionExpiryHandlerProvider = jp.dalsarex.android.app.ui.splash.SessionExpiryHandlerFactory.create(contextProvider, workCommandEnqueuerProvider);
  private final Provider<jp.dalsarex.android.app.navigation.DialogNavigator> dialogNavigatorProvider = bind(sessionExpiryHandlerProvider);
  private final Provider<jp.dalsarex.android.app.ui.report.StudyLogNavigatorImpl> studyLogNavigatorImplProvider = jp.dalsarex.android.app.ui.report.StudyLogNavigatorImplFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.LoginNavigator> loginNavigatorProvider = bind(studyLogNavigatorImplProvider);
  private final Provider<jp.dalsarex.android.app.ui.challenge.ChallengeNavigatorImpl> challengeNavigatorImplProvider = jp.dalsarex.android.app.ui.challenge.ChallengeNavigatorImplFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.ListNavigator> listNavigatorProvider = bind(challengeNavigatorImplProvider);
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialNavigator> learningMaterialNavigatorProvider = jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialNavigatorFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.BookshelfNavigator> bookshelfNavigatorProvider = bind(learningMaterialNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.ui.examination.ExaminationNavigator> examinationNavigatorProvider = jp.dalsarex.android.app.ui.examination.ExaminationNavigatorFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.MessageNavigator> messageNavigatorProvider = bind(examinationNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.navigation.GoalNavigator> goalNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.GoalNavigator>() { @Override public jp.dalsarex.android.app.navigation.GoalNavigator get() { return new jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationNavigator(); } };
  private final Provider<jp.dalsarex.android.app.ui.image.ImageChoiceNavigator> imageChoiceNavigatorProvider = jp.dalsarex.android.app.ui.image.ImageChoiceNavigatorFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.ReviewNavigator> reviewNavigatorProvider = bind(imageChoiceNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.presentation.timeline.TimelineRouterImpl> timelineRouterImplProvider = jp.dalsarex.android.app.presentation.timeline.TimelineFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.CategoryNavigator> categoryNavigatorProvider = bind(timelineRouterImplProvider);
  private final Provider<jp.dalsarex.android.app.ui.user.detail.UserProfileNavigator> userProfileNavigatorProvider = jp.dalsarex.android.app.ui.user.detail.UserProfileNavigatorFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.navigation.AccountPageNavigator> accountPageNavigatorProvider = bind(userProfileNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.presentation.navigation.HomeNavigator> homeNavigatorProvider = jp.dalsarex.android.app.presentation.navigation.HomeNavigatorFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.AccountNavigator> accountNavigatorProvider = bind(homeNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentNavigator> registrationDesiredDepartmentNavigatorProvider = jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentNavigatorFactory.create();
  private final Provider<jp.dalsarex.android.app.navigation.TutorialNavigator> tutorialNavigatorProvider = bind(registrationDesiredDepartmentNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.navigation.LearningMaterialNavigator> learningMaterialNavigatorProvider2 = new Provider<jp.dalsarex.android.app.navigation.LearningMaterialNavigator>() { @Override public jp.dalsarex.android.app.navigation.LearningMaterialNavigator get() { return new jp.dalsarex.android.app.ui.user.search.UserSearchNavigatorImpl(); } };
  private final Provider<jp.dalsarex.android.app.navigation.TextNavigator> textNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.TextNavigator>() { @Override public jp.dalsarex.android.app.navigation.TextNavigator get() { return new jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfNavigatorImpl(); } };
  private final Provider<jp.dalsarex.android.app.navigation.StudyNavigator> studyNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.StudyNavigator>() { @Override public jp.dalsarex.android.app.navigation.StudyNavigator get() { return new jp.dalsarex.android.app.ui.user.follow.FollowNavigator(); } };
  private final Provider<jp.dalsarex.android.app.ui.premium.PremiumFeatureNavigator> premiumFeatureNavigatorProvider = jp.dalsarex.android.app.ui.premium.PremiumFeatureNavigatorFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.FragmentNavigator> fragmentNavigatorProvider = bind(premiumFeatureNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.navigation.LinkNavigator> linkNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.LinkNavigator>() { @Override public jp.dalsarex.android.app.navigation.LinkNavigator get() { return new jp.dalsarex.android.app.ui.achievement.StudyAchievementsNavigator(); } };
  private final Provider<jp.dalsarex.android.app.ui.college.CollegeNavigatorImpl> collegeNavigatorImplProvider = jp.dalsarex.android.app.ui.college.CollegeNavigatorImplFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.DocumentNavigator> documentNavigatorProvider = bind(collegeNavigatorImplProvider);
  private final Provider<jp.dalsarex.android.app.ui.settings.SettingNavigator> settingNavigatorProvider = jp.dalsarex.android.app.ui.settings.SettingNavigator_Factory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.EducationNavigator> educationNavigatorProvider = bind(settingNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.navigation.StudyGoalNavigator> studyGoalNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.StudyGoalNavigator>() { @Override public jp.dalsarex.android.app.navigation.StudyGoalNavigator get() { return new jp.dalsarex.android.app.ui.goal.StudyGoalNavigatorImpl(); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.LoginLauncher> loginLauncherProvider = jp.dalsarex.android.app.ui.walkthrough.LoginLauncherFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.ResultNavigator> resultNavigatorProvider = bind(loginLauncherProvider);
  private final Provider<jp.dalsarex.android.app.navigation.LauncherNavigator> launcherNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.LauncherNavigator>() { @Override public jp.dalsarex.android.app.navigation.LauncherNavigator get() { return new jp.dalsarex.android.app.ui.barcode.BarcodeRouterImpl(); } };
  private final Provider<jp.dalsarex.android.app.ui.help.FaqNavigator> faqNavigatorProvider = jp.dalsarex.android.app.ui.help.FaqNavigatorFactory.create();
  private final Provider<jp.dalsarex.android.app.navigation.HomeNavigator> homeNavigatorProvider2 = bind(faqNavigatorProvider);

  // ---------------------------------------------------------------- view models and their factories
  private final Provider<jp.dalsarex.android.app.ui.splash.LaunchViewModel> launchViewModelProvider = jp.dalsarex.android.app.ui.splash.LaunchViewModelFactory.create(forceUpdateRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.splash.LaunchViewModel>> launchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.splash.LaunchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.splash.LaunchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(launchViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.presentation.navigation.HomeViewModel> homeViewModelProvider = jp.dalsarex.android.app.presentation.navigation.HomeViewModelFactory.create(contextProvider, offlineStudyRecordRepositoryProvider, remoteConfigRepositoryProvider, steakNotificationRepositoryProvider, appUpdateRepositoryProvider, advertisingIdentifiersRepositoryProvider, supportRepositoryProvider, meRepositoryProvider, settingsRepositoryProvider, countdownRepositoryProvider, measurementRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.HomeViewModel>> homeViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.HomeViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.HomeViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(homeViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter> tutorialPresenterProvider = jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenterFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.user.detail.UserViewModel> userViewModelProvider = jp.dalsarex.android.app.ui.user.detail.UserViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, remoteConfigRepositoryProvider, followRepositoryProvider, favoriteMuteRepositoryProvider, usersRepositoryProvider, meRepositoryProvider, timelineFeedRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserViewModel>> userViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(userViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModel> studyChallengeViewModelProvider = jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModelFactory.create(meRepositoryProvider, userStudyChallengesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModel>> studyChallengeViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyChallengeViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel.Factory> studyLogAllocationViewModelFactoryProvider = jp.dalsarex.android.app.ui.report.log.AllocationPresenterFactoryImpl.createProvider(jp.dalsarex.android.app.ui.report.log.AllocationPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.report.log.StudyLogTimeViewModel.Factory> studyLogTimeViewModelFactoryProvider = jp.dalsarex.android.app.ui.report.log.TimePresenterFactoryImpl.createProvider(jp.dalsarex.android.app.ui.report.log.TimePresenterFactory.create(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModel.Factory> examinationResultInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModelAssistedFactory.provide(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModelProvider.create(examinationRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.quiz.QuizViewModel.Factory> quizViewModelFactoryProvider = jp.dalsarex.android.app.ui.quiz.QuizTopViewModelAssistedFactory.create(jp.dalsarex.android.app.ui.quiz.QuizTopViewModelProvider.create(contextProvider, quizRepositoryProvider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
  private final Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModel> studyAchievementViewModelProvider = jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModelProvider.create(settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModel>> studyAchievementViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyAchievementViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel.Factory> collegeDetailViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSectionFactory.create(collegeDetailsRepositoryProvider, meRepositoryProvider, settingsRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel> collegeDetailCampusViewModelProvider = jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModelFactory.create(googleMapRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel>> collegeDetailCampusViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(collegeDetailCampusViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel> collegeDetailSearchViewModelProvider = jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModelFactory.create(collegeDetailsRepositoryProvider, desiredDepartmentsRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel>> collegeDetailSearchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(collegeDetailSearchViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModel.Factory> collegeDetailInformationViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.information.SubjectFactory.create(collegeDetailsRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel> collegeDocumentViewModelProvider = jp.dalsarex.android.app.ui.college.document.CollegeDocumentListViewModelFactory.create(collegeDocumentsRepositoryProvider, collegeDetailsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel>> collegeDocumentViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(collegeDocumentViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.settings.login.LoginViewModel> loginViewModelProvider = jp.dalsarex.android.app.ui.settings.login.SettingMailFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.LoginViewModel>> loginViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.LoginViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.LoginViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(loginViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel> forSchoolCodeRegistrationViewModelProvider = jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationViewModelFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel>> forSchoolCodeRegistrationViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(forSchoolCodeRegistrationViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.record.time.StopwatchViewModel> stopwatchViewModelProvider = jp.dalsarex.android.app.ui.record.time.StopwatchViewModelFactory.create(contextProvider, measurementRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.time.StopwatchViewModel>> stopwatchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.time.StopwatchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.time.StopwatchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(stopwatchViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.messages.MessageViewModel> messageViewModelProvider = jp.dalsarex.android.app.ui.messages.MessageFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.MessageViewModel>> messageViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.MessageViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.MessageViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(messageViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel> registrationFsAccountViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel>> registrationFsAccountViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(registrationFsAccountViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel> registrationAccountViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel>> registrationAccountViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(registrationAccountViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel> profileUpdateViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateFactory.create(contextProvider, settingsRepositoryProvider, educationalBackgroundRepositoryProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel>> profileUpdateViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(profileUpdateViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel> profileJobUpdateViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel>> profileJobUpdateViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(profileJobUpdateViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel> inputPromotionHighSchoolNameViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionPresenterFactory.create(contextProvider, settingsRepositoryProvider, educationalBackgroundRepositoryProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel>> inputPromotionHighSchoolNameViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(inputPromotionHighSchoolNameViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.forschool.FsScheduleViewModel> fsScheduleViewModelProvider = jp.dalsarex.android.app.forschool.FsScheduleViewModelFactory.create(fsScheduleRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.FsScheduleViewModel>> fsScheduleViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.FsScheduleViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.FsScheduleViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(fsScheduleViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.forschool.schedule.FsScheduleInputViewModel.Factory> fsScheduleInputViewModelFactoryProvider = jp.dalsarex.android.app.forschool.schedule.FsScheduleEditPresenterBuilderFactory.create(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditPresenterFactory.create(contextProvider, fsScheduleRepositoryProvider, bookshelfRepositoryProvider));

  private AppComponentImpl(DalsarexBaseApplication applicationParam) {
    DelegateFactory.setDelegate(applicationProvider, InstanceFactory.create(applicationParam));
  }

  public static ApplicationComponent.Builder factory() {
    return new Factory();
  }

  @Override
  public void inject(DalsarexBaseApplication arg0) {
    injectDalsarexBaseApplication(arg0);
  }

  private DalsarexBaseApplication injectDalsarexBaseApplication(DalsarexBaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    jp.dalsarex.android.app.ApplicationDependencyInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
    jp.dalsarex.android.app.ApplicationDependencyInjector.setMessaging(instance, firebaseMessagingProvider.get());
    jp.dalsarex.android.app.ApplicationDependencyInjector.setAppDependencies(instance, preferencesRepositoryProvider.get());
    jp.dalsarex.android.app.ApplicationDependencyInjector.setRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    jp.dalsarex.android.app.ApplicationDependencyInjector.setWorkManagerConfiguration(instance, workCommandEnqueuerProvider.get());
    return instance;
  }

  /**
   * The workers that MapWorkerFactory can build, each through its *WorkerBinding (filled by the
   * worker blocks below).
   */
  Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactoryMap() {
    return Collections.unmodifiableMap(workerFactories);
  }

  /**
   * Class -> subcomponent factory, read by DispatchingAndroidInjector (filled by the blocks below).
   */
  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryMap() {
    return Collections.unmodifiableMap(androidInjectorFactories);
  }

  /**
   * The provider of an implementation, as the provider of the interface it is bound to.
   */
  @SuppressWarnings("unchecked")
  private static <T> Provider<T> bind(Provider<? extends T> implementationProvider) {
    return (Provider<T>) implementationProvider;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void put(Class<?> key, Provider<? extends AndroidInjector.Factory<?>> factoryProvider) {
    androidInjectorFactories.put(key, (Provider) factoryProvider);
  }

  private static final class Factory implements ApplicationComponent.Builder {
    @Override
    public ApplicationComponent create(DalsarexBaseApplication arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppComponentImpl(arg0);
    }
  }

  // ================================================================ workmanager (workers)

  // ---- begin jp.dalsarex.android.app.workmanager.UserEventsWorker ----
  private final Provider<jp.dalsarex.android.app.api.UserEventApi> userEventApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.UserEventServiceFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.AccountRepository> accountRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.AccountRepository_Factory.create(userEventApiProvider, preferencesRepositoryProvider));
  {
    workerFactories.put(jp.dalsarex.android.app.workmanager.UserEventsWorker.class, jp.dalsarex.android.app.workmanager.UserEventsWorkerBinding.create(jp.dalsarex.android.app.workmanager.UserEventsWorkerFactory.create(accountRepositoryProvider)));
  }
  // ---- end jp.dalsarex.android.app.workmanager.UserEventsWorker ----

  // ---- begin jp.dalsarex.android.app.workmanager.FetchNotificationWorker ----
  {
    workerFactories.put(jp.dalsarex.android.app.workmanager.FetchNotificationWorker.class, jp.dalsarex.android.app.workmanager.FetchNotificationWorkerBinding.create(jp.dalsarex.android.app.workmanager.FetchNotificationWorkerFactory.create(steakNotificationRepositoryProvider)));
  }
  // ---- end jp.dalsarex.android.app.workmanager.FetchNotificationWorker ----

  // ---- begin jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorker ----
  {
    workerFactories.put(jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorker.class, jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorkerBinding.create(jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorkerFactory.create(advertisingIdentifiersRepositoryProvider)));
  }
  // ---- end jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorker ----

  // ---- begin jp.dalsarex.android.app.workmanager.DeleteUserDataWorker ----
  private final Provider<jp.dalsarex.android.app.repository2.DeleteUserDataUseCase> deleteUserDataUseCaseProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository2.DeleteUserDataUseCase_Factory.create(contextProvider, appDatabaseProvider));
  {
    workerFactories.put(jp.dalsarex.android.app.workmanager.DeleteUserDataWorker.class, jp.dalsarex.android.app.workmanager.DeleteUserDataWorkerBinding.create(jp.dalsarex.android.app.workmanager.DeleteUserDataWorkerFactory.create(deleteUserDataUseCaseProvider)));
  }
  // ---- end jp.dalsarex.android.app.workmanager.DeleteUserDataWorker ----

  // ---- begin jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorker ----
  {
    workerFactories.put(jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorker.class, jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorkerBinding.create(jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorkerFactory.create(billingDataRepositoryProvider, meRepositoryProvider)));
  }
  // ---- end jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorker ----

  // ================================================================ auth

  // ---- begin jp.dalsarex.android.app.auth.AuthExternalActivity ----
  private final Provider<jp.dalsarex.android.app.api.PublicFunctionsApi> publicFunctionsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.PublicFunctionsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.PublicFunctionsRepository> publicFunctionsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.PublicFunctionsRepository_Factory.create(publicFunctionsApiProvider));
  private final Provider<jp.dalsarex.android.app.auth.AuthExternalViewModel.Factory> authExternalViewModelFactoryProvider = jp.dalsarex.android.app.auth.AuthExternalViewModelFactoryImpl.provide(jp.dalsarex.android.app.auth.AuthSessionCreator.create(preferencesRepositoryProvider, contextProvider, publicFunctionsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.auth.AuthExternalActivity.class, new Provider<jp.dalsarex.android.app.auth.AuthExternalActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.auth.AuthExternalActivitySubcomponent.Builder get() {
        return new AuthExternalActivitySubcomponentFactory();
      }
    });
  }

  private final class AuthExternalActivitySubcomponentFactory implements jp.dalsarex.android.app.auth.AuthExternalActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.auth.AuthExternalActivitySubcomponent create(jp.dalsarex.android.app.auth.AuthExternalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthExternalActivitySubcomponentImpl(arg0);
    }
  }

  private final class AuthExternalActivitySubcomponentImpl implements jp.dalsarex.android.app.auth.AuthExternalActivitySubcomponent {
    private AuthExternalActivitySubcomponentImpl(jp.dalsarex.android.app.auth.AuthExternalActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.auth.AuthExternalActivity arg0) {
      injectAuthExternalActivity(arg0);
    }

    private jp.dalsarex.android.app.auth.AuthExternalActivity injectAuthExternalActivity(jp.dalsarex.android.app.auth.AuthExternalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.auth.AuthExternalActivityInjector.injectFactory(instance, authExternalViewModelFactoryProvider.get());
      jp.dalsarex.android.app.auth.AuthExternalActivityInjector.injectNavigator(instance, dialogNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.auth.AuthExternalActivity ----

  // ================================================================ fcm

  // ---- begin jp.dalsarex.android.app.fcm.DalsarexMessagingService ----
  {
    put(jp.dalsarex.android.app.fcm.DalsarexMessagingService.class, new Provider<jp.dalsarex.android.app.fcm.DalsarexMessagingComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.fcm.DalsarexMessagingComponent.Builder get() {
        return new DalsarexMessagingComponentFactory();
      }
    });
  }

  private final class DalsarexMessagingComponentFactory implements jp.dalsarex.android.app.fcm.DalsarexMessagingComponent.Builder {
    @Override
    public jp.dalsarex.android.app.fcm.DalsarexMessagingComponent create(jp.dalsarex.android.app.fcm.DalsarexMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new DalsarexMessagingComponentImpl(arg0);
    }
  }

  private final class DalsarexMessagingComponentImpl implements jp.dalsarex.android.app.fcm.DalsarexMessagingComponent {
    private DalsarexMessagingComponentImpl(jp.dalsarex.android.app.fcm.DalsarexMessagingService arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.fcm.DalsarexMessagingService arg0) {
      injectDalsarexMessagingService(arg0);
    }

    private jp.dalsarex.android.app.fcm.DalsarexMessagingService injectDalsarexMessagingService(jp.dalsarex.android.app.fcm.DalsarexMessagingService instance) {
      jp.dalsarex.android.app.fcm.MessagingServiceInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.fcm.MessagingServiceInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
      jp.dalsarex.android.app.fcm.MessagingServiceInjector.injectWorkManagerRequest(instance, workCommandEnqueuerProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.fcm.DalsarexMessagingService ----

  // ================================================================ forschool

  // ---- begin jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment ----
  private final Provider<jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory> fsScheduleDetailViewModelFactoryProvider = jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailPresenterBuilderFactory.create(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailPresenterFactory.create(contextProvider, fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
  {
    put(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector.Builder get() {
        return new FsScheduleDetailFragmentMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleDetailFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector create(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleDetailFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleDetailFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector {
    private FsScheduleDetailFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment arg0) {
      injectFsScheduleDetailFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment injectFsScheduleDetailFragment(jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragmentInjector.injectPresenterBuilder(instance, fsScheduleDetailViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment ----

  // ---- begin jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment ----
  {
    put(jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector.Builder get() {
        return new FsScheduleSchoolsFragmentMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleSchoolsFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector create(jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleSchoolsFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleSchoolsFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector {
    private FsScheduleSchoolsFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment arg0) {
      injectFsScheduleSchoolsFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment injectFsScheduleSchoolsFragment(jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragmentInjector.injectPresenter(instance, fsScheduleViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment ----

  // ---- begin jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment ----
  {
    put(jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector.Builder get() {
        return new FsScheduleCreateFragmentMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleCreateFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector create(jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleCreateFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleCreateFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector {
    private FsScheduleCreateFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment arg0) {
      injectFsScheduleCreateFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment injectFsScheduleCreateFragment(jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragmentInjector.injectPresenterBuilder(instance, fsScheduleInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment ----

  // ---- begin jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet ----
  private final Provider<jp.dalsarex.android.app.forschool.schedule.BookshelfMaterialListViewModel> bookshelfMaterialListViewModelProvider = jp.dalsarex.android.app.forschool.schedule.FsScheduleChoicePresenterFactory.create(bookshelfRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.schedule.BookshelfMaterialListViewModel>> bookshelfMaterialListViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.schedule.BookshelfMaterialListViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.forschool.schedule.BookshelfMaterialListViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(bookshelfMaterialListViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder get() {
        return new FsScheduleChoiceMaterialBottomSheetMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleChoiceMaterialBottomSheetMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector create(jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector {
    private FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet arg0) {
      injectFsScheduleChoiceMaterialBottomSheet(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet injectFsScheduleChoiceMaterialBottomSheet(jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet instance) {
      jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheetInjector.injectChildInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheetInjector.injectPresenterInjector(instance, bookshelfMaterialListViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet ----

  // ---- begin jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity ----
  private final Provider<jp.dalsarex.android.app.api.TimelineApi> timelineApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.TimelineApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.forschool.FsStudyRecordRemoteSource> fsStudyRecordRemoteSourceProvider = DoubleCheck.provider(jp.dalsarex.android.app.forschool.FsStudyRecordRemoteSourceFactory.create(timelineApiProvider));
  private final Provider<jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationViewModel.ViewModelFactory> fsStudyRecordCommunicationViewModelViewModelFactoryProvider = jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationBuilderFactory.create(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationPresenterFactory.create(fsStudyRecordRemoteSourceProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity.class, new Provider<jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector.Builder get() {
        return new FsStudyRecordCommunicationActivityMembersInjectorFactory();
      }
    });
  }

  private final class FsStudyRecordCommunicationActivityMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector create(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsStudyRecordCommunicationActivityMembersInjectorImpl(arg0);
    }
  }

  private final class FsStudyRecordCommunicationActivityMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector {
    private FsStudyRecordCommunicationActivityMembersInjectorImpl(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity arg0) {
      injectFsStudyRecordCommunicationActivity(arg0);
    }

    private jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity injectFsStudyRecordCommunicationActivity(jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivityInjector.injectPresenterBuilder(instance, fsStudyRecordCommunicationViewModelViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity ----

  // ---- begin jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment ----
  private final Provider<jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel.Builder> fsScheduleListViewModelBuilderProvider = jp.dalsarex.android.app.forschool.schedule.FsScheduleListPresenterBuilderFactory.create(jp.dalsarex.android.app.forschool.schedule.FsScheduleListPresenterFactory.create(fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
  {
    put(jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment.class, new Provider<jp.dalsarex.android.app.forschool.ScheduleListFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.ScheduleListFragmentMembersInjector.Builder get() {
        return new ScheduleListFragmentMembersInjectorFactory();
      }
    });
  }

  private final class ScheduleListFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.ScheduleListFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.ScheduleListFragmentMembersInjector create(jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleListFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class ScheduleListFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.ScheduleListFragmentMembersInjector {
    private ScheduleListFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment arg0) {
      injectScheduleListFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment injectScheduleListFragment(jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.ScheduleListFragmentInjector.injectPresenterBuilder(instance, fsScheduleListViewModelBuilderProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment ----

  // ---- begin jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment ----
  private final Provider<jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel.Factory> fsScheduleProgressViewModelFactoryProvider = jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressPresenterBuilderFactory.create(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressPresenterFactory.create(fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
  {
    put(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector.Builder get() {
        return new FsScheduleProgressFragmentMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleProgressFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector create(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleProgressFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleProgressFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector {
    private FsScheduleProgressFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment arg0) {
      injectFsScheduleProgressFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment injectFsScheduleProgressFragment(jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragmentInjector.injectPresenterBuilder(instance, fsScheduleProgressViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment ----

  // ---- begin jp.dalsarex.android.app.forschool.FsScheduleActivity ----
  {
    put(jp.dalsarex.android.app.forschool.FsScheduleActivity.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector.Builder get() {
        return new FsScheduleActivityMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleActivityMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector create(jp.dalsarex.android.app.forschool.FsScheduleActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleActivityMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleActivityMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector {
    private FsScheduleActivityMembersInjectorImpl(jp.dalsarex.android.app.forschool.FsScheduleActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.FsScheduleActivity arg0) {
      injectFsScheduleActivity(arg0);
    }

    private jp.dalsarex.android.app.forschool.FsScheduleActivity injectFsScheduleActivity(jp.dalsarex.android.app.forschool.FsScheduleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.FsScheduleActivityInjector.injectPresenterInjector(instance, fsScheduleViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.FsScheduleActivity ----

  // ---- begin jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment ----
  {
    put(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment.class, new Provider<jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector.Builder get() {
        return new FsScheduleEditFragmentMembersInjectorFactory();
      }
    });
  }

  private final class FsScheduleEditFragmentMembersInjectorFactory implements jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector create(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleEditFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleEditFragmentMembersInjectorImpl implements jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector {
    private FsScheduleEditFragmentMembersInjectorImpl(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment arg0) {
      injectFsScheduleEditFragment(arg0);
    }

    private jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment injectFsScheduleEditFragment(jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragmentInjector.injectPresenterBuilder(instance, fsScheduleInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment ----

  // ================================================================ presentation

  // ---- begin jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity ----
  {
    put(jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity.class, new Provider<jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent.Builder get() {
        return new PushNotificationHandlingActivityComponentFactory();
      }
    });
  }

  private final class PushNotificationHandlingActivityComponentFactory implements jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent create(jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushNotificationHandlingActivityComponentImpl(arg0);
    }
  }

  private final class PushNotificationHandlingActivityComponentImpl implements jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent {
    private PushNotificationHandlingActivityComponentImpl(jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity arg0) {
      injectPushNotificationHandlingActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity injectPushNotificationHandlingActivity(jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.splash.LaunchActivityInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityInjector.injectConfig(instance, preferencesRepositoryProvider.get());
      jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityInjector.injectRepository(instance, dialogNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity ----

  // ---- begin jp.dalsarex.android.app.presentation.HomeActivity ----
  private final Provider<jp.dalsarex.android.app.presentation.navigation.NavigationViewModel> navigationViewModelProvider = jp.dalsarex.android.app.presentation.navigation.NavigationViewModelFactory.create(quizRepositoryProvider, steakNotificationRepositoryProvider, remoteConfigRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.NavigationViewModel>> navigationViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.NavigationViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.navigation.NavigationViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(navigationViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.HomeActivity.class, new Provider<jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentFactory();
      }
    });
  }

  private final class HomeActivitySubcomponentFactory implements jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent create(jp.dalsarex.android.app.presentation.HomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  private final class HomeActivitySubcomponentImpl implements jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(jp.dalsarex.android.app.presentation.HomeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.HomeActivity injectHomeActivity(jp.dalsarex.android.app.presentation.HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.HomeActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.presentation.HomeActivityInjector.injectFragmentInjector(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.HomeActivityInjector.injectDispatcher(instance, navigationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.HomeActivityInjector.injectSettings(instance, tutorialPresenterProvider.get());
      jp.dalsarex.android.app.presentation.HomeActivityInjector.injectRepository(instance, dialogNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.HomeActivity ----

  // ================================================================ presentation/deeplink

  // ---- begin jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity ----
  private final Provider<jp.dalsarex.android.app.presentation.deeplink.DeepLinkViewModel> deepLinkViewModelProvider = jp.dalsarex.android.app.presentation.deeplink.DeepLinkPresenterFactory.create(contextProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.deeplink.DeepLinkViewModel>> deepLinkViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.deeplink.DeepLinkViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.deeplink.DeepLinkViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(deepLinkViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity.class, new Provider<jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent.Builder get() {
        return new DeepLinkActivityComponentFactory();
      }
    });
  }

  private final class DeepLinkActivityComponentFactory implements jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent create(jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeepLinkActivityComponentImpl(arg0);
    }
  }

  private final class DeepLinkActivityComponentImpl implements jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent {
    private DeepLinkActivityComponentImpl(jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity arg0) {
      injectDeepLinkActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity injectDeepLinkActivity(jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.splash.LaunchActivityInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityInjector.injectPresenter(instance, deepLinkViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityInjector.injectRepository(instance, dialogNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity ----

  // ================================================================ presentation/home

  // ---- begin jp.dalsarex.android.app.presentation.home.report.RecordFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.reports.ReportActivityLauncher> reportActivityLauncherProvider = jp.dalsarex.android.app.presentation.reports.ReportActivityLauncherFactory.getInstance();
  private final Provider<jp.dalsarex.android.app.navigation.WelcomeNavigator> welcomeNavigatorProvider = bind(reportActivityLauncherProvider);
  private final Provider<jp.dalsarex.android.app.presentation.home.report.RecordViewModel> recordViewModelProvider = jp.dalsarex.android.app.presentation.home.report.RecordViewModelFactory.create(countdownRepositoryProvider, learningMaterialReviewRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider, loginNavigatorProvider, listNavigatorProvider, welcomeNavigatorProvider, bookshelfNavigatorProvider, messageNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.report.RecordViewModel>> recordViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.report.RecordViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.report.RecordViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(recordViewModelProvider); } };
  private final Provider<jp.dalsarex.android.app.navigation.ScreenNavigator> screenNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.ScreenNavigator>() { @Override public jp.dalsarex.android.app.navigation.ScreenNavigator get() { return new jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityLauncher(); } };
  {
    put(jp.dalsarex.android.app.presentation.home.report.RecordFragment.class, new Provider<jp.dalsarex.android.app.presentation.navigation.RecordFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.navigation.RecordFragmentSubcomponent.Builder get() {
        return new RecordFragmentSubcomponentFactory();
      }
    });
  }

  private final class RecordFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.navigation.RecordFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.navigation.RecordFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.report.RecordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RecordFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.navigation.RecordFragmentSubcomponent {
    private RecordFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.report.RecordFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.report.RecordFragment arg0) {
      injectRecordFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.report.RecordFragment injectRecordFragment(jp.dalsarex.android.app.presentation.home.report.RecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.report.RecordFragmentInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.report.RecordFragmentInjector.injectFeedPresenter(instance, recordViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.report.RecordFragmentInjector.injectRepository(instance, screenNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.report.RecordFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.record.HomePostFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.home.record.HomePostViewModel> homePostViewModelProvider = jp.dalsarex.android.app.presentation.home.record.HomePostPresenterFactory.create(contextProvider, bookshelfRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.record.HomePostViewModel>> homePostViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.record.HomePostViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.record.HomePostViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(homePostViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.home.record.HomePostFragment.class, new Provider<jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent.Builder get() {
        return new HomePostFragmentSubcomponentFactory();
      }
    });
  }

  private final class HomePostFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.record.HomePostFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomePostFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomePostFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent {
    private HomePostFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.record.HomePostFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.record.HomePostFragment arg0) {
      injectHomePostFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.record.HomePostFragment injectHomePostFragment(jp.dalsarex.android.app.presentation.home.record.HomePostFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.record.HomePostFragmentInjector.injectPresenter(instance, homePostViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.record.HomePostFragmentInjector.injectDispatcher(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.record.HomePostFragmentInjector.injectSettings(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.record.HomePostFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment ----
  {
    put(jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment.class, new Provider<jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent.Builder get() {
        return new HomeTimelineTabFragmentSubcomponentFactory();
      }
    });
  }

  private final class HomeTimelineTabFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeTimelineTabFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeTimelineTabFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent {
    private HomeTimelineTabFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment arg0) {
      injectHomeTimelineTabFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment injectHomeTimelineTabFragment(jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragmentInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponent.Builder> timelineFeedComponentBuilderProvider = jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponentBuilderProvider.create(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponentFactory.create(contextProvider, timelineFeedRepositoryProvider, firebaseAnalyticsProvider));
  {
    put(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment.class, new Provider<jp.dalsarex.android.app.presentation.timeline.TimelineFeedFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.TimelineFeedFragmentSubcomponent.Builder get() {
        return new TimelineFeedFragmentSubcomponentFactory();
      }
    });
  }

  private final class TimelineFeedFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.TimelineFeedFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.TimelineFeedFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineFeedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TimelineFeedFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.TimelineFeedFragmentSubcomponent {
    private TimelineFeedFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment arg0) {
      injectTimelineFeedFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment injectTimelineFeedFragment(jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectFactory(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectFsRouter(instance, goalNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectImageRouter(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectLearningMaterialRouter(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectTimelineRouter(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectTimelineViewModelFactory(instance, timelineFeedComponentBuilderProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector.injectUserDetailRouter(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModel> articleTimelineViewModelProvider = jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModelFactory.create(articleRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModel>> articleTimelineViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(articleTimelineViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment.class, new Provider<jp.dalsarex.android.app.presentation.timeline.ArticleTimelineFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.ArticleTimelineFragmentSubcomponent.Builder get() {
        return new ArticleTimelineFragmentSubcomponentFactory();
      }
    });
  }

  private final class ArticleTimelineFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.ArticleTimelineFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.ArticleTimelineFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticleTimelineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ArticleTimelineFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.ArticleTimelineFragmentSubcomponent {
    private ArticleTimelineFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment arg0) {
      injectArticleTimelineFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment injectArticleTimelineFragment(jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragmentInjector.injectArticleViewModelFactory(instance, articleTimelineViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragmentInjector.injectFactory(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.home.notification.NotificationListViewModel.Factory> notificationListViewModelFactoryProvider = jp.dalsarex.android.app.presentation.home.notification.NotificationPresenterBuilderFactory.create(jp.dalsarex.android.app.presentation.home.notification.NotificationPresenterFactory.create(followRepositoryProvider, steakNotificationRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment.class, new Provider<jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent.Builder get() {
        return new NotificationFragmentComponentFactory();
      }
    });
  }

  private final class NotificationFragmentComponentFactory implements jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent create(jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentComponentImpl(arg0);
    }
  }

  private final class NotificationFragmentComponentImpl implements jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent {
    private NotificationFragmentComponentImpl(jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment injectNotificationListFragment(jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentInjector.injectComponentBuilder(instance, notificationListViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentInjector.injectPreferences(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment ----

  // ---- begin jp.dalsarex.android.app.presentation.home.report.HomeReportFragment ----
  {
    put(jp.dalsarex.android.app.presentation.home.report.HomeReportFragment.class, new Provider<jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent.Builder get() {
        return new HomeReportFragmentSubcomponentFactory();
      }
    });
  }

  private final class HomeReportFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent create(jp.dalsarex.android.app.presentation.home.report.HomeReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeReportFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeReportFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent {
    private HomeReportFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.home.report.HomeReportFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.home.report.HomeReportFragment arg0) {
      injectHomeReportFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.home.report.HomeReportFragment injectHomeReportFragment(jp.dalsarex.android.app.presentation.home.report.HomeReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.home.report.HomeReportFragmentInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.home.report.HomeReportFragment ----

  // ================================================================ presentation/reports

  // ---- begin jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity ----
  private final Provider<jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModel> studyReportAlignmentViewModelProvider = jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModelFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModel>> studyReportAlignmentViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyReportAlignmentViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity.class, new Provider<jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent.Builder get() {
        return new StudyReportAlignmentSequenceActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyReportAlignmentSequenceActivitySubcomponentFactory implements jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent create(jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyReportAlignmentSequenceActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyReportAlignmentSequenceActivitySubcomponentImpl implements jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent {
    private StudyReportAlignmentSequenceActivitySubcomponentImpl(jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity arg0) {
      injectStudyReportAlignmentSequenceActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity injectStudyReportAlignmentSequenceActivity(jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentMembersInjector.injectMembers(instance, studyReportAlignmentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity ----

  // ================================================================ presentation/timeline

  // ---- begin jp.dalsarex.android.app.presentation.timeline.TimelineActivity ----
  {
    put(jp.dalsarex.android.app.presentation.timeline.TimelineActivity.class, new Provider<jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent.Builder get() {
        return new TimelineActivitySubcomponentFactory();
      }
    });
  }

  private final class TimelineActivitySubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent create(jp.dalsarex.android.app.presentation.timeline.TimelineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineActivitySubcomponentImpl(arg0);
    }
  }

  private final class TimelineActivitySubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent {
    private TimelineActivitySubcomponentImpl(jp.dalsarex.android.app.presentation.timeline.TimelineActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.timeline.TimelineActivity arg0) {
      injectTimelineActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.timeline.TimelineActivity injectTimelineActivity(jp.dalsarex.android.app.presentation.timeline.TimelineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineActivityMembersInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.timeline.TimelineActivity ----

  // ---- begin jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity ----
  private final Provider<jp.dalsarex.android.app.api.TimelineEventApi> timelineEventApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.TimelineEventApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.TimelineRepository> timelineRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.TimelineRepository_Factory.create(timelineEventApiProvider));
  private final Provider<jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel.Factory> timelineEventDetailViewModelFactoryProvider = jp.dalsarex.android.app.presentation.timeline.EventDetailPresenterFactoryImpl.createProvider(jp.dalsarex.android.app.presentation.timeline.EventDetailPresenterFactory.create(contextProvider, timelineRepositoryProvider, studyRecordsRepositoryProvider, studyAchievementsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity.class, new Provider<jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent.Builder get() {
        return new TimelineEventDetailActivitySubcomponentFactory();
      }
    });
  }

  private final class TimelineEventDetailActivitySubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent create(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineEventDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class TimelineEventDetailActivitySubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent {
    private TimelineEventDetailActivitySubcomponentImpl(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity arg0) {
      injectTimelineEventDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity injectTimelineEventDetailActivity(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector.injectPresenterFactory(instance, timelineEventDetailViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector.injectViewModelFactory(instance, goalNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector.injectDependencyFactory(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector.injectFragmentFactory(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity ----

  // ---- begin jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment ----
  private final Provider<jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardViewModel> timelineCardViewModelProvider = jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardFactory.create(contextProvider, timelineFeedRepositoryProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardViewModel>> timelineCardViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(timelineCardViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment.class, new Provider<jp.dalsarex.android.app.presentation.timeline.StudyGoalTimelineFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.StudyGoalTimelineFragmentSubcomponent.Builder get() {
        return new StudyGoalTimelineFragmentSubcomponentFactory();
      }
    });
  }

  private final class StudyGoalTimelineFragmentSubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.StudyGoalTimelineFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.StudyGoalTimelineFragmentSubcomponent create(jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalTimelineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalTimelineFragmentSubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.StudyGoalTimelineFragmentSubcomponent {
    private StudyGoalTimelineFragmentSubcomponentImpl(jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment arg0) {
      injectStudyGoalTimelineFragment(arg0);
    }

    private jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment injectStudyGoalTimelineFragment(jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectDispatcher(instance, homeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectPreferences(instance, goalNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectSession(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectRepository(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectTracker(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectChildInjector(instance, timelineCardViewModelFactoryProvider.get());
      jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector.injectLogger(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment ----

  // ================================================================ ui/achievement

  // ---- begin jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity ----
  {
    put(jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity.class, new Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory get() {
        return new StudyAchievementActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyAchievementActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent create(jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent {
    private StudyAchievementActivitySubcomponentImpl(jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity arg0) {
      injectStudyAchievementActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity injectStudyAchievementActivity(jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementActivityMembersInjector.injectChildInjector(instance, studyAchievementViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity ----

  // ---- begin jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment ----
  private final Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedViewModel.Factory> studyAchievementFeedViewModelFactoryProvider = jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedViewModelFactoryImpl.provideFactory(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedViewModelProvider.create(contextProvider, timelineFeedRepositoryProvider, firebaseAnalyticsProvider));
  {
    put(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment.class, new Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory get() {
        return new StudyAchievementListFragmentSubcomponentFactory();
      }
    });
  }

  private final class StudyAchievementListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent create(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent {
    private StudyAchievementListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment arg0) {
      injectStudyAchievementFeedFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment injectStudyAchievementFeedFragment(jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentMembersInjector.injectViewModelFactory(instance, studyAchievementFeedViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentMembersInjector.injectTracker(instance, categoryNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment ----

  // ---- begin jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity ----
  private final Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel> studyAchievementGoalSelectViewModelProvider = jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModelProvider.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel>> studyAchievementGoalSelectViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyAchievementGoalSelectViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity.class, new Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory get() {
        return new StudyAchievementGoalSelectActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyAchievementGoalSelectActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent create(jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementGoalSelectActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementGoalSelectActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent {
    private StudyAchievementGoalSelectActivitySubcomponentImpl(jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity arg0) {
      injectStudyAchievementGoalSelectActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity injectStudyAchievementGoalSelectActivity(jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivityMembersInjector.injectSettings(instance, studyGoalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivityMembersInjector.injectChildInjector(instance, studyAchievementGoalSelectViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity ----

  // ---- begin jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity ----
  private final Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel.Factory> studyAchievementInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModelFactoryImpl.provideFactory(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModelProvider.create(studyAchievementsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity.class, new Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory get() {
        return new StudyAchievementInputActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyAchievementInputActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent create(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementInputActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementInputActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent {
    private StudyAchievementInputActivitySubcomponentImpl(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity arg0) {
      injectStudyAchievementInputActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity injectStudyAchievementInputActivity(jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivityMembersInjector.injectViewModelFactory(instance, studyAchievementInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity ----

  // ---- begin jp.dalsarex.android.app.ui.achievement.AchievementFragment ----
  {
    put(jp.dalsarex.android.app.ui.achievement.AchievementFragment.class, new Provider<jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory get() {
        return new StudyAchievementFragmentSubcomponentFactory();
      }
    });
  }

  private final class StudyAchievementFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent create(jp.dalsarex.android.app.ui.achievement.AchievementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent {
    private StudyAchievementFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.achievement.AchievementFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.achievement.AchievementFragment arg0) {
      injectAchievementFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.achievement.AchievementFragment injectAchievementFragment(jp.dalsarex.android.app.ui.achievement.AchievementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentMembersInjector.injectSettings(instance, studyGoalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentMembersInjector.injectChildInjector(instance, studyAchievementViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.achievement.AchievementFragment ----

  // ================================================================ ui/barcode

  // ---- begin jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity ----
  {
    put(jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity.class, new Provider<jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder get() {
        return new UserQrCodeSubcomponentFactory();
      }
    });
  }

  private final class UserQrCodeSubcomponentFactory implements jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent create(jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserQrCodeSubcomponentImpl(arg0);
    }
  }

  private final class UserQrCodeSubcomponentImpl implements jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent {
    private UserQrCodeSubcomponentImpl(jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity arg0) {
      injectUserQrCodeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity injectUserQrCodeActivity(jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.barcode.UserQrCodeActivityInjector.injectRepository(instance, launcherNavigatorProvider.get());
      jp.dalsarex.android.app.ui.barcode.UserQrCodeActivityInjector.injectImagePicker(instance, easyImageProvider.get());
      jp.dalsarex.android.app.ui.barcode.UserQrCodeActivityInjector.injectUserSession(instance, preferencesRepositoryProvider.get());
      jp.dalsarex.android.app.ui.barcode.UserQrCodeActivityInjector.injectPreferences(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity ----

  // ================================================================ ui/challenge

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity ----
  private final Provider<jp.dalsarex.android.app.ui.challenge.CommentInputViewModel.Factory> commentInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.challenge.CommentInputViewModelAssistedFactoryImpl.create(jp.dalsarex.android.app.ui.challenge.CommentInputViewModelFactory.create(meRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent.Builder get() {
        return new StudyChallengeCommentEditActivityComponentFactory();
      }
    });
  }

  private final class StudyChallengeCommentEditActivityComponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeCommentEditActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeCommentEditActivityComponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent {
    private StudyChallengeCommentEditActivityComponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity arg0) {
      injectStudyChallengeCommentEditActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity injectStudyChallengeCommentEditActivity(jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityInjector.injectAssistedFactory(instance, commentInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity ----
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent.Builder get() {
        return new StudyChallengeActivityComponentFactory();
      }
    });
  }

  private final class StudyChallengeActivityComponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeActivityComponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent {
    private StudyChallengeActivityComponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity arg0) {
      injectStudyChallengeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity injectStudyChallengeActivity(jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityInjector.injectViewModelFactory(instance, studyChallengeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment ----
  private final Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeListViewModel.Factory> studyChallengeListViewModelFactoryProvider = jp.dalsarex.android.app.ui.challenge.ChallengePresenterFactory.create(jp.dalsarex.android.app.ui.challenge.StudyChallengeListViewModelFactory.create(meRepositoryProvider, userStudyChallengesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentSubcomponent.StudyChallengeListFragmentSubcomponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentSubcomponent.StudyChallengeListFragmentSubcomponentBuilder get() {
        return new StudyChallengeListFragmentSubcomponentFactory();
      }
    });
  }

  private final class StudyChallengeListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentSubcomponent.StudyChallengeListFragmentSubcomponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentSubcomponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentSubcomponent {
    private StudyChallengeListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment arg0) {
      injectStudyChallengeListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment injectStudyChallengeListFragment(jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentInjector.injectPreferences(instance, accountPageNavigatorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragmentInjector.injectAssistedFactory(instance, studyChallengeListViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity ----
  private final Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModel.Factory> studyChallengeInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModelAssistedFactoryImpl.create(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModelFactory.create(contextProvider, meRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent.Builder get() {
        return new StudyChallengeInputActivityComponentFactory();
      }
    });
  }

  private final class StudyChallengeInputActivityComponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeInputActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeInputActivityComponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent {
    private StudyChallengeInputActivityComponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity arg0) {
      injectStudyChallengeInputActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity injectStudyChallengeInputActivity(jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityInjector.injectAssistedFactory(instance, studyChallengeInputViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityInjector.injectSettings(instance, categoryNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity ----
  private final Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModel> studyChallengeLastWeekResultViewModelProvider = jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModelFactory.create(meRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModel>> studyChallengeLastWeekResultViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyChallengeLastWeekResultViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder get() {
        return new StudyChallengeLastWeekResultSubcomponentFactory();
      }
    });
  }

  private final class StudyChallengeLastWeekResultSubcomponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeLastWeekResultSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeLastWeekResultSubcomponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent {
    private StudyChallengeLastWeekResultSubcomponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity arg0) {
      injectStudyChallengeLastWeekResultActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity injectStudyChallengeLastWeekResultActivity(jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivityInjector.injectViewModelFactory(instance, studyChallengeLastWeekResultViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog ----
  private final Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel> studyChallengeShareStartViewModelProvider = jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModelFactory.create(externalServicesRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel>> studyChallengeShareStartViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyChallengeShareStartViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogSubcomponent.StudyChallengeShareStartDialogSubcomponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogSubcomponent.StudyChallengeShareStartDialogSubcomponentBuilder get() {
        return new StudyChallengeShareStartDialogSubcomponentFactory();
      }
    });
  }

  private final class StudyChallengeShareStartDialogSubcomponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogSubcomponent.StudyChallengeShareStartDialogSubcomponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogSubcomponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeShareStartDialogSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeShareStartDialogSubcomponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogSubcomponent {
    private StudyChallengeShareStartDialogSubcomponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog arg0) {
      injectStudyChallengeShareStartDialog(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog injectStudyChallengeShareStartDialog(jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogInjector.injectViewModelFactory(instance, studyChallengeShareStartViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialogInjector.injectPreferences(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog ----

  // ---- begin jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity ----
  {
    put(jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity.class, new Provider<jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder get() {
        return new StudyChallengeMeSubcomponentFactory();
      }
    });
  }

  private final class StudyChallengeMeSubcomponentFactory implements jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent create(jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeMeSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeMeSubcomponentImpl implements jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent {
    private StudyChallengeMeSubcomponentImpl(jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity arg0) {
      injectStudyChallengeMeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity injectStudyChallengeMeActivity(jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivityMembersInjector.injectViewModelFactory(instance, studyChallengeViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity ----

  // ================================================================ ui/college

  // ---- begin jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet ----
  {
    put(jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet.class, new Provider<jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent.Builder get() {
        return new SelectPrefecturesBottomSheetSubcomponentFactory();
      }
    });
  }

  private final class SelectPrefecturesBottomSheetSubcomponentFactory implements jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent create(jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectPrefecturesBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class SelectPrefecturesBottomSheetSubcomponentImpl implements jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent {
    private SelectPrefecturesBottomSheetSubcomponentImpl(jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet arg0) {
      injectSelectPrefecturesBottomSheet(arg0);
    }

    private jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet injectSelectPrefecturesBottomSheet(jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet instance) {
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment ----
  private final Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailFeedViewModel.Factory> collegeDetailFeedViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.CollegeDetailFeedViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailTabFactory.create(timelineFeedRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment.class, new Provider<jp.dalsarex.android.app.ui.college.CollegeDetailAchievementFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.college.CollegeDetailAchievementFragmentSubcomponent.Builder get() {
        return new CollegeDetailAchievementFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDetailAchievementFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.CollegeDetailAchievementFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.college.CollegeDetailAchievementFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailAchievementFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailAchievementFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.CollegeDetailAchievementFragmentSubcomponent {
    private CollegeDetailAchievementFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment arg0) {
      injectCollegeDetailAchievementFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment injectCollegeDetailAchievementFragment(jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragmentInjector.injectSectionFactory(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragmentInjector.injectTabFactory(instance, collegeDetailFeedViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet ----
  private final Provider<jp.dalsarex.android.app.ui.college.CollegeListViewModel.PresenterFactory> collegeListViewModelPresenterFactoryProvider = jp.dalsarex.android.app.ui.college.CollegeSelectorFactoryProvider.createProvider(jp.dalsarex.android.app.ui.college.CollegeSelectorFactory.create(desiredDepartmentsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet.class, new Provider<jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent.Builder get() {
        return new SelectDepartmentsBottomSheetSubcomponentFactory();
      }
    });
  }

  private final class SelectDepartmentsBottomSheetSubcomponentFactory implements jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent create(jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectDepartmentsBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class SelectDepartmentsBottomSheetSubcomponentImpl implements jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent {
    private SelectDepartmentsBottomSheetSubcomponentImpl(jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet arg0) {
      injectSelectDepartmentsBottomSheet(arg0);
    }

    private jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet injectSelectDepartmentsBottomSheet(jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet instance) {
      jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetInjector.injectPresenterFactory(instance, collegeListViewModelPresenterFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment ----
  private final Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingViewModel.Factory> collegeDetailRankingViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailPageFactory.create(collegeDetailsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector.Factory get() {
        return new CollegeDetailRankingFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailRankingFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailRankingFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailRankingFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector {
    private CollegeDetailRankingFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment arg0) {
      injectCollegeDetailRankingFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment injectCollegeDetailRankingFragment(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentInjector.injectViewModelFactory(instance, collegeDetailRankingViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentInjector.injectLearningMaterialRouter(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentInjector.injectUserDetailRouter(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector.Factory get() {
        return new CollegeDetailRankingEmptyFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailRankingEmptyFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailRankingEmptyFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailRankingEmptyFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector {
    private CollegeDetailRankingEmptyFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment arg0) {
      injectCollegeDetailRankingEmptyFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment injectCollegeDetailRankingEmptyFragment(jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentInjector.injectSectionFactory(instance, collegeDetailViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector.Factory get() {
        return new CollegeDetailActivityMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector {
    private CollegeDetailActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity arg0) {
      injectCollegeDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity injectCollegeDetailActivity(jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityInjector.injectSectionFactory(instance, collegeDetailViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment ----
  private final Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryViewModel.Factory> collegeDetailSummaryViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailInfoFactory.create(collegeDetailsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector.Factory get() {
        return new CollegeDetailSummaryFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailSummaryFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSummaryFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailSummaryFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector {
    private CollegeDetailSummaryFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment arg0) {
      injectCollegeDetailSummaryFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment injectCollegeDetailSummaryFragment(jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryInjector.injectSectionFactory(instance, collegeDetailSummaryViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity.class, new Provider<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory get() {
        return new CollegeDetailSearchActivitySubcomponentFactory();
      }
    });
  }

  private final class CollegeDetailSearchActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent create(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailSearchActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent {
    private CollegeDetailSearchActivitySubcomponentImpl(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity arg0) {
      injectCollegeDetailSearchActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity injectCollegeDetailSearchActivity(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivityMembersInjector.injectAndroidInjector(instance, collegeDetailSearchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment ----
  private final Provider<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultViewModel.Factory> collegeDetailSearchResultViewModelFactoryProvider = jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultSubcomponentBuilder.create(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultSubcomponentBuilderFactory.create(collegeDetailsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentSubcomponent.CollegeDetailSearchResultFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentSubcomponent.CollegeDetailSearchResultFragmentSubcomponentFactory get() {
        return new CollegeDetailSearchResultFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDetailSearchResultFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentSubcomponent.CollegeDetailSearchResultFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSearchResultFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailSearchResultFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentSubcomponent {
    private CollegeDetailSearchResultFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment arg0) {
      injectCollegeDetailSearchResultFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment injectCollegeDetailSearchResultFragment(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentMembersInjector.injectFactory(instance, collegeDetailSearchResultViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchResultFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory get() {
        return new CollegeDetailSearchFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDetailSearchFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailSearchFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent {
    private CollegeDetailSearchFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment arg0) {
      injectCollegeDetailSearchFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment injectCollegeDetailSearchFragment(jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentMembersInjector.injectAndroidInjector(instance, collegeDetailSearchViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector.Factory get() {
        return new CollegeDetailInformationFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailInformationFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailInformationFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailInformationFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector {
    private CollegeDetailInformationFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment arg0) {
      injectCollegeDetailInformationFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment injectCollegeDetailInformationFragment(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity.class, new Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector.Factory get() {
        return new CollegeDetailInformationActivityMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailInformationActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector create(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailInformationActivityMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailInformationActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector {
    private CollegeDetailInformationActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity arg0) {
      injectCollegeDetailInformationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity injectCollegeDetailInformationActivity(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationInjector.injectFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector.Factory get() {
        return new CollegeDetailDepartmentFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailDepartmentFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailDepartmentFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailDepartmentFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector {
    private CollegeDetailDepartmentFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment arg0) {
      injectCollegeDetailDepartmentFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment injectCollegeDetailDepartmentFragment(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector.Factory get() {
        return new CollegeDetailSubjectFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailSubjectFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSubjectFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailSubjectFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector {
    private CollegeDetailSubjectFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment arg0) {
      injectCollegeDetailSubjectFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment injectCollegeDetailSubjectFragment(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment.class, new Provider<jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector.Factory get() {
        return new CollegeDetailCampusFragmentMembersInjectorFactory();
      }
    });
  }

  private final class CollegeDetailCampusFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector create(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailCampusFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailCampusFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector {
    private CollegeDetailCampusFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment arg0) {
      injectCollegeDetailCampusFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment injectCollegeDetailCampusFragment(jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusInjector.injectFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory get() {
        return new CollegeDocumentHistoryFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentHistoryFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentHistoryFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent {
    private CollegeDocumentHistoryFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment arg0) {
      injectCollegeDocumentHistoryFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment injectCollegeDocumentHistoryFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory get() {
        return new CollegeDocumentRequestFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentRequestFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentRequestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentRequestFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent {
    private CollegeDocumentRequestFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment arg0) {
      injectCollegeDocumentRequestFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment injectCollegeDocumentRequestFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory get() {
        return new CollegeDocumentListFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent {
    private CollegeDocumentListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment arg0) {
      injectCollegeDocumentListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment injectCollegeDocumentListFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentMembersInjector.injectViewModelFactory(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory get() {
        return new CollegeDocumentRecommendFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentRecommendFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentRecommendFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentRecommendFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent {
    private CollegeDocumentRecommendFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment arg0) {
      injectCollegeDocumentRecommendFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment injectCollegeDocumentRecommendFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory get() {
        return new CollegeDocumentActivitySubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentActivitySubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent {
    private CollegeDocumentActivitySubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity arg0) {
      injectCollegeDocumentActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity injectCollegeDocumentActivity(jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivityMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment ----
  private final Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel> collegeDocumentShippingAddressViewModelProvider = jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModelFactory.create(contextProvider, collegeDocumentsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel>> collegeDocumentShippingAddressViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(collegeDocumentShippingAddressViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory get() {
        return new CollegeDocumentShippingAddressFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentShippingAddressFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentShippingAddressFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentShippingAddressFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent {
    private CollegeDocumentShippingAddressFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment arg0) {
      injectCollegeDocumentShippingAddressFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment injectCollegeDocumentShippingAddressFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentMembersInjector.injectAndroidInjector2(instance, collegeDocumentShippingAddressViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentMembersInjector.injectImageLoader(instance, educationNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment ----

  // ---- begin jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment ----
  {
    put(jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment.class, new Provider<jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory>() {
      @Override
      public jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory get() {
        return new CollegeDocumentSearchFragmentSubcomponentFactory();
      }
    });
  }

  private final class CollegeDocumentSearchFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory {
    @Override
    public jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent create(jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentSearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentSearchFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent {
    private CollegeDocumentSearchFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment arg0) {
      injectCollegeDocumentSearchFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment injectCollegeDocumentSearchFragment(jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment ----

  // ================================================================ ui/common

  // ---- begin jp.dalsarex.android.app.ui.common.receiver.BootReceiver ----
  {
    put(jp.dalsarex.android.app.ui.common.receiver.BootReceiver.class, new Provider<jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector.Factory get() {
        return new BootReceiverMembersInjectorFactory();
      }
    });
  }

  private final class BootReceiverMembersInjectorFactory implements jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector create(jp.dalsarex.android.app.ui.common.receiver.BootReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootReceiverMembersInjectorImpl(arg0);
    }
  }

  private final class BootReceiverMembersInjectorImpl implements jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector {
    private BootReceiverMembersInjectorImpl(jp.dalsarex.android.app.ui.common.receiver.BootReceiver arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.common.receiver.BootReceiver arg0) {
      injectBootReceiver(arg0);
    }

    private jp.dalsarex.android.app.ui.common.receiver.BootReceiver injectBootReceiver(jp.dalsarex.android.app.ui.common.receiver.BootReceiver instance) {
      jp.dalsarex.android.app.ui.common.receiver.BootReceiverInjector.injectService(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.common.receiver.BootReceiver ----

  // ---- begin jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver ----
  private final Provider<jp.dalsarex.android.app.ui.common.util.ActivityChecker> activityCheckerProvider = DoubleCheck.provider(ActivityCheckerFactory.create(contextProvider, measurementRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver.class, new Provider<jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector.Factory get() {
        return new LocalPushReceiverMembersInjectorFactory();
      }
    });
  }

  private final class LocalPushReceiverMembersInjectorFactory implements jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector create(jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocalPushReceiverMembersInjectorImpl(arg0);
    }
  }

  private final class LocalPushReceiverMembersInjectorImpl implements jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector {
    private LocalPushReceiverMembersInjectorImpl(jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver arg0) {
      injectLocalPushReceiver(arg0);
    }

    private jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver injectLocalPushReceiver(jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver instance) {
      jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverInjector.injectNotifier(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverInjector.injectActivityChecker(instance, activityCheckerProvider.get());
      jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver ----

  // ================================================================ ui/eventcountdown

  // ---- begin jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity ----
  private final Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModel.Factory> eventCountdownInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModelFactoryProvider.create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModelFactory.newInstance(countdownRepositoryProvider, imageEntriesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity.class, new Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector.Factory get() {
        return new EventCountdownInputActivityMembersInjectorFactory();
      }
    });
  }

  private final class EventCountdownInputActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownInputActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownInputActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector {
    private EventCountdownInputActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity arg0) {
      injectEventCountdownInputActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity injectEventCountdownInputActivity(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityInjector.injectViewModelFactory(instance, eventCountdownInputViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityInjector.injectLogger(instance, reviewNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity ----

  // ---- begin jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity ----
  private final Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel> eventCountdownViewModelProvider = jp.dalsarex.android.app.ui.eventcountdown.EventCountdownPresenterFactory.create(countdownRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel>> eventCountdownViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(eventCountdownViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity.class, new Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector.Factory get() {
        return new EventCountdownActivityMembersInjectorFactory();
      }
    });
  }

  private final class EventCountdownActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector {
    private EventCountdownActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity arg0) {
      injectEventCountdownActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity injectEventCountdownActivity(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityInjector.injectViewModelProvider(instance, eventCountdownViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityInjector.injectLogger(instance, fragmentNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity ----

  // ---- begin jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity ----
  private final Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModel.Factory> eventCountdownDetailViewModelFactoryProvider = jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModelFactoryProvider.create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModelFactory.newInstance(countdownRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector.Factory get() {
        return new EventCountdownDetailActivityMembersInjectorFactory();
      }
    });
  }

  private final class EventCountdownDetailActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownDetailActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector {
    private EventCountdownDetailActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity arg0) {
      injectEventCountdownDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity injectEventCountdownDetailActivity(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityInjector.injectViewModelFactory(instance, eventCountdownDetailViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity ----
  private final Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashViewModel> eventCountdownSplashViewModelProvider = jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashPresenterFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashViewModel>> eventCountdownSplashViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(eventCountdownSplashViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity.class, new Provider<jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector.Factory get() {
        return new EventCountdownSplashActivityMembersInjectorFactory();
      }
    });
  }

  private final class EventCountdownSplashActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector.Factory {
    @Override
    public jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector create(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownSplashActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownSplashActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector {
    private EventCountdownSplashActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity arg0) {
      injectEventCountdownSplashActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity injectEventCountdownSplashActivity(jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityInjector.injectViewModelFactory(instance, eventCountdownSplashViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity ----

  // ================================================================ ui/examination

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment ----
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent.Factory get() {
        return new ExaminationResultInputFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationResultInputFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent {
    private ExaminationResultInputFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment arg0) {
      injectExaminationResultInputFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment injectExaminationResultInputFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragmentMembersInjector.setStatusHandler(instance, accountNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment ----
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent.Factory get() {
        return new ExaminationSubjectFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationSubjectFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationSubjectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationSubjectFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent {
    private ExaminationSubjectFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment arg0) {
      injectExaminationSubjectFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment injectExaminationSubjectFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment instance) {
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragmentMembersInjector.setAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity ----
  private final Provider<jp.dalsarex.android.app.ui.examination.result.ExaminationResultViewModel.ExaminationResultViewModelFactory> examinationResultViewModelFactoryProvider = jp.dalsarex.android.app.ui.examination.result.ExaminationResultPresenterFactoryProvider.create(jp.dalsarex.android.app.ui.examination.result.ExaminationResultPresenterFactory.create(meRepositoryProvider, userExaminationRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent.Factory get() {
        return new ExaminationResultActivitySubcomponentFactory();
      }
    });
  }

  private final class ExaminationResultActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent create(jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent {
    private ExaminationResultActivitySubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity arg0) {
      injectExaminationResultActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity injectExaminationResultActivity(jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivityInjector.injectPresenterFactory(instance, examinationResultViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment ----
  private final Provider<jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel> examinationCollegeViewModelProvider = jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModelProvider.create(educationalBackgroundRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel>> examinationCollegeViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(examinationCollegeViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent.Factory get() {
        return new ExaminationCollegeFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationCollegeFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationCollegeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationCollegeFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent {
    private ExaminationCollegeFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment arg0) {
      injectExaminationCollegeFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment injectExaminationCollegeFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragmentMembersInjector.setViewModelProvider(instance, examinationCollegeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity ----
  private final Provider<jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel> examinationOrganizerSearchViewModelProvider = jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModelProvider.create(examinationRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel>> examinationOrganizerSearchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(examinationOrganizerSearchViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent.Factory get() {
        return new ExaminationOrganizerSearchActivitySubcomponentFactory();
      }
    });
  }

  private final class ExaminationOrganizerSearchActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent create(jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationOrganizerSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationOrganizerSearchActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent {
    private ExaminationOrganizerSearchActivitySubcomponentImpl(jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity arg0) {
      injectExaminationOrganizerSearchActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity injectExaminationOrganizerSearchActivity(jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivityMembersInjector.setSearchDependency(instance, accountPageNavigatorProvider.get());
      jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivityMembersInjector.setViewModelProvider(instance, examinationOrganizerSearchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment ----
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent.Factory get() {
        return new ExaminationResultInputSubjectFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationResultInputSubjectFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputSubjectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputSubjectFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent {
    private ExaminationResultInputSubjectFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment arg0) {
      injectExaminationResultInputSubjectFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment injectExaminationResultInputSubjectFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity ----
  private final Provider<jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory> examinationResultDetailViewModelFactoryProvider = jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailPresenterFactoryProvider.create(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailPresenterFactory.create(contextProvider, meRepositoryProvider, userExaminationRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent.Factory get() {
        return new ExaminationResultDetailActivitySubcomponentFactory();
      }
    });
  }

  private final class ExaminationResultDetailActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent create(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultDetailActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent {
    private ExaminationResultDetailActivitySubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity arg0) {
      injectExaminationResultDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity injectExaminationResultDetailActivity(jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivityInjector.injectPresenterFactory(instance, examinationResultDetailViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment ----
  private final Provider<jp.dalsarex.android.app.api.CollegeDepartmentsApi> collegeDepartmentsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.CollegeDepartmentsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.CollegeDepartmentsRepository> collegeDepartmentsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.CollegeDepartmentsRepository_Factory.create(collegeDepartmentsApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentViewModel.ViewModelFactory> examinationCollegeDepartmentViewModelViewModelFactoryProvider = jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentItemAssistedFactory.provideFactory(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentItemFactory.create(collegeDepartmentsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent.Factory get() {
        return new ExaminationCollegeDepartmentFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationCollegeDepartmentFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationCollegeDepartmentFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationCollegeDepartmentFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent {
    private ExaminationCollegeDepartmentFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment arg0) {
      injectExaminationCollegeDepartmentFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment injectExaminationCollegeDepartmentFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragmentMembersInjector.setItemFactory(instance, examinationCollegeDepartmentViewModelViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity ----
  private final Provider<jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel> examinationFeedbackViewModelProvider = jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModelProvider.create(contextProvider, opinionRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel>> examinationFeedbackViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(examinationFeedbackViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent.Factory get() {
        return new ExaminationFeedbackActivitySubcomponentFactory();
      }
    });
  }

  private final class ExaminationFeedbackActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent create(jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationFeedbackActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationFeedbackActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent {
    private ExaminationFeedbackActivitySubcomponentImpl(jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity arg0) {
      injectExaminationFeedbackActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity injectExaminationFeedbackActivity(jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivityMembersInjector.setViewModelProvider(instance, examinationFeedbackViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment ----
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent.Factory get() {
        return new ExaminationMemoFragmentSubcomponentFactory();
      }
    });
  }

  private final class ExaminationMemoFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationMemoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationMemoFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent {
    private ExaminationMemoFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment arg0) {
      injectExaminationMemoFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment injectExaminationMemoFragment(jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment instance) {
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragmentMembersInjector.setAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment ----

  // ---- begin jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity ----
  {
    put(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity.class, new Provider<jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent.Factory get() {
        return new ExaminationResultInputActivitySubcomponentFactory();
      }
    });
  }

  private final class ExaminationResultInputActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent create(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent {
    private ExaminationResultInputActivitySubcomponentImpl(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity arg0) {
      injectExaminationResultInputActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity injectExaminationResultInputActivity(jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity ----

  // ================================================================ ui/goal

  // ---- begin jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity ----
  private final Provider<jp.dalsarex.android.app.api.CollegeApi> collegeApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.CollegeApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.CollegesRepository> collegesRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.CollegesRepository_Factory.create(collegeApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.goal.StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory> studyGoalCollegeViewModelFactoryProvider = jp.dalsarex.android.app.ui.goal.GoalListPresenterProvider.create(jp.dalsarex.android.app.ui.goal.GoalListPresenterFactory.create(contextProvider, studyGoalsRepositoryProvider, collegesRepositoryProvider, settingsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity.class, new Provider<jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivitySubcomponent.Builder get() {
        return new StudyGoalCollegeActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalCollegeActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivitySubcomponent create(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalCollegeActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalCollegeActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivitySubcomponent {
    private StudyGoalCollegeActivitySubcomponentImpl(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity arg0) {
      injectStudyGoalCollegeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity injectStudyGoalCollegeActivity(jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivityInjector.injectNavigator(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivityInjector.injectLogger(instance, tutorialNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivityInjector.injectPresenterFactory(instance, studyGoalCollegeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.goal.StudyGoalCollegeActivity ----

  // ---- begin jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity ----
  private final Provider<jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel> studyGoalRootViewModelProvider = jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModelFactory.create(studyGoalsRepositoryProvider, settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel>> studyGoalRootViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalRootViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyGoalRootViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity.class, new Provider<jp.dalsarex.android.app.ui.goal.StudyGoalRootActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.goal.StudyGoalRootActivitySubcomponent.Builder get() {
        return new StudyGoalRootActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalRootActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.goal.StudyGoalRootActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.goal.StudyGoalRootActivitySubcomponent create(jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalRootActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalRootActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.goal.StudyGoalRootActivitySubcomponent {
    private StudyGoalRootActivitySubcomponentImpl(jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity arg0) {
      injectStudyGoalRootActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity injectStudyGoalRootActivity(jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalRootActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalRootActivityInjector.injectNavigator(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalRootActivityInjector.injectLogger(instance, tutorialNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalRootActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalRootActivityInjector.injectPresenterFactory(instance, studyGoalRootViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity ----

  // ---- begin jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity ----
  private final Provider<jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModel> studyGoalSettingsViewModelProvider = jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModelFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModel>> studyGoalSettingsViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(studyGoalSettingsViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity.class, new Provider<jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivitySubcomponent.Builder get() {
        return new StudyGoalHighSchoolPrefectureActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalHighSchoolPrefectureActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivitySubcomponent create(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalHighSchoolPrefectureActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalHighSchoolPrefectureActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivitySubcomponent {
    private StudyGoalHighSchoolPrefectureActivitySubcomponentImpl(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity arg0) {
      injectStudyGoalHighSchoolPrefectureActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity injectStudyGoalHighSchoolPrefectureActivity(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivityInjector.injectPresenterFactory(instance, studyGoalSettingsViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivityInjector.injectNavigator(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivityInjector.injectLogger(instance, tutorialNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolPrefectureActivity ----

  // ---- begin jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity ----
  private final Provider<jp.dalsarex.android.app.api.HighSchoolsApi> highSchoolsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.HighSchoolsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.HighSchoolsRepository> highSchoolsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.HighSchoolsRepository_Factory.create(highSchoolsApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolViewModel.Factory> studyGoalHighSchoolViewModelFactoryProvider = jp.dalsarex.android.app.ui.goal.GoalPresenterProvider.create(jp.dalsarex.android.app.ui.goal.GoalPresenterFactory.create(highSchoolsRepositoryProvider, settingsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity.class, new Provider<jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivitySubcomponent.Builder get() {
        return new StudyGoalHighSchoolActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalHighSchoolActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivitySubcomponent create(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalHighSchoolActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalHighSchoolActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivitySubcomponent {
    private StudyGoalHighSchoolActivitySubcomponentImpl(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity arg0) {
      injectStudyGoalHighSchoolActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity injectStudyGoalHighSchoolActivity(jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivityInjector.injectNavigator(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivityInjector.injectLogger(instance, tutorialNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivityInjector.injectPresenterFactory(instance, studyGoalHighSchoolViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.goal.StudyGoalHighSchoolActivity ----

  // ---- begin jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity ----
  private final Provider<jp.dalsarex.android.app.ui.goal.StudyGoalChildViewModel.ViewModelFactory> studyGoalChildViewModelViewModelFactoryProvider = jp.dalsarex.android.app.ui.goal.ChildPresenterProvider.create(jp.dalsarex.android.app.ui.goal.ChildPresenterFactory.create(studyGoalsRepositoryProvider, settingsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity.class, new Provider<jp.dalsarex.android.app.ui.goal.StudyGoalChildActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.goal.StudyGoalChildActivitySubcomponent.Builder get() {
        return new StudyGoalChildActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalChildActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.goal.StudyGoalChildActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.goal.StudyGoalChildActivitySubcomponent create(jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalChildActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalChildActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.goal.StudyGoalChildActivitySubcomponent {
    private StudyGoalChildActivitySubcomponentImpl(jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity arg0) {
      injectStudyGoalChildActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity injectStudyGoalChildActivity(jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalChildActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalChildActivityInjector.injectNavigator(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalChildActivityInjector.injectLogger(instance, tutorialNavigatorProvider.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalChildActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.goal.StudyGoalChildActivityInjector.injectPresenterFactory(instance, studyGoalChildViewModelViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.goal.StudyGoalChildActivity ----

  // ================================================================ ui/help

  // ---- begin jp.dalsarex.android.app.ui.help.FaqActivity ----
  private final Provider<jp.dalsarex.android.app.ui.help.FaqViewModel> faqViewModelProvider = jp.dalsarex.android.app.ui.help.FaqViewModelFactory.create(remoteConfigRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FaqViewModel>> faqViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FaqViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FaqViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(faqViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.help.FaqActivity.class, new Provider<jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent.Factory get() {
        return new FaqActivitySubcomponentFactory();
      }
    });
  }

  private final class FaqActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent create(jp.dalsarex.android.app.ui.help.FaqActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FaqActivitySubcomponentImpl(arg0);
    }
  }

  private final class FaqActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent {
    private FaqActivitySubcomponentImpl(jp.dalsarex.android.app.ui.help.FaqActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.help.FaqActivity arg0) {
      injectFaqActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.help.FaqActivity injectFaqActivity(jp.dalsarex.android.app.ui.help.FaqActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.help.FaqActivityInjector.injectViewModelFactory(instance, faqViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.help.FaqActivity ----

  // ---- begin jp.dalsarex.android.app.ui.help.HelpActivity ----
  {
    put(jp.dalsarex.android.app.ui.help.HelpActivity.class, new Provider<jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory();
      }
    });
  }

  private final class HelpActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent create(jp.dalsarex.android.app.ui.help.HelpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpActivitySubcomponentImpl(arg0);
    }
  }

  private final class HelpActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(jp.dalsarex.android.app.ui.help.HelpActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.help.HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.help.HelpActivity injectHelpActivity(jp.dalsarex.android.app.ui.help.HelpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.help.HelpActivityInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.help.HelpActivity ----

  // ---- begin jp.dalsarex.android.app.ui.help.FeedbackActivity ----
  private final Provider<jp.dalsarex.android.app.ui.help.FeedbackViewModel> feedbackViewModelProvider = jp.dalsarex.android.app.ui.help.FeedbackViewModelFactory.create(contextProvider, opinionRepositoryProvider, imageEntriesRepositoryProvider, supportRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FeedbackViewModel>> feedbackViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FeedbackViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.help.FeedbackViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(feedbackViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.help.FeedbackActivity.class, new Provider<jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent.Factory get() {
        return new FeedbackActivitySubcomponentFactory();
      }
    });
  }

  private final class FeedbackActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent create(jp.dalsarex.android.app.ui.help.FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

  private final class FeedbackActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(jp.dalsarex.android.app.ui.help.FeedbackActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.help.FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.help.FeedbackActivity injectFeedbackActivity(jp.dalsarex.android.app.ui.help.FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.help.FeedbackActivityInjector.injectImageRouter(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.help.FeedbackActivityInjector.injectViewModelFactory(instance, feedbackViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.help.FeedbackActivity ----

  // ================================================================ ui/image

  // ---- begin jp.dalsarex.android.app.ui.image.ImageChoiceActivity ----
  {
    put(jp.dalsarex.android.app.ui.image.ImageChoiceActivity.class, new Provider<jp.dalsarex.android.app.ui.image.ImageChoiceComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.image.ImageChoiceComponent.Builder get() {
        return new ImageChoiceComponentFactory();
      }
    });
  }

  private final class ImageChoiceComponentFactory implements jp.dalsarex.android.app.ui.image.ImageChoiceComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.image.ImageChoiceComponent create(jp.dalsarex.android.app.ui.image.ImageChoiceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ImageChoiceComponentImpl(arg0);
    }
  }

  private final class ImageChoiceComponentImpl implements jp.dalsarex.android.app.ui.image.ImageChoiceComponent {
    private ImageChoiceComponentImpl(jp.dalsarex.android.app.ui.image.ImageChoiceActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.image.ImageChoiceActivity arg0) {
      injectImageChoiceActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.image.ImageChoiceActivity injectImageChoiceActivity(jp.dalsarex.android.app.ui.image.ImageChoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.image.ImageChoiceActivityInjector.inject(instance, easyImageProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.image.ImageChoiceActivity ----

  // ================================================================ ui/learningmaterial

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsViewModel.Factory> reviewMaterialsViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsFactory.create(learningMaterialsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewMaterialsActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialReviewMaterialsActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewMaterialsActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewMaterialsActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent {
    private LearningMaterialReviewMaterialsActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity arg0) {
      injectLearningMaterialReviewMaterialsActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity injectLearningMaterialReviewMaterialsActivity(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivityInjector.injectPresenterFactory(instance, reviewMaterialsViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivityInjector.injectNavigator(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel.Factory> learningMaterialCategoryInputViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryFactory.create(bookshelfRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder get() {
        return new LearningMaterialCategoryInputActivityComponentFactory();
      }
    });
  }

  private final class LearningMaterialCategoryInputActivityComponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent create(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialCategoryInputActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialCategoryInputActivityComponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent {
    private LearningMaterialCategoryInputActivityComponentImpl(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity arg0) {
      injectLearningMaterialCategoryInputActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity injectLearningMaterialCategoryInputActivity(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryInputActivityInjector.injectPresenterFactory(instance, learningMaterialCategoryInputViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory> learningMaterialReviewEditViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewEditProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewEditFactory.create(learningMaterialsRepositoryProvider, learningMaterialReviewRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewEditActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialReviewEditActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewEditActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent {
    private LearningMaterialReviewEditActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity arg0) {
      injectLearningMaterialReviewEditActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity injectLearningMaterialReviewEditActivity(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivityInjector.injectPresenterFactory(instance, learningMaterialReviewEditViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory> learningMaterialDetailViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModelProvider.create(contextProvider, learningMaterialsRepositoryProvider, usersRepositoryProvider, learningMaterialReviewRepositoryProvider, accountPageNavigatorProvider, categoryNavigatorProvider, reviewNavigatorProvider, timelineFeedRepositoryProvider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityComponent.LearningMaterialDetailActivityComponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityComponent.LearningMaterialDetailActivityComponentBuilder get() {
        return new LearningMaterialDetailActivityComponentFactory();
      }
    });
  }

  private final class LearningMaterialDetailActivityComponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityComponent.LearningMaterialDetailActivityComponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityComponent create(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialDetailActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialDetailActivityComponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityComponent {
    private LearningMaterialDetailActivityComponentImpl(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity arg0) {
      injectLearningMaterialDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity injectLearningMaterialDetailActivity(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityInjector.injectViewModelFactory(instance, learningMaterialDetailViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityInjector.injectNavigator(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityInjector.injectTracker(instance, accountPageNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivityInjector.injectEventSender(instance, learningMaterialNavigatorProvider2.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopViewModel.Factory> learningMaterialSearchTopViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.search.SearchTopViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.learningmaterial.search.SearchTopViewModelCreator.create(learningMaterialsRepositoryProvider, remoteConfigRepositoryProvider, preferencesRepositoryProvider, accountPageNavigatorProvider, tutorialPresenterProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent.Builder get() {
        return new LearningMaterialSearchTopActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialSearchTopActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialSearchTopActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialSearchTopActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent {
    private LearningMaterialSearchTopActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity arg0) {
      injectLearningMaterialSearchTopActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity injectLearningMaterialSearchTopActivity(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivityMembersInjector.injectViewModelFactory(instance, learningMaterialSearchTopViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivityMembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareViewModel.Factory> reviewShareViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareFactory.create(learningMaterialReviewRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.ReviewShareDialogFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.ReviewShareDialogFragmentSubcomponent.Builder get() {
        return new ReviewShareDialogFragmentSubcomponentFactory();
      }
    });
  }

  private final class ReviewShareDialogFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.ReviewShareDialogFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.ReviewShareDialogFragmentSubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReviewShareDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ReviewShareDialogFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.ReviewShareDialogFragmentSubcomponent {
    private ReviewShareDialogFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment arg0) {
      injectReviewShareDialogFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment injectReviewShareDialogFragment(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragmentInjector.injectViewModel(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragmentInjector.injectPresenterFactory(instance, reviewShareViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialViewModel.AssistedFactory> learningMaterialViewModelAssistedFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialPresenterFactoryImpl.create(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialPresenterProvider.create(learningMaterialsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentSubcomponent.Builder get() {
        return new LearningMaterialListFragmentSubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentSubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentSubcomponent {
    private LearningMaterialListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment arg0) {
      injectLearningMaterialListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment injectLearningMaterialListFragment(jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragmentInjector.injectFactory(instance, learningMaterialViewModelAssistedFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel.ViewModelFactory> learningMaterialReviewDetailViewModelViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewDetailProviderFactory.create(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewDetailFactory.create(learningMaterialsRepositoryProvider, learningMaterialReviewRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewDetailActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialReviewDetailActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewDetailActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent {
    private LearningMaterialReviewDetailActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity arg0) {
      injectLearningMaterialReviewDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity injectLearningMaterialReviewDetailActivity(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivityInjector.injectPresenterFactory(instance, learningMaterialReviewDetailViewModelViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivityInjector.injectViewModel(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivityInjector.injectNavigator(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel> learningMaterialBarcodeSearchViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModelProvider.create(learningMaterialsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel>> learningMaterialBarcodeSearchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(learningMaterialBarcodeSearchViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder get() {
        return new LearningMaterialBarcodeSearchActivityComponentFactory();
      }
    });
  }

  private final class LearningMaterialBarcodeSearchActivityComponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent create(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialBarcodeSearchActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialBarcodeSearchActivityComponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent {
    private LearningMaterialBarcodeSearchActivityComponentImpl(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity arg0) {
      injectLearningMaterialBarcodeSearchActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity injectLearningMaterialBarcodeSearchActivity(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivityMembersInjector.injectRepository(instance, launcherNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivityMembersInjector.injectViewModel(instance, learningMaterialBarcodeSearchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateViewModel.Factory> learningMaterialReviewCreateViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewPresenterProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewPresenterFactory.create(learningMaterialReviewRepositoryProvider, externalServicesRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewCreateActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialReviewCreateActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewCreateActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewCreateActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent {
    private LearningMaterialReviewCreateActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity arg0) {
      injectLearningMaterialReviewCreateActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity injectLearningMaterialReviewCreateActivity(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivityInjector.injectPresenterFactory(instance, learningMaterialReviewCreateViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivityInjector.injectNavigator(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory> learningMaterialEditViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.edit.EditDetailProviderFactory.create(jp.dalsarex.android.app.ui.learningmaterial.edit.EditDetailFactory.create(contextProvider, bookshelfRepositoryProvider, learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder get() {
        return new LearningMaterialEditActivityComponentFactory();
      }
    });
  }

  private final class LearningMaterialEditActivityComponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent create(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialEditActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialEditActivityComponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent {
    private LearningMaterialEditActivityComponentImpl(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity arg0) {
      injectLearningMaterialEditActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity injectLearningMaterialEditActivity(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivityInjector.injectPresenterFactory(instance, learningMaterialEditViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivityInjector.injectViewModel(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivityInjector.injectNavigator(instance, reviewNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModel> materialViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModelFactory.create(bookshelfRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModel>> materialViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(materialViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder get() {
        return new ChoiceLearningMaterialActivityComponentFactory();
      }
    });
  }

  private final class ChoiceLearningMaterialActivityComponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent create(jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceLearningMaterialActivityComponentImpl(arg0);
    }
  }

  private final class ChoiceLearningMaterialActivityComponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent {
    private ChoiceLearningMaterialActivityComponentImpl(jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity arg0) {
      injectChoiceLearningMaterialActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity injectChoiceLearningMaterialActivity(jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivityInjector.injectChildInjector(instance, materialViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity ----
  private final Provider<jp.dalsarex.android.app.api.GenresApi> genresApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.GenresApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.GenresRepository> genresRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.GenresRepository_Factory.create(genresApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel> learningMaterialRankingCategoryViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModelProvider.create(genresRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel>> learningMaterialRankingCategoryViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(learningMaterialRankingCategoryViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent.Builder get() {
        return new LearningMaterialRankingCategoryActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialRankingCategoryActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialRankingCategoryActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialRankingCategoryActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent {
    private LearningMaterialRankingCategoryActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity arg0) {
      injectLearningMaterialRankingCategoryActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity injectLearningMaterialRankingCategoryActivity(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivityMembersInjector.injectViewModel(instance, learningMaterialRankingCategoryViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalViewModel.Factory> learningMaterialEditOriginalViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.edit.EditPresenterProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.edit.EditPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent.Builder get() {
        return new LearningMaterialEditOriginalActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialEditOriginalActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialEditOriginalActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialEditOriginalActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent {
    private LearningMaterialEditOriginalActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity arg0) {
      injectLearningMaterialEditOriginalActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity injectLearningMaterialEditOriginalActivity(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivityInjector.injectPresenterFactory(instance, learningMaterialEditOriginalViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivityInjector.injectViewModel(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivityInjector.injectNavigator(instance, reviewNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel> learningMaterialSearchViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModelProvider.create(learningMaterialsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel>> learningMaterialSearchViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(learningMaterialSearchViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent.Builder get() {
        return new LearningMaterialSearchActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialSearchActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialSearchActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent {
    private LearningMaterialSearchActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity arg0) {
      injectLearningMaterialSearchActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity injectLearningMaterialSearchActivity(jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivityMembersInjector.injectViewModel(instance, learningMaterialSearchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog ----
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.PresetIconDialogSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.PresetIconDialogSubcomponent.Builder get() {
        return new PresetIconDialogSubcomponentFactory();
      }
    });
  }

  private final class PresetIconDialogSubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.PresetIconDialogSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.PresetIconDialogSubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PresetIconDialogSubcomponentImpl(arg0);
    }
  }

  private final class PresetIconDialogSubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.PresetIconDialogSubcomponent {
    private PresetIconDialogSubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog arg0) {
      injectPresetIconDialog(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog injectPresetIconDialog(jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog instance) {
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel.Factory> learningMaterialReviewsViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.review.ReviewsProviderFactory.createProvider(jp.dalsarex.android.app.ui.learningmaterial.review.ReviewsFactory.create(learningMaterialReviewRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewsActivitySubcomponentFactory();
      }
    });
  }

  private final class LearningMaterialReviewsActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewsActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewsActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent {
    private LearningMaterialReviewsActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity arg0) {
      injectLearningMaterialReviewsActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity injectLearningMaterialReviewsActivity(jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivityInjector.injectPresenterFactory(instance, learningMaterialReviewsViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivityInjector.injectNavigator(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModel> bookshelfCategorySortViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModelFactory.create(bookshelfRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModel>> bookshelfCategorySortViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(bookshelfCategorySortViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent.Builder get() {
        return new BookshelfCategorySortFragmentSubcomponentFactory();
      }
    });
  }

  private final class BookshelfCategorySortFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfCategorySortFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BookshelfCategorySortFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent {
    private BookshelfCategorySortFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment arg0) {
      injectBookshelfCategorySortFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment injectBookshelfCategorySortFragment(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragmentInjector.injectChildInjector(instance, bookshelfCategorySortViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel> bookshelfMaterialSortViewModelProvider = jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel>> bookshelfMaterialSortViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(bookshelfMaterialSortViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent.Builder get() {
        return new BookshelfMaterialSoftFragmentSubcomponentFactory();
      }
    });
  }

  private final class BookshelfMaterialSoftFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfMaterialSoftFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BookshelfMaterialSoftFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent {
    private BookshelfMaterialSoftFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment arg0) {
      injectBookshelfMaterialSoftFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment injectBookshelfMaterialSoftFragment(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragmentInjector.injectChildInjector(instance, bookshelfMaterialSortViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment ----

  // ---- begin jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity ----
  private final Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfViewModel.Factory> bookshelfViewModelFactoryProvider = jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfPresenterAssistedFactoryProvider.create(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity.class, new Provider<jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent.Builder get() {
        return new BookshelfActivitySubcomponentFactory();
      }
    });
  }

  private final class BookshelfActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent create(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfActivitySubcomponentImpl(arg0);
    }
  }

  private final class BookshelfActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent {
    private BookshelfActivitySubcomponentImpl(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity arg0) {
      injectBookshelfActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity injectBookshelfActivity(jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivityInjector.injectDependency(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivityInjector.injectFactory(instance, bookshelfViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity ----

  // ================================================================ ui/messages

  // ---- begin jp.dalsarex.android.app.ui.messages.top.MessageListFragment ----
  private final Provider<jp.dalsarex.android.app.ui.messages.top.MessageListViewModel> messageListViewModelProvider = jp.dalsarex.android.app.ui.messages.top.MessageListViewModelProvider.create(messageRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.top.MessageListViewModel>> messageListViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.top.MessageListViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.top.MessageListViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(messageListViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.messages.top.MessageListFragment.class, new Provider<jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent.Factory get() {
        return new MessageListFragmentSubcomponentFactory();
      }
    });
  }

  private final class MessageListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent create(jp.dalsarex.android.app.ui.messages.top.MessageListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent {
    private MessageListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.messages.top.MessageListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.messages.top.MessageListFragment arg0) {
      injectMessageListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.messages.top.MessageListFragment injectMessageListFragment(jp.dalsarex.android.app.ui.messages.top.MessageListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.messages.top.MessageListFragmentInjector.injectListViewModel(instance, messageListViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.top.MessageListFragmentInjector.injectConversationViewModel(instance, messageViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.top.MessageListFragmentInjector.injectTracker(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.messages.top.MessageListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment ----
  private final Provider<jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModel> messageUserListViewModelProvider = jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModelProvider.create(usersRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModel>> messageUserListViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(messageUserListViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment.class, new Provider<jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent.Factory get() {
        return new MessageUserListFragmentSubcomponentFactory();
      }
    });
  }

  private final class MessageUserListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent create(jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageUserListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageUserListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent {
    private MessageUserListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment arg0) {
      injectMessageUserListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment injectMessageUserListFragment(jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.messages.user.MessageUserListFragmentInjector.injectViewModel(instance, messageViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.user.MessageUserListFragmentInjector.injectListViewModel(instance, messageUserListViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.messages.dm.DmActivity ----
  private final Provider<jp.dalsarex.android.app.ui.messages.dm.DmViewModel.Factory> dmViewModelFactoryProvider = jp.dalsarex.android.app.ui.messages.dm.DmViewModelFactoryHolder.create(jp.dalsarex.android.app.ui.messages.dm.DmViewModelFactory.create(contextProvider, messageRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.messages.dm.DmActivity.class, new Provider<jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent.Factory get() {
        return new DmActivitySubcomponentFactory();
      }
    });
  }

  private final class DmActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent create(jp.dalsarex.android.app.ui.messages.dm.DmActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DmActivitySubcomponentImpl(arg0);
    }
  }

  private final class DmActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent {
    private DmActivitySubcomponentImpl(jp.dalsarex.android.app.ui.messages.dm.DmActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.messages.dm.DmActivity arg0) {
      injectDmActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.messages.dm.DmActivity injectDmActivity(jp.dalsarex.android.app.ui.messages.dm.DmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.messages.dm.DmActivityInjector.injectViewModelFactory(instance, dmViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.dm.DmActivityInjector.injectNavigator(instance, documentNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.messages.dm.DmActivity ----

  // ---- begin jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment ----
  private final Provider<jp.dalsarex.android.app.ui.messages.conversation.MessageConversationViewModel.Factory> messageConversationViewModelFactoryProvider = jp.dalsarex.android.app.ui.messages.conversation.ConversationViewModelFactory.create(jp.dalsarex.android.app.ui.messages.conversation.ConversationUseCaseFactory.create(messageRepositoryProvider, imageEntriesRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment.class, new Provider<jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent.Factory get() {
        return new MessageConversationFragmentSubcomponentFactory();
      }
    });
  }

  private final class MessageConversationFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent create(jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageConversationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageConversationFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent {
    private MessageConversationFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment arg0) {
      injectMessageConversationFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment injectMessageConversationFragment(jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.messages.conversation.ConversationFragmentInjector.injectViewModel(instance, messageViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.conversation.ConversationFragmentInjector.injectViewModelFactory(instance, messageConversationViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.messages.conversation.ConversationFragmentInjector.injectNavigator(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.messages.conversation.ConversationFragmentInjector.injectTracker(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment ----

  // ---- begin jp.dalsarex.android.app.ui.messages.MessageActivity ----
  {
    put(jp.dalsarex.android.app.ui.messages.MessageActivity.class, new Provider<jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent.Factory get() {
        return new MessageActivitySubcomponentFactory();
      }
    });
  }

  private final class MessageActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent create(jp.dalsarex.android.app.ui.messages.MessageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageActivitySubcomponentImpl(arg0);
    }
  }

  private final class MessageActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent {
    private MessageActivitySubcomponentImpl(jp.dalsarex.android.app.ui.messages.MessageActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.messages.MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.messages.MessageActivity injectMessageActivity(jp.dalsarex.android.app.ui.messages.MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.messages.MessageActivityMembersInjector.injectViewModelFactory(instance, messageViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.messages.MessageActivity ----

  // ================================================================ ui/premium

  // ---- begin jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet ----
  {
    put(jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent.Builder get() {
        return new PremiumRegistrationCompleteBottomSheetSubcomponentFactory();
      }
    });
  }

  private final class PremiumRegistrationCompleteBottomSheetSubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent create(jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumRegistrationCompleteBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class PremiumRegistrationCompleteBottomSheetSubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent {
    private PremiumRegistrationCompleteBottomSheetSubcomponentImpl(jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet arg0) {
      injectPremiumRegistrationCompleteBottomSheet(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet injectPremiumRegistrationCompleteBottomSheet(jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet instance) {
      jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet ----

  // ---- begin jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet ----
  {
    put(jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent.Builder get() {
        return new PremiumFeatureListBottomSheetSubcomponentFactory();
      }
    });
  }

  private final class PremiumFeatureListBottomSheetSubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent create(jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumFeatureListBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class PremiumFeatureListBottomSheetSubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent {
    private PremiumFeatureListBottomSheetSubcomponentImpl(jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet arg0) {
      injectPremiumFeatureListBottomSheet(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet injectPremiumFeatureListBottomSheet(jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet instance) {
      jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheetInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheetInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet ----

  // ---- begin jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity ----
  private final Provider<jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel> premiumPlanViewModelProvider = jp.dalsarex.android.app.ui.premium.plan.PlanViewModelFactory.create(billingDataRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel>> premiumPlanViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(premiumPlanViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent.Builder get() {
        return new PremiumPlanActivitySubcomponentFactory();
      }
    });
  }

  private final class PremiumPlanActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent create(jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumPlanActivitySubcomponentImpl(arg0);
    }
  }

  private final class PremiumPlanActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent {
    private PremiumPlanActivitySubcomponentImpl(jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity arg0) {
      injectPremiumPlanActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity injectPremiumPlanActivity(jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivityInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivityInjector.injectInjector(instance, premiumPlanViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity ----

  // ---- begin jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment ----
  private final Provider<jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel> premiumAppealViewModelProvider = jp.dalsarex.android.app.ui.premium.plan.AppealViewModelFactory.create(contextProvider, billingDataRepositoryProvider, workCommandEnqueuerProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel>> premiumAppealViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(premiumAppealViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent.Builder get() {
        return new PremiumAppealFragmentSubcomponentFactory();
      }
    });
  }

  private final class PremiumAppealFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent create(jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumAppealFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PremiumAppealFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent {
    private PremiumAppealFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment arg0) {
      injectPremiumAppealFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment injectPremiumAppealFragment(jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector.injectInjector(instance, premiumAppealViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector.injectAppSettings(instance, homeNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector.injectAnalyticsTracker(instance, educationNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment ----

  // ---- begin jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment ----
  {
    put(jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentSubcomponent.Builder get() {
        return new PremiumFeatureDialogFragmentSubcomponentFactory();
      }
    });
  }

  private final class PremiumFeatureDialogFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentSubcomponent create(jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumFeatureDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PremiumFeatureDialogFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentSubcomponent {
    private PremiumFeatureDialogFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment arg0) {
      injectPremiumFeatureDialogFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment injectPremiumFeatureDialogFragment(jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment instance) {
      jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragmentInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment ----

  // ---- begin jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity ----
  private final Provider<jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel> premiumStatusViewModelProvider = jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModelFactory.create(contextProvider, billingDataRepositoryProvider, workCommandEnqueuerProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel>> premiumStatusViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(premiumStatusViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity.class, new Provider<jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent.Builder get() {
        return new PremiumStatusActivitySubcomponentFactory();
      }
    });
  }

  private final class PremiumStatusActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent create(jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumStatusActivitySubcomponentImpl(arg0);
    }
  }

  private final class PremiumStatusActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent {
    private PremiumStatusActivitySubcomponentImpl(jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity arg0) {
      injectPremiumStatusActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity injectPremiumStatusActivity(jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector.injectViewModelRef(instance, premiumStatusViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector.injectViewModelFactory(instance, homeNavigatorProvider2.get());
      jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector.injectPremiumLogger(instance, educationNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity ----

  // ================================================================ ui/quiz

  // ---- begin jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity ----
  private final Provider<jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModel.Factory> quizResultEditViewModelFactoryProvider = jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModelAssistedFactory.create(jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModelProvider.create(studyRecordsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity.class, new Provider<jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent.Builder get() {
        return new QuizResultEditActivitySubcomponentFactory();
      }
    });
  }

  private final class QuizResultEditActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent create(jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuizResultEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class QuizResultEditActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent {
    private QuizResultEditActivitySubcomponentImpl(jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity arg0) {
      injectQuizResultEditActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity injectQuizResultEditActivity(jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.QuizResultEditActivityMembersInjector.injectViewModelFactory(instance, quizResultEditViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity ----

  // ---- begin jp.dalsarex.android.app.ui.quiz.ChapterListFragment ----
  {
    put(jp.dalsarex.android.app.ui.quiz.ChapterListFragment.class, new Provider<jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent.Builder get() {
        return new ChapterListFragmentSubcomponentFactory();
      }
    });
  }

  private final class ChapterListFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent create(jp.dalsarex.android.app.ui.quiz.ChapterListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterListFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent {
    private ChapterListFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.quiz.ChapterListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.ChapterListFragment arg0) {
      injectChapterListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.ChapterListFragment injectChapterListFragment(jp.dalsarex.android.app.ui.quiz.ChapterListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterListFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterListFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.ChapterListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.quiz.ChapterActivity ----
  private final Provider<jp.dalsarex.android.app.ui.quiz.QuizResultViewModel> quizResultViewModelProvider = jp.dalsarex.android.app.ui.quiz.QuizResultViewModelFactory.create(preferencesRepositoryProvider, quizRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.quiz.QuizResultViewModel>> quizResultViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.quiz.QuizResultViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.quiz.QuizResultViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(quizResultViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.quiz.ChapterActivity.class, new Provider<jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent.Builder get() {
        return new ChapterActivitySubcomponentFactory();
      }
    });
  }

  private final class ChapterActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent create(jp.dalsarex.android.app.ui.quiz.ChapterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChapterActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent {
    private ChapterActivitySubcomponentImpl(jp.dalsarex.android.app.ui.quiz.ChapterActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.ChapterActivity arg0) {
      injectChapterActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.ChapterActivity injectChapterActivity(jp.dalsarex.android.app.ui.quiz.ChapterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterActivityMembersInjector.injectViewModelFactory(instance, quizResultViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.ChapterActivity ----

  // ---- begin jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment ----
  {
    put(jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment.class, new Provider<jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent.Builder get() {
        return new ChapterPlaceholderFragmentSubcomponentFactory();
      }
    });
  }

  private final class ChapterPlaceholderFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent create(jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterPlaceholderFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterPlaceholderFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent {
    private ChapterPlaceholderFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment arg0) {
      injectChapterPlaceholderFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment injectChapterPlaceholderFragment(jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment ----

  // ---- begin jp.dalsarex.android.app.ui.quiz.QuizTopActivity ----
  {
    put(jp.dalsarex.android.app.ui.quiz.QuizTopActivity.class, new Provider<jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent.Builder get() {
        return new QuizTopActivitySubcomponentFactory();
      }
    });
  }

  private final class QuizTopActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent create(jp.dalsarex.android.app.ui.quiz.QuizTopActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuizTopActivitySubcomponentImpl(arg0);
    }
  }

  private final class QuizTopActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent {
    private QuizTopActivitySubcomponentImpl(jp.dalsarex.android.app.ui.quiz.QuizTopActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.QuizTopActivity arg0) {
      injectQuizTopActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.QuizTopActivity injectQuizTopActivity(jp.dalsarex.android.app.ui.quiz.QuizTopActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.QuizTopActivityMembersInjector.injectFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.QuizTopActivity ----

  // ---- begin jp.dalsarex.android.app.ui.quiz.ChapterTopFragment ----
  {
    put(jp.dalsarex.android.app.ui.quiz.ChapterTopFragment.class, new Provider<jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent.Builder get() {
        return new ChapterTopFragmentSubcomponentFactory();
      }
    });
  }

  private final class ChapterTopFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent create(jp.dalsarex.android.app.ui.quiz.ChapterTopFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterTopFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterTopFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent {
    private ChapterTopFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.quiz.ChapterTopFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.quiz.ChapterTopFragment arg0) {
      injectChapterTopFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.quiz.ChapterTopFragment injectChapterTopFragment(jp.dalsarex.android.app.ui.quiz.ChapterTopFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.quiz.ChapterTopFragment ----

  // ================================================================ ui/record

  // ---- begin jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog ----
  private final Provider<jp.dalsarex.android.app.ui.record.ChallengeShareViewModel> challengeShareViewModelProvider = jp.dalsarex.android.app.ui.record.ChallengeShareViewModelFactory.create(externalServicesRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.ChallengeShareViewModel>> challengeShareViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.ChallengeShareViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.record.ChallengeShareViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(challengeShareViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog.class, new Provider<jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogSubcomponent.Factory get() {
        return new StudyChallengeShareProgressDialogSubcomponentFactory();
      }
    });
  }

  private final class StudyChallengeShareProgressDialogSubcomponentFactory implements jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogSubcomponent create(jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeShareProgressDialogSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeShareProgressDialogSubcomponentImpl implements jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogSubcomponent {
    private StudyChallengeShareProgressDialogSubcomponentImpl(jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog arg0) {
      injectStudyChallengeShareProgressDialog(arg0);
    }

    private jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog injectStudyChallengeShareProgressDialog(jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogInjector.injectViewModelFactory(instance, challengeShareViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialogInjector.injectWalkthroughRouter(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog ----

  // ---- begin jp.dalsarex.android.app.ui.record.time.TimerFragment ----
  {
    put(jp.dalsarex.android.app.ui.record.time.TimerFragment.class, new Provider<jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent.Factory get() {
        return new TimerFragmentSubcomponentFactory();
      }
    });
  }

  private final class TimerFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent create(jp.dalsarex.android.app.ui.record.time.TimerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TimerFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent {
    private TimerFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.record.time.TimerFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.time.TimerFragment arg0) {
      injectTimerFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.record.time.TimerFragment injectTimerFragment(jp.dalsarex.android.app.ui.record.time.TimerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.time.TimerFragmentInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.time.TimerFragment ----

  // ---- begin jp.dalsarex.android.app.ui.record.StudyRecordEditActivity ----
  private final Provider<jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel.Factory> studyRecordEditViewModelFactoryProvider = jp.dalsarex.android.app.ui.record.StudyRecordEditFactoryProvider.create(jp.dalsarex.android.app.ui.record.StudyRecordEditFactory.create(contextProvider, studyRecordsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.record.StudyRecordEditActivity.class, new Provider<jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent.Factory get() {
        return new StudyRecordEditActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyRecordEditActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent create(jp.dalsarex.android.app.ui.record.StudyRecordEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyRecordEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyRecordEditActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent {
    private StudyRecordEditActivitySubcomponentImpl(jp.dalsarex.android.app.ui.record.StudyRecordEditActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.StudyRecordEditActivity arg0) {
      injectStudyRecordEditActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.record.StudyRecordEditActivity injectStudyRecordEditActivity(jp.dalsarex.android.app.ui.record.StudyRecordEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordEditActivityInjector.injectEditor(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordEditActivityInjector.injectDelegate(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordEditActivityInjector.injectRecordFactory(instance, studyRecordEditViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.StudyRecordEditActivity ----

  // ---- begin jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity ----
  {
    put(jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity.class, new Provider<jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent.Factory get() {
        return new MeasurementTimeActivitySubcomponentFactory();
      }
    });
  }

  private final class MeasurementTimeActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent create(jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MeasurementTimeActivitySubcomponentImpl(arg0);
    }
  }

  private final class MeasurementTimeActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent {
    private MeasurementTimeActivitySubcomponentImpl(jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity arg0) {
      injectMeasurementTimeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity injectMeasurementTimeActivity(jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivityInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity ----

  // ---- begin jp.dalsarex.android.app.ui.record.service.MeasurementService ----
  {
    put(jp.dalsarex.android.app.ui.record.service.MeasurementService.class, new Provider<jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent.Factory get() {
        return new MeasurementServiceSubcomponentFactory();
      }
    });
  }

  private final class MeasurementServiceSubcomponentFactory implements jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent create(jp.dalsarex.android.app.ui.record.service.MeasurementService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MeasurementServiceSubcomponentImpl(arg0);
    }
  }

  private final class MeasurementServiceSubcomponentImpl implements jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent {
    private MeasurementServiceSubcomponentImpl(jp.dalsarex.android.app.ui.record.service.MeasurementService arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.service.MeasurementService arg0) {
      injectMeasurementService(arg0);
    }

    private jp.dalsarex.android.app.ui.record.service.MeasurementService injectMeasurementService(jp.dalsarex.android.app.ui.record.service.MeasurementService instance) {
      jp.dalsarex.android.app.ui.record.service.MeasurementServiceInjector.injectMeasurementRepository(instance, bookshelfRepositoryProvider.get());
      jp.dalsarex.android.app.ui.record.service.MeasurementServiceInjector.injectTimeCounter(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.service.MeasurementServiceInjector.injectUserRepository(instance, preferencesRepositoryProvider.get());
      jp.dalsarex.android.app.ui.record.service.MeasurementServiceInjector.injectSettingsRepository(instance, measurementRepositoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.service.MeasurementService ----

  // ---- begin jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity ----
  private final Provider<jp.dalsarex.android.app.ui.record.StudyRecordCreateViewModel.Factory> studyRecordCreateViewModelFactoryProvider = jp.dalsarex.android.app.ui.record.RecordFactoryProvider.create(jp.dalsarex.android.app.ui.record.RecordFactory.create(contextProvider, bookshelfRepositoryProvider, studyRecordsRepositoryProvider, externalServicesRepositoryProvider, measurementRepositoryProvider, firebaseAnalyticsProvider, preferencesRepositoryProvider, tutorialPresenterProvider));
  {
    put(jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity.class, new Provider<jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent.Factory get() {
        return new StudyRecordCreateActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyRecordCreateActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent create(jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyRecordCreateActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyRecordCreateActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent {
    private StudyRecordCreateActivitySubcomponentImpl(jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity arg0) {
      injectStudyRecordCreateActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity injectStudyRecordCreateActivity(jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectRecordFactory(instance, studyRecordCreateViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectTimerOwner(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectEditor(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectDelegate(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectFormatter(instance, tutorialPresenterProvider.get());
      jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector.injectTracker(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity ----

  // ---- begin jp.dalsarex.android.app.ui.record.time.StopwatchFragment ----
  {
    put(jp.dalsarex.android.app.ui.record.time.StopwatchFragment.class, new Provider<jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent.Factory>() {
      @Override
      public jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent.Factory get() {
        return new StopwatchFragmentSubcomponentFactory();
      }
    });
  }

  private final class StopwatchFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent.Factory {
    @Override
    public jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent create(jp.dalsarex.android.app.ui.record.time.StopwatchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StopwatchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StopwatchFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent {
    private StopwatchFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.record.time.StopwatchFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.record.time.StopwatchFragment arg0) {
      injectStopwatchFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.record.time.StopwatchFragment injectStopwatchFragment(jp.dalsarex.android.app.ui.record.time.StopwatchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.record.time.StopwatchFragmentInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.record.time.StopwatchFragment ----

  // ================================================================ ui/report

  // ---- begin jp.dalsarex.android.app.ui.report.log.ReportLogFragment ----
  {
    put(jp.dalsarex.android.app.ui.report.log.ReportLogFragment.class, new Provider<jp.dalsarex.android.app.ui.report.log.ReportLogFragmentComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.report.log.ReportLogFragmentComponent.Builder get() {
        return new ReportLogFragmentComponentFactory();
      }
    });
  }

  private final class ReportLogFragmentComponentFactory implements jp.dalsarex.android.app.ui.report.log.ReportLogFragmentComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.report.log.ReportLogFragmentComponent create(jp.dalsarex.android.app.ui.report.log.ReportLogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportLogFragmentComponentImpl(arg0);
    }
  }

  private final class ReportLogFragmentComponentImpl implements jp.dalsarex.android.app.ui.report.log.ReportLogFragmentComponent {
    private ReportLogFragmentComponentImpl(jp.dalsarex.android.app.ui.report.log.ReportLogFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.report.log.ReportLogFragment arg0) {
      injectReportLogFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.report.log.ReportLogFragment injectReportLogFragment(jp.dalsarex.android.app.ui.report.log.ReportLogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.report.log.ReportLogFragmentInjector.injectPresenterFactory(instance, studyLogAllocationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.report.log.ReportLogFragment ----

  // ---- begin jp.dalsarex.android.app.ui.report.log.StudyLogFragment ----
  {
    put(jp.dalsarex.android.app.ui.report.log.StudyLogFragment.class, new Provider<jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent.Builder get() {
        return new StudyLogFragmentComponentFactory();
      }
    });
  }

  private final class StudyLogFragmentComponentFactory implements jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent create(jp.dalsarex.android.app.ui.report.log.StudyLogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogFragmentComponentImpl(arg0);
    }
  }

  private final class StudyLogFragmentComponentImpl implements jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent {
    private StudyLogFragmentComponentImpl(jp.dalsarex.android.app.ui.report.log.StudyLogFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.report.log.StudyLogFragment arg0) {
      injectStudyLogFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.report.log.StudyLogFragment injectStudyLogFragment(jp.dalsarex.android.app.ui.report.log.StudyLogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.report.log.StudyLogFragmentInjector.injectPresenterFactory(instance, studyLogTimeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.report.log.StudyLogFragment ----

  // ---- begin jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity ----
  {
    put(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity.class, new Provider<jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent.Builder get() {
        return new StudyLogAllocationComponentFactory();
      }
    });
  }

  private final class StudyLogAllocationComponentFactory implements jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent create(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogAllocationComponentImpl(arg0);
    }
  }

  private final class StudyLogAllocationComponentImpl implements jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent {
    private StudyLogAllocationComponentImpl(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity arg0) {
      injectStudyLogAllocationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity injectStudyLogAllocationActivity(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.report.log.StudyLogAllocationInjector.injectPresenterFactory(instance, studyLogAllocationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.report.log.StudyLogListActivity ----
  private final Provider<jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel.Factory> studyLogListViewModelFactoryProvider = jp.dalsarex.android.app.ui.report.log.ListPresenterFactoryImpl.createProvider(jp.dalsarex.android.app.ui.report.log.ListPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, studyRecordsRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.report.log.StudyLogListActivity.class, new Provider<jp.dalsarex.android.app.ui.report.log.StudyLogListComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.report.log.StudyLogListComponent.Builder get() {
        return new StudyLogListComponentFactory();
      }
    });
  }

  private final class StudyLogListComponentFactory implements jp.dalsarex.android.app.ui.report.log.StudyLogListComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.report.log.StudyLogListComponent create(jp.dalsarex.android.app.ui.report.log.StudyLogListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogListComponentImpl(arg0);
    }
  }

  private final class StudyLogListComponentImpl implements jp.dalsarex.android.app.ui.report.log.StudyLogListComponent {
    private StudyLogListComponentImpl(jp.dalsarex.android.app.ui.report.log.StudyLogListActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.report.log.StudyLogListActivity arg0) {
      injectStudyLogListActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.report.log.StudyLogListActivity injectStudyLogListActivity(jp.dalsarex.android.app.ui.report.log.StudyLogListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.report.log.StudyLogListInjector.injectPresenterFactory(instance, studyLogListViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.report.log.StudyLogListInjector.injectAdapter(instance, categoryNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.report.log.StudyLogListActivity ----

  // ---- begin jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity ----
  {
    put(jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity.class, new Provider<jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent.Builder get() {
        return new StudyLogTimeComponentFactory();
      }
    });
  }

  private final class StudyLogTimeComponentFactory implements jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent create(jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogTimeComponentImpl(arg0);
    }
  }

  private final class StudyLogTimeComponentImpl implements jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent {
    private StudyLogTimeComponentImpl(jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity arg0) {
      injectStudyLogTimeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity injectStudyLogTimeActivity(jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.report.log.StudyLogTimeInjector.injectPresenterFactory(instance, studyLogTimeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity ----

  // ================================================================ ui/settings

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel> settingProfileBasicInformationViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationFactory.create(contextProvider, settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel>> settingProfileBasicInformationViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileBasicInformationViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent.Builder get() {
        return new SettingProfileBasicInformationActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileBasicInformationActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileBasicInformationActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileBasicInformationActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent {
    private SettingProfileBasicInformationActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity arg0) {
      injectSettingProfileBasicInformationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity injectSettingProfileBasicInformationActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivityInjector.setEventSource(instance, settingProfileBasicInformationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment ----
  {
    put(jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent.Builder get() {
        return new SettingMailPasswordFragmentSubcomponentFactory();
      }
    });
  }

  private final class SettingMailPasswordFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent create(jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailPasswordFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent {
    private SettingMailPasswordFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment arg0) {
      injectSettingMailPasswordFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment injectSettingMailPasswordFragment(jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment ----

  // ---- begin jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity ----
  private final Provider<jp.dalsarex.android.app.api.ExternalAppsApi> externalAppsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.ExternalAppsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.ExternalAppsRepository> externalAppsRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.ExternalAppsRepository_Factory.create(externalAppsApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel> externalAppsViewModelProvider = jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModelFactory.create(externalAppsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel>> externalAppsViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(externalAppsViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent.Builder get() {
        return new ExternalAppsActivitySubcomponentFactory();
      }
    });
  }

  private final class ExternalAppsActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExternalAppsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExternalAppsActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent {
    private ExternalAppsActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity arg0) {
      injectExternalAppsActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity injectExternalAppsActivity(jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivityInjector.injectFactory(instance, externalAppsViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.notification.SettingNotificationViewModel> settingNotificationViewModelProvider = jp.dalsarex.android.app.ui.settings.notification.SettingNotificationFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.notification.SettingNotificationViewModel>> settingNotificationViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.notification.SettingNotificationViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.notification.SettingNotificationViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingNotificationViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent.Builder get() {
        return new SettingNotificationActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingNotificationActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingNotificationActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingNotificationActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent {
    private SettingNotificationActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity arg0) {
      injectSettingNotificationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity injectSettingNotificationActivity(jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivityInjector.setEventSource(instance, settingNotificationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.SettingsActivity ----
  private final Provider<jp.dalsarex.android.app.api.LogoutApi> logoutApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.LogoutApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.LogoutRepository> logoutRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.LogoutRepository_Factory.create(logoutApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.settings.SettingsViewModel> settingsViewModelProvider = jp.dalsarex.android.app.ui.settings.SettingsViewModel_Factory.create(settingsRepositoryProvider, logoutRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.SettingsViewModel>> settingsViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.SettingsViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.SettingsViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingsViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.SettingsActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingsActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.SettingsActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.SettingsActivity injectSettingsActivity(jp.dalsarex.android.app.ui.settings.SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.SettingsActivity_MembersInjector.injectPresenter(instance, studyNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.SettingsActivity_MembersInjector.injectRouter(instance, fragmentNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.SettingsActivity_MembersInjector.injectNavigator(instance, dialogNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.SettingsActivity_MembersInjector.injectAndroidInjector(instance, settingsViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.SettingsActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel> settingProfileFreeGoalViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel>> settingProfileFreeGoalViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileFreeGoalViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent.Builder get() {
        return new SettingProfileFreeGoalActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileFreeGoalActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileFreeGoalActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileFreeGoalActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent {
    private SettingProfileFreeGoalActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity arg0) {
      injectSettingProfileFreeGoalActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity injectSettingProfileFreeGoalActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivityInjector.setEventSource(instance, settingProfileFreeGoalViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment ----
  {
    put(jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent.Builder get() {
        return new SettingMailInputFragmentSubcomponentFactory();
      }
    });
  }

  private final class SettingMailInputFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent create(jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailInputFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent {
    private SettingMailInputFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment arg0) {
      injectSettingMailInputFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment injectSettingMailInputFragment(jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment ----

  // ---- begin jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel> settingFeedPrivacyViewModelProvider = jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyFactory.create(contextProvider, settingsRepositoryProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel>> settingFeedPrivacyViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingFeedPrivacyViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent.Builder get() {
        return new SettingFeedPrivacyActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingFeedPrivacyActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingFeedPrivacyActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingFeedPrivacyActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent {
    private SettingFeedPrivacyActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity arg0) {
      injectSettingFeedPrivacyActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity injectSettingFeedPrivacyActivity(jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivityInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivityInjector.setEventSource(instance, settingFeedPrivacyViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel> settingSocialMediaViewModelProvider = jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaFactory.create(externalServicesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel>> settingSocialMediaViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingSocialMediaViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent.Builder get() {
        return new SettingSocialMediaActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingSocialMediaActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingSocialMediaActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingSocialMediaActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent {
    private SettingSocialMediaActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity arg0) {
      injectSettingSocialMediaActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity injectSettingSocialMediaActivity(jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivityInjector.setEventSource(instance, settingSocialMediaViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivityInjector.setNavigator(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel> settingProfileUserTagViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel>> settingProfileUserTagViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileUserTagViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent.Builder get() {
        return new SettingProfileUserTagActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileUserTagActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileUserTagActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileUserTagActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent {
    private SettingProfileUserTagActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity arg0) {
      injectSettingProfileUserTagActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity injectSettingProfileUserTagActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivityInjector.setEventSource(instance, settingProfileUserTagViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel> settingProfileBiographyViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel>> settingProfileBiographyViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileBiographyViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent.Builder get() {
        return new SettingProfileBiographyActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileBiographyActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileBiographyActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileBiographyActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent {
    private SettingProfileBiographyActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity arg0) {
      injectSettingProfileBiographyActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity injectSettingProfileBiographyActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivityInjector.setEventSource(instance, settingProfileBiographyViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity ----
  {
    put(jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent.Builder get() {
        return new LeaveThanksActivitySubcomponentFactory();
      }
    });
  }

  private final class LeaveThanksActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeaveThanksActivitySubcomponentImpl(arg0);
    }
  }

  private final class LeaveThanksActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent {
    private LeaveThanksActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity arg0) {
      injectLeaveThanksActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity injectLeaveThanksActivity(jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivityInjector.setNavigator(instance, dialogNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity ----
  {
    put(jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent.Builder get() {
        return new CodeRegistrationActivitySubcomponentFactory();
      }
    });
  }

  private final class CodeRegistrationActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CodeRegistrationActivitySubcomponentImpl(arg0);
    }
  }

  private final class CodeRegistrationActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent {
    private CodeRegistrationActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity arg0) {
      injectCodeRegistrationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity injectCodeRegistrationActivity(jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivityInjector.injectFactory(instance, forSchoolCodeRegistrationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.leave.LeaveActivity ----
  private final Provider<jp.dalsarex.android.app.api.LeaveApi> leaveApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.LeaveApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.LeaveRepository> leaveRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.LeaveRepository_Factory.create(leaveApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel> leaveViewModelProvider = jp.dalsarex.android.app.ui.settings.leave.LeaveFactory.create(contextProvider, settingsRepositoryProvider, leaveRepositoryProvider, workCommandEnqueuerProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel>> leaveViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(leaveViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.leave.LeaveActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent.Builder get() {
        return new LeaveActivitySubcomponentFactory();
      }
    });
  }

  private final class LeaveActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.leave.LeaveActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeaveActivitySubcomponentImpl(arg0);
    }
  }

  private final class LeaveActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent {
    private LeaveActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.leave.LeaveActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.leave.LeaveActivity arg0) {
      injectLeaveActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.leave.LeaveActivity injectLeaveActivity(jp.dalsarex.android.app.ui.settings.leave.LeaveActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.leave.LeaveActivityInjector.setEventSource(instance, leaveViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.leave.LeaveActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel> changeMailAddressViewModelProvider = jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressPresenter_Factory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel>> changeMailAddressViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(changeMailAddressViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent.Builder get() {
        return new ChangeMailAddressActivitySubcomponentFactory();
      }
    });
  }

  private final class ChangeMailAddressActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeMailAddressActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangeMailAddressActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent {
    private ChangeMailAddressActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity arg0) {
      injectChangeMailAddressActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity injectChangeMailAddressActivity(jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity_MembersInjector.injectPresenter(instance, changeMailAddressViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel> settingPersonalInfoNameViewModelProvider = jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel>> settingPersonalInfoNameViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingPersonalInfoNameViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent.Builder get() {
        return new SettingPersonalInfoNameActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingPersonalInfoNameActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingPersonalInfoNameActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingPersonalInfoNameActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent {
    private SettingPersonalInfoNameActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity arg0) {
      injectSettingPersonalInfoNameActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity injectSettingPersonalInfoNameActivity(jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivityInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivityInjector.setEventSource(instance, settingPersonalInfoNameViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity ----
  private final Provider<jp.dalsarex.android.app.api.TagsApi> tagsApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.TagsApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.UserTagRepository> userTagRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.UserTagRepository_Factory.create(tagsApiProvider));
  private final Provider<jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel> userTagsViewModelProvider = jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsViewModelFactory.create(userTagRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel>> userTagsViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(userTagsViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent.Builder get() {
        return new ChoiceUserTagsActivitySubcomponentFactory();
      }
    });
  }

  private final class ChoiceUserTagsActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceUserTagsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceUserTagsActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent {
    private ChoiceUserTagsActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity arg0) {
      injectChoiceUserTagsActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity injectChoiceUserTagsActivity(jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivityInjector.injectFactory(instance, userTagsViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory> choiceCollegeDepartmentViewModelFactoryProvider = jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentFactoryImpl.provide(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentViewModelCreator.create(contextProvider, educationalBackgroundRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent.Builder get() {
        return new ChoiceCollegeDepartmentActivitySubcomponentFactory();
      }
    });
  }

  private final class ChoiceCollegeDepartmentActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceCollegeDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceCollegeDepartmentActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent {
    private ChoiceCollegeDepartmentActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity arg0) {
      injectChoiceCollegeDepartmentActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity injectChoiceCollegeDepartmentActivity(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivityInjector.injectFactory(instance, choiceCollegeDepartmentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel> settingProfileDesiredDepartmentViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentFactory.create(settingsRepositoryProvider, desiredDepartmentsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel>> settingProfileDesiredDepartmentViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileDesiredDepartmentViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent.Builder get() {
        return new SettingProfileDesiredDepartmentActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileDesiredDepartmentActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileDesiredDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileDesiredDepartmentActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent {
    private SettingProfileDesiredDepartmentActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity arg0) {
      injectSettingProfileDesiredDepartmentActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity injectSettingProfileDesiredDepartmentActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivityInjector.setEventSource(instance, settingProfileDesiredDepartmentViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity ----
  {
    put(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent.Builder get() {
        return new ForSchoolCodeRegistrationActivitySubcomponentFactory();
      }
    });
  }

  private final class ForSchoolCodeRegistrationActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForSchoolCodeRegistrationActivitySubcomponentImpl(arg0);
    }
  }

  private final class ForSchoolCodeRegistrationActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent {
    private ForSchoolCodeRegistrationActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity arg0) {
      injectForSchoolCodeRegistrationActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity injectForSchoolCodeRegistrationActivity(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivityInjector.injectFactory(instance, forSchoolCodeRegistrationViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel> settingProfileImageViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel>> settingProfileImageViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileImageViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent.Builder get() {
        return new SettingProfileImageActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileImageActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileImageActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileImageActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent {
    private SettingProfileImageActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity arg0) {
      injectSettingProfileImageActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity injectSettingProfileImageActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivityInjector.setNavigator(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivityInjector.setEventSource(instance, settingProfileImageViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel> choiceHighSchoolViewModelProvider = jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModelFactory.create(educationalBackgroundRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel>> choiceHighSchoolViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(choiceHighSchoolViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent.Builder get() {
        return new ChoiceHighSchoolActivitySubcomponentFactory();
      }
    });
  }

  private final class ChoiceHighSchoolActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceHighSchoolActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceHighSchoolActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent {
    private ChoiceHighSchoolActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity arg0) {
      injectChoiceHighSchoolActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity injectChoiceHighSchoolActivity(jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivityInjector.injectFactory(instance, choiceHighSchoolViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel> changePasswordViewModelProvider = jp.dalsarex.android.app.ui.settings.change.ChangePasswordPresenter_Factory.create(contextProvider, settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel>> changePasswordViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(changePasswordViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent.Builder get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    });
  }

  private final class ChangePasswordActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity injectChangePasswordActivity(jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel> settingProfileViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuFactory.create(preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel>> settingProfileViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent.Builder get() {
        return new SettingProfileMenuActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileMenuActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileMenuActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileMenuActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent {
    private SettingProfileMenuActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity arg0) {
      injectSettingProfileMenuActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity injectSettingProfileMenuActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivityInjector.setEventSource(instance, settingProfileViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment ----
  private final Provider<jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModel> googleLinkViewModelProvider = jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModelFactory.create(externalServicesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModel>> googleLinkViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(googleLinkViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment.class, new Provider<jp.dalsarex.android.app.ui.settings.GoogleLinkFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.GoogleLinkFragmentSubcomponent.Builder get() {
        return new GoogleLinkFragmentSubcomponentFactory();
      }
    });
  }

  private final class GoogleLinkFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.settings.GoogleLinkFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.GoogleLinkFragmentSubcomponent create(jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoogleLinkFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GoogleLinkFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.settings.GoogleLinkFragmentSubcomponent {
    private GoogleLinkFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment arg0) {
      injectGoogleLinkFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment injectGoogleLinkFragment(jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragmentInjector.injectFactory(instance, googleLinkViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragmentInjector.injectUseCase(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment ----

  // ---- begin jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel> settingProfileSchoolViewModelProvider = jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolFactory.create(settingsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel>> settingProfileSchoolViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingProfileSchoolViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent.Builder get() {
        return new SettingProfileSchoolActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingProfileSchoolActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileSchoolActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileSchoolActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent {
    private SettingProfileSchoolActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity arg0) {
      injectSettingProfileSchoolActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity injectSettingProfileSchoolActivity(jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivityInjector.setNavigator(instance, educationNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivityInjector.setEventSource(instance, settingProfileSchoolViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel> choiceCollegeViewModelProvider = jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModelFactory.create(educationalBackgroundRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel>> choiceCollegeViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(choiceCollegeViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent.Builder get() {
        return new ChoiceCollegeActivitySubcomponentFactory();
      }
    });
  }

  private final class ChoiceCollegeActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceCollegeActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceCollegeActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent {
    private ChoiceCollegeActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity arg0) {
      injectChoiceCollegeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity injectChoiceCollegeActivity(jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivityInjector.injectFactory(instance, choiceCollegeViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModel> forSchoolListViewModelProvider = jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModelFactory.create(meRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModel>> forSchoolListViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(forSchoolListViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent.Builder get() {
        return new ForSchoolListActivitySubcomponentFactory();
      }
    });
  }

  private final class ForSchoolListActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForSchoolListActivitySubcomponentImpl(arg0);
    }
  }

  private final class ForSchoolListActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent {
    private ForSchoolListActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity arg0) {
      injectForSchoolListActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity injectForSchoolListActivity(jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivityInjector.injectFactory(instance, forSchoolListViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel> settingStudyGoalViewModelProvider = jp.dalsarex.android.app.ui.settings.goals.StudyGoalViewModelFactory.create(contextProvider, settingsRepositoryProvider, collegeDocumentsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel>> settingStudyGoalViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(settingStudyGoalViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent.Builder get() {
        return new StudyGoalActivitySubcomponentFactory();
      }
    });
  }

  private final class StudyGoalActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent {
    private StudyGoalActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity arg0) {
      injectSettingStudyGoalActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity injectSettingStudyGoalActivity(jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivityInjector.injectLogger(instance, documentNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivityInjector.injectPreference(instance, studyGoalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivityInjector.injectFactory(instance, settingStudyGoalViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity ----
  private final Provider<jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel> reminderViewModelProvider = jp.dalsarex.android.app.ui.settings.reminder.ReminderPresenterFactory.create(contextProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel>> reminderViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(reminderViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent.Builder get() {
        return new SettingReminderActivitySubcomponentFactory();
      }
    });
  }

  private final class SettingReminderActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent create(jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingReminderActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingReminderActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent {
    private SettingReminderActivitySubcomponentImpl(jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity arg0) {
      injectSettingReminderActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity injectSettingReminderActivity(jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivityInjector.injectDependency(instance, reminderViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity ----

  // ---- begin jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment ----
  {
    put(jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment.class, new Provider<jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent.Builder get() {
        return new SettingMailConfirmFragmentSubcomponentFactory();
      }
    });
  }

  private final class SettingMailConfirmFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent create(jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailConfirmFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailConfirmFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent {
    private SettingMailConfirmFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment arg0) {
      injectSettingMailConfirmFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment injectSettingMailConfirmFragment(jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment ----

  // ================================================================ ui/splash

  // ---- begin jp.dalsarex.android.app.ui.splash.SplashActivity ----
  {
    put(jp.dalsarex.android.app.ui.splash.SplashActivity.class, new Provider<jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentFactory();
      }
    });
  }

  private final class SplashActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent create(jp.dalsarex.android.app.ui.splash.SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(jp.dalsarex.android.app.ui.splash.SplashActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.splash.SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.splash.SplashActivity injectSplashActivity(jp.dalsarex.android.app.ui.splash.SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.splash.LaunchActivityInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.splash.SplashActivityInjector.injectFirstDependency(instance, accountNavigatorProvider.get());
      jp.dalsarex.android.app.ui.splash.SplashActivityInjector.injectSecondDependency(instance, resultNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.splash.SplashActivity ----

  // ================================================================ ui/timeline

  // ---- begin jp.dalsarex.android.app.ui.timeline.LikeUsersActivity ----
  private final Provider<jp.dalsarex.android.app.ui.timeline.LikeUsersViewModel.Factory> likeUsersViewModelFactoryProvider = jp.dalsarex.android.app.ui.timeline.LikeUsersViewModelFactoryProvider.provide(jp.dalsarex.android.app.ui.timeline.LikeUsersViewModelFactory.createFactory(timelineFeedRepositoryProvider, learningMaterialReviewRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.timeline.LikeUsersActivity.class, new Provider<jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent.Builder get() {
        return new LikeUsersActivitySubcomponentFactory();
      }
    });
  }

  private final class LikeUsersActivitySubcomponentFactory implements jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent create(jp.dalsarex.android.app.ui.timeline.LikeUsersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LikeUsersActivitySubcomponentImpl(arg0);
    }
  }

  private final class LikeUsersActivitySubcomponentImpl implements jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent {
    private LikeUsersActivitySubcomponentImpl(jp.dalsarex.android.app.ui.timeline.LikeUsersActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.timeline.LikeUsersActivity arg0) {
      injectLikeUsersActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.timeline.LikeUsersActivity injectLikeUsersActivity(jp.dalsarex.android.app.ui.timeline.LikeUsersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.timeline.LikeUsersActivityInjector.injectFactory(instance, likeUsersViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.timeline.LikeUsersActivityInjector.injectDependency(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.timeline.LikeUsersActivity ----

  // ---- begin jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity ----
  private final Provider<jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel.Factory> articlesByTagViewModelFactoryProvider = jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModelFactoryProvider.provide(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModelFactory.createFactory(articleRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity.class, new Provider<jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent.Builder get() {
        return new ArticlesByTagActivitySubcomponentFactory();
      }
    });
  }

  private final class ArticlesByTagActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent create(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticlesByTagActivitySubcomponentImpl(arg0);
    }
  }

  private final class ArticlesByTagActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent {
    private ArticlesByTagActivitySubcomponentImpl(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity arg0) {
      injectArticlesByTagActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity injectArticlesByTagActivity(jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivityInjector.injectViewModel(instance, articlesByTagViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity ----

  // ================================================================ ui/user

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserDetailActivity ----
  private final Provider<jp.dalsarex.android.app.navigation.NoticeNavigator> noticeNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.NoticeNavigator>() { @Override public jp.dalsarex.android.app.navigation.NoticeNavigator get() { return new jp.dalsarex.android.app.ui.messages.MessageNavigator(); } };
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserDetailActivity.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector.Builder get() {
        return new UserDetailActivityMembersInjectorFactory();
      }
    });
  }

  private final class UserDetailActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector {
    private UserDetailActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserDetailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserDetailActivity arg0) {
      injectUserDetailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserDetailActivity injectUserDetailActivity(jp.dalsarex.android.app.ui.user.detail.UserDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectEventBus(instance, textNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectRepository(instance, studyNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectNavigator(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectSettings(instance, noticeNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectLogger(instance, fragmentNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector.injectTracker(instance, linkNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserDetailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity ----
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent get() {
        return new UserDetailMeActivityMembersInjectorFactory();
      }
    });
  }

  private final class UserDetailMeActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailMeActivityMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailMeActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector {
    private UserDetailMeActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity arg0) {
      injectUserDetailMeActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity injectUserDetailMeActivity(jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityInjector.injectEventBus(instance, textNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityInjector.injectNavigator(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityInjector.injectTracker(instance, linkNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserProfileActivity ----
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserProfileActivity.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserProfileActivityMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserProfileActivityMembersInjector.Builder get() {
        return new UserProfileActivityMembersInjectorFactory();
      }
    });
  }

  private final class UserProfileActivityMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserProfileActivityMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserProfileActivityMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivityMembersInjectorImpl(arg0);
    }
  }

  private final class UserProfileActivityMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserProfileActivityMembersInjector {
    private UserProfileActivityMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserProfileActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserProfileActivity injectUserProfileActivity(jp.dalsarex.android.app.ui.user.detail.UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectEventBus(instance, textNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectNavigator(instance, documentNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectRouter(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectLogger(instance, educationNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectTracker(instance, linkNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileActivityInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserProfileActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment ----
  private final Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailFeedViewModel.UserDetailFeedViewModelFactory> userDetailFeedViewModelFactoryProvider = jp.dalsarex.android.app.ui.user.detail.DetailInteractorProvider.provide(jp.dalsarex.android.app.ui.user.detail.DetailInteractorFactory.create(contextProvider, timelineFeedRepositoryProvider, firebaseAnalyticsProvider));
  private final Provider<jp.dalsarex.android.app.navigation.WebNavigator> webNavigatorProvider = new Provider<jp.dalsarex.android.app.navigation.WebNavigator>() { @Override public jp.dalsarex.android.app.navigation.WebNavigator get() { return new jp.dalsarex.android.app.ui.quiz.QuizTopNavigator(); } };
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentMembersInjector.Builder get() {
        return new UserDetailFeedFragmentMembersInjectorFactory();
      }
    });
  }

  private final class UserDetailFeedFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailFeedFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailFeedFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentMembersInjector {
    private UserDetailFeedFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment arg0) {
      injectUserDetailFeedFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment injectUserDetailFeedFragment(jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectInteractorFactory(instance, userDetailFeedViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectRepository(instance, goalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectSettings(instance, reviewNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectNavigator(instance, bookshelfNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectLogger(instance, webNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectPreferences(instance, categoryNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragmentInjector.injectEventBus(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserDetailFeedFragment ----

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserProfileFragment ----
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserProfileFragment.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentMembersInjector.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentMembersInjector.Builder get() {
        return new UserProfileFragmentMembersInjectorFactory();
      }
    });
  }

  private final class UserProfileFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentMembersInjector.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class UserProfileFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentMembersInjector {
    private UserProfileFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserProfileFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserProfileFragment arg0) {
      injectUserProfileFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserProfileFragment injectUserProfileFragment(jp.dalsarex.android.app.ui.user.detail.UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectNavigator(instance, documentNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectLogger(instance, educationNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectTracker(instance, linkNavigatorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserProfileFragmentInjector.injectPreferences(instance, learningMaterialNavigatorProvider2.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserProfileFragment ----

  // ---- begin jp.dalsarex.android.app.ui.user.detail.UserDetailFragment ----
  private final Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModel> userDetailReportViewModelProvider = jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModelFactory.create(learningMaterialReviewRepositoryProvider, userRecordRepositoryProvider, userExaminationRepositoryProvider, userStudyChallengesRepositoryProvider, loginNavigatorProvider, listNavigatorProvider, bookshelfNavigatorProvider, messageNavigatorProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModel>> userDetailReportViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(userDetailReportViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.user.detail.UserDetailFragment.class, new Provider<jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentMembersInjector.UserDetailBuilder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentMembersInjector.UserDetailBuilder get() {
        return new UserDetailFragmentMembersInjectorFactory();
      }
    });
  }

  private final class UserDetailFragmentMembersInjectorFactory implements jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentMembersInjector.UserDetailBuilder {
    @Override
    public jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentMembersInjector create(jp.dalsarex.android.app.ui.user.detail.UserDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailFragmentMembersInjectorImpl implements jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentMembersInjector {
    private UserDetailFragmentMembersInjectorImpl(jp.dalsarex.android.app.ui.user.detail.UserDetailFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.detail.UserDetailFragment arg0) {
      injectUserDetailFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.user.detail.UserDetailFragment injectUserDetailFragment(jp.dalsarex.android.app.ui.user.detail.UserDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentInjector.injectAdapter(instance, userDetailReportViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.detail.UserDetailFragmentInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.detail.UserDetailFragment ----

  // ---- begin jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity ----
  private final Provider<jp.dalsarex.android.app.ui.user.search.UsersRecommendViewModel> usersRecommendViewModelProvider = jp.dalsarex.android.app.ui.user.search.UsersRecommendPresenterProvider.create(contextProvider, firebaseAnalyticsProvider, usersRepositoryProvider, followRepositoryProvider, preferencesRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.search.UsersRecommendViewModel>> usersRecommendViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.search.UsersRecommendViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.user.search.UsersRecommendViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(usersRecommendViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity.class, new Provider<jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent.Builder get() {
        return new UsersRecommendSubcomponentFactory();
      }
    });
  }

  private final class UsersRecommendSubcomponentFactory implements jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent create(jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UsersRecommendSubcomponentImpl(arg0);
    }
  }

  private final class UsersRecommendSubcomponentImpl implements jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent {
    private UsersRecommendSubcomponentImpl(jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity arg0) {
      injectUsersRecommendActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity injectUsersRecommendActivity(jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.search.UsersRecommendActivityMembersInjector.injectPresenterProvider(instance, usersRecommendViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.search.UsersRecommendActivityMembersInjector.injectNavigator(instance, studyGoalNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity ----
  private final Provider<jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel.Factory> userSearchResultViewModelFactoryProvider = jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModelProvider.create(contextProvider, firebaseAnalyticsProvider, usersRepositoryProvider, followRepositoryProvider, preferencesRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity.class, new Provider<jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent.Builder get() {
        return new UserSearchResultSubcomponentFactory();
      }
    });
  }

  private final class UserSearchResultSubcomponentFactory implements jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent create(jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserSearchResultSubcomponentImpl(arg0);
    }
  }

  private final class UserSearchResultSubcomponentImpl implements jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent {
    private UserSearchResultSubcomponentImpl(jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity arg0) {
      injectUserSearchResultActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity injectUserSearchResultActivity(jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.search.UserSearchResultActivityMembersInjector.injectViewModelFactory(instance, userSearchResultViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.search.UserSearchResultActivityMembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.follow.FollowActivity ----
  private final Provider<jp.dalsarex.android.app.ui.user.follow.FollowViewModel.Factory> followViewModelFactoryProvider = jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory_Impl.createFactoryProvider(jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory.create(contextProvider, followRepositoryProvider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
  {
    put(jp.dalsarex.android.app.ui.user.follow.FollowActivity.class, new Provider<jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent.Builder get() {
        return new FollowActivitySubcomponentFactory();
      }
    });
  }

  private final class FollowActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent create(jp.dalsarex.android.app.ui.user.follow.FollowActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FollowActivitySubcomponentImpl(arg0);
    }
  }

  private final class FollowActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent {
    private FollowActivitySubcomponentImpl(jp.dalsarex.android.app.ui.user.follow.FollowActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.follow.FollowActivity arg0) {
      injectFollowActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.follow.FollowActivity injectFollowActivity(jp.dalsarex.android.app.ui.user.follow.FollowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.follow.FollowActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.user.follow.FollowActivity_MembersInjector.injectViewModelFactory(instance, followViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.follow.FollowActivity_MembersInjector.injectUserDetailRouter(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.follow.FollowActivity ----

  // ---- begin jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity ----
  private final Provider<jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipViewModel.ViewModelFactory> socialRelationshipViewModelViewModelFactoryProvider = jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipPresenterFactoryImpl.create(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipPresenterProvider.create(contextProvider, firebaseAnalyticsProvider, followRepositoryProvider, favoriteMuteRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity.class, new Provider<jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent.Builder get() {
        return new SocialRelationshipActivitySubcomponentFactory();
      }
    });
  }

  private final class SocialRelationshipActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent create(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SocialRelationshipActivitySubcomponentImpl(arg0);
    }
  }

  private final class SocialRelationshipActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent {
    private SocialRelationshipActivitySubcomponentImpl(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity arg0) {
      injectSocialRelationshipActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity injectSocialRelationshipActivity(jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivityMembersInjector.injectPresenterFactory(instance, socialRelationshipViewModelViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivityMembersInjector.injectNavigator(instance, accountPageNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity ----

  // ================================================================ ui/walkthrough

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment ----
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel.Factory> registrationDesiredDepartmentListViewModelFactoryProvider = jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDepartmentFactoryDelegate.create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDepartmentFactory.create(desiredDepartmentsRepositoryProvider, settingsRepositoryProvider));
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentListSubcomponentFactory();
      }
    });
  }

  private final class RegistrationDesiredDepartmentListSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentListSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentListSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent {
    private RegistrationDesiredDepartmentListSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment arg0) {
      injectRegistrationDesiredDepartmentListFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment injectRegistrationDesiredDepartmentListFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListInjector.injectViewModelFactory(instance, registrationDesiredDepartmentListViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListInjector.injectHomeRouter(instance, accountNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent.Builder get() {
        return new RegistrationFsCodeSubcomponentFactory();
      }
    });
  }

  private final class RegistrationFsCodeSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsCodeSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsCodeSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent {
    private RegistrationFsCodeSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment arg0) {
      injectRegistrationFsCodeFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment injectRegistrationFsCodeFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent.Builder get() {
        return new RegistrationPasswordSubcomponentFactory();
      }
    });
  }

  private final class RegistrationPasswordSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationPasswordSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationPasswordSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent {
    private RegistrationPasswordSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment arg0) {
      injectRegistrationPasswordFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment injectRegistrationPasswordFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent.Builder get() {
        return new RegistrationFsSocialMediaSubcomponentFactory();
      }
    });
  }

  private final class RegistrationFsSocialMediaSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsSocialMediaSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsSocialMediaSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent {
    private RegistrationFsSocialMediaSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment arg0) {
      injectRegistrationFsSocialMediaFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment injectRegistrationFsSocialMediaFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent.Builder get() {
        return new RegistrationNameSubcomponentFactory();
      }
    });
  }

  private final class RegistrationNameSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationNameSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationNameSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent {
    private RegistrationNameSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment arg0) {
      injectRegistrationNameFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment injectRegistrationNameFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent.Builder get() {
        return new RegistrationAccountActivitySubcomponentFactory();
      }
    });
  }

  private final class RegistrationAccountActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationAccountActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationAccountActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent {
    private RegistrationAccountActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity arg0) {
      injectRegistrationAccountActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity injectRegistrationAccountActivity(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivityInjector.injectFactory(instance, registrationAccountViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivityInjector.injectGoalRouter(instance, studyGoalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivityInjector.injectSplashRouter(instance, dialogNavigatorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivityInjector.injectTutorialPresenter(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity ----
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel> mailRegisterViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModelFactory.create(registrationRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel>> mailRegisterViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(mailRegisterViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent.Builder get() {
        return new RegistrationMailActivitySubcomponentFactory();
      }
    });
  }

  private final class RegistrationMailActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationMailActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationMailActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent {
    private RegistrationMailActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity arg0) {
      injectRegistrationMailActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity injectRegistrationMailActivity(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivityInjector.injectViewModelFactory(instance, mailRegisterViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent.Builder get() {
        return new RegistrationFsAccountActivitySubcomponentFactory();
      }
    });
  }

  private final class RegistrationFsAccountActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsAccountActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsAccountActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent {
    private RegistrationFsAccountActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity arg0) {
      injectRegistrationFsAccountActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity injectRegistrationFsAccountActivity(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivityInjector.injectViewModelFactory(instance, registrationFsAccountViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivityInjector.injectGoalRouter(instance, studyGoalNavigatorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivityInjector.injectSplashRouter(instance, dialogNavigatorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivityInjector.injectTutorialPresenter(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent.Builder get() {
        return new RegistrationNicknameJobSubcomponentFactory();
      }
    });
  }

  private final class RegistrationNicknameJobSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationNicknameJobSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationNicknameJobSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent {
    private RegistrationNicknameJobSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment arg0) {
      injectRegistrationNicknameJobFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment injectRegistrationNicknameJobFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent.Builder get() {
        return new RegistrationSocialMediaSubcomponentFactory();
      }
    });
  }

  private final class RegistrationSocialMediaSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationSocialMediaSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationSocialMediaSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent {
    private RegistrationSocialMediaSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment arg0) {
      injectRegistrationSocialMediaFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment injectRegistrationSocialMediaFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment ----
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreViewModel> registrationDesiredDepartmentGenreViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFactory.create(desiredDepartmentsRepositoryProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreViewModel>> registrationDesiredDepartmentGenreViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(registrationDesiredDepartmentGenreViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentGenreSubcomponentFactory();
      }
    });
  }

  private final class RegistrationDesiredDepartmentGenreSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentGenreSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentGenreSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent {
    private RegistrationDesiredDepartmentGenreSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment arg0) {
      injectRegistrationDesiredDepartmentGenreFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment injectRegistrationDesiredDepartmentGenreFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreInjector.injectViewModel(instance, registrationDesiredDepartmentGenreViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent.Builder get() {
        return new RegistrationMailConfirmSubcomponentFactory();
      }
    });
  }

  private final class RegistrationMailConfirmSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationMailConfirmSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationMailConfirmSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent {
    private RegistrationMailConfirmSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment arg0) {
      injectRegistrationMailConfirmFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment injectRegistrationMailConfirmFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmInjector.injectViewModelFactory(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent.Builder get() {
        return new RegistrationFsNicknameJobSubcomponentFactory();
      }
    });
  }

  private final class RegistrationFsNicknameJobSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsNicknameJobSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsNicknameJobSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent {
    private RegistrationFsNicknameJobSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment arg0) {
      injectRegistrationFsNicknameJobFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment injectRegistrationFsNicknameJobFragment(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentActivitySubcomponentFactory();
      }
    });
  }

  private final class RegistrationDesiredDepartmentActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent {
    private RegistrationDesiredDepartmentActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity arg0) {
      injectRegistrationDesiredDepartmentActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity injectRegistrationDesiredDepartmentActivity(jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent.Builder get() {
        return new ProfileUpdateActivitySubcomponentFactory();
      }
    });
  }

  private final class ProfileUpdateActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateActivitySubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent {
    private ProfileUpdateActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity arg0) {
      injectProfileUpdateActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity injectProfileUpdateActivity(jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivityInjector.injectProfileInjector(instance, profileUpdateViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivityInjector.injectJobInjector(instance, profileJobUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent.Builder get() {
        return new ProfileUpdateHighSchoolFragmentSubcomponentFactory();
      }
    });
  }

  private final class ProfileUpdateHighSchoolFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateHighSchoolFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateHighSchoolFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent {
    private ProfileUpdateHighSchoolFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment arg0) {
      injectProfileUpdateHighSchoolFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment injectProfileUpdateHighSchoolFragment(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent.Builder get() {
        return new ProfileJobUpdateFragmentSubcomponentFactory();
      }
    });
  }

  private final class ProfileJobUpdateFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileJobUpdateFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileJobUpdateFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent {
    private ProfileJobUpdateFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment arg0) {
      injectProfileJobUpdateFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment injectProfileJobUpdateFragment(jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragmentInjector.injectViewModel(instance, profileJobUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder get() {
        return new ProfileUpdateHighSchoolManualInputFragmentSubcomponentFactory();
      }
    });
  }

  private final class ProfileUpdateHighSchoolManualInputFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent {
    private ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment arg0) {
      injectProfileUpdateHighSchoolManualInputFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment injectProfileUpdateHighSchoolManualInputFragment(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent.Builder get() {
        return new ProfileUpdateLocationFragmentSubcomponentFactory();
      }
    });
  }

  private final class ProfileUpdateLocationFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateLocationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateLocationFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent {
    private ProfileUpdateLocationFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment arg0) {
      injectProfileUpdateLocationFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment injectProfileUpdateLocationFragment(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent.Builder get() {
        return new ProfileUpdateSexFragmentSubcomponentFactory();
      }
    });
  }

  private final class ProfileUpdateSexFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateSexFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateSexFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent {
    private ProfileUpdateSexFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment arg0) {
      injectProfileUpdateSexFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment injectProfileUpdateSexFragment(jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameActivitySubcomponentFactory();
      }
    });
  }

  private final class InputPromotionHighSchoolNameActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameActivitySubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent {
    private InputPromotionHighSchoolNameActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity arg0) {
      injectInputPromotionHighSchoolNameActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity injectInputPromotionHighSchoolNameActivity(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivityInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameFragmentSubcomponentFactory();
      }
    });
  }

  private final class InputPromotionHighSchoolNameFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameFragmentSubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent {
    private InputPromotionHighSchoolNameFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment arg0) {
      injectInputPromotionHighSchoolNameFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment injectInputPromotionHighSchoolNameFragment(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment ----
  {
    put(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameManualFragmentSubcomponentFactory();
      }
    });
  }

  private final class InputPromotionHighSchoolNameManualFragmentSubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent create(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameManualFragmentSubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameManualFragmentSubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent {
    private InputPromotionHighSchoolNameManualFragmentSubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment arg0) {
      injectInputPromotionHighSchoolNameManualFragment(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment injectInputPromotionHighSchoolNameManualFragment(jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment ----

  // ---- begin jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity ----
  private final Provider<jp.dalsarex.android.app.api.AuthApi> authApiProvider = DoubleCheck.provider(jp.dalsarex.android.app.api.AuthApiFactory.create(retrofitProvider));
  private final Provider<jp.dalsarex.android.app.repository.LogInRepository> logInRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.LogInRepository_Factory.create(authApiProvider, oAuthConsumerKeysProvider, preferencesRepositoryProvider));
  private final Provider<jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel> signInViewModelProvider = jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModelFactory.create(logInRepositoryProvider, firebaseAnalyticsProvider);
  private final Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel>> signInViewModelFactoryProvider = new Provider<jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel>>() { @Override public jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel> get() { return new jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory<>(signInViewModelProvider); } };
  {
    put(jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity.class, new Provider<jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent.Builder>() {
      @Override
      public jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent.Builder get() {
        return new SignInActivitySubcomponentFactory();
      }
    });
  }

  private final class SignInActivitySubcomponentFactory implements jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent.Builder {
    @Override
    public jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent create(jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignInActivitySubcomponentImpl implements jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity arg0) {
    }

    @Override
    public void inject(jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity arg0) {
      injectSignInActivity(arg0);
    }

    private jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity injectSignInActivity(jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivityInjector.injectViewModelFactory(instance, signInViewModelFactoryProvider.get());
      jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivityInjector.injectTracker(instance, accountNavigatorProvider.get());
      return instance;
    }
  }
  // ---- end jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity ----
}
