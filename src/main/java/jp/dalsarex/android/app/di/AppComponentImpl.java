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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import jp.dalsarex.android.app.ApplicationDependencyInjector;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.advertising.AdvertisingIdentifiersRepository;
import jp.dalsarex.android.app.advertising.DataRepositoryFactory;
import jp.dalsarex.android.app.api.AccountServiceFactory;
import jp.dalsarex.android.app.api.AdvertisingIdentifierApi;
import jp.dalsarex.android.app.api.ArticlesApi;
import jp.dalsarex.android.app.api.AuthApi;
import jp.dalsarex.android.app.api.BaseUrlFactory;
import jp.dalsarex.android.app.api.BookServiceFactory;
import jp.dalsarex.android.app.api.BookshelfApi;
import jp.dalsarex.android.app.api.CategoryServiceFactory;
import jp.dalsarex.android.app.api.CollegeDepartmentsApi;
import jp.dalsarex.android.app.api.CollegeDepartmentsApiFactory;
import jp.dalsarex.android.app.api.CollegeDetailApi;
import jp.dalsarex.android.app.api.CollegeDetailApiFactory;
import jp.dalsarex.android.app.api.CollegeDocumentApi;
import jp.dalsarex.android.app.api.CollegeDocumentApiFactory;
import jp.dalsarex.android.app.api.ContextStringFactory;
import jp.dalsarex.android.app.api.ContextStringFactory2;
import jp.dalsarex.android.app.api.CountdownEventApi;
import jp.dalsarex.android.app.api.CountdownEventApiFactory;
import jp.dalsarex.android.app.api.DesiredDepartmentsApi;
import jp.dalsarex.android.app.api.DesiredDepartmentsApiFactory;
import jp.dalsarex.android.app.api.EducationalBackgroundApi;
import jp.dalsarex.android.app.api.EducationalBackgroundApiFactory;
import jp.dalsarex.android.app.api.ExamRecordServiceFactory;
import jp.dalsarex.android.app.api.ExamServiceFactory;
import jp.dalsarex.android.app.api.ExaminationApi;
import jp.dalsarex.android.app.api.ExaminationApi2;
import jp.dalsarex.android.app.api.ExaminationApi2Factory;
import jp.dalsarex.android.app.api.ExaminationServiceFactory;
import jp.dalsarex.android.app.api.ExternalAppsApi;
import jp.dalsarex.android.app.api.ExternalAppsApiFactory;
import jp.dalsarex.android.app.api.ExternalServicesApi;
import jp.dalsarex.android.app.api.ExternalServicesApiFactory;
import jp.dalsarex.android.app.api.ForSchoolScheduleApi;
import jp.dalsarex.android.app.api.ForceUpdateApi;
import jp.dalsarex.android.app.api.GenresApi;
import jp.dalsarex.android.app.api.GoalRecordServiceFactory;
import jp.dalsarex.android.app.api.GoalServiceFactory;
import jp.dalsarex.android.app.api.GoalServiceFactory2;
import jp.dalsarex.android.app.api.GraphQlApi;
import jp.dalsarex.android.app.api.HttpClientFactory;
import jp.dalsarex.android.app.api.ImageEntriesApi;
import jp.dalsarex.android.app.api.KeyedServiceFactory;
import jp.dalsarex.android.app.api.LearningCategoryApi;
import jp.dalsarex.android.app.api.LearningMaterialApi;
import jp.dalsarex.android.app.api.LearningMaterialReviewApi;
import jp.dalsarex.android.app.api.LeaveApi;
import jp.dalsarex.android.app.api.LessonServiceFactory;
import jp.dalsarex.android.app.api.LogoutApi;
import jp.dalsarex.android.app.api.MessageApi;
import jp.dalsarex.android.app.api.MessageApiFactory;
import jp.dalsarex.android.app.api.NeedUpdateApi;
import jp.dalsarex.android.app.api.NoteServiceFactory;
import jp.dalsarex.android.app.api.OpinionApi;
import jp.dalsarex.android.app.api.OpinionApiFactory;
import jp.dalsarex.android.app.api.PostalCodeApi;
import jp.dalsarex.android.app.api.ProgressServiceFactory;
import jp.dalsarex.android.app.api.ProvideLaunchEventsServiceFactory;
import jp.dalsarex.android.app.api.ProvideLearningMaterialReviewsServiceFactory;
import jp.dalsarex.android.app.api.ProvideStudyRecordsServiceFactory;
import jp.dalsarex.android.app.api.ProvideStudyUnitsServiceFactory;
import jp.dalsarex.android.app.api.PublicFunctionsApi;
import jp.dalsarex.android.app.api.PublicFunctionsApiFactory;
import jp.dalsarex.android.app.api.PublicFunctionsFactory;
import jp.dalsarex.android.app.api.QuizApi;
import jp.dalsarex.android.app.api.QuizApiFactory;
import jp.dalsarex.android.app.api.RecordApi;
import jp.dalsarex.android.app.api.ReminderServiceFactory;
import jp.dalsarex.android.app.api.RetrofitFactory2;
import jp.dalsarex.android.app.api.RetrofitServiceFactory;
import jp.dalsarex.android.app.api.ScheduleServiceFactory;
import jp.dalsarex.android.app.api.ServiceFactory;
import jp.dalsarex.android.app.api.ServiceFactory2;
import jp.dalsarex.android.app.api.ServiceFactory3;
import jp.dalsarex.android.app.api.SettingsApi;
import jp.dalsarex.android.app.api.SettingsApiFactory;
import jp.dalsarex.android.app.api.SettingsRecordServiceFactory;
import jp.dalsarex.android.app.api.SettingsServiceFactory;
import jp.dalsarex.android.app.api.SettingsServiceFactory2;
import jp.dalsarex.android.app.api.ShippingAddressApi;
import jp.dalsarex.android.app.api.SignupApi;
import jp.dalsarex.android.app.api.SignupApiFactory;
import jp.dalsarex.android.app.api.SpamAndFollowApi;
import jp.dalsarex.android.app.api.StudyAchievementsApi;
import jp.dalsarex.android.app.api.StudyAchievementsApiFactory;
import jp.dalsarex.android.app.api.StudyChallengeApi;
import jp.dalsarex.android.app.api.StudyChallengeApiFactory;
import jp.dalsarex.android.app.api.StudyPlanServiceFactory;
import jp.dalsarex.android.app.api.StudyRecordApi;
import jp.dalsarex.android.app.api.StudyUnitsApi;
import jp.dalsarex.android.app.api.SupportApi;
import jp.dalsarex.android.app.api.TagsApi;
import jp.dalsarex.android.app.api.TaskServiceFactory;
import jp.dalsarex.android.app.api.TimelineApi;
import jp.dalsarex.android.app.api.TimelineEventApi;
import jp.dalsarex.android.app.api.TimelineFeedApi;
import jp.dalsarex.android.app.api.TimerServiceFactory;
import jp.dalsarex.android.app.api.UserApi;
import jp.dalsarex.android.app.api.UserApi2;
import jp.dalsarex.android.app.api.UserApi2Factory;
import jp.dalsarex.android.app.api.UserEventApi;
import jp.dalsarex.android.app.api.UserEventServiceFactory;
import jp.dalsarex.android.app.api.UserExaminationsApi;
import jp.dalsarex.android.app.api.UserExaminationsApiFactory;
import jp.dalsarex.android.app.api.UserRecordsApi;
import jp.dalsarex.android.app.api.UserRecordsApiFactory;
import jp.dalsarex.android.app.api.UserRelationApi;
import jp.dalsarex.android.app.api.UserStudyChallengesApi;
import jp.dalsarex.android.app.api.UserStudyChallengesApiFactory;
import jp.dalsarex.android.app.auth.AuthExternalViewModel;
import jp.dalsarex.android.app.auth.AuthSessionCreator;
import jp.dalsarex.android.app.auth.AuthSessionFactoryImpl;
import jp.dalsarex.android.app.billing.api.BillingApi;
import jp.dalsarex.android.app.billing.api.ProductSkuApi;
import jp.dalsarex.android.app.billing.data.BillingDataRepository;
import jp.dalsarex.android.app.billing.data.BillingRepositoryFactory;
import jp.dalsarex.android.app.billing.di.BillingApiFactory;
import jp.dalsarex.android.app.billing.di.BillingDaoFactory;
import jp.dalsarex.android.app.billing.di.LocalBillingDatabaseFactory;
import jp.dalsarex.android.app.billing.di.ProductSkuApiFactory;
import jp.dalsarex.android.app.billing.di.PurchaseDaoFactory;
import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle;
import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycleFactory;
import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;
import jp.dalsarex.android.app.database.AppDatabase;
import jp.dalsarex.android.app.database.AppDatabaseFactory;
import jp.dalsarex.android.app.database.DatabaseDao2Factory;
import jp.dalsarex.android.app.database.DatabaseDao3Factory;
import jp.dalsarex.android.app.database.DatabaseDao4Factory;
import jp.dalsarex.android.app.database.DatabaseDao5Factory;
import jp.dalsarex.android.app.database.DatabaseDaoFactory;
import jp.dalsarex.android.app.database.dao.BookshelfDao;
import jp.dalsarex.android.app.database.dao.ListEntryDao;
import jp.dalsarex.android.app.database.dao.MeasurementDao;
import jp.dalsarex.android.app.database.dao.MessageDao;
import jp.dalsarex.android.app.database.dao.TimelineDao;
import jp.dalsarex.android.app.di.CommonUtilFactory;
import jp.dalsarex.android.app.di.EasyPhotoPickerFactory;
import jp.dalsarex.android.app.di.FirebaseAnalyticsFactory;
import jp.dalsarex.android.app.di.FirebaseMessagingFactory;
import jp.dalsarex.android.app.di.FirebaseRemoteConfigFactory;
import jp.dalsarex.android.app.di.ImageLoaderFactory;
import jp.dalsarex.android.app.fcm.DalsarexMessagingComponent;
import jp.dalsarex.android.app.fcm.DalsarexMessagingService;
import jp.dalsarex.android.app.fcm.MessagingServiceInjector;
import jp.dalsarex.android.app.forschool.FsScheduleActivity;
import jp.dalsarex.android.app.forschool.FsScheduleActivityInjector;
import jp.dalsarex.android.app.forschool.FsScheduleActivityMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleChoiceMaterialBottomSheetMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleCreateFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleDetailFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleEditFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsSchedulePresenterFactory;
import jp.dalsarex.android.app.forschool.FsScheduleProgressFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleRouterFactory;
import jp.dalsarex.android.app.forschool.FsScheduleSchoolsFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleTermFragmentMembersInjector;
import jp.dalsarex.android.app.forschool.FsScheduleViewModel;
import jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationActivityMembersInjector;
import jp.dalsarex.android.app.forschool.FsStudyRecordCommunicationNavigator;
import jp.dalsarex.android.app.forschool.FsStudyRecordRemoteSource;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivityInjector;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationBuilderFactory;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationPresenterFactory;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationViewModel;
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;
import jp.dalsarex.android.app.forschool.repository.PresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.BookshelfMaterialListViewModel;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheet;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleChoiceMaterialBottomSheetInjector;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleChoicePresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragmentInjector;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreatePresenterBuilderFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreatePresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragment;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailFragmentInjector;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailPresenterBuilderFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailPresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailViewModel;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragment;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleEditFragmentInjector;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleEditPresenterBuilderFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleEditPresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleInputViewModel;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleListViewModel;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragment;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressFragmentInjector;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressPresenterBuilderFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressPresenterFactory;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleProgressViewModel;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleTermFragmentInjector;
import jp.dalsarex.android.app.forschool.schedule.ScheduleListFragment;
import jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragment;
import jp.dalsarex.android.app.forschool.school.FsScheduleSchoolsFragmentInjector;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.LauncherNavigator;
import jp.dalsarex.android.app.navigation.LinkNavigator;
import jp.dalsarex.android.app.navigation.NoticeNavigator;
import jp.dalsarex.android.app.navigation.ScreenNavigator;
import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.navigation.StudyNavigator;
import jp.dalsarex.android.app.navigation.TextNavigator;
import jp.dalsarex.android.app.navigation.WebNavigator;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.HomeActivityInjector;
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity;
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityComponent;
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivityInjector;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityComponent;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivityInjector;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkPresenterFactory;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkViewModel;
import jp.dalsarex.android.app.presentation.home.notification.NotificationComponentBuilderProvider;
import jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentComponent;
import jp.dalsarex.android.app.presentation.home.notification.NotificationFragmentInjector;
import jp.dalsarex.android.app.presentation.home.notification.NotificationListFragment;
import jp.dalsarex.android.app.presentation.home.notification.NotificationListViewModel;
import jp.dalsarex.android.app.presentation.home.notification.NotificationPresenterFactory;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragmentInjector;
import jp.dalsarex.android.app.presentation.home.record.HomePostPresenterFactory;
import jp.dalsarex.android.app.presentation.home.record.HomePostViewModel;
import jp.dalsarex.android.app.presentation.home.report.HomeReportFragment;
import jp.dalsarex.android.app.presentation.home.report.HomeReportFragmentInjector;
import jp.dalsarex.android.app.presentation.home.report.RecordFragment;
import jp.dalsarex.android.app.presentation.home.report.RecordViewModel;
import jp.dalsarex.android.app.presentation.home.report.ReportPresenterInjector;
import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment;
import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragmentInjector;
import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment;
import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragmentInjector;
import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModel;
import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineViewModelFactory;
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponent;
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponentBuilderProvider;
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedComponentFactory;
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment;
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragmentInjector;
import jp.dalsarex.android.app.presentation.navigation.HomeActivitySubcomponent;
import jp.dalsarex.android.app.presentation.navigation.HomeFooterFactory;
import jp.dalsarex.android.app.presentation.navigation.HomeFragmentFactory;
import jp.dalsarex.android.app.presentation.navigation.HomeNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomePostFragmentSubcomponent;
import jp.dalsarex.android.app.presentation.navigation.HomeReportSubcomponent;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;
import jp.dalsarex.android.app.presentation.navigation.ShortcutFactory;
import jp.dalsarex.android.app.presentation.reports.HomeReportFragmentSubcomponent;
import jp.dalsarex.android.app.presentation.reports.ReportActivityLauncher;
import jp.dalsarex.android.app.presentation.reports.ReportModelFactory;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentMembersInjector;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivitySubcomponent;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentViewModel;
import jp.dalsarex.android.app.presentation.timeline.EventDetailPresenterFactory;
import jp.dalsarex.android.app.presentation.timeline.EventDetailPresenterFactoryImpl;
import jp.dalsarex.android.app.presentation.timeline.HomeTimelineFilterSubcomponent;
import jp.dalsarex.android.app.presentation.timeline.HomeTimelineItemSubcomponent;
import jp.dalsarex.android.app.presentation.timeline.HomeTimelineTabFragmentSubcomponent;
import jp.dalsarex.android.app.presentation.timeline.LikeUsersActivitySubcomponent;
import jp.dalsarex.android.app.presentation.timeline.TimelineActivity;
import jp.dalsarex.android.app.presentation.timeline.TimelineActivityMembersInjector;
import jp.dalsarex.android.app.presentation.timeline.TimelineActivitySubcomponent;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivityMembersInjector;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivitySubcomponent;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailViewModel;
import jp.dalsarex.android.app.presentation.timeline.TimelineFactory;
import jp.dalsarex.android.app.presentation.timeline.TimelineItemSubcomponent;
import jp.dalsarex.android.app.presentation.timeline.TimelineRouterImpl;
import jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment;
import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardFactory;
import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardMembersInjector;
import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineCardViewModel;
import jp.dalsarex.android.app.repository.AccountRepository;
import jp.dalsarex.android.app.repository.AccountRepository_Factory;
import jp.dalsarex.android.app.repository.AppUpdateRepository;
import jp.dalsarex.android.app.repository.AppUpdateRepository_Factory;
import jp.dalsarex.android.app.repository.ArticleRepository;
import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.ChapterFactory;
import jp.dalsarex.android.app.repository.CollegeDepartmentsRepository;
import jp.dalsarex.android.app.repository.CollegeDetailsRepository;
import jp.dalsarex.android.app.repository.CollegeDocumentsRepository;
import jp.dalsarex.android.app.repository.ContextBoundFactory;
import jp.dalsarex.android.app.repository.ContextHolderFactory;
import jp.dalsarex.android.app.repository.CountdownRepository;
import jp.dalsarex.android.app.repository.CountdownRepository_Factory;
import jp.dalsarex.android.app.repository.CourseFactory;
import jp.dalsarex.android.app.repository.DailyGoalFactory;
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository_Factory;
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository_Factory;
import jp.dalsarex.android.app.repository.ExamFactory;
import jp.dalsarex.android.app.repository.ExamResultFactory;
import jp.dalsarex.android.app.repository.ExaminationRepository;
import jp.dalsarex.android.app.repository.ExaminationRepository_Factory;
import jp.dalsarex.android.app.repository.ExternalAppsRepository;
import jp.dalsarex.android.app.repository.ExternalAppsRepository_Factory;
import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.FavoriteMuteRepository;
import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.ForceUpdateRepository;
import jp.dalsarex.android.app.repository.GenresRepository;
import jp.dalsarex.android.app.repository.GoalFactory;
import jp.dalsarex.android.app.repository.GoogleMapRepository;
import jp.dalsarex.android.app.repository.HistoryFactory;
import jp.dalsarex.android.app.repository.ImageEntriesRepository;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository_Factory;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository_Factory;
import jp.dalsarex.android.app.repository.LeaveRepository;
import jp.dalsarex.android.app.repository.LeaveRepository_Factory;
import jp.dalsarex.android.app.repository.LocalStoreFactory;
import jp.dalsarex.android.app.repository.LogInRepository;
import jp.dalsarex.android.app.repository.LogInRepository_Factory;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.repository.MemoFactory;
import jp.dalsarex.android.app.repository.MessageRepository;
import jp.dalsarex.android.app.repository.NotificationFactory;
import jp.dalsarex.android.app.repository.OAuthConsumerKeys;
import jp.dalsarex.android.app.repository.OfflineStudyRecordRepository;
import jp.dalsarex.android.app.repository.OpinionRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.ProgressFactory;
import jp.dalsarex.android.app.repository.PublicFunctionsRepository;
import jp.dalsarex.android.app.repository.QuizRepository;
import jp.dalsarex.android.app.repository.QuizRepository_Factory;
import jp.dalsarex.android.app.repository.RankingFactory;
import jp.dalsarex.android.app.repository.RegistrationRepository;
import jp.dalsarex.android.app.repository.RegistrationRepository_Factory;
import jp.dalsarex.android.app.repository.ReminderFactory;
import jp.dalsarex.android.app.repository.RemoteConfigFactory;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.ReportFactory;
import jp.dalsarex.android.app.repository.ReviewSessionFactory;
import jp.dalsarex.android.app.repository.ScheduleFactory;
import jp.dalsarex.android.app.repository.SchoolRepositoryFactory;
import jp.dalsarex.android.app.repository.ServiceCallRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.SettingsRepository_Factory;
import jp.dalsarex.android.app.repository.SharedStoreFactory;
import jp.dalsarex.android.app.repository.SteakNotificationRepository;
import jp.dalsarex.android.app.repository.StudyAchievementsRepository;
import jp.dalsarex.android.app.repository.StudyLogFactory;
import jp.dalsarex.android.app.repository.StudyPlanFactory;
import jp.dalsarex.android.app.repository.StudyRecordsRepository;
import jp.dalsarex.android.app.repository.StudyUnitsRepository;
import jp.dalsarex.android.app.repository.SupportRepository;
import jp.dalsarex.android.app.repository.SupportRepository_Factory;
import jp.dalsarex.android.app.repository.SyncFactory;
import jp.dalsarex.android.app.repository.TagFactory;
import jp.dalsarex.android.app.repository.TimelineRepository;
import jp.dalsarex.android.app.repository.TimelineRepository2;
import jp.dalsarex.android.app.repository.TimelineRepository2_Factory;
import jp.dalsarex.android.app.repository.UserExaminationRepository;
import jp.dalsarex.android.app.repository.UserExaminationRepository_Factory;
import jp.dalsarex.android.app.repository.UserRecordRepository;
import jp.dalsarex.android.app.repository.UserRecordRepository_Factory;
import jp.dalsarex.android.app.repository.UserSettingsFactory;
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository;
import jp.dalsarex.android.app.repository.UserTagRepository;
import jp.dalsarex.android.app.repository.UsersRepository;
import jp.dalsarex.android.app.repository.UsersRepository_Factory;
import jp.dalsarex.android.app.repository.WordFactory;
import jp.dalsarex.android.app.repository2.DatabaseRepositoryFactory;
import jp.dalsarex.android.app.repository2.DeleteUserDataUseCase;
import jp.dalsarex.android.app.ui.achievement.AchievementFragment;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivityMembersInjector;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivitySubcomponent;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedFragment;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementFeedViewModel;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentMembersInjector;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementFragmentSubcomponent;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivity;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivityMembersInjector;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectActivitySubcomponent;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectFragmentFactory;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModel;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementGoalSelectViewModelProvider;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivity;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivityMembersInjector;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputActivitySubcomponent;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModelProvider;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentMembersInjector;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementListFragmentSubcomponent;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModel;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementViewModelProvider;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementsNavigator;
import jp.dalsarex.android.app.ui.barcode.BarcodeRouterImpl;
import jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity;
import jp.dalsarex.android.app.ui.barcode.UserQrCodeActivityInjector;
import jp.dalsarex.android.app.ui.barcode.UserQrCodeSubcomponent;
import jp.dalsarex.android.app.ui.challenge.ChallengeNavigatorImpl;
import jp.dalsarex.android.app.ui.challenge.ChallengeNavigatorImplFactory;
import jp.dalsarex.android.app.ui.challenge.CommentInputViewModel;
import jp.dalsarex.android.app.ui.challenge.CommentInputViewModelAssistedFactoryImpl;
import jp.dalsarex.android.app.ui.challenge.CommentInputViewModelFactory;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityComponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeActivityInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityComponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeCommentEditActivityInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeFragmentInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeFragmentSubcomponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityComponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputActivityInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModel;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModelAssistedFactoryImpl;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModelFactory;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivityInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultSubcomponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModel;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultViewModelFactory;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeMeActivityMembersInjector;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeMeSubcomponent;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartDialog;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModelFactory;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModel;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeViewModelFactory;
import jp.dalsarex.android.app.ui.college.CollegeListViewModel;
import jp.dalsarex.android.app.ui.college.CollegeNavigatorImpl;
import jp.dalsarex.android.app.ui.college.CollegeSelectorFactory;
import jp.dalsarex.android.app.ui.college.CollegeSelectorFactoryProvider;
import jp.dalsarex.android.app.ui.college.CollegeSingletonFactory;
import jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet;
import jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetInjector;
import jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheetSubcomponent;
import jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet;
import jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheetSubcomponent;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivityMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailInfoFactory;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailPageFactory;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragment;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingEmptyFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragment;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingViewModel;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailRankingViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSectionFactory;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragment;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryInjector;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryViewModel;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailSummaryViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.college.detail.DetailPageInjector;
import jp.dalsarex.android.app.ui.college.detail.JobDetailInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragment;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModelFactory;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragment;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailDepartmentInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivityMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragment;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModel;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragment;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectInjector;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivityMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivitySubcomponent;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragment;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModelFactory;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivityMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivitySubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentHistoryFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentListFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentListViewModelFactory;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRecommendFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentRequestFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentSearchFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragment;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentMembersInjector;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressFragmentSubcomponent;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModelFactory;
import jp.dalsarex.android.app.ui.common.receiver.BootReceiver;
import jp.dalsarex.android.app.ui.common.receiver.BootReceiverInjector;
import jp.dalsarex.android.app.ui.common.receiver.BootReceiverMembersInjector;
import jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver;
import jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverInjector;
import jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiverMembersInjector;
import jp.dalsarex.android.app.ui.common.tutorial.ActivityCheckerFactory;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;
import jp.dalsarex.android.app.ui.common.util.ActivityChecker;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivity;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityLauncher;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownActivityMembersInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivity;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailActivityMembersInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModelFactory;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModelFactoryProvider;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivity;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputActivityMembersInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownPresenterFactory;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivityMembersInjector;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashPresenterFactory;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModelFactory;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewModelFactoryProvider;
import jp.dalsarex.android.app.ui.examination.ExaminationCollegeDepartmentFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationCollegeFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationFeedbackActivitySubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationMemoFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationNavigator;
import jp.dalsarex.android.app.ui.examination.ExaminationOrganizerSearchActivitySubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationResultActivitySubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationResultDetailActivitySubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationResultInputActivitySubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationResultInputFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationResultInputSubjectFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationSubjectFragmentSubcomponent;
import jp.dalsarex.android.app.ui.examination.ExaminationSubjectPresenterProvider;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivityInjector;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivityInjector;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailPresenterFactory;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailPresenterFactoryProvider;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailViewModel;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultPresenterFactory;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultPresenterFactoryProvider;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultViewModel;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentItemAssistedFactory;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentItemFactory;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeDepartmentViewModel;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModel;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationCollegeViewModelProvider;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationMemoFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputSubjectFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModel;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModelAssistedFactory;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputViewModelProvider;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragment;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationSubjectFragmentMembersInjector;
import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity;
import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivityMembersInjector;
import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel;
import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModelProvider;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivityMembersInjector;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModel;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchViewModelProvider;
import jp.dalsarex.android.app.ui.goal.PrefecturePresenterFactory;
import jp.dalsarex.android.app.ui.goal.StudyGoalNavigatorImpl;
import jp.dalsarex.android.app.ui.goal.StudyGoalSettingsViewModel;
import jp.dalsarex.android.app.ui.help.FaqActivity;
import jp.dalsarex.android.app.ui.help.FaqActivityInjector;
import jp.dalsarex.android.app.ui.help.FaqActivitySubcomponent;
import jp.dalsarex.android.app.ui.help.FaqNavigator;
import jp.dalsarex.android.app.ui.help.FaqViewModel;
import jp.dalsarex.android.app.ui.help.FaqViewModelFactory;
import jp.dalsarex.android.app.ui.help.FeedbackActivity;
import jp.dalsarex.android.app.ui.help.FeedbackActivityInjector;
import jp.dalsarex.android.app.ui.help.FeedbackActivitySubcomponent;
import jp.dalsarex.android.app.ui.help.FeedbackViewModel;
import jp.dalsarex.android.app.ui.help.HelpActivity;
import jp.dalsarex.android.app.ui.help.HelpActivityInjector;
import jp.dalsarex.android.app.ui.help.HelpActivitySubcomponent;
import jp.dalsarex.android.app.ui.help.HelpViewModelFactory;
import jp.dalsarex.android.app.ui.image.ImageChoiceActivity;
import jp.dalsarex.android.app.ui.image.ImageChoiceComponent;
import jp.dalsarex.android.app.ui.image.ImageChoiceFactory;
import jp.dalsarex.android.app.ui.image.ImageChoiceNavigator;
import jp.dalsarex.android.app.ui.learningmaterial.ChoiceLearningMaterialActivityComponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialBarcodeSearchActivityComponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialCategoryInputActivityComponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditActivityComponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditFragmentSubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialEditOriginalActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialFactory;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialFactoryInjector;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialFragmentSubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialNavigator;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialPresenterFactoryImpl;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialPresenterProvider;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialRankingCategoryActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewCreateActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewDetailActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewEditActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewInjectorSubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewMaterialsActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewsActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSearchTopActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialViewModelProvider;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivity;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfActivitySubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfCategorySortFragmentSubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfMaterialSoftFragmentSubcomponent;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfNavigatorImpl;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfPresenterAssistedFactoryProvider;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfPresenterFactory;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragmentInjector;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortSubcomponentFactory;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragmentInjector;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSortViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortPresenterFactory;
import jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity;
import jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.choice.ChoicePresenterFactory;
import jp.dalsarex.android.app.ui.learningmaterial.choice.MaterialViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryInputActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.edit.CategoryProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.EditDetailFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.EditDetailProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.EditPresenterFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.EditPresenterProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.edit.PresetIconDialog;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewActivityInjector;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewDetailFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewDetailProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewEditFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewEditProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewMaterialsViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewPresenterFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewPresenterProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewSubFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewSubProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewsFactory;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewsProviderFactory;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivityMembersInjector;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchViewModelProvider;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivityMembersInjector;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryViewModelProvider;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivityMembersInjector;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivityMembersInjector;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModel2;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchViewModelProvider;
import jp.dalsarex.android.app.ui.learningmaterial.search.SearchTopViewModelCreator;
import jp.dalsarex.android.app.ui.learningmaterial.search.SearchTopViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.messages.DmActivitySubcomponent;
import jp.dalsarex.android.app.ui.messages.MessageActivity;
import jp.dalsarex.android.app.ui.messages.MessageActivityMembersInjector;
import jp.dalsarex.android.app.ui.messages.MessageActivitySubcomponent;
import jp.dalsarex.android.app.ui.messages.MessageConversationFragmentSubcomponent;
import jp.dalsarex.android.app.ui.messages.MessageFactory;
import jp.dalsarex.android.app.ui.messages.MessageListFragmentSubcomponent;
import jp.dalsarex.android.app.ui.messages.MessageNavigator;
import jp.dalsarex.android.app.ui.messages.MessageUserListFragmentSubcomponent;
import jp.dalsarex.android.app.ui.messages.MessageViewModel;
import jp.dalsarex.android.app.ui.messages.conversation.ConversationFragmentInjector;
import jp.dalsarex.android.app.ui.messages.conversation.ConversationUseCaseFactory;
import jp.dalsarex.android.app.ui.messages.conversation.ConversationViewModelFactory;
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment;
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationViewModel;
import jp.dalsarex.android.app.ui.messages.dm.DmActivity;
import jp.dalsarex.android.app.ui.messages.dm.DmActivityInjector;
import jp.dalsarex.android.app.ui.messages.dm.DmViewModel;
import jp.dalsarex.android.app.ui.messages.dm.DmViewModelFactory;
import jp.dalsarex.android.app.ui.messages.dm.DmViewModelFactoryHolder;
import jp.dalsarex.android.app.ui.messages.top.MessageListFragment;
import jp.dalsarex.android.app.ui.messages.top.MessageListFragmentInjector;
import jp.dalsarex.android.app.ui.messages.top.MessageListViewModel;
import jp.dalsarex.android.app.ui.messages.top.MessageListViewModelProvider;
import jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment;
import jp.dalsarex.android.app.ui.messages.user.MessageUserListFragmentInjector;
import jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModel;
import jp.dalsarex.android.app.ui.messages.user.MessageUserListViewModelProvider;
import jp.dalsarex.android.app.ui.premium.PremiumAppealFragmentSubcomponent;
import jp.dalsarex.android.app.ui.premium.PremiumFeatureDialogFragment;
import jp.dalsarex.android.app.ui.premium.PremiumFeatureFactory;
import jp.dalsarex.android.app.ui.premium.PremiumFeatureListBottomSheetSubcomponent;
import jp.dalsarex.android.app.ui.premium.PremiumFeatureNavigator;
import jp.dalsarex.android.app.ui.premium.PremiumFragmentInjector;
import jp.dalsarex.android.app.ui.premium.PremiumFragmentSubcomponent;
import jp.dalsarex.android.app.ui.premium.PremiumPlanActivitySubcomponent;
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet;
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetInjector;
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheetSubcomponent;
import jp.dalsarex.android.app.ui.premium.PremiumStatusActivitySubcomponent;
import jp.dalsarex.android.app.ui.premium.plan.AppealViewModelFactory;
import jp.dalsarex.android.app.ui.premium.plan.PlanViewModelFactory;
import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment;
import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragmentInjector;
import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel;
import jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet;
import jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheetInjector;
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity;
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivityInjector;
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusInjector;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModelFactory;
import jp.dalsarex.android.app.ui.quiz.ChapterActivity;
import jp.dalsarex.android.app.ui.quiz.ChapterActivityMembersInjector;
import jp.dalsarex.android.app.ui.quiz.ChapterActivitySubcomponent;
import jp.dalsarex.android.app.ui.quiz.ChapterListFragment;
import jp.dalsarex.android.app.ui.quiz.ChapterListFragmentMembersInjector;
import jp.dalsarex.android.app.ui.quiz.ChapterListFragmentSubcomponent;
import jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragment;
import jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentMembersInjector;
import jp.dalsarex.android.app.ui.quiz.ChapterPlaceholderFragmentSubcomponent;
import jp.dalsarex.android.app.ui.quiz.ChapterTopFragment;
import jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentMembersInjector;
import jp.dalsarex.android.app.ui.quiz.ChapterTopFragmentSubcomponent;
import jp.dalsarex.android.app.ui.quiz.ChapterViewModelFactory;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditActivity;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditActivityMembersInjector;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditActivitySubcomponent;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModel;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModelAssistedFactory;
import jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModelProvider;
import jp.dalsarex.android.app.ui.quiz.QuizResultViewModel;
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity;
import jp.dalsarex.android.app.ui.quiz.QuizTopActivityMembersInjector;
import jp.dalsarex.android.app.ui.quiz.QuizTopActivitySubcomponent;
import jp.dalsarex.android.app.ui.quiz.QuizTopNavigator;
import jp.dalsarex.android.app.ui.quiz.QuizTopViewModelAssistedFactory;
import jp.dalsarex.android.app.ui.quiz.QuizTopViewModelProvider;
import jp.dalsarex.android.app.ui.quiz.QuizViewModel;
import jp.dalsarex.android.app.ui.record.ChallengeShareViewModel;
import jp.dalsarex.android.app.ui.record.MeasurementServiceSubcomponent;
import jp.dalsarex.android.app.ui.record.MeasurementTimeActivitySubcomponent;
import jp.dalsarex.android.app.ui.record.RecordFactory;
import jp.dalsarex.android.app.ui.record.RecordFactoryProvider;
import jp.dalsarex.android.app.ui.record.RecordFieldInjector;
import jp.dalsarex.android.app.ui.record.RecordFragmentSubcomponent;
import jp.dalsarex.android.app.ui.record.StopwatchFragmentSubcomponent;
import jp.dalsarex.android.app.ui.record.StudyChallengeShareProgressDialog;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivityInjector;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivitySubcomponent;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateViewModel;
import jp.dalsarex.android.app.ui.record.StudyRecordEditActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordEditActivityInjector;
import jp.dalsarex.android.app.ui.record.StudyRecordEditActivitySubcomponent;
import jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel;
import jp.dalsarex.android.app.ui.record.TimerFactoryProvider;
import jp.dalsarex.android.app.ui.record.TimerFragmentSubcomponent;
import jp.dalsarex.android.app.ui.record.service.MeasurementService;
import jp.dalsarex.android.app.ui.record.service.MeasurementServiceInjector;
import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity;
import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivityInjector;
import jp.dalsarex.android.app.ui.record.time.StopwatchFragment;
import jp.dalsarex.android.app.ui.record.time.StopwatchFragmentInjector;
import jp.dalsarex.android.app.ui.record.time.StopwatchViewModel;
import jp.dalsarex.android.app.ui.record.time.StopwatchViewModelFactory;
import jp.dalsarex.android.app.ui.record.time.TimerFragment;
import jp.dalsarex.android.app.ui.record.time.TimerFragmentInjector;
import jp.dalsarex.android.app.ui.report.StudyLogNavigatorImpl;
import jp.dalsarex.android.app.ui.report.StudyLogProvider;
import jp.dalsarex.android.app.ui.report.log.AllocationPresenterFactory;
import jp.dalsarex.android.app.ui.report.log.AllocationPresenterFactoryImpl;
import jp.dalsarex.android.app.ui.report.log.ReportLogFragment;
import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationActivity;
import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationComponent;
import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationInjector;
import jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel;
import jp.dalsarex.android.app.ui.report.log.StudyLogFragment;
import jp.dalsarex.android.app.ui.report.log.StudyLogFragmentComponent;
import jp.dalsarex.android.app.ui.report.log.StudyLogListActivity;
import jp.dalsarex.android.app.ui.report.log.StudyLogListComponent;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeActivity;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeComponent;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeFragmentComponent;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeInjector;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeViewModel;
import jp.dalsarex.android.app.ui.report.log.TimePresenterFactory;
import jp.dalsarex.android.app.ui.report.log.TimePresenterFactoryImpl;
import jp.dalsarex.android.app.ui.settings.ChangeMailAddressActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ChangePasswordActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ChoiceCollegeActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ChoiceCollegeDepartmentActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ChoiceHighSchoolActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ChoiceUserTagsActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.CodeRegistrationActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ExternalAppsActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ExternalAppsPresenterSubcomponent;
import jp.dalsarex.android.app.ui.settings.ForSchoolCodeRegistrationActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.ForSchoolListActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.LeaveActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.LeaveThanksActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingFeedPrivacyActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingMailConfirmFragmentSubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingMailInputFragmentSubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingMailPasswordFragmentSubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingNavigator;
import jp.dalsarex.android.app.ui.settings.SettingNotificationActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingPersonalInfoNameActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileBasicInformationActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileBiographyActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileDesiredDepartmentActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileFreeGoalActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileImageActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileMenuActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileSchoolActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingProfileUserTagActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingReminderActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingSocialMediaActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingStudyGoalPresenterFactory;
import jp.dalsarex.android.app.ui.settings.SettingsActivity;
import jp.dalsarex.android.app.ui.settings.SettingsActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.SettingsActivity_MembersInjector;
import jp.dalsarex.android.app.ui.settings.SettingsViewModel;
import jp.dalsarex.android.app.ui.settings.SettingsViewModel_Factory;
import jp.dalsarex.android.app.ui.settings.StudyGoalActivitySubcomponent;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressActivity_MembersInjector;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressPresenter_Factory;
import jp.dalsarex.android.app.ui.settings.change.ChangeMailAddressViewModel;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordActivity_MembersInjector;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordPresenter_Factory;
import jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivityInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivityInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentFactoryImpl;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentViewModel;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentViewModelCreator;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModelFactory;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivityInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModelFactory;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivityInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsViewModelFactory;
import jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivity;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsActivityInjector;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsFragmentInjector;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsPresenterFactory;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModel;
import jp.dalsarex.android.app.ui.settings.externalapps.ExternalAppsViewModelFactory;
import jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkFragment;
import jp.dalsarex.android.app.ui.settings.externalapps.GoogleLinkViewModel;
import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity;
import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivityInjector;
import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationViewModelFactory;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivityInjector;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivityInjector;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModel;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListViewModelFactory;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivityInjector;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalViewModel;
import jp.dalsarex.android.app.ui.settings.goals.StudyGoalViewModelFactory;
import jp.dalsarex.android.app.ui.settings.leave.LeaveActivity;
import jp.dalsarex.android.app.ui.settings.leave.LeaveActivityInjector;
import jp.dalsarex.android.app.ui.settings.leave.LeaveFactory;
import jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivity;
import jp.dalsarex.android.app.ui.settings.leave.LeaveThanksActivityInjector;
import jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel;
import jp.dalsarex.android.app.ui.settings.login.LoginViewModel;
import jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment;
import jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragmentInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingMailFactory;
import jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment;
import jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragmentInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment;
import jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragmentInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivity;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaActivityInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaFactory;
import jp.dalsarex.android.app.ui.settings.login.SettingSocialMediaViewModel;
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity;
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivityInjector;
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationFactory;
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationViewModel;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivityInjector;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameFactory;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivityInjector;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyFactory;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivity;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagActivityInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagFactory;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileViewModel;
import jp.dalsarex.android.app.ui.settings.reminder.ReminderPresenterFactory;
import jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel;
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity;
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivityInjector;
import jp.dalsarex.android.app.ui.splash.LaunchViewModel;
import jp.dalsarex.android.app.ui.splash.SessionExpiryHandler;
import jp.dalsarex.android.app.ui.splash.SplashActivity;
import jp.dalsarex.android.app.ui.splash.SplashActivityInjector;
import jp.dalsarex.android.app.ui.splash.SplashActivitySubcomponent;
import jp.dalsarex.android.app.ui.splash.SplashPresenterFactory;
import jp.dalsarex.android.app.ui.splash.SplashPresenterInjector;
import jp.dalsarex.android.app.ui.splash.SplashWorkerFactory;
import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity;
import jp.dalsarex.android.app.ui.timeline.LikeUsersActivityInjector;
import jp.dalsarex.android.app.ui.timeline.LikeUsersViewModel;
import jp.dalsarex.android.app.ui.timeline.TimelineItemFactory;
import jp.dalsarex.android.app.ui.timeline.TimelineItemFactoryProvider;
import jp.dalsarex.android.app.ui.timeline.article.ArticleItemFactory;
import jp.dalsarex.android.app.ui.timeline.article.ArticleItemFactoryProvider;
import jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivity;
import jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivityInjector;
import jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagActivitySubcomponent;
import jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel;
import jp.dalsarex.android.app.ui.user.detail.DetailInteractorFactory;
import jp.dalsarex.android.app.ui.user.detail.DetailInteractorProvider;
import jp.dalsarex.android.app.ui.user.detail.ProfileAdapterFactory;
import jp.dalsarex.android.app.ui.user.detail.ProfileViewModelFactory;
import jp.dalsarex.android.app.ui.user.detail.ProfileViewModelInjector;
import jp.dalsarex.android.app.ui.user.detail.ProfileViewModelProvider;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivityInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivityMembersInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailFeedViewModel;
import jp.dalsarex.android.app.ui.user.detail.UserDetailFragment;
import jp.dalsarex.android.app.ui.user.detail.UserDetailFragment3;
import jp.dalsarex.android.app.ui.user.detail.UserDetailInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivityMembersInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMembersInjector;
import jp.dalsarex.android.app.ui.user.detail.UserDetailReportViewModel;
import jp.dalsarex.android.app.ui.user.detail.UserProfileMembersInjector;
import jp.dalsarex.android.app.ui.user.detail.UserProfileNavigator;
import jp.dalsarex.android.app.ui.user.detail.UserViewModel;
import jp.dalsarex.android.app.ui.user.follow.FollowActivity;
import jp.dalsarex.android.app.ui.user.follow.FollowActivitySubcomponent;
import jp.dalsarex.android.app.ui.user.follow.FollowActivity_MembersInjector;
import jp.dalsarex.android.app.ui.user.follow.FollowNavigator;
import jp.dalsarex.android.app.ui.user.follow.FollowViewModel;
import jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory;
import jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory_Impl;
import jp.dalsarex.android.app.ui.user.follow.SocialRelationshipActivitySubcomponent;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultActivity;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultActivityMembersInjector;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultSubcomponent;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModelFactoryImpl;
import jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModelProvider;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendActivityMembersInjector;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendPresenterProvider;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendSubcomponent;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendViewModel;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivityMembersInjector;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipPresenterFactoryImpl;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipPresenterProvider;
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipViewModel;
import jp.dalsarex.android.app.ui.walkthrough.LoginLauncher;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughPresenterFactory;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivity;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragment;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentInjector;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragment;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentInjector;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameManualFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionHighSchoolNameViewModel;
import jp.dalsarex.android.app.ui.walkthrough.inputpromotion.InputPromotionPresenterFactory;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileJobUpdateFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivity;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateHighSchoolManualInputFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateLocationFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.ProfileUpdateSexFragmentSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFactory;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragmentInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateFactory;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexInjector;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.MailRegisterViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivity;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDepartmentFactory;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDepartmentFactoryDelegate;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivity;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFactory;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentGenreViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentNavigator;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivity;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsCodeSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsNicknameJobSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsSocialMediaSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsStepFactory;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsViewModelFactory;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailConfirmSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNameSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationNicknameJobSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationPasswordSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSingletonFactory;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaFragment;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaInjector;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationSocialMediaSubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationViewModelFactory;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivityInjector;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivitySubcomponent;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModelFactory;
import jp.dalsarex.android.app.workmanager.DeleteUserDataWorker;
import jp.dalsarex.android.app.workmanager.DeleteUserDataWorkerBinding;
import jp.dalsarex.android.app.workmanager.DeleteUserDataWorkerFactory;
import jp.dalsarex.android.app.workmanager.FetchNotificationWorker;
import jp.dalsarex.android.app.workmanager.FetchNotificationWorkerBinding;
import jp.dalsarex.android.app.workmanager.FetchNotificationWorkerFactory;
import jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorker;
import jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorkerBinding;
import jp.dalsarex.android.app.workmanager.RegistrationPushTokenWorkerFactory;
import jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorker;
import jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorkerBinding;
import jp.dalsarex.android.app.workmanager.SubscriptionStatusEventWorkerFactory;
import jp.dalsarex.android.app.workmanager.UserEventsWorker;
import jp.dalsarex.android.app.workmanager.UserEventsWorkerBinding;
import jp.dalsarex.android.app.workmanager.UserEventsWorkerFactory;
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;
import jp.dalsarex.android.app.workmanager.WorkManagerProviderFactory;
import jp.dalsarex.android.app.workmanager.factory.ChildWorkerFactory;
import jp.dalsarex.android.app.workmanager.factory.MapWorkerFactory;
import jp.dalsarex.android.app.workmanager.factory.WorkManagerFactory;
import jp.dalsarex.android.app.workmanager.factory.WorkerFactoryMapFactory;
import okhttp3.OkHttpClient;
import pl.aprilapps.easyphotopicker.EasyImage;
import retrofit2.Retrofit;

/**
 * The application component, written by hand in the form Dagger generates for a component that
 * extends {@link ApplicationComponent} (an {@code AndroidInjector<DalsarexBaseApplication>}).
 * {@code DalsarexBaseApplication.applicationInjector()} calls {@code factory().create(app)}.
 *
 * <p>Layout:
 * <ul>
 *   <li>Bindings: one {@code Provider} field per bound type, set in {@link #initialize} from the
 *       generated {@code *Factory} / {@code *_Factory} classes (di/, api/, repository/, database/,
 *       billing/, workmanager/ ...). Singletons are wrapped in {@link DoubleCheck}. Interfaces are
 *       bound to their implementation by pointing the interface's field at the implementation's.
 *   <li>Workers: {@link #workerFactoryMap()} feeds {@code MapWorkerFactory}.
 *   <li>Android injectors: {@link #androidInjectorFactoryMap()} maps each activity, fragment,
 *       service and receiver class to the factory of its subcomponent, grouped by part.
 *   <li>Subcomponents: one {@code *Factory} and one {@code *Impl} inner class per subcomponent
 *       interface, grouped by part at the end of the file. {@code inject} sets the fields through
 *       the existing {@code *Injector} / {@code *MembersInjector} classes, superclass first.
 * </ul>
 *
 * <p>To add a screen: add a {@code Provider<XSubcomponent.Factory>} field and set it in
 * {@link #initialize}, put {@code X.class} into {@link #androidInjectorFactoryMap()}, and write
 * {@code XSubcomponentFactory} / {@code XSubcomponentImpl} like the ones below. A missing binding
 * gets a field of its own, set from its factory.
 */
public final class AppComponentImpl implements ApplicationComponent {
  private final AppComponentImpl appComponentImpl = this;

  Provider<DalsarexBaseApplication> applicationProvider;

  Provider<Context> contextProvider;

  Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoryMapProvider;

  Provider<OkHttpClient> plainOkHttpClient;

  Provider<java.lang.String> forceUpdateUrl;

  Provider<ForceUpdateApi> forceUpdateApiProvider;

  Provider<ForceUpdateRepository> forceUpdateRepositoryProvider;

  Provider<DataStore<Preferences>> dataStoreProvider;

  Provider<PreferencesRepository> preferencesRepositoryProvider;

  Provider<LaunchViewModel> launchViewModelProvider;

  Provider<ViewModelFactory<LaunchViewModel>> launchViewModelFactoryProvider;

  Provider<MapWorkerFactory> mapWorkerFactoryProvider;

  Provider<WorkManager> workManagerProvider;

  Provider<WorkCommandEnqueuer> workCommandEnqueuerProvider;

  Provider<SessionExpiryHandler> sessionExpiryHandlerProvider;

  Provider<OkHttpClient> okHttpClientProvider;

  Provider<java.lang.String> stringProvider;

  Provider<Retrofit> retrofitProvider;

  Provider<StudyRecordApi> studyRecordApiProvider;

  Provider<AppDatabase> appDatabaseProvider;

  Provider<ListEntryDao> listEntryDaoProvider;

  Provider<OfflineStudyRecordRepository> offlineStudyRecordRepositoryProvider;

  Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  Provider<GraphQlApi> graphQlApiProvider;

  Provider<SteakNotificationRepository> steakNotificationRepositoryProvider;

  Provider<NeedUpdateApi> needUpdateApiProvider;

  Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  Provider<AdvertisingIdentifierApi> advertisingIdentifierApiProvider;

  Provider<SettingsApi> settingsApiProvider;

  Provider<AdvertisingIdentifiersRepository> advertisingIdentifiersRepositoryProvider;

  Provider<java.lang.String> s3Url;

  Provider<SupportApi> supportApiProvider;

  Provider<SupportRepository> supportRepositoryProvider;

  Provider<UserApi> userApiProvider;

  Provider<RecordApi> recordApiProvider;

  Provider<ExaminationApi> examinationApiProvider;

  Provider<StudyChallengeApi> studyChallengeApiProvider;

  Provider<MeRepository> meRepositoryProvider;

  Provider<SettingsRepository> settingsRepositoryProvider;

  Provider<CountdownEventApi> countdownEventApiProvider;

  Provider<CountdownRepository> countdownRepositoryProvider;

  Provider<MeasurementDao> measurementDaoProvider;

  Provider<BookshelfDao> bookshelfDaoProvider;

  Provider<MeasurementRepository> measurementRepositoryProvider;

  Provider<HomeViewModel> homeViewModelProvider;

  Provider<ViewModelFactory<HomeViewModel>> homeViewModelFactoryProvider;

  Provider<LearningMaterialReviewApi> learningMaterialReviewApiProvider;

  Provider<LearningMaterialReviewRepository> learningMaterialReviewRepositoryProvider;

  Provider<StudyLogNavigatorImpl> studyLogNavigatorImplProvider;

  Provider<ChallengeNavigatorImpl> challengeNavigatorImplProvider;

  Provider<ReportActivityLauncher> reportActivityLauncherProvider;

  Provider<LearningMaterialNavigator> learningMaterialNavigatorProvider;

  Provider<ExaminationNavigator> examinationNavigatorProvider;

  Provider<RecordViewModel> recordViewModelProvider;

  Provider<ViewModelFactory<RecordViewModel>> recordViewModelFactoryProvider;

  Provider<ScreenNavigator> screenNavigatorProvider;

  Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  Provider<QuizApi> quizApiProvider;

  Provider<QuizRepository> quizRepositoryProvider;

  Provider<NavigationViewModel> navigationViewModelProvider;

  Provider<ViewModelFactory<NavigationViewModel>> navigationViewModelFactoryProvider;

  Provider<TutorialPresenter> tutorialPresenterProvider;

  Provider<BookshelfApi> bookshelfApiProvider;

  Provider<LearningCategoryApi> learningCategoryApiProvider;

  Provider<BookshelfRepository> bookshelfRepositoryProvider;

  Provider<HomePostViewModel> homePostViewModelProvider;

  Provider<ViewModelFactory<HomePostViewModel>> homePostViewModelFactoryProvider;

  Provider<GoalNavigator> goalNavigatorProvider;

  Provider<ImageChoiceNavigator> imageChoiceNavigatorProvider;

  Provider<TimelineRouterImpl> timelineRouterImplProvider;

  Provider<TimelineDao> timelineDaoProvider;

  Provider<TimelineFeedApi> timelineFeedApiProvider;

  Provider<TimelineRepository2> timelineRepository2Provider;

  Provider<TimelineFeedComponent.Builder> timelineFeedComponentBuilderProvider;

  Provider<UserProfileNavigator> userProfileNavigatorProvider;

  Provider<LikeUsersViewModel.Factory> likeUsersViewModelFactoryProvider;

  Provider<TimelineEventApi> timelineEventApiProvider;

  Provider<TimelineRepository> timelineRepositoryProvider;

  Provider<StudyRecordsRepository> studyRecordsRepositoryProvider;

  Provider<StudyAchievementsApi> studyAchievementsApiProvider;

  Provider<StudyAchievementsRepository> studyAchievementsRepositoryProvider;

  Provider<TimelineEventDetailViewModel.Factory> timelineEventDetailViewModelFactoryProvider;

  Provider<TimelineCardViewModel> timelineCardViewModelProvider;

  Provider<ViewModelFactory<TimelineCardViewModel>> timelineCardViewModelFactoryProvider;

  Provider<ArticlesApi> articlesApiProvider;

  Provider<ArticleRepository> articleRepositoryProvider;

  Provider<ArticleTimelineViewModel> articleTimelineViewModelProvider;

  Provider<ViewModelFactory<ArticleTimelineViewModel>> articleTimelineViewModelFactoryProvider;

  Provider<SpamAndFollowApi> spamAndFollowApiProvider;

  Provider<UserApi2> userApi2Provider;

  Provider<FollowRepository> followRepositoryProvider;

  Provider<NotificationListViewModel.Factory> notificationListViewModelFactoryProvider;

  Provider<StudyReportAlignmentViewModel> studyReportAlignmentViewModelProvider;

  Provider<ViewModelFactory<StudyReportAlignmentViewModel>> studyReportAlignmentViewModelFactoryProvider;

  Provider<DeepLinkViewModel> deepLinkViewModelProvider;

  Provider<ViewModelFactory<DeepLinkViewModel>> deepLinkViewModelFactoryProvider;

  Provider<HomeNavigator> homeNavigatorProvider;

  Provider<RegistrationDesiredDepartmentNavigator> registrationDesiredDepartmentNavigatorProvider;

  Provider<StudyGoalSettingsViewModel> studyGoalSettingsViewModelProvider;

  Provider<ViewModelFactory<StudyGoalSettingsViewModel>> studyGoalSettingsViewModelFactoryProvider;

  Provider<TextNavigator> textNavigatorProvider;

  Provider<UserRelationApi> userRelationApiProvider;

  Provider<FavoriteMuteRepository> favoriteMuteRepositoryProvider;

  Provider<UsersRepository> usersRepositoryProvider;

  Provider<UserViewModel> userViewModelProvider;

  Provider<ViewModelFactory<UserViewModel>> userViewModelFactoryProvider;

  Provider<StudyNavigator> studyNavigatorProvider;

  Provider<NoticeNavigator> noticeNavigatorProvider;

  Provider<PremiumFeatureNavigator> premiumFeatureNavigatorProvider;

  Provider<LinkNavigator> linkNavigatorProvider;

  Provider<CollegeNavigatorImpl> collegeNavigatorImplProvider;

  Provider<SettingNavigator> settingNavigatorProvider;

  Provider<UserDetailFeedViewModel.UserDetailFeedViewModelFactory> userDetailFeedViewModelFactoryProvider;

  Provider<WebNavigator> webNavigatorProvider;

  Provider<UserRecordsApi> userRecordsApiProvider;

  Provider<UserRecordRepository> userRecordRepositoryProvider;

  Provider<UserExaminationsApi> userExaminationsApiProvider;

  Provider<UserExaminationRepository> userExaminationRepositoryProvider;

  Provider<UserStudyChallengesApi> userStudyChallengesApiProvider;

  Provider<UserStudyChallengesRepository> userStudyChallengesRepositoryProvider;

  Provider<UserDetailReportViewModel> userDetailReportViewModelProvider;

  Provider<ViewModelFactory<UserDetailReportViewModel>> userDetailReportViewModelFactoryProvider;

  Provider<UsersRecommendViewModel> usersRecommendViewModelProvider;

  Provider<ViewModelFactory<UsersRecommendViewModel>> usersRecommendViewModelFactoryProvider;

  Provider<StudyGoalNavigator> studyGoalNavigatorProvider;

  Provider<UserSearchResultViewModel.Factory> userSearchResultViewModelFactoryProvider;

  Provider<FollowViewModel.Factory> followViewModelFactoryProvider;

  Provider<SocialRelationshipViewModel.ViewModelFactory> socialRelationshipViewModelViewModelFactoryProvider;

  Provider<CommentInputViewModel.Factory> commentInputViewModelFactoryProvider;

  Provider<StudyChallengeViewModel> studyChallengeViewModelProvider;

  Provider<ViewModelFactory<StudyChallengeViewModel>> studyChallengeViewModelFactoryProvider;

  Provider<StudyChallengeInputViewModel.Factory> studyChallengeInputViewModelFactoryProvider;

  Provider<StudyChallengeLastWeekResultViewModel> studyChallengeLastWeekResultViewModelProvider;

  Provider<ViewModelFactory<StudyChallengeLastWeekResultViewModel>> studyChallengeLastWeekResultViewModelFactoryProvider;

  Provider<ExternalServicesApi> externalServicesApiProvider;

  Provider<ExternalServicesRepository> externalServicesRepositoryProvider;

  Provider<StudyChallengeShareStartViewModel> studyChallengeShareStartViewModelProvider;

  Provider<ViewModelFactory<StudyChallengeShareStartViewModel>> studyChallengeShareStartViewModelFactoryProvider;

  Provider<LoginLauncher> loginLauncherProvider;

  Provider<StudyLogAllocationViewModel.Factory> studyLogAllocationViewModelFactoryProvider;

  Provider<StudyLogTimeViewModel.Factory> studyLogTimeViewModelFactoryProvider;

  Provider<ExaminationApi2> examinationApi2Provider;

  Provider<ExaminationRepository> examinationRepositoryProvider;

  Provider<ExaminationResultInputViewModel.Factory> examinationResultInputViewModelFactoryProvider;

  Provider<ExaminationResultViewModel.ExaminationResultViewModelFactory> examinationResultViewModelFactoryProvider;

  Provider<EducationalBackgroundApi> educationalBackgroundApiProvider;

  Provider<EducationalBackgroundRepository> educationalBackgroundRepositoryProvider;

  Provider<ExaminationCollegeViewModel> examinationCollegeViewModelProvider;

  Provider<ViewModelFactory<ExaminationCollegeViewModel>> examinationCollegeViewModelFactoryProvider;

  Provider<ExaminationOrganizerSearchViewModel> examinationOrganizerSearchViewModelProvider;

  Provider<ViewModelFactory<ExaminationOrganizerSearchViewModel>> examinationOrganizerSearchViewModelFactoryProvider;

  Provider<ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory> examinationResultDetailViewModelFactoryProvider;

  Provider<CollegeDepartmentsApi> collegeDepartmentsApiProvider;

  Provider<CollegeDepartmentsRepository> collegeDepartmentsRepositoryProvider;

  Provider<ExaminationCollegeDepartmentViewModel.ViewModelFactory> examinationCollegeDepartmentViewModelViewModelFactoryProvider;

  Provider<OpinionApi> opinionApiProvider;

  Provider<OpinionRepository> opinionRepositoryProvider;

  Provider<ExaminationFeedbackViewModel> examinationFeedbackViewModelProvider;

  Provider<ViewModelFactory<ExaminationFeedbackViewModel>> examinationFeedbackViewModelFactoryProvider;

  Provider<ImageEntriesApi> imageEntriesApiProvider;

  Provider<ImageEntriesRepository> imageEntriesRepositoryProvider;

  Provider<EventCountdownInputViewModel.Factory> eventCountdownInputViewModelFactoryProvider;

  Provider<EventCountdownViewModel> eventCountdownViewModelProvider;

  Provider<ViewModelFactory<EventCountdownViewModel>> eventCountdownViewModelFactoryProvider;

  Provider<EventCountdownDetailViewModel.Factory> eventCountdownDetailViewModelFactoryProvider;

  Provider<EventCountdownSplashViewModel> eventCountdownSplashViewModelProvider;

  Provider<ViewModelFactory<EventCountdownSplashViewModel>> eventCountdownSplashViewModelFactoryProvider;

  Provider<ActivityChecker> activityCheckerProvider;

  Provider<QuizResultEditViewModel.Factory> quizResultEditViewModelFactoryProvider;

  Provider<QuizViewModel.Factory> quizViewModelFactoryProvider;

  Provider<QuizResultViewModel> quizResultViewModelProvider;

  Provider<ViewModelFactory<QuizResultViewModel>> quizResultViewModelFactoryProvider;

  Provider<ArticlesByTagViewModel.Factory> articlesByTagViewModelFactoryProvider;

  Provider<StudyAchievementViewModel> studyAchievementViewModelProvider;

  Provider<ViewModelFactory<StudyAchievementViewModel>> studyAchievementViewModelFactoryProvider;

  Provider<StudyAchievementFeedViewModel.Factory> studyAchievementFeedViewModelFactoryProvider;

  Provider<StudyAchievementGoalSelectViewModel> studyAchievementGoalSelectViewModelProvider;

  Provider<ViewModelFactory<StudyAchievementGoalSelectViewModel>> studyAchievementGoalSelectViewModelFactoryProvider;

  Provider<StudyAchievementInputViewModel.Factory> studyAchievementInputViewModelFactoryProvider;

  Provider<DesiredDepartmentsApi> desiredDepartmentsApiProvider;

  Provider<DesiredDepartmentsRepository> desiredDepartmentsRepositoryProvider;

  Provider<CollegeListViewModel.PresenterFactory> collegeListViewModelPresenterFactoryProvider;

  Provider<CollegeDetailApi> collegeDetailApiProvider;

  Provider<CollegeDetailsRepository> collegeDetailsRepositoryProvider;

  Provider<CollegeDetailRankingViewModel.Factory> collegeDetailRankingViewModelFactoryProvider;

  Provider<CollegeDetailViewModel.Factory> collegeDetailViewModelFactoryProvider;

  Provider<GoogleMapRepository> googleMapRepositoryProvider;

  Provider<CollegeDetailCampusViewModel> collegeDetailCampusViewModelProvider;

  Provider<ViewModelFactory<CollegeDetailCampusViewModel>> collegeDetailCampusViewModelFactoryProvider;

  Provider<CollegeDetailSummaryViewModel.Factory> collegeDetailSummaryViewModelFactoryProvider;

  Provider<CollegeDetailSearchViewModel> collegeDetailSearchViewModelProvider;

  Provider<ViewModelFactory<CollegeDetailSearchViewModel>> collegeDetailSearchViewModelFactoryProvider;

  Provider<CollegeDetailInformationViewModel.Factory> collegeDetailInformationViewModelFactoryProvider;

  Provider<CollegeDocumentApi> collegeDocumentApiProvider;

  Provider<ShippingAddressApi> shippingAddressApiProvider;

  Provider<PostalCodeApi> postalCodeApiProvider;

  Provider<CollegeDocumentsRepository> collegeDocumentsRepositoryProvider;

  Provider<CollegeDocumentViewModel> collegeDocumentViewModelProvider;

  Provider<ViewModelFactory<CollegeDocumentViewModel>> collegeDocumentViewModelFactoryProvider;

  Provider<CollegeDocumentShippingAddressViewModel> collegeDocumentShippingAddressViewModelProvider;

  Provider<ViewModelFactory<CollegeDocumentShippingAddressViewModel>> collegeDocumentShippingAddressViewModelFactoryProvider;

  Provider<LauncherNavigator> launcherNavigatorProvider;

  Provider<EasyImage> easyImageProvider;

  Provider<SettingProfileBasicInformationViewModel> settingProfileBasicInformationViewModelProvider;

  Provider<ViewModelFactory<SettingProfileBasicInformationViewModel>> settingProfileBasicInformationViewModelFactoryProvider;

  Provider<LoginViewModel> loginViewModelProvider;

  Provider<ViewModelFactory<LoginViewModel>> loginViewModelFactoryProvider;

  Provider<ExternalAppsApi> externalAppsApiProvider;

  Provider<ExternalAppsRepository> externalAppsRepositoryProvider;

  Provider<ExternalAppsViewModel> externalAppsViewModelProvider;

  Provider<ViewModelFactory<ExternalAppsViewModel>> externalAppsViewModelFactoryProvider;

  Provider<SettingNotificationViewModel> settingNotificationViewModelProvider;

  Provider<ViewModelFactory<SettingNotificationViewModel>> settingNotificationViewModelFactoryProvider;

  Provider<LogoutApi> logoutApiProvider;

  Provider<ServiceCallRepository> serviceCallRepositoryProvider;

  Provider<SettingsViewModel> settingsViewModelProvider;

  Provider<ViewModelFactory<SettingsViewModel>> settingsViewModelFactoryProvider;

  Provider<SettingProfileFreeGoalViewModel> settingProfileFreeGoalViewModelProvider;

  Provider<ViewModelFactory<SettingProfileFreeGoalViewModel>> settingProfileFreeGoalViewModelFactoryProvider;

  Provider<SettingFeedPrivacyViewModel> settingFeedPrivacyViewModelProvider;

  Provider<ViewModelFactory<SettingFeedPrivacyViewModel>> settingFeedPrivacyViewModelFactoryProvider;

  Provider<SettingSocialMediaViewModel> settingSocialMediaViewModelProvider;

  Provider<ViewModelFactory<SettingSocialMediaViewModel>> settingSocialMediaViewModelFactoryProvider;

  Provider<SettingProfileUserTagViewModel> settingProfileUserTagViewModelProvider;

  Provider<ViewModelFactory<SettingProfileUserTagViewModel>> settingProfileUserTagViewModelFactoryProvider;

  Provider<SettingProfileBiographyViewModel> settingProfileBiographyViewModelProvider;

  Provider<ViewModelFactory<SettingProfileBiographyViewModel>> settingProfileBiographyViewModelFactoryProvider;

  Provider<ForSchoolCodeRegistrationViewModel> forSchoolCodeRegistrationViewModelProvider;

  Provider<ViewModelFactory<ForSchoolCodeRegistrationViewModel>> forSchoolCodeRegistrationViewModelFactoryProvider;

  Provider<LeaveApi> leaveApiProvider;

  Provider<LeaveRepository> leaveRepositoryProvider;

  Provider<LeaveViewModel> leaveViewModelProvider;

  Provider<ViewModelFactory<LeaveViewModel>> leaveViewModelFactoryProvider;

  Provider<ChangeMailAddressViewModel> changeMailAddressViewModelProvider;

  Provider<ViewModelFactory<ChangeMailAddressViewModel>> changeMailAddressViewModelFactoryProvider;

  Provider<SettingPersonalInfoNameViewModel> settingPersonalInfoNameViewModelProvider;

  Provider<ViewModelFactory<SettingPersonalInfoNameViewModel>> settingPersonalInfoNameViewModelFactoryProvider;

  Provider<TagsApi> tagsApiProvider;

  Provider<UserTagRepository> userTagRepositoryProvider;

  Provider<UserTagsViewModel> userTagsViewModelProvider;

  Provider<ViewModelFactory<UserTagsViewModel>> userTagsViewModelFactoryProvider;

  Provider<ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory> choiceCollegeDepartmentViewModelFactoryProvider;

  Provider<SettingProfileDesiredDepartmentViewModel> settingProfileDesiredDepartmentViewModelProvider;

  Provider<ViewModelFactory<SettingProfileDesiredDepartmentViewModel>> settingProfileDesiredDepartmentViewModelFactoryProvider;

  Provider<SettingProfileImageViewModel> settingProfileImageViewModelProvider;

  Provider<ViewModelFactory<SettingProfileImageViewModel>> settingProfileImageViewModelFactoryProvider;

  Provider<ChoiceHighSchoolViewModel> choiceHighSchoolViewModelProvider;

  Provider<ViewModelFactory<ChoiceHighSchoolViewModel>> choiceHighSchoolViewModelFactoryProvider;

  Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  Provider<ViewModelFactory<ChangePasswordViewModel>> changePasswordViewModelFactoryProvider;

  Provider<SettingProfileViewModel> settingProfileViewModelProvider;

  Provider<ViewModelFactory<SettingProfileViewModel>> settingProfileViewModelFactoryProvider;

  Provider<GoogleLinkViewModel> googleLinkViewModelProvider;

  Provider<ViewModelFactory<GoogleLinkViewModel>> googleLinkViewModelFactoryProvider;

  Provider<SettingProfileSchoolViewModel> settingProfileSchoolViewModelProvider;

  Provider<ViewModelFactory<SettingProfileSchoolViewModel>> settingProfileSchoolViewModelFactoryProvider;

  Provider<ChoiceCollegeViewModel> choiceCollegeViewModelProvider;

  Provider<ViewModelFactory<ChoiceCollegeViewModel>> choiceCollegeViewModelFactoryProvider;

  Provider<ForSchoolListViewModel> forSchoolListViewModelProvider;

  Provider<ViewModelFactory<ForSchoolListViewModel>> forSchoolListViewModelFactoryProvider;

  Provider<SettingStudyGoalViewModel> settingStudyGoalViewModelProvider;

  Provider<ViewModelFactory<SettingStudyGoalViewModel>> settingStudyGoalViewModelFactoryProvider;

  Provider<ReminderViewModel> reminderViewModelProvider;

  Provider<ViewModelFactory<ReminderViewModel>> reminderViewModelFactoryProvider;

  Provider<ChallengeShareViewModel> challengeShareViewModelProvider;

  Provider<ViewModelFactory<ChallengeShareViewModel>> challengeShareViewModelFactoryProvider;

  Provider<StopwatchViewModel> stopwatchViewModelProvider;

  Provider<ViewModelFactory<StopwatchViewModel>> stopwatchViewModelFactoryProvider;

  Provider<StudyRecordEditViewModel.Factory> studyRecordEditViewModelFactoryProvider;

  Provider<StudyRecordCreateViewModel.Factory> studyRecordCreateViewModelFactoryProvider;

  Provider<LearningMaterialApi> learningMaterialApiProvider;

  Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  Provider<ReviewMaterialsViewModel.Factory> reviewMaterialsViewModelFactoryProvider;

  Provider<LearningMaterialCategoryInputViewModel.Factory> learningMaterialCategoryInputViewModelFactoryProvider;

  Provider<LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory> learningMaterialReviewEditViewModelFactoryProvider;

  Provider<LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory> learningMaterialDetailViewModelFactoryProvider;

  Provider<LearningMaterialSearchTopViewModel.Factory> learningMaterialSearchTopViewModelFactoryProvider;

  Provider<ReviewShareViewModel.Factory> reviewShareViewModelFactoryProvider;

  Provider<LearningMaterialViewModel.AssistedFactory> learningMaterialViewModelAssistedFactoryProvider;

  Provider<LearningMaterialReviewDetailViewModel.ViewModelFactory> learningMaterialReviewDetailViewModelViewModelFactoryProvider;

  Provider<LearningMaterialSearchViewModel2> learningMaterialSearchViewModel2Provider;

  Provider<ViewModelFactory<LearningMaterialSearchViewModel2>> learningMaterialSearchViewModel2FactoryProvider;

  Provider<LearningMaterialReviewCreateViewModel.Factory> learningMaterialReviewCreateViewModelFactoryProvider;

  Provider<StudyUnitsApi> studyUnitsApiProvider;

  Provider<StudyUnitsRepository> studyUnitsRepositoryProvider;

  Provider<LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory> learningMaterialEditViewModelFactoryProvider;

  Provider<MaterialViewModel> materialViewModelProvider;

  Provider<ViewModelFactory<MaterialViewModel>> materialViewModelFactoryProvider;

  Provider<GenresApi> genresApiProvider;

  Provider<GenresRepository> genresRepositoryProvider;

  Provider<LearningMaterialRankingCategoryViewModel> learningMaterialRankingCategoryViewModelProvider;

  Provider<ViewModelFactory<LearningMaterialRankingCategoryViewModel>> learningMaterialRankingCategoryViewModelFactoryProvider;

  Provider<LearningMaterialEditOriginalViewModel.Factory> learningMaterialEditOriginalViewModelFactoryProvider;

  Provider<LearningMaterialSearchViewModel> learningMaterialSearchViewModelProvider;

  Provider<ViewModelFactory<LearningMaterialSearchViewModel>> learningMaterialSearchViewModelFactoryProvider;

  Provider<LearningMaterialReviewsViewModel.Factory> learningMaterialReviewsViewModelFactoryProvider;

  Provider<BookshelfCategorySortViewModel> bookshelfCategorySortViewModelProvider;

  Provider<ViewModelFactory<BookshelfCategorySortViewModel>> bookshelfCategorySortViewModelFactoryProvider;

  Provider<BookshelfMaterialSortViewModel> bookshelfMaterialSortViewModelProvider;

  Provider<ViewModelFactory<BookshelfMaterialSortViewModel>> bookshelfMaterialSortViewModelFactoryProvider;

  Provider<BookshelfViewModel.Factory> bookshelfViewModelFactoryProvider;

  Provider<BillingApi> billingApiProvider;

  Provider<ProductSkuApi> productSkuApiProvider;

  Provider<LocalBillingDatabase> localBillingDatabaseProvider;

  Provider<SubscriptionSkuDao> subscriptionSkuDaoProvider;

  Provider<SubscriptionStatusDao> subscriptionStatusDaoProvider;

  Provider<BillingDataRepository> billingDataRepositoryProvider;

  Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  Provider<PremiumPlanViewModel> premiumPlanViewModelProvider;

  Provider<ViewModelFactory<PremiumPlanViewModel>> premiumPlanViewModelFactoryProvider;

  Provider<PremiumAppealViewModel> premiumAppealViewModelProvider;

  Provider<ViewModelFactory<PremiumAppealViewModel>> premiumAppealViewModelFactoryProvider;

  Provider<FaqNavigator> faqNavigatorProvider;

  Provider<PremiumStatusViewModel> premiumStatusViewModelProvider;

  Provider<ViewModelFactory<PremiumStatusViewModel>> premiumStatusViewModelFactoryProvider;

  Provider<MessageDao> messageDaoProvider;

  Provider<MessageApi> messageApiProvider;

  Provider<MessageRepository> messageRepositoryProvider;

  Provider<MessageListViewModel> messageListViewModelProvider;

  Provider<ViewModelFactory<MessageListViewModel>> messageListViewModelFactoryProvider;

  Provider<MessageViewModel> messageViewModelProvider;

  Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  Provider<MessageUserListViewModel> messageUserListViewModelProvider;

  Provider<ViewModelFactory<MessageUserListViewModel>> messageUserListViewModelFactoryProvider;

  Provider<DmViewModel.Factory> dmViewModelFactoryProvider;

  Provider<MessageConversationViewModel.Factory> messageConversationViewModelFactoryProvider;

  Provider<FaqViewModel> faqViewModelProvider;

  Provider<ViewModelFactory<FaqViewModel>> faqViewModelFactoryProvider;

  Provider<FeedbackViewModel> feedbackViewModelProvider;

  Provider<ViewModelFactory<FeedbackViewModel>> feedbackViewModelFactoryProvider;

  Provider<RegistrationDesiredDepartmentListViewModel.Factory> registrationDesiredDepartmentListViewModelFactoryProvider;

  Provider<SignupApi> signupApiProvider;

  Provider<OAuthConsumerKeys> oAuthConsumerKeysProvider;

  Provider<RegistrationRepository> registrationRepositoryProvider;

  Provider<RegistrationFsAccountViewModel> registrationFsAccountViewModelProvider;

  Provider<ViewModelFactory<RegistrationFsAccountViewModel>> registrationFsAccountViewModelFactoryProvider;

  Provider<RegistrationAccountViewModel> registrationAccountViewModelProvider;

  Provider<ViewModelFactory<RegistrationAccountViewModel>> registrationAccountViewModelFactoryProvider;

  Provider<MailRegisterViewModel> mailRegisterViewModelProvider;

  Provider<ViewModelFactory<MailRegisterViewModel>> mailRegisterViewModelFactoryProvider;

  Provider<RegistrationDesiredDepartmentGenreViewModel> registrationDesiredDepartmentGenreViewModelProvider;

  Provider<ViewModelFactory<RegistrationDesiredDepartmentGenreViewModel>> registrationDesiredDepartmentGenreViewModelFactoryProvider;

  Provider<ProfileUpdateViewModel> profileUpdateViewModelProvider;

  Provider<ViewModelFactory<ProfileUpdateViewModel>> profileUpdateViewModelFactoryProvider;

  Provider<ProfileJobUpdateViewModel> profileJobUpdateViewModelProvider;

  Provider<ViewModelFactory<ProfileJobUpdateViewModel>> profileJobUpdateViewModelFactoryProvider;

  Provider<InputPromotionHighSchoolNameViewModel> inputPromotionHighSchoolNameViewModelProvider;

  Provider<ViewModelFactory<InputPromotionHighSchoolNameViewModel>> inputPromotionHighSchoolNameViewModelFactoryProvider;

  Provider<AuthApi> authApiProvider;

  Provider<LogInRepository> logInRepositoryProvider;

  Provider<SignInViewModel> signInViewModelProvider;

  Provider<ViewModelFactory<SignInViewModel>> signInViewModelFactoryProvider;

  Provider<PublicFunctionsApi> publicFunctionsApiProvider;

  Provider<PublicFunctionsRepository> publicFunctionsRepositoryProvider;

  Provider<AuthExternalViewModel.Factory> authExternalViewModelFactoryProvider;

  Provider<ForSchoolScheduleApi> forSchoolScheduleApiProvider;

  Provider<FsScheduleRepository> fsScheduleRepositoryProvider;

  Provider<FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory> fsScheduleDetailViewModelFactoryProvider;

  Provider<FsScheduleViewModel> fsScheduleViewModelProvider;

  Provider<ViewModelFactory<FsScheduleViewModel>> fsScheduleViewModelFactoryProvider;

  Provider<FsScheduleInputViewModel.Factory> fsScheduleInputViewModelFactoryProvider;

  Provider<BookshelfMaterialListViewModel> bookshelfMaterialListViewModelProvider;

  Provider<ViewModelFactory<BookshelfMaterialListViewModel>> bookshelfMaterialListViewModelFactoryProvider;

  Provider<TimelineApi> timelineApiProvider;

  Provider<FsStudyRecordRemoteSource> fsStudyRecordRemoteSourceProvider;

  Provider<FsStudyRecordCommunicationViewModel.ViewModelFactory> fsStudyRecordCommunicationViewModelViewModelFactoryProvider;

  Provider<FsScheduleListViewModel.Builder> fsScheduleListViewModelBuilderProvider;

  Provider<FsScheduleProgressViewModel.Factory> fsScheduleProgressViewModelFactoryProvider;

  Provider<FirebaseMessaging> firebaseMessagingProvider;

  Provider<UserEventApi> userEventApiProvider;

  Provider<AccountRepository> accountRepositoryProvider;

  Provider<DeleteUserDataUseCase> deleteUserDataUseCaseProvider;

  Provider<PushNotificationHandlingActivityComponent.Builder> pushNotificationHandlingActivityComponentFactoryProvider;

  Provider<HomeReportSubcomponent.Builder> homeReportSubcomponentFactoryProvider;

  Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentFactoryProvider;

  Provider<HomePostFragmentSubcomponent.Builder> homePostFragmentSubcomponentFactoryProvider;

  Provider<HomeTimelineTabFragmentSubcomponent.Builder> homeTimelineTabFragmentSubcomponentFactoryProvider;

  Provider<HomeTimelineItemSubcomponent.Builder> homeTimelineItemSubcomponentFactoryProvider;

  Provider<TimelineActivitySubcomponent.Builder> timelineActivitySubcomponentFactoryProvider;

  Provider<LikeUsersActivitySubcomponent.Builder> likeUsersActivitySubcomponentFactoryProvider;

  Provider<TimelineEventDetailActivitySubcomponent.Builder> timelineEventDetailActivitySubcomponentFactoryProvider;

  Provider<TimelineItemSubcomponent.Builder> timelineItemSubcomponentFactoryProvider;

  Provider<HomeTimelineFilterSubcomponent.Builder> homeTimelineFilterSubcomponentFactoryProvider;

  Provider<NotificationFragmentComponent.Builder> notificationFragmentComponentFactoryProvider;

  Provider<StudyReportAlignmentSequenceActivitySubcomponent.Builder> studyReportAlignmentSequenceActivitySubcomponentFactoryProvider;

  Provider<HomeReportFragmentSubcomponent.Builder> homeReportFragmentSubcomponentFactoryProvider;

  Provider<DeepLinkActivityComponent.Builder> deepLinkActivityComponentFactoryProvider;

  Provider<UserDetailActivityMembersInjector.Builder> userDetailActivityMembersInjectorFactoryProvider;

  Provider<UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent> userDetailMeActivityMembersInjectorFactoryProvider;

  Provider<UserDetailMembersInjector.Builder> userDetailMembersInjectorFactoryProvider;

  Provider<UserProfileMembersInjector.UserDetailBuilder> userProfileMembersInjectorFactoryProvider;

  Provider<UsersRecommendSubcomponent.Builder> usersRecommendSubcomponentFactoryProvider;

  Provider<UserSearchResultSubcomponent.Builder> userSearchResultSubcomponentFactoryProvider;

  Provider<FollowActivitySubcomponent.Builder> followActivitySubcomponentFactoryProvider;

  Provider<SocialRelationshipActivitySubcomponent.Builder> socialRelationshipActivitySubcomponentFactoryProvider;

  Provider<StudyChallengeCommentEditActivityComponent.Builder> studyChallengeCommentEditActivityComponentFactoryProvider;

  Provider<StudyChallengeActivityComponent.Builder> studyChallengeActivityComponentFactoryProvider;

  Provider<StudyChallengeInputActivityComponent.Builder> studyChallengeInputActivityComponentFactoryProvider;

  Provider<StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder> studyChallengeLastWeekResultSubcomponentFactoryProvider;

  Provider<StudyChallengeFragmentSubcomponent.StudyChallengeFragmentSubcomponentBuilder> studyChallengeFragmentSubcomponentFactoryProvider;

  Provider<StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder> studyChallengeMeSubcomponentFactoryProvider;

  Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentFactoryProvider;

  Provider<StudyLogFragmentComponent.Builder> studyLogFragmentComponentFactoryProvider;

  Provider<StudyLogTimeFragmentComponent.Builder> studyLogTimeFragmentComponentFactoryProvider;

  Provider<StudyLogAllocationComponent.Builder> studyLogAllocationComponentFactoryProvider;

  Provider<StudyLogListComponent.Builder> studyLogListComponentFactoryProvider;

  Provider<StudyLogTimeComponent.Builder> studyLogTimeComponentFactoryProvider;

  Provider<ExaminationResultInputFragmentSubcomponent.Factory> examinationResultInputFragmentSubcomponentFactoryProvider;

  Provider<ExaminationSubjectFragmentSubcomponent.Factory> examinationSubjectFragmentSubcomponentFactoryProvider;

  Provider<ExaminationResultActivitySubcomponent.Factory> examinationResultActivitySubcomponentFactoryProvider;

  Provider<ExaminationCollegeFragmentSubcomponent.Factory> examinationCollegeFragmentSubcomponentFactoryProvider;

  Provider<ExaminationOrganizerSearchActivitySubcomponent.Factory> examinationOrganizerSearchActivitySubcomponentFactoryProvider;

  Provider<ExaminationResultInputSubjectFragmentSubcomponent.Factory> examinationResultInputSubjectFragmentSubcomponentFactoryProvider;

  Provider<ExaminationResultDetailActivitySubcomponent.Factory> examinationResultDetailActivitySubcomponentFactoryProvider;

  Provider<ExaminationCollegeDepartmentFragmentSubcomponent.Factory> examinationCollegeDepartmentFragmentSubcomponentFactoryProvider;

  Provider<ExaminationFeedbackActivitySubcomponent.Factory> examinationFeedbackActivitySubcomponentFactoryProvider;

  Provider<ExaminationMemoFragmentSubcomponent.Factory> examinationMemoFragmentSubcomponentFactoryProvider;

  Provider<ExaminationResultInputActivitySubcomponent.Factory> examinationResultInputActivitySubcomponentFactoryProvider;

  Provider<EventCountdownInputActivityMembersInjector.Factory> eventCountdownInputActivityMembersInjectorFactoryProvider;

  Provider<EventCountdownActivityMembersInjector.Factory> eventCountdownActivityMembersInjectorFactoryProvider;

  Provider<EventCountdownDetailActivityMembersInjector.Factory> eventCountdownDetailActivityMembersInjectorFactoryProvider;

  Provider<EventCountdownSplashActivityMembersInjector.Factory> eventCountdownSplashActivityMembersInjectorFactoryProvider;

  Provider<ImageChoiceComponent.Builder> imageChoiceComponentFactoryProvider;

  Provider<BootReceiverMembersInjector.Factory> bootReceiverMembersInjectorFactoryProvider;

  Provider<LocalPushReceiverMembersInjector.Factory> localPushReceiverMembersInjectorFactoryProvider;

  Provider<QuizResultEditActivitySubcomponent.Builder> quizResultEditActivitySubcomponentFactoryProvider;

  Provider<ChapterListFragmentSubcomponent.Builder> chapterListFragmentSubcomponentFactoryProvider;

  Provider<ChapterActivitySubcomponent.Builder> chapterActivitySubcomponentFactoryProvider;

  Provider<ChapterPlaceholderFragmentSubcomponent.Builder> chapterPlaceholderFragmentSubcomponentFactoryProvider;

  Provider<QuizTopActivitySubcomponent.Builder> quizTopActivitySubcomponentFactoryProvider;

  Provider<ChapterTopFragmentSubcomponent.Builder> chapterTopFragmentSubcomponentFactoryProvider;

  Provider<ArticlesByTagActivitySubcomponent.Builder> articlesByTagActivitySubcomponentFactoryProvider;

  Provider<StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory> studyAchievementActivitySubcomponentFactoryProvider;

  Provider<StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory> studyAchievementListFragmentSubcomponentFactoryProvider;

  Provider<StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory> studyAchievementGoalSelectActivitySubcomponentFactoryProvider;

  Provider<StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory> studyAchievementInputActivitySubcomponentFactoryProvider;

  Provider<StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory> studyAchievementFragmentSubcomponentFactoryProvider;

  Provider<SelectPrefecturesBottomSheetSubcomponent.Builder> selectPrefecturesBottomSheetSubcomponentFactoryProvider;

  Provider<SelectDepartmentsBottomSheetSubcomponent.Builder> selectDepartmentsBottomSheetSubcomponentFactoryProvider;

  Provider<CollegeDetailRankingFragmentMembersInjector.Factory> collegeDetailRankingFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailRankingEmptyFragmentMembersInjector.Factory> collegeDetailRankingEmptyFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailActivityMembersInjector.Factory> collegeDetailActivityMembersInjectorFactoryProvider;

  Provider<CollegeDetailSummaryFragmentMembersInjector.Factory> collegeDetailSummaryFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory> collegeDetailSearchActivitySubcomponentFactoryProvider;

  Provider<CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory> collegeDetailSearchFragmentSubcomponentFactoryProvider;

  Provider<CollegeDetailInformationFragmentMembersInjector.Factory> collegeDetailInformationFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailInformationActivityMembersInjector.Factory> collegeDetailInformationActivityMembersInjectorFactoryProvider;

  Provider<CollegeDetailDepartmentFragmentMembersInjector.Factory> collegeDetailDepartmentFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailSubjectFragmentMembersInjector.Factory> collegeDetailSubjectFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDetailCampusFragmentMembersInjector.Factory> collegeDetailCampusFragmentMembersInjectorFactoryProvider;

  Provider<CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory> collegeDocumentHistoryFragmentSubcomponentFactoryProvider;

  Provider<CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory> collegeDocumentRequestFragmentSubcomponentFactoryProvider;

  Provider<CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory> collegeDocumentListFragmentSubcomponentFactoryProvider;

  Provider<CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory> collegeDocumentRecommendFragmentSubcomponentFactoryProvider;

  Provider<CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory> collegeDocumentActivitySubcomponentFactoryProvider;

  Provider<CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory> collegeDocumentShippingAddressFragmentSubcomponentFactoryProvider;

  Provider<CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory> collegeDocumentSearchFragmentSubcomponentFactoryProvider;

  Provider<UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder> userQrCodeSubcomponentFactoryProvider;

  Provider<SettingProfileBasicInformationActivitySubcomponent.Builder> settingProfileBasicInformationActivitySubcomponentFactoryProvider;

  Provider<SettingMailPasswordFragmentSubcomponent.Builder> settingMailPasswordFragmentSubcomponentFactoryProvider;

  Provider<ExternalAppsActivitySubcomponent.Builder> externalAppsActivitySubcomponentFactoryProvider;

  Provider<SettingNotificationActivitySubcomponent.Builder> settingNotificationActivitySubcomponentFactoryProvider;

  Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentFactoryProvider;

  Provider<SettingProfileFreeGoalActivitySubcomponent.Builder> settingProfileFreeGoalActivitySubcomponentFactoryProvider;

  Provider<SettingMailInputFragmentSubcomponent.Builder> settingMailInputFragmentSubcomponentFactoryProvider;

  Provider<SettingFeedPrivacyActivitySubcomponent.Builder> settingFeedPrivacyActivitySubcomponentFactoryProvider;

  Provider<SettingSocialMediaActivitySubcomponent.Builder> settingSocialMediaActivitySubcomponentFactoryProvider;

  Provider<SettingProfileUserTagActivitySubcomponent.Builder> settingProfileUserTagActivitySubcomponentFactoryProvider;

  Provider<SettingProfileBiographyActivitySubcomponent.Builder> settingProfileBiographyActivitySubcomponentFactoryProvider;

  Provider<LeaveThanksActivitySubcomponent.Builder> leaveThanksActivitySubcomponentFactoryProvider;

  Provider<CodeRegistrationActivitySubcomponent.Builder> codeRegistrationActivitySubcomponentFactoryProvider;

  Provider<LeaveActivitySubcomponent.Builder> leaveActivitySubcomponentFactoryProvider;

  Provider<ChangeMailAddressActivitySubcomponent.Builder> changeMailAddressActivitySubcomponentFactoryProvider;

  Provider<SettingPersonalInfoNameActivitySubcomponent.Builder> settingPersonalInfoNameActivitySubcomponentFactoryProvider;

  Provider<ChoiceUserTagsActivitySubcomponent.Builder> choiceUserTagsActivitySubcomponentFactoryProvider;

  Provider<ChoiceCollegeDepartmentActivitySubcomponent.Builder> choiceCollegeDepartmentActivitySubcomponentFactoryProvider;

  Provider<SettingProfileDesiredDepartmentActivitySubcomponent.Builder> settingProfileDesiredDepartmentActivitySubcomponentFactoryProvider;

  Provider<ForSchoolCodeRegistrationActivitySubcomponent.Builder> forSchoolCodeRegistrationActivitySubcomponentFactoryProvider;

  Provider<SettingProfileImageActivitySubcomponent.Builder> settingProfileImageActivitySubcomponentFactoryProvider;

  Provider<ChoiceHighSchoolActivitySubcomponent.Builder> choiceHighSchoolActivitySubcomponentFactoryProvider;

  Provider<ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentFactoryProvider;

  Provider<SettingProfileMenuActivitySubcomponent.Builder> settingProfileMenuActivitySubcomponentFactoryProvider;

  Provider<ExternalAppsPresenterSubcomponent.Builder> externalAppsPresenterSubcomponentFactoryProvider;

  Provider<SettingProfileSchoolActivitySubcomponent.Builder> settingProfileSchoolActivitySubcomponentFactoryProvider;

  Provider<ChoiceCollegeActivitySubcomponent.Builder> choiceCollegeActivitySubcomponentFactoryProvider;

  Provider<ForSchoolListActivitySubcomponent.Builder> forSchoolListActivitySubcomponentFactoryProvider;

  Provider<StudyGoalActivitySubcomponent.Builder> studyGoalActivitySubcomponentFactoryProvider;

  Provider<SettingReminderActivitySubcomponent.Builder> settingReminderActivitySubcomponentFactoryProvider;

  Provider<SettingMailConfirmFragmentSubcomponent.Builder> settingMailConfirmFragmentSubcomponentFactoryProvider;

  Provider<RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;

  Provider<TimerFragmentSubcomponent.Factory> timerFragmentSubcomponentFactoryProvider;

  Provider<StudyRecordEditActivitySubcomponent.Factory> studyRecordEditActivitySubcomponentFactoryProvider;

  Provider<MeasurementTimeActivitySubcomponent.Factory> measurementTimeActivitySubcomponentFactoryProvider;

  Provider<MeasurementServiceSubcomponent.Factory> measurementServiceSubcomponentFactoryProvider;

  Provider<StudyRecordCreateActivitySubcomponent.Factory> studyRecordCreateActivitySubcomponentFactoryProvider;

  Provider<StopwatchFragmentSubcomponent.Factory> stopwatchFragmentSubcomponentFactoryProvider;

  Provider<LearningMaterialReviewMaterialsActivitySubcomponent.Builder> learningMaterialReviewMaterialsActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder> learningMaterialCategoryInputActivityComponentFactoryProvider;

  Provider<LearningMaterialReviewEditActivitySubcomponent.Builder> learningMaterialReviewEditActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialSearchTopActivitySubcomponent.Builder> learningMaterialSearchTopActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialReviewInjectorSubcomponent.Builder> learningMaterialReviewInjectorSubcomponentFactoryProvider;

  Provider<LearningMaterialFragmentSubcomponent.Builder> learningMaterialFragmentSubcomponentFactoryProvider;

  Provider<LearningMaterialReviewDetailActivitySubcomponent.Builder> learningMaterialReviewDetailActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder> learningMaterialBarcodeSearchActivityComponentFactoryProvider;

  Provider<LearningMaterialReviewCreateActivitySubcomponent.Builder> learningMaterialReviewCreateActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder> learningMaterialEditActivityComponentFactoryProvider;

  Provider<ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder> choiceLearningMaterialActivityComponentFactoryProvider;

  Provider<LearningMaterialRankingCategoryActivitySubcomponent.Builder> learningMaterialRankingCategoryActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialEditOriginalActivitySubcomponent.Builder> learningMaterialEditOriginalActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialSearchActivitySubcomponent.Builder> learningMaterialSearchActivitySubcomponentFactoryProvider;

  Provider<LearningMaterialEditFragmentSubcomponent.Builder> learningMaterialEditFragmentSubcomponentFactoryProvider;

  Provider<LearningMaterialReviewsActivitySubcomponent.Builder> learningMaterialReviewsActivitySubcomponentFactoryProvider;

  Provider<BookshelfCategorySortFragmentSubcomponent.Builder> bookshelfCategorySortFragmentSubcomponentFactoryProvider;

  Provider<BookshelfMaterialSoftFragmentSubcomponent.Builder> bookshelfMaterialSoftFragmentSubcomponentFactoryProvider;

  Provider<BookshelfActivitySubcomponent.Builder> bookshelfActivitySubcomponentFactoryProvider;

  Provider<PremiumRegistrationCompleteBottomSheetSubcomponent.Builder> premiumRegistrationCompleteBottomSheetSubcomponentFactoryProvider;

  Provider<PremiumFeatureListBottomSheetSubcomponent.Builder> premiumFeatureListBottomSheetSubcomponentFactoryProvider;

  Provider<PremiumPlanActivitySubcomponent.Builder> premiumPlanActivitySubcomponentFactoryProvider;

  Provider<PremiumAppealFragmentSubcomponent.Builder> premiumAppealFragmentSubcomponentFactoryProvider;

  Provider<PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentFactoryProvider;

  Provider<PremiumStatusActivitySubcomponent.Builder> premiumStatusActivitySubcomponentFactoryProvider;

  Provider<MessageListFragmentSubcomponent.Factory> messageListFragmentSubcomponentFactoryProvider;

  Provider<MessageUserListFragmentSubcomponent.Factory> messageUserListFragmentSubcomponentFactoryProvider;

  Provider<DmActivitySubcomponent.Factory> dmActivitySubcomponentFactoryProvider;

  Provider<MessageConversationFragmentSubcomponent.Factory> messageConversationFragmentSubcomponentFactoryProvider;

  Provider<MessageActivitySubcomponent.Factory> messageActivitySubcomponentFactoryProvider;

  Provider<FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

  Provider<HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  Provider<FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  Provider<RegistrationDesiredDepartmentListSubcomponent.Builder> registrationDesiredDepartmentListSubcomponentFactoryProvider;

  Provider<RegistrationFsCodeSubcomponent.Builder> registrationFsCodeSubcomponentFactoryProvider;

  Provider<RegistrationPasswordSubcomponent.Builder> registrationPasswordSubcomponentFactoryProvider;

  Provider<RegistrationFsSocialMediaSubcomponent.Builder> registrationFsSocialMediaSubcomponentFactoryProvider;

  Provider<RegistrationNameSubcomponent.Builder> registrationNameSubcomponentFactoryProvider;

  Provider<RegistrationAccountActivitySubcomponent.Builder> registrationAccountActivitySubcomponentFactoryProvider;

  Provider<RegistrationMailActivitySubcomponent.Builder> registrationMailActivitySubcomponentFactoryProvider;

  Provider<RegistrationFsAccountActivitySubcomponent.Builder> registrationFsAccountActivitySubcomponentFactoryProvider;

  Provider<RegistrationNicknameJobSubcomponent.Builder> registrationNicknameJobSubcomponentFactoryProvider;

  Provider<RegistrationSocialMediaSubcomponent.Builder> registrationSocialMediaSubcomponentFactoryProvider;

  Provider<RegistrationDesiredDepartmentGenreSubcomponent.Builder> registrationDesiredDepartmentGenreSubcomponentFactoryProvider;

  Provider<RegistrationMailConfirmSubcomponent.Builder> registrationMailConfirmSubcomponentFactoryProvider;

  Provider<RegistrationFsNicknameJobSubcomponent.Builder> registrationFsNicknameJobSubcomponentFactoryProvider;

  Provider<RegistrationDesiredDepartmentActivitySubcomponent.Builder> registrationDesiredDepartmentActivitySubcomponentFactoryProvider;

  Provider<ProfileUpdateActivitySubcomponent.Builder> profileUpdateActivitySubcomponentFactoryProvider;

  Provider<ProfileUpdateHighSchoolFragmentSubcomponent.Builder> profileUpdateHighSchoolFragmentSubcomponentFactoryProvider;

  Provider<ProfileJobUpdateFragmentSubcomponent.Builder> profileJobUpdateFragmentSubcomponentFactoryProvider;

  Provider<ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder> profileUpdateHighSchoolManualInputFragmentSubcomponentFactoryProvider;

  Provider<ProfileUpdateLocationFragmentSubcomponent.Builder> profileUpdateLocationFragmentSubcomponentFactoryProvider;

  Provider<ProfileUpdateSexFragmentSubcomponent.Builder> profileUpdateSexFragmentSubcomponentFactoryProvider;

  Provider<InputPromotionHighSchoolNameActivitySubcomponent.Builder> inputPromotionHighSchoolNameActivitySubcomponentFactoryProvider;

  Provider<InputPromotionHighSchoolNameFragmentSubcomponent.Builder> inputPromotionHighSchoolNameFragmentSubcomponentFactoryProvider;

  Provider<InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder> inputPromotionHighSchoolNameManualFragmentSubcomponentFactoryProvider;

  Provider<SignInActivitySubcomponent.Builder> signInActivitySubcomponentFactoryProvider;

  Provider<FsScheduleDetailFragmentMembersInjector.Builder> fsScheduleDetailFragmentMembersInjectorFactoryProvider;

  Provider<FsScheduleSchoolsFragmentMembersInjector.Builder> fsScheduleSchoolsFragmentMembersInjectorFactoryProvider;

  Provider<FsScheduleCreateFragmentMembersInjector.Builder> fsScheduleCreateFragmentMembersInjectorFactoryProvider;

  Provider<FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder> fsScheduleChoiceMaterialBottomSheetMembersInjectorFactoryProvider;

  Provider<FsStudyRecordCommunicationActivityMembersInjector.Builder> fsStudyRecordCommunicationActivityMembersInjectorFactoryProvider;

  Provider<FsScheduleProgressFragmentMembersInjector.Builder> fsScheduleProgressFragmentMembersInjectorFactoryProvider;

  Provider<FsScheduleTermFragmentMembersInjector.Builder> fsScheduleTermFragmentMembersInjectorFactoryProvider;

  Provider<FsScheduleActivityMembersInjector.Builder> fsScheduleActivityMembersInjectorFactoryProvider;

  Provider<FsScheduleEditFragmentMembersInjector.Builder> fsScheduleEditFragmentMembersInjectorFactoryProvider;

  Provider<DalsarexMessagingComponent.Builder> dalsarexMessagingComponentFactoryProvider;

  private AppComponentImpl(DalsarexBaseApplication applicationParam) {
    initialize(applicationParam);
  }

  public static ApplicationComponent.Builder factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DalsarexBaseApplication applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.contextProvider = ContextFactory.create(applicationProvider);
    this.dispatchingAndroidInjectorProvider = new Provider<DispatchingAndroidInjector<Object>>() {
      @Override
      public DispatchingAndroidInjector<Object> get() {
        return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryMap(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }
    };
    this.workerFactoryMapProvider = new Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>>() {
      @Override
      public Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> get() {
        return workerFactoryMap();
      }
    };
    this.plainOkHttpClient = DoubleCheck.provider(HttpClientFactory.getInstance());
    this.forceUpdateUrl = ContextStringFactory.create(contextProvider);
    this.forceUpdateApiProvider = DoubleCheck.provider(KeyedServiceFactory.create(plainOkHttpClient, forceUpdateUrl));
    this.forceUpdateRepositoryProvider = DoubleCheck.provider(NotificationFactory.create(forceUpdateApiProvider));
    this.dataStoreProvider = DoubleCheck.provider(ImageLoaderFactory.create(contextProvider));
    this.preferencesRepositoryProvider = DoubleCheck.provider(SharedStoreFactory.create(dataStoreProvider));
    this.launchViewModelProvider = SplashPresenterFactory.create(forceUpdateRepositoryProvider, preferencesRepositoryProvider);
    this.launchViewModelFactoryProvider = new Provider<ViewModelFactory<LaunchViewModel>>() { @Override public ViewModelFactory<LaunchViewModel> get() { return new ViewModelFactory<>(launchViewModelProvider); } };
    this.mapWorkerFactoryProvider = DoubleCheck.provider(WorkerFactoryMapFactory.create(workerFactoryMapProvider));
    this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(contextProvider, mapWorkerFactoryProvider));
    this.workCommandEnqueuerProvider = DoubleCheck.provider(WorkManagerProviderFactory.create(workManagerProvider));
    this.sessionExpiryHandlerProvider = SplashWorkerFactory.create(contextProvider, workCommandEnqueuerProvider);
    this.okHttpClientProvider = DoubleCheck.provider(PublicFunctionsFactory.create(dataStoreProvider));
    this.stringProvider = ContextStringFactory2.create(contextProvider);
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory2.create(okHttpClientProvider, stringProvider));
    this.studyRecordApiProvider = DoubleCheck.provider(ProvideStudyRecordsServiceFactory.create(retrofitProvider));
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(contextProvider));
    this.listEntryDaoProvider = DoubleCheck.provider(DatabaseDao4Factory.create(appDatabaseProvider));
    this.offlineStudyRecordRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.SubjectFactory.create(studyRecordApiProvider, listEntryDaoProvider));
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseRemoteConfigFactory.create());
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigFactory.create(firebaseRemoteConfigProvider));
    this.graphQlApiProvider = DoubleCheck.provider(CategoryServiceFactory.create(retrofitProvider));
    this.steakNotificationRepositoryProvider = DoubleCheck.provider(jp.dalsarex.android.app.repository.TimerFactory.create(graphQlApiProvider));
    this.needUpdateApiProvider = DoubleCheck.provider(ProvideLaunchEventsServiceFactory.create(retrofitProvider));
    this.appUpdateRepositoryProvider = DoubleCheck.provider(AppUpdateRepository_Factory.create(needUpdateApiProvider));
    this.advertisingIdentifierApiProvider = DoubleCheck.provider(AccountServiceFactory.create(retrofitProvider));
    this.settingsApiProvider = DoubleCheck.provider(SettingsApiFactory.create(retrofitProvider));
    this.advertisingIdentifiersRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(contextProvider, advertisingIdentifierApiProvider, settingsApiProvider));
    this.s3Url = BaseUrlFactory.create(contextProvider);
    this.supportApiProvider = DoubleCheck.provider(ServiceFactory2.create(plainOkHttpClient, s3Url));
    this.supportRepositoryProvider = DoubleCheck.provider(SupportRepository_Factory.create(supportApiProvider));
    this.userApiProvider = DoubleCheck.provider(SettingsRecordServiceFactory.create(retrofitProvider));
    this.recordApiProvider = DoubleCheck.provider(GoalRecordServiceFactory.create(retrofitProvider));
    this.examinationApiProvider = DoubleCheck.provider(ExamRecordServiceFactory.create(retrofitProvider));
    this.studyChallengeApiProvider = DoubleCheck.provider(StudyChallengeApiFactory.create(retrofitProvider));
    this.meRepositoryProvider = DoubleCheck.provider(ReviewSessionFactory.create(userApiProvider, recordApiProvider, examinationApiProvider, studyChallengeApiProvider, preferencesRepositoryProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(settingsApiProvider, settingsApiProvider, userApiProvider));
    this.countdownEventApiProvider = DoubleCheck.provider(CountdownEventApiFactory.create(retrofitProvider));
    this.countdownRepositoryProvider = DoubleCheck.provider(CountdownRepository_Factory.create(countdownEventApiProvider));
    this.measurementDaoProvider = DoubleCheck.provider(DatabaseDao2Factory.create(appDatabaseProvider));
    this.bookshelfDaoProvider = DoubleCheck.provider(DatabaseDaoFactory.create(appDatabaseProvider));
    this.measurementRepositoryProvider = DoubleCheck.provider(LocalStoreFactory.create(measurementDaoProvider, bookshelfDaoProvider));
    this.homeViewModelProvider = HomeFragmentFactory.create(contextProvider, offlineStudyRecordRepositoryProvider, remoteConfigRepositoryProvider, steakNotificationRepositoryProvider, appUpdateRepositoryProvider, advertisingIdentifiersRepositoryProvider, supportRepositoryProvider, meRepositoryProvider, settingsRepositoryProvider, countdownRepositoryProvider, measurementRepositoryProvider, preferencesRepositoryProvider);
    this.homeViewModelFactoryProvider = new Provider<ViewModelFactory<HomeViewModel>>() { @Override public ViewModelFactory<HomeViewModel> get() { return new ViewModelFactory<>(homeViewModelProvider); } };
    this.learningMaterialReviewApiProvider = DoubleCheck.provider(ProvideLearningMaterialReviewsServiceFactory.create(retrofitProvider));
    this.learningMaterialReviewRepositoryProvider = DoubleCheck.provider(LearningMaterialReviewRepository_Factory.create(learningMaterialReviewApiProvider));
    this.studyLogNavigatorImplProvider = StudyLogProvider.getInstance();
    this.challengeNavigatorImplProvider = ChallengeNavigatorImplFactory.getInstance();
    this.reportActivityLauncherProvider = ReportModelFactory.getInstance();
    this.learningMaterialNavigatorProvider = LearningMaterialFactory.getInstance();
    this.examinationNavigatorProvider = ExaminationSubjectPresenterProvider.getInstance();
    this.recordViewModelProvider = jp.dalsarex.android.app.presentation.home.report.ReportPresenterFactory.create(countdownRepositoryProvider, learningMaterialReviewRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider, studyLogNavigatorImplProvider, challengeNavigatorImplProvider, reportActivityLauncherProvider, learningMaterialNavigatorProvider, examinationNavigatorProvider);
    this.recordViewModelFactoryProvider = new Provider<ViewModelFactory<RecordViewModel>>() { @Override public ViewModelFactory<RecordViewModel> get() { return new ViewModelFactory<>(recordViewModelProvider); } };
    this.screenNavigatorProvider = new Provider<ScreenNavigator>() { @Override public ScreenNavigator get() { return new EventCountdownActivityLauncher(); } };
    this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(contextProvider));
    this.quizApiProvider = DoubleCheck.provider(QuizApiFactory.create(retrofitProvider));
    this.quizRepositoryProvider = DoubleCheck.provider(QuizRepository_Factory.create(quizApiProvider));
    this.navigationViewModelProvider = HomeFooterFactory.create(quizRepositoryProvider, steakNotificationRepositoryProvider, remoteConfigRepositoryProvider);
    this.navigationViewModelFactoryProvider = new Provider<ViewModelFactory<NavigationViewModel>>() { @Override public ViewModelFactory<NavigationViewModel> get() { return new ViewModelFactory<>(navigationViewModelProvider); } };
    this.tutorialPresenterProvider = ActivityCheckerFactory.create(preferencesRepositoryProvider);
    this.bookshelfApiProvider = DoubleCheck.provider(BookServiceFactory.create(retrofitProvider));
    this.learningCategoryApiProvider = DoubleCheck.provider(StudyPlanServiceFactory.create(retrofitProvider));
    this.bookshelfRepositoryProvider = DoubleCheck.provider(SchoolRepositoryFactory.create(bookshelfApiProvider, learningCategoryApiProvider, bookshelfDaoProvider, preferencesRepositoryProvider));
    this.homePostViewModelProvider = HomePostPresenterFactory.create(contextProvider, bookshelfRepositoryProvider);
    this.homePostViewModelFactoryProvider = new Provider<ViewModelFactory<HomePostViewModel>>() { @Override public ViewModelFactory<HomePostViewModel> get() { return new ViewModelFactory<>(homePostViewModelProvider); } };
    this.goalNavigatorProvider = new Provider<GoalNavigator>() { @Override public GoalNavigator get() { return new FsStudyRecordCommunicationNavigator(); } };
    this.imageChoiceNavigatorProvider = ImageChoiceFactory.getInstance();
    this.timelineRouterImplProvider = TimelineFactory.getInstance();
    this.timelineDaoProvider = DoubleCheck.provider(DatabaseDao5Factory.create(appDatabaseProvider));
    this.timelineFeedApiProvider = DoubleCheck.provider(LessonServiceFactory.create(retrofitProvider));
    this.timelineRepository2Provider = DoubleCheck.provider(TimelineRepository2_Factory.create(timelineDaoProvider, timelineFeedApiProvider, preferencesRepositoryProvider));
    this.timelineFeedComponentBuilderProvider = TimelineFeedComponentBuilderProvider.create(TimelineFeedComponentFactory.create(contextProvider, timelineRepository2Provider, firebaseAnalyticsProvider));
    this.userProfileNavigatorProvider = ProfileAdapterFactory.create(preferencesRepositoryProvider);
    this.likeUsersViewModelFactoryProvider = TimelineItemFactoryProvider.provide(TimelineItemFactory.createFactory(timelineRepository2Provider, learningMaterialReviewRepositoryProvider, preferencesRepositoryProvider));
    this.timelineEventApiProvider = DoubleCheck.provider(GoalServiceFactory2.create(retrofitProvider));
    this.timelineRepositoryProvider = DoubleCheck.provider(ReportFactory.create(timelineEventApiProvider));
    this.studyRecordsRepositoryProvider = DoubleCheck.provider(ProgressFactory.create(studyRecordApiProvider, quizApiProvider, listEntryDaoProvider));
    this.studyAchievementsApiProvider = DoubleCheck.provider(StudyAchievementsApiFactory.create(retrofitProvider));
    this.studyAchievementsRepositoryProvider = DoubleCheck.provider(ScheduleFactory.create(studyAchievementsApiProvider));
    this.timelineEventDetailViewModelFactoryProvider = EventDetailPresenterFactoryImpl.createProvider(EventDetailPresenterFactory.create(contextProvider, timelineRepositoryProvider, studyRecordsRepositoryProvider, studyAchievementsRepositoryProvider, preferencesRepositoryProvider));
    this.timelineCardViewModelProvider = TimelineCardFactory.create(contextProvider, timelineRepository2Provider, firebaseAnalyticsProvider);
    this.timelineCardViewModelFactoryProvider = new Provider<ViewModelFactory<TimelineCardViewModel>>() { @Override public ViewModelFactory<TimelineCardViewModel> get() { return new ViewModelFactory<>(timelineCardViewModelProvider); } };
    this.articlesApiProvider = DoubleCheck.provider(TimerServiceFactory.create(retrofitProvider));
    this.articleRepositoryProvider = DoubleCheck.provider(CourseFactory.create(articlesApiProvider));
    this.articleTimelineViewModelProvider = ArticleTimelineViewModelFactory.create(articleRepositoryProvider);
    this.articleTimelineViewModelFactoryProvider = new Provider<ViewModelFactory<ArticleTimelineViewModel>>() { @Override public ViewModelFactory<ArticleTimelineViewModel> get() { return new ViewModelFactory<>(articleTimelineViewModelProvider); } };
    this.spamAndFollowApiProvider = DoubleCheck.provider(RetrofitServiceFactory.create(retrofitProvider));
    this.userApi2Provider = DoubleCheck.provider(UserApi2Factory.create(retrofitProvider));
    this.followRepositoryProvider = DoubleCheck.provider(ExamFactory.create(spamAndFollowApiProvider, userApi2Provider));
    this.notificationListViewModelFactoryProvider = NotificationComponentBuilderProvider.create(NotificationPresenterFactory.create(followRepositoryProvider, steakNotificationRepositoryProvider, preferencesRepositoryProvider));
    this.studyReportAlignmentViewModelProvider = jp.dalsarex.android.app.presentation.reports.ReportPresenterFactory.create(preferencesRepositoryProvider);
    this.studyReportAlignmentViewModelFactoryProvider = new Provider<ViewModelFactory<StudyReportAlignmentViewModel>>() { @Override public ViewModelFactory<StudyReportAlignmentViewModel> get() { return new ViewModelFactory<>(studyReportAlignmentViewModelProvider); } };
    this.deepLinkViewModelProvider = DeepLinkPresenterFactory.create(contextProvider, preferencesRepositoryProvider);
    this.deepLinkViewModelFactoryProvider = new Provider<ViewModelFactory<DeepLinkViewModel>>() { @Override public ViewModelFactory<DeepLinkViewModel> get() { return new ViewModelFactory<>(deepLinkViewModelProvider); } };
    this.homeNavigatorProvider = ShortcutFactory.getInstance();
    this.registrationDesiredDepartmentNavigatorProvider = RegistrationSingletonFactory.create();
    this.studyGoalSettingsViewModelProvider = PrefecturePresenterFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
    this.studyGoalSettingsViewModelFactoryProvider = new Provider<ViewModelFactory<StudyGoalSettingsViewModel>>() { @Override public ViewModelFactory<StudyGoalSettingsViewModel> get() { return new ViewModelFactory<>(studyGoalSettingsViewModelProvider); } };
    this.textNavigatorProvider = new Provider<TextNavigator>() { @Override public TextNavigator get() { return new BookshelfNavigatorImpl(); } };
    this.userRelationApiProvider = DoubleCheck.provider(SettingsServiceFactory.create(retrofitProvider));
    this.favoriteMuteRepositoryProvider = DoubleCheck.provider(StudyLogFactory.create(userRelationApiProvider));
    this.usersRepositoryProvider = DoubleCheck.provider(UsersRepository_Factory.create(userApi2Provider, preferencesRepositoryProvider));
    this.userViewModelProvider = ProfileViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, remoteConfigRepositoryProvider, followRepositoryProvider, favoriteMuteRepositoryProvider, usersRepositoryProvider, meRepositoryProvider, timelineRepository2Provider, preferencesRepositoryProvider);
    this.userViewModelFactoryProvider = new Provider<ViewModelFactory<UserViewModel>>() { @Override public ViewModelFactory<UserViewModel> get() { return new ViewModelFactory<>(userViewModelProvider); } };
    this.studyNavigatorProvider = new Provider<StudyNavigator>() { @Override public StudyNavigator get() { return new FollowNavigator(); } };
    this.noticeNavigatorProvider = new Provider<NoticeNavigator>() { @Override public NoticeNavigator get() { return new MessageNavigator(); } };
    this.premiumFeatureNavigatorProvider = PremiumFeatureFactory.create();
    this.linkNavigatorProvider = new Provider<LinkNavigator>() { @Override public LinkNavigator get() { return new StudyAchievementsNavigator(); } };
    this.collegeNavigatorImplProvider = CollegeSingletonFactory.getInstance();
    this.settingNavigatorProvider = SettingStudyGoalPresenterFactory.getInstance();
    this.userDetailFeedViewModelFactoryProvider = DetailInteractorProvider.provide(DetailInteractorFactory.create(contextProvider, timelineRepository2Provider, firebaseAnalyticsProvider));
    this.webNavigatorProvider = new Provider<WebNavigator>() { @Override public WebNavigator get() { return new QuizTopNavigator(); } };
    this.userRecordsApiProvider = DoubleCheck.provider(UserRecordsApiFactory.create(retrofitProvider));
    this.userRecordRepositoryProvider = DoubleCheck.provider(UserRecordRepository_Factory.create(userRecordsApiProvider));
    this.userExaminationsApiProvider = DoubleCheck.provider(UserExaminationsApiFactory.create(retrofitProvider));
    this.userExaminationRepositoryProvider = DoubleCheck.provider(UserExaminationRepository_Factory.create(userExaminationsApiProvider));
    this.userStudyChallengesApiProvider = DoubleCheck.provider(UserStudyChallengesApiFactory.create(retrofitProvider));
    this.userStudyChallengesRepositoryProvider = DoubleCheck.provider(StudyPlanFactory.create(userStudyChallengesApiProvider));
    this.userDetailReportViewModelProvider = ProfileViewModelProvider.create(learningMaterialReviewRepositoryProvider, userRecordRepositoryProvider, userExaminationRepositoryProvider, userStudyChallengesRepositoryProvider, studyLogNavigatorImplProvider, challengeNavigatorImplProvider, learningMaterialNavigatorProvider, examinationNavigatorProvider);
    this.userDetailReportViewModelFactoryProvider = new Provider<ViewModelFactory<UserDetailReportViewModel>>() { @Override public ViewModelFactory<UserDetailReportViewModel> get() { return new ViewModelFactory<>(userDetailReportViewModelProvider); } };
    this.usersRecommendViewModelProvider = UsersRecommendPresenterProvider.create(contextProvider, firebaseAnalyticsProvider, usersRepositoryProvider, followRepositoryProvider, preferencesRepositoryProvider);
    this.usersRecommendViewModelFactoryProvider = new Provider<ViewModelFactory<UsersRecommendViewModel>>() { @Override public ViewModelFactory<UsersRecommendViewModel> get() { return new ViewModelFactory<>(usersRecommendViewModelProvider); } };
    this.studyGoalNavigatorProvider = new Provider<StudyGoalNavigator>() { @Override public StudyGoalNavigator get() { return new StudyGoalNavigatorImpl(); } };
    this.userSearchResultViewModelFactoryProvider = UserSearchResultViewModelFactoryImpl.create(UserSearchResultViewModelProvider.create(contextProvider, firebaseAnalyticsProvider, usersRepositoryProvider, followRepositoryProvider, preferencesRepositoryProvider));
    this.followViewModelFactoryProvider = FollowViewModelFactory_Impl.createFactoryProvider(FollowViewModelFactory.create(contextProvider, followRepositoryProvider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
    this.socialRelationshipViewModelViewModelFactoryProvider = SocialRelationshipPresenterFactoryImpl.create(SocialRelationshipPresenterProvider.create(contextProvider, firebaseAnalyticsProvider, followRepositoryProvider, favoriteMuteRepositoryProvider));
    this.commentInputViewModelFactoryProvider = CommentInputViewModelAssistedFactoryImpl.create(CommentInputViewModelFactory.create(meRepositoryProvider));
    this.studyChallengeViewModelProvider = StudyChallengeViewModelFactory.create(meRepositoryProvider, userStudyChallengesRepositoryProvider);
    this.studyChallengeViewModelFactoryProvider = new Provider<ViewModelFactory<StudyChallengeViewModel>>() { @Override public ViewModelFactory<StudyChallengeViewModel> get() { return new ViewModelFactory<>(studyChallengeViewModelProvider); } };
    this.studyChallengeInputViewModelFactoryProvider = StudyChallengeInputViewModelAssistedFactoryImpl.create(StudyChallengeInputViewModelFactory.create(contextProvider, meRepositoryProvider));
    this.studyChallengeLastWeekResultViewModelProvider = StudyChallengeLastWeekResultViewModelFactory.create(meRepositoryProvider);
    this.studyChallengeLastWeekResultViewModelFactoryProvider = new Provider<ViewModelFactory<StudyChallengeLastWeekResultViewModel>>() { @Override public ViewModelFactory<StudyChallengeLastWeekResultViewModel> get() { return new ViewModelFactory<>(studyChallengeLastWeekResultViewModelProvider); } };
    this.externalServicesApiProvider = DoubleCheck.provider(ExternalServicesApiFactory.create(retrofitProvider));
    this.externalServicesRepositoryProvider = DoubleCheck.provider(UserSettingsFactory.create(externalServicesApiProvider));
    this.studyChallengeShareStartViewModelProvider = StudyChallengeShareStartViewModelFactory.create(externalServicesRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
    this.studyChallengeShareStartViewModelFactoryProvider = new Provider<ViewModelFactory<StudyChallengeShareStartViewModel>>() { @Override public ViewModelFactory<StudyChallengeShareStartViewModel> get() { return new ViewModelFactory<>(studyChallengeShareStartViewModelProvider); } };
    this.loginLauncherProvider = WalkthroughPresenterFactory.getInstance();
    this.studyLogAllocationViewModelFactoryProvider = AllocationPresenterFactoryImpl.createProvider(AllocationPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, preferencesRepositoryProvider));
    this.studyLogTimeViewModelFactoryProvider = TimePresenterFactoryImpl.createProvider(TimePresenterFactory.create(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, preferencesRepositoryProvider));
    this.examinationApi2Provider = DoubleCheck.provider(ExaminationApi2Factory.create(retrofitProvider));
    this.examinationRepositoryProvider = DoubleCheck.provider(ExaminationRepository_Factory.create(examinationApi2Provider));
    this.examinationResultInputViewModelFactoryProvider = ExaminationResultInputViewModelAssistedFactory.provide(ExaminationResultInputViewModelProvider.create(examinationRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider));
    this.examinationResultViewModelFactoryProvider = ExaminationResultPresenterFactoryProvider.create(ExaminationResultPresenterFactory.create(meRepositoryProvider, userExaminationRepositoryProvider, preferencesRepositoryProvider));
    this.educationalBackgroundApiProvider = DoubleCheck.provider(EducationalBackgroundApiFactory.create(retrofitProvider));
    this.educationalBackgroundRepositoryProvider = DoubleCheck.provider(EducationalBackgroundRepository_Factory.create(educationalBackgroundApiProvider));
    this.examinationCollegeViewModelProvider = ExaminationCollegeViewModelProvider.create(educationalBackgroundRepositoryProvider, preferencesRepositoryProvider);
    this.examinationCollegeViewModelFactoryProvider = new Provider<ViewModelFactory<ExaminationCollegeViewModel>>() { @Override public ViewModelFactory<ExaminationCollegeViewModel> get() { return new ViewModelFactory<>(examinationCollegeViewModelProvider); } };
    this.examinationOrganizerSearchViewModelProvider = ExaminationOrganizerSearchViewModelProvider.create(examinationRepositoryProvider, preferencesRepositoryProvider);
    this.examinationOrganizerSearchViewModelFactoryProvider = new Provider<ViewModelFactory<ExaminationOrganizerSearchViewModel>>() { @Override public ViewModelFactory<ExaminationOrganizerSearchViewModel> get() { return new ViewModelFactory<>(examinationOrganizerSearchViewModelProvider); } };
    this.examinationResultDetailViewModelFactoryProvider = ExaminationResultDetailPresenterFactoryProvider.create(ExaminationResultDetailPresenterFactory.create(contextProvider, meRepositoryProvider, userExaminationRepositoryProvider, preferencesRepositoryProvider));
    this.collegeDepartmentsApiProvider = DoubleCheck.provider(CollegeDepartmentsApiFactory.create(retrofitProvider));
    this.collegeDepartmentsRepositoryProvider = DoubleCheck.provider(GoalFactory.create(collegeDepartmentsApiProvider));
    this.examinationCollegeDepartmentViewModelViewModelFactoryProvider = ExaminationCollegeDepartmentItemAssistedFactory.provideFactory(ExaminationCollegeDepartmentItemFactory.create(collegeDepartmentsRepositoryProvider));
    this.opinionApiProvider = DoubleCheck.provider(OpinionApiFactory.create(retrofitProvider));
    this.opinionRepositoryProvider = DoubleCheck.provider(MemoFactory.create(opinionApiProvider));
    this.examinationFeedbackViewModelProvider = ExaminationFeedbackViewModelProvider.create(contextProvider, opinionRepositoryProvider);
    this.examinationFeedbackViewModelFactoryProvider = new Provider<ViewModelFactory<ExaminationFeedbackViewModel>>() { @Override public ViewModelFactory<ExaminationFeedbackViewModel> get() { return new ViewModelFactory<>(examinationFeedbackViewModelProvider); } };
    this.imageEntriesApiProvider = DoubleCheck.provider(GoalServiceFactory.create(retrofitProvider));
    this.imageEntriesRepositoryProvider = DoubleCheck.provider(HistoryFactory.create(imageEntriesApiProvider));
    this.eventCountdownInputViewModelFactoryProvider = EventCountdownViewModelFactoryProvider.create(EventCountdownViewModelFactory.newInstance(countdownRepositoryProvider, imageEntriesRepositoryProvider));
    this.eventCountdownViewModelProvider = EventCountdownPresenterFactory.create(countdownRepositoryProvider, preferencesRepositoryProvider);
    this.eventCountdownViewModelFactoryProvider = new Provider<ViewModelFactory<EventCountdownViewModel>>() { @Override public ViewModelFactory<EventCountdownViewModel> get() { return new ViewModelFactory<>(eventCountdownViewModelProvider); } };
    this.eventCountdownDetailViewModelFactoryProvider = EventCountdownDetailViewModelFactoryProvider.create(EventCountdownDetailViewModelFactory.newInstance(countdownRepositoryProvider));
    this.eventCountdownSplashViewModelProvider = EventCountdownSplashPresenterFactory.create(preferencesRepositoryProvider);
    this.eventCountdownSplashViewModelFactoryProvider = new Provider<ViewModelFactory<EventCountdownSplashViewModel>>() { @Override public ViewModelFactory<EventCountdownSplashViewModel> get() { return new ViewModelFactory<>(eventCountdownSplashViewModelProvider); } };
    this.activityCheckerProvider = DoubleCheck.provider(CommonUtilFactory.create(contextProvider, measurementRepositoryProvider));
    this.quizResultEditViewModelFactoryProvider = QuizResultEditViewModelAssistedFactory.create(QuizResultEditViewModelProvider.create(studyRecordsRepositoryProvider));
    this.quizViewModelFactoryProvider = QuizTopViewModelAssistedFactory.create(QuizTopViewModelProvider.create(contextProvider, quizRepositoryProvider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
    this.quizResultViewModelProvider = ChapterViewModelFactory.create(preferencesRepositoryProvider, quizRepositoryProvider);
    this.quizResultViewModelFactoryProvider = new Provider<ViewModelFactory<QuizResultViewModel>>() { @Override public ViewModelFactory<QuizResultViewModel> get() { return new ViewModelFactory<>(quizResultViewModelProvider); } };
    this.articlesByTagViewModelFactoryProvider = ArticleItemFactoryProvider.provide(ArticleItemFactory.createFactory(articleRepositoryProvider));
    this.studyAchievementViewModelProvider = StudyAchievementViewModelProvider.create(settingsRepositoryProvider, preferencesRepositoryProvider);
    this.studyAchievementViewModelFactoryProvider = new Provider<ViewModelFactory<StudyAchievementViewModel>>() { @Override public ViewModelFactory<StudyAchievementViewModel> get() { return new ViewModelFactory<>(studyAchievementViewModelProvider); } };
    this.studyAchievementFeedViewModelFactoryProvider = StudyAchievementGoalSelectViewModelFactoryImpl.provideFactory(StudyAchievementGoalSelectViewModelProvider.create(contextProvider, timelineRepository2Provider, firebaseAnalyticsProvider));
    this.studyAchievementGoalSelectViewModelProvider = StudyAchievementGoalSelectFragmentFactory.create(settingsRepositoryProvider);
    this.studyAchievementGoalSelectViewModelFactoryProvider = new Provider<ViewModelFactory<StudyAchievementGoalSelectViewModel>>() { @Override public ViewModelFactory<StudyAchievementGoalSelectViewModel> get() { return new ViewModelFactory<>(studyAchievementGoalSelectViewModelProvider); } };
    this.studyAchievementInputViewModelFactoryProvider = StudyAchievementInputViewModelFactoryImpl.provideFactory(StudyAchievementInputViewModelProvider.create(studyAchievementsRepositoryProvider));
    this.desiredDepartmentsApiProvider = DoubleCheck.provider(DesiredDepartmentsApiFactory.create(retrofitProvider));
    this.desiredDepartmentsRepositoryProvider = DoubleCheck.provider(DesiredDepartmentsRepository_Factory.create(desiredDepartmentsApiProvider));
    this.collegeListViewModelPresenterFactoryProvider = CollegeSelectorFactoryProvider.createProvider(CollegeSelectorFactory.create(desiredDepartmentsRepositoryProvider));
    this.collegeDetailApiProvider = DoubleCheck.provider(CollegeDetailApiFactory.create(retrofitProvider));
    this.collegeDetailsRepositoryProvider = DoubleCheck.provider(ChapterFactory.create(collegeDetailApiProvider));
    this.collegeDetailRankingViewModelFactoryProvider = CollegeDetailRankingViewModelFactoryImpl.create(CollegeDetailPageFactory.create(collegeDetailsRepositoryProvider, preferencesRepositoryProvider));
    this.collegeDetailViewModelFactoryProvider = CollegeDetailViewModelFactoryImpl.create(CollegeDetailSectionFactory.create(collegeDetailsRepositoryProvider, meRepositoryProvider, settingsRepositoryProvider));
    this.googleMapRepositoryProvider = DoubleCheck.provider(ContextBoundFactory.create(contextProvider));
    this.collegeDetailCampusViewModelProvider = CollegeDetailCampusViewModelFactory.create(googleMapRepositoryProvider);
    this.collegeDetailCampusViewModelFactoryProvider = new Provider<ViewModelFactory<CollegeDetailCampusViewModel>>() { @Override public ViewModelFactory<CollegeDetailCampusViewModel> get() { return new ViewModelFactory<>(collegeDetailCampusViewModelProvider); } };
    this.collegeDetailSummaryViewModelFactoryProvider = CollegeDetailSummaryViewModelFactoryImpl.create(CollegeDetailInfoFactory.create(collegeDetailsRepositoryProvider));
    this.collegeDetailSearchViewModelProvider = CollegeDetailSearchViewModelFactory.create(collegeDetailsRepositoryProvider, desiredDepartmentsRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
    this.collegeDetailSearchViewModelFactoryProvider = new Provider<ViewModelFactory<CollegeDetailSearchViewModel>>() { @Override public ViewModelFactory<CollegeDetailSearchViewModel> get() { return new ViewModelFactory<>(collegeDetailSearchViewModelProvider); } };
    this.collegeDetailInformationViewModelFactoryProvider = CollegeDetailInformationViewModelFactoryImpl.create(jp.dalsarex.android.app.ui.college.detail.information.SubjectFactory.create(collegeDetailsRepositoryProvider));
    this.collegeDocumentApiProvider = DoubleCheck.provider(CollegeDocumentApiFactory.create(retrofitProvider));
    this.shippingAddressApiProvider = DoubleCheck.provider(SettingsServiceFactory2.create(retrofitProvider));
    this.postalCodeApiProvider = DoubleCheck.provider(ProgressServiceFactory.create(retrofitProvider));
    this.collegeDocumentsRepositoryProvider = DoubleCheck.provider(ExamResultFactory.create(collegeDocumentApiProvider, shippingAddressApiProvider, postalCodeApiProvider));
    this.collegeDocumentViewModelProvider = CollegeDocumentListViewModelFactory.create(collegeDocumentsRepositoryProvider, collegeDetailsRepositoryProvider, preferencesRepositoryProvider);
    this.collegeDocumentViewModelFactoryProvider = new Provider<ViewModelFactory<CollegeDocumentViewModel>>() { @Override public ViewModelFactory<CollegeDocumentViewModel> get() { return new ViewModelFactory<>(collegeDocumentViewModelProvider); } };
    this.collegeDocumentShippingAddressViewModelProvider = CollegeDocumentViewModelFactory.create(contextProvider, collegeDocumentsRepositoryProvider, preferencesRepositoryProvider);
    this.collegeDocumentShippingAddressViewModelFactoryProvider = new Provider<ViewModelFactory<CollegeDocumentShippingAddressViewModel>>() { @Override public ViewModelFactory<CollegeDocumentShippingAddressViewModel> get() { return new ViewModelFactory<>(collegeDocumentShippingAddressViewModelProvider); } };
    this.launcherNavigatorProvider = new Provider<LauncherNavigator>() { @Override public LauncherNavigator get() { return new BarcodeRouterImpl(); } };
    this.easyImageProvider = DoubleCheck.provider(EasyPhotoPickerFactory.create(contextProvider));
    this.settingProfileBasicInformationViewModelProvider = SettingProfileBasicInformationFactory.create(contextProvider, settingsRepositoryProvider, preferencesRepositoryProvider);
    this.settingProfileBasicInformationViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileBasicInformationViewModel>>() { @Override public ViewModelFactory<SettingProfileBasicInformationViewModel> get() { return new ViewModelFactory<>(settingProfileBasicInformationViewModelProvider); } };
    this.loginViewModelProvider = SettingMailFactory.create(settingsRepositoryProvider);
    this.loginViewModelFactoryProvider = new Provider<ViewModelFactory<LoginViewModel>>() { @Override public ViewModelFactory<LoginViewModel> get() { return new ViewModelFactory<>(loginViewModelProvider); } };
    this.externalAppsApiProvider = DoubleCheck.provider(ExternalAppsApiFactory.create(retrofitProvider));
    this.externalAppsRepositoryProvider = DoubleCheck.provider(ExternalAppsRepository_Factory.create(externalAppsApiProvider));
    this.externalAppsViewModelProvider = ExternalAppsViewModelFactory.create(externalAppsRepositoryProvider);
    this.externalAppsViewModelFactoryProvider = new Provider<ViewModelFactory<ExternalAppsViewModel>>() { @Override public ViewModelFactory<ExternalAppsViewModel> get() { return new ViewModelFactory<>(externalAppsViewModelProvider); } };
    this.settingNotificationViewModelProvider = SettingNotificationFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
    this.settingNotificationViewModelFactoryProvider = new Provider<ViewModelFactory<SettingNotificationViewModel>>() { @Override public ViewModelFactory<SettingNotificationViewModel> get() { return new ViewModelFactory<>(settingNotificationViewModelProvider); } };
    this.logoutApiProvider = DoubleCheck.provider(NoteServiceFactory.create(retrofitProvider));
    this.serviceCallRepositoryProvider = DoubleCheck.provider(DailyGoalFactory.create(logoutApiProvider));
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider, serviceCallRepositoryProvider, preferencesRepositoryProvider);
    this.settingsViewModelFactoryProvider = new Provider<ViewModelFactory<SettingsViewModel>>() { @Override public ViewModelFactory<SettingsViewModel> get() { return new ViewModelFactory<>(settingsViewModelProvider); } };
    this.settingProfileFreeGoalViewModelProvider = SettingProfileFreeGoalFactory.create(settingsRepositoryProvider);
    this.settingProfileFreeGoalViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileFreeGoalViewModel>>() { @Override public ViewModelFactory<SettingProfileFreeGoalViewModel> get() { return new ViewModelFactory<>(settingProfileFreeGoalViewModelProvider); } };
    this.settingFeedPrivacyViewModelProvider = SettingFeedPrivacyFactory.create(contextProvider, settingsRepositoryProvider, firebaseAnalyticsProvider);
    this.settingFeedPrivacyViewModelFactoryProvider = new Provider<ViewModelFactory<SettingFeedPrivacyViewModel>>() { @Override public ViewModelFactory<SettingFeedPrivacyViewModel> get() { return new ViewModelFactory<>(settingFeedPrivacyViewModelProvider); } };
    this.settingSocialMediaViewModelProvider = SettingSocialMediaFactory.create(externalServicesRepositoryProvider);
    this.settingSocialMediaViewModelFactoryProvider = new Provider<ViewModelFactory<SettingSocialMediaViewModel>>() { @Override public ViewModelFactory<SettingSocialMediaViewModel> get() { return new ViewModelFactory<>(settingSocialMediaViewModelProvider); } };
    this.settingProfileUserTagViewModelProvider = SettingProfileUserTagFactory.create(settingsRepositoryProvider);
    this.settingProfileUserTagViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileUserTagViewModel>>() { @Override public ViewModelFactory<SettingProfileUserTagViewModel> get() { return new ViewModelFactory<>(settingProfileUserTagViewModelProvider); } };
    this.settingProfileBiographyViewModelProvider = SettingProfileBiographyFactory.create(settingsRepositoryProvider);
    this.settingProfileBiographyViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileBiographyViewModel>>() { @Override public ViewModelFactory<SettingProfileBiographyViewModel> get() { return new ViewModelFactory<>(settingProfileBiographyViewModelProvider); } };
    this.forSchoolCodeRegistrationViewModelProvider = CodeRegistrationViewModelFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
    this.forSchoolCodeRegistrationViewModelFactoryProvider = new Provider<ViewModelFactory<ForSchoolCodeRegistrationViewModel>>() { @Override public ViewModelFactory<ForSchoolCodeRegistrationViewModel> get() { return new ViewModelFactory<>(forSchoolCodeRegistrationViewModelProvider); } };
    this.leaveApiProvider = DoubleCheck.provider(ReminderServiceFactory.create(retrofitProvider));
    this.leaveRepositoryProvider = DoubleCheck.provider(LeaveRepository_Factory.create(leaveApiProvider));
    this.leaveViewModelProvider = LeaveFactory.create(contextProvider, settingsRepositoryProvider, leaveRepositoryProvider, workCommandEnqueuerProvider);
    this.leaveViewModelFactoryProvider = new Provider<ViewModelFactory<LeaveViewModel>>() { @Override public ViewModelFactory<LeaveViewModel> get() { return new ViewModelFactory<>(leaveViewModelProvider); } };
    this.changeMailAddressViewModelProvider = ChangeMailAddressPresenter_Factory.create(settingsRepositoryProvider);
    this.changeMailAddressViewModelFactoryProvider = new Provider<ViewModelFactory<ChangeMailAddressViewModel>>() { @Override public ViewModelFactory<ChangeMailAddressViewModel> get() { return new ViewModelFactory<>(changeMailAddressViewModelProvider); } };
    this.settingPersonalInfoNameViewModelProvider = SettingPersonalInfoNameFactory.create(settingsRepositoryProvider);
    this.settingPersonalInfoNameViewModelFactoryProvider = new Provider<ViewModelFactory<SettingPersonalInfoNameViewModel>>() { @Override public ViewModelFactory<SettingPersonalInfoNameViewModel> get() { return new ViewModelFactory<>(settingPersonalInfoNameViewModelProvider); } };
    this.tagsApiProvider = DoubleCheck.provider(TaskServiceFactory.create(retrofitProvider));
    this.userTagRepositoryProvider = DoubleCheck.provider(WordFactory.create(tagsApiProvider));
    this.userTagsViewModelProvider = ChoiceUserTagsViewModelFactory.create(userTagRepositoryProvider);
    this.userTagsViewModelFactoryProvider = new Provider<ViewModelFactory<UserTagsViewModel>>() { @Override public ViewModelFactory<UserTagsViewModel> get() { return new ViewModelFactory<>(userTagsViewModelProvider); } };
    this.choiceCollegeDepartmentViewModelFactoryProvider = ChoiceCollegeDepartmentFactoryImpl.provide(ChoiceCollegeDepartmentViewModelCreator.create(contextProvider, educationalBackgroundRepositoryProvider));
    this.settingProfileDesiredDepartmentViewModelProvider = SettingProfileDesiredDepartmentFactory.create(settingsRepositoryProvider, desiredDepartmentsRepositoryProvider);
    this.settingProfileDesiredDepartmentViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileDesiredDepartmentViewModel>>() { @Override public ViewModelFactory<SettingProfileDesiredDepartmentViewModel> get() { return new ViewModelFactory<>(settingProfileDesiredDepartmentViewModelProvider); } };
    this.settingProfileImageViewModelProvider = SettingProfileImageFactory.create(settingsRepositoryProvider);
    this.settingProfileImageViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileImageViewModel>>() { @Override public ViewModelFactory<SettingProfileImageViewModel> get() { return new ViewModelFactory<>(settingProfileImageViewModelProvider); } };
    this.choiceHighSchoolViewModelProvider = ChoiceHighSchoolViewModelFactory.create(educationalBackgroundRepositoryProvider);
    this.choiceHighSchoolViewModelFactoryProvider = new Provider<ViewModelFactory<ChoiceHighSchoolViewModel>>() { @Override public ViewModelFactory<ChoiceHighSchoolViewModel> get() { return new ViewModelFactory<>(choiceHighSchoolViewModelProvider); } };
    this.changePasswordViewModelProvider = ChangePasswordPresenter_Factory.create(contextProvider, settingsRepositoryProvider);
    this.changePasswordViewModelFactoryProvider = new Provider<ViewModelFactory<ChangePasswordViewModel>>() { @Override public ViewModelFactory<ChangePasswordViewModel> get() { return new ViewModelFactory<>(changePasswordViewModelProvider); } };
    this.settingProfileViewModelProvider = SettingProfileMenuFactory.create(preferencesRepositoryProvider);
    this.settingProfileViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileViewModel>>() { @Override public ViewModelFactory<SettingProfileViewModel> get() { return new ViewModelFactory<>(settingProfileViewModelProvider); } };
    this.googleLinkViewModelProvider = ExternalAppsPresenterFactory.create(externalServicesRepositoryProvider);
    this.googleLinkViewModelFactoryProvider = new Provider<ViewModelFactory<GoogleLinkViewModel>>() { @Override public ViewModelFactory<GoogleLinkViewModel> get() { return new ViewModelFactory<>(googleLinkViewModelProvider); } };
    this.settingProfileSchoolViewModelProvider = SettingProfileSchoolFactory.create(settingsRepositoryProvider);
    this.settingProfileSchoolViewModelFactoryProvider = new Provider<ViewModelFactory<SettingProfileSchoolViewModel>>() { @Override public ViewModelFactory<SettingProfileSchoolViewModel> get() { return new ViewModelFactory<>(settingProfileSchoolViewModelProvider); } };
    this.choiceCollegeViewModelProvider = ChoiceCollegeViewModelFactory.create(educationalBackgroundRepositoryProvider);
    this.choiceCollegeViewModelFactoryProvider = new Provider<ViewModelFactory<ChoiceCollegeViewModel>>() { @Override public ViewModelFactory<ChoiceCollegeViewModel> get() { return new ViewModelFactory<>(choiceCollegeViewModelProvider); } };
    this.forSchoolListViewModelProvider = ForSchoolListViewModelFactory.create(meRepositoryProvider);
    this.forSchoolListViewModelFactoryProvider = new Provider<ViewModelFactory<ForSchoolListViewModel>>() { @Override public ViewModelFactory<ForSchoolListViewModel> get() { return new ViewModelFactory<>(forSchoolListViewModelProvider); } };
    this.settingStudyGoalViewModelProvider = StudyGoalViewModelFactory.create(contextProvider, settingsRepositoryProvider, collegeDocumentsRepositoryProvider);
    this.settingStudyGoalViewModelFactoryProvider = new Provider<ViewModelFactory<SettingStudyGoalViewModel>>() { @Override public ViewModelFactory<SettingStudyGoalViewModel> get() { return new ViewModelFactory<>(settingStudyGoalViewModelProvider); } };
    this.reminderViewModelProvider = ReminderPresenterFactory.create(contextProvider, preferencesRepositoryProvider);
    this.reminderViewModelFactoryProvider = new Provider<ViewModelFactory<ReminderViewModel>>() { @Override public ViewModelFactory<ReminderViewModel> get() { return new ViewModelFactory<>(reminderViewModelProvider); } };
    this.challengeShareViewModelProvider = jp.dalsarex.android.app.ui.record.ModelFactory.create(externalServicesRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
    this.challengeShareViewModelFactoryProvider = new Provider<ViewModelFactory<ChallengeShareViewModel>>() { @Override public ViewModelFactory<ChallengeShareViewModel> get() { return new ViewModelFactory<>(challengeShareViewModelProvider); } };
    this.stopwatchViewModelProvider = StopwatchViewModelFactory.create(contextProvider, measurementRepositoryProvider);
    this.stopwatchViewModelFactoryProvider = new Provider<ViewModelFactory<StopwatchViewModel>>() { @Override public ViewModelFactory<StopwatchViewModel> get() { return new ViewModelFactory<>(stopwatchViewModelProvider); } };
    this.studyRecordEditViewModelFactoryProvider = TimerFactoryProvider.create(jp.dalsarex.android.app.ui.record.TimerFactory.create(contextProvider, studyRecordsRepositoryProvider));
    this.studyRecordCreateViewModelFactoryProvider = RecordFactoryProvider.create(RecordFactory.create(contextProvider, bookshelfRepositoryProvider, studyRecordsRepositoryProvider, externalServicesRepositoryProvider, measurementRepositoryProvider, firebaseAnalyticsProvider, preferencesRepositoryProvider, tutorialPresenterProvider));
    this.learningMaterialApiProvider = DoubleCheck.provider(ScheduleServiceFactory.create(retrofitProvider));
    this.learningMaterialsRepositoryProvider = DoubleCheck.provider(LearningMaterialsRepository_Factory.create(learningMaterialApiProvider));
    this.reviewMaterialsViewModelFactoryProvider = ReviewMaterialsProviderFactory.createProvider(ReviewMaterialsFactory.create(learningMaterialsRepositoryProvider, preferencesRepositoryProvider));
    this.learningMaterialCategoryInputViewModelFactoryProvider = CategoryProviderFactory.createProvider(CategoryFactory.create(bookshelfRepositoryProvider));
    this.learningMaterialReviewEditViewModelFactoryProvider = ReviewEditProviderFactory.createProvider(ReviewEditFactory.create(learningMaterialsRepositoryProvider, learningMaterialReviewRepositoryProvider));
    this.learningMaterialDetailViewModelFactoryProvider = LearningMaterialViewModelFactoryImpl.create(LearningMaterialViewModelProvider.create(contextProvider, learningMaterialsRepositoryProvider, usersRepositoryProvider, learningMaterialReviewRepositoryProvider, userProfileNavigatorProvider, timelineRouterImplProvider, imageChoiceNavigatorProvider, timelineRepository2Provider, preferencesRepositoryProvider, firebaseAnalyticsProvider));
    this.learningMaterialSearchTopViewModelFactoryProvider = SearchTopViewModelFactoryImpl.create(SearchTopViewModelCreator.create(learningMaterialsRepositoryProvider, remoteConfigRepositoryProvider, preferencesRepositoryProvider, userProfileNavigatorProvider, tutorialPresenterProvider));
    this.reviewShareViewModelFactoryProvider = ReviewSubProviderFactory.createProvider(ReviewSubFactory.create(learningMaterialReviewRepositoryProvider));
    this.learningMaterialViewModelAssistedFactoryProvider = LearningMaterialPresenterFactoryImpl.create(LearningMaterialPresenterProvider.create(learningMaterialsRepositoryProvider));
    this.learningMaterialReviewDetailViewModelViewModelFactoryProvider = ReviewDetailProviderFactory.create(ReviewDetailFactory.create(learningMaterialsRepositoryProvider, learningMaterialReviewRepositoryProvider, preferencesRepositoryProvider));
    this.learningMaterialSearchViewModel2Provider = DoubleCheck.provider(LearningMaterialBarcodeSearchViewModelProvider.create(learningMaterialsRepositoryProvider));
    this.learningMaterialSearchViewModel2FactoryProvider = new Provider<ViewModelFactory<LearningMaterialSearchViewModel2>>() { @Override public ViewModelFactory<LearningMaterialSearchViewModel2> get() { return new ViewModelFactory<>(learningMaterialSearchViewModel2Provider); } };
    this.learningMaterialReviewCreateViewModelFactoryProvider = ReviewPresenterProviderFactory.createProvider(ReviewPresenterFactory.create(learningMaterialReviewRepositoryProvider, externalServicesRepositoryProvider, preferencesRepositoryProvider));
    this.studyUnitsApiProvider = DoubleCheck.provider(ProvideStudyUnitsServiceFactory.create(retrofitProvider));
    this.studyUnitsRepositoryProvider = DoubleCheck.provider(TagFactory.create(studyUnitsApiProvider));
    this.learningMaterialEditViewModelFactoryProvider = EditDetailProviderFactory.create(EditDetailFactory.create(contextProvider, bookshelfRepositoryProvider, learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider, preferencesRepositoryProvider));
    this.materialViewModelProvider = ChoicePresenterFactory.create(bookshelfRepositoryProvider);
    this.materialViewModelFactoryProvider = new Provider<ViewModelFactory<MaterialViewModel>>() { @Override public ViewModelFactory<MaterialViewModel> get() { return new ViewModelFactory<>(materialViewModelProvider); } };
    this.genresApiProvider = DoubleCheck.provider(ExaminationServiceFactory.create(retrofitProvider));
    this.genresRepositoryProvider = DoubleCheck.provider(ReminderFactory.create(genresApiProvider));
    this.learningMaterialRankingCategoryViewModelProvider = LearningMaterialRankingCategoryViewModelProvider.create(genresRepositoryProvider, preferencesRepositoryProvider);
    this.learningMaterialRankingCategoryViewModelFactoryProvider = new Provider<ViewModelFactory<LearningMaterialRankingCategoryViewModel>>() { @Override public ViewModelFactory<LearningMaterialRankingCategoryViewModel> get() { return new ViewModelFactory<>(learningMaterialRankingCategoryViewModelProvider); } };
    this.learningMaterialEditOriginalViewModelFactoryProvider = EditPresenterProviderFactory.createProvider(EditPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, learningMaterialsRepositoryProvider, studyUnitsRepositoryProvider, preferencesRepositoryProvider));
    this.learningMaterialSearchViewModelProvider = LearningMaterialSearchViewModelProvider.create(learningMaterialsRepositoryProvider);
    this.learningMaterialSearchViewModelFactoryProvider = new Provider<ViewModelFactory<LearningMaterialSearchViewModel>>() { @Override public ViewModelFactory<LearningMaterialSearchViewModel> get() { return new ViewModelFactory<>(learningMaterialSearchViewModelProvider); } };
    this.learningMaterialReviewsViewModelFactoryProvider = ReviewsProviderFactory.createProvider(ReviewsFactory.create(learningMaterialReviewRepositoryProvider));
    this.bookshelfCategorySortViewModelProvider = BookshelfCategorySortSubcomponentFactory.create(bookshelfRepositoryProvider);
    this.bookshelfCategorySortViewModelFactoryProvider = new Provider<ViewModelFactory<BookshelfCategorySortViewModel>>() { @Override public ViewModelFactory<BookshelfCategorySortViewModel> get() { return new ViewModelFactory<>(bookshelfCategorySortViewModelProvider); } };
    this.bookshelfMaterialSortViewModelProvider = BookshelfSortPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, preferencesRepositoryProvider);
    this.bookshelfMaterialSortViewModelFactoryProvider = new Provider<ViewModelFactory<BookshelfMaterialSortViewModel>>() { @Override public ViewModelFactory<BookshelfMaterialSortViewModel> get() { return new ViewModelFactory<>(bookshelfMaterialSortViewModelProvider); } };
    this.bookshelfViewModelFactoryProvider = BookshelfPresenterAssistedFactoryProvider.create(BookshelfPresenterFactory.create(contextProvider, bookshelfRepositoryProvider, preferencesRepositoryProvider));
    this.billingApiProvider = DoubleCheck.provider(BillingApiFactory.create(retrofitProvider));
    this.productSkuApiProvider = DoubleCheck.provider(ProductSkuApiFactory.create(plainOkHttpClient, s3Url));
    this.localBillingDatabaseProvider = DoubleCheck.provider(LocalBillingDatabaseFactory.create(contextProvider));
    this.subscriptionSkuDaoProvider = DoubleCheck.provider(BillingDaoFactory.create(localBillingDatabaseProvider));
    this.subscriptionStatusDaoProvider = DoubleCheck.provider(PurchaseDaoFactory.create(localBillingDatabaseProvider));
    this.billingDataRepositoryProvider = DoubleCheck.provider(BillingRepositoryFactory.create(billingApiProvider, productSkuApiProvider, subscriptionSkuDaoProvider, subscriptionStatusDaoProvider, firebaseRemoteConfigProvider));
    this.billingClientLifecycleProvider = DoubleCheck.provider(BillingClientLifecycleFactory.create(contextProvider, billingDataRepositoryProvider, firebaseAnalyticsProvider));
    this.premiumPlanViewModelProvider = PlanViewModelFactory.create(billingDataRepositoryProvider);
    this.premiumPlanViewModelFactoryProvider = new Provider<ViewModelFactory<PremiumPlanViewModel>>() { @Override public ViewModelFactory<PremiumPlanViewModel> get() { return new ViewModelFactory<>(premiumPlanViewModelProvider); } };
    this.premiumAppealViewModelProvider = AppealViewModelFactory.create(contextProvider, billingDataRepositoryProvider, workCommandEnqueuerProvider, firebaseAnalyticsProvider);
    this.premiumAppealViewModelFactoryProvider = new Provider<ViewModelFactory<PremiumAppealViewModel>>() { @Override public ViewModelFactory<PremiumAppealViewModel> get() { return new ViewModelFactory<>(premiumAppealViewModelProvider); } };
    this.faqNavigatorProvider = jp.dalsarex.android.app.ui.help.ModelFactory.create();
    this.premiumStatusViewModelProvider = PremiumStatusViewModelFactory.create(contextProvider, billingDataRepositoryProvider, workCommandEnqueuerProvider);
    this.premiumStatusViewModelFactoryProvider = new Provider<ViewModelFactory<PremiumStatusViewModel>>() { @Override public ViewModelFactory<PremiumStatusViewModel> get() { return new ViewModelFactory<>(premiumStatusViewModelProvider); } };
    this.messageDaoProvider = DoubleCheck.provider(DatabaseDao3Factory.create(appDatabaseProvider));
    this.messageApiProvider = DoubleCheck.provider(MessageApiFactory.create(retrofitProvider));
    this.messageRepositoryProvider = DoubleCheck.provider(SyncFactory.create(messageDaoProvider, messageApiProvider, spamAndFollowApiProvider));
    this.messageListViewModelProvider = MessageListViewModelProvider.create(messageRepositoryProvider);
    this.messageListViewModelFactoryProvider = new Provider<ViewModelFactory<MessageListViewModel>>() { @Override public ViewModelFactory<MessageListViewModel> get() { return new ViewModelFactory<>(messageListViewModelProvider); } };
    this.messageViewModelProvider = MessageFactory.create(preferencesRepositoryProvider);
    this.messageViewModelFactoryProvider = new Provider<ViewModelFactory<MessageViewModel>>() { @Override public ViewModelFactory<MessageViewModel> get() { return new ViewModelFactory<>(messageViewModelProvider); } };
    this.messageUserListViewModelProvider = MessageUserListViewModelProvider.create(usersRepositoryProvider);
    this.messageUserListViewModelFactoryProvider = new Provider<ViewModelFactory<MessageUserListViewModel>>() { @Override public ViewModelFactory<MessageUserListViewModel> get() { return new ViewModelFactory<>(messageUserListViewModelProvider); } };
    this.dmViewModelFactoryProvider = DmViewModelFactoryHolder.create(DmViewModelFactory.create(contextProvider, messageRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider));
    this.messageConversationViewModelFactoryProvider = ConversationViewModelFactory.create(ConversationUseCaseFactory.create(messageRepositoryProvider, imageEntriesRepositoryProvider, preferencesRepositoryProvider));
    this.faqViewModelProvider = FaqViewModelFactory.create(remoteConfigRepositoryProvider);
    this.faqViewModelFactoryProvider = new Provider<ViewModelFactory<FaqViewModel>>() { @Override public ViewModelFactory<FaqViewModel> get() { return new ViewModelFactory<>(faqViewModelProvider); } };
    this.feedbackViewModelProvider = HelpViewModelFactory.create(contextProvider, opinionRepositoryProvider, imageEntriesRepositoryProvider, supportRepositoryProvider, preferencesRepositoryProvider);
    this.feedbackViewModelFactoryProvider = new Provider<ViewModelFactory<FeedbackViewModel>>() { @Override public ViewModelFactory<FeedbackViewModel> get() { return new ViewModelFactory<>(feedbackViewModelProvider); } };
    this.registrationDesiredDepartmentListViewModelFactoryProvider = RegistrationDepartmentFactoryDelegate.create(RegistrationDepartmentFactory.create(desiredDepartmentsRepositoryProvider, settingsRepositoryProvider));
    this.signupApiProvider = DoubleCheck.provider(SignupApiFactory.create(retrofitProvider));
    this.oAuthConsumerKeysProvider = DoubleCheck.provider(ContextHolderFactory.create(contextProvider));
    this.registrationRepositoryProvider = DoubleCheck.provider(RegistrationRepository_Factory.create(signupApiProvider, oAuthConsumerKeysProvider, preferencesRepositoryProvider));
    this.registrationFsAccountViewModelProvider = RegistrationFsViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
    this.registrationFsAccountViewModelFactoryProvider = new Provider<ViewModelFactory<RegistrationFsAccountViewModel>>() { @Override public ViewModelFactory<RegistrationFsAccountViewModel> get() { return new ViewModelFactory<>(registrationFsAccountViewModelProvider); } };
    this.registrationAccountViewModelProvider = RegistrationViewModelFactory.create(contextProvider, firebaseAnalyticsProvider, registrationRepositoryProvider, preferencesRepositoryProvider, externalServicesRepositoryProvider);
    this.registrationAccountViewModelFactoryProvider = new Provider<ViewModelFactory<RegistrationAccountViewModel>>() { @Override public ViewModelFactory<RegistrationAccountViewModel> get() { return new ViewModelFactory<>(registrationAccountViewModelProvider); } };
    this.mailRegisterViewModelProvider = RegistrationFsStepFactory.create(registrationRepositoryProvider);
    this.mailRegisterViewModelFactoryProvider = new Provider<ViewModelFactory<MailRegisterViewModel>>() { @Override public ViewModelFactory<MailRegisterViewModel> get() { return new ViewModelFactory<>(mailRegisterViewModelProvider); } };
    this.registrationDesiredDepartmentGenreViewModelProvider = RegistrationDesiredDepartmentGenreFactory.create(desiredDepartmentsRepositoryProvider);
    this.registrationDesiredDepartmentGenreViewModelFactoryProvider = new Provider<ViewModelFactory<RegistrationDesiredDepartmentGenreViewModel>>() { @Override public ViewModelFactory<RegistrationDesiredDepartmentGenreViewModel> get() { return new ViewModelFactory<>(registrationDesiredDepartmentGenreViewModelProvider); } };
    this.profileUpdateViewModelProvider = ProfileUpdateFactory.create(contextProvider, settingsRepositoryProvider, educationalBackgroundRepositoryProvider, firebaseAnalyticsProvider);
    this.profileUpdateViewModelFactoryProvider = new Provider<ViewModelFactory<ProfileUpdateViewModel>>() { @Override public ViewModelFactory<ProfileUpdateViewModel> get() { return new ViewModelFactory<>(profileUpdateViewModelProvider); } };
    this.profileJobUpdateViewModelProvider = ProfileJobUpdateFactory.create(settingsRepositoryProvider, preferencesRepositoryProvider);
    this.profileJobUpdateViewModelFactoryProvider = new Provider<ViewModelFactory<ProfileJobUpdateViewModel>>() { @Override public ViewModelFactory<ProfileJobUpdateViewModel> get() { return new ViewModelFactory<>(profileJobUpdateViewModelProvider); } };
    this.inputPromotionHighSchoolNameViewModelProvider = InputPromotionPresenterFactory.create(contextProvider, settingsRepositoryProvider, educationalBackgroundRepositoryProvider, firebaseAnalyticsProvider);
    this.inputPromotionHighSchoolNameViewModelFactoryProvider = new Provider<ViewModelFactory<InputPromotionHighSchoolNameViewModel>>() { @Override public ViewModelFactory<InputPromotionHighSchoolNameViewModel> get() { return new ViewModelFactory<>(inputPromotionHighSchoolNameViewModelProvider); } };
    this.authApiProvider = DoubleCheck.provider(ExamServiceFactory.create(retrofitProvider));
    this.logInRepositoryProvider = DoubleCheck.provider(LogInRepository_Factory.create(authApiProvider, oAuthConsumerKeysProvider, preferencesRepositoryProvider));
    this.signInViewModelProvider = SignInViewModelFactory.create(logInRepositoryProvider, firebaseAnalyticsProvider);
    this.signInViewModelFactoryProvider = new Provider<ViewModelFactory<SignInViewModel>>() { @Override public ViewModelFactory<SignInViewModel> get() { return new ViewModelFactory<>(signInViewModelProvider); } };
    this.publicFunctionsApiProvider = DoubleCheck.provider(PublicFunctionsApiFactory.create(retrofitProvider));
    this.publicFunctionsRepositoryProvider = DoubleCheck.provider(RankingFactory.create(publicFunctionsApiProvider));
    this.authExternalViewModelFactoryProvider = AuthSessionFactoryImpl.provide(AuthSessionCreator.create(preferencesRepositoryProvider, contextProvider, publicFunctionsRepositoryProvider));
    this.forSchoolScheduleApiProvider = DoubleCheck.provider(ServiceFactory.create(retrofitProvider));
    this.fsScheduleRepositoryProvider = DoubleCheck.provider(PresenterFactory.create(forSchoolScheduleApiProvider));
    this.fsScheduleDetailViewModelFactoryProvider = FsScheduleDetailPresenterBuilderFactory.create(FsScheduleDetailPresenterFactory.create(contextProvider, fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
    this.fsScheduleViewModelProvider = FsScheduleRouterFactory.create(fsScheduleRepositoryProvider);
    this.fsScheduleViewModelFactoryProvider = new Provider<ViewModelFactory<FsScheduleViewModel>>() { @Override public ViewModelFactory<FsScheduleViewModel> get() { return new ViewModelFactory<>(fsScheduleViewModelProvider); } };
    this.fsScheduleInputViewModelFactoryProvider = FsScheduleEditPresenterBuilderFactory.create(FsScheduleEditPresenterFactory.create(contextProvider, fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
    this.bookshelfMaterialListViewModelProvider = FsScheduleChoicePresenterFactory.create(bookshelfRepositoryProvider);
    this.bookshelfMaterialListViewModelFactoryProvider = new Provider<ViewModelFactory<BookshelfMaterialListViewModel>>() { @Override public ViewModelFactory<BookshelfMaterialListViewModel> get() { return new ViewModelFactory<>(bookshelfMaterialListViewModelProvider); } };
    this.timelineApiProvider = DoubleCheck.provider(ServiceFactory3.create(retrofitProvider));
    this.fsStudyRecordRemoteSourceProvider = DoubleCheck.provider(FsSchedulePresenterFactory.create(timelineApiProvider));
    this.fsStudyRecordCommunicationViewModelViewModelFactoryProvider = FsStudyRecordCommunicationBuilderFactory.create(FsStudyRecordCommunicationPresenterFactory.create(fsStudyRecordRemoteSourceProvider, preferencesRepositoryProvider));
    this.fsScheduleListViewModelBuilderProvider = FsScheduleProgressPresenterBuilderFactory.create(FsScheduleProgressPresenterFactory.create(fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
    this.fsScheduleProgressViewModelFactoryProvider = FsScheduleCreatePresenterBuilderFactory.create(FsScheduleCreatePresenterFactory.create(fsScheduleRepositoryProvider, bookshelfRepositoryProvider));
    this.firebaseMessagingProvider = DoubleCheck.provider(FirebaseMessagingFactory.create());
    this.userEventApiProvider = DoubleCheck.provider(UserEventServiceFactory.create(retrofitProvider));
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(userEventApiProvider, preferencesRepositoryProvider));
    this.deleteUserDataUseCaseProvider = DoubleCheck.provider(DatabaseRepositoryFactory.create(contextProvider, appDatabaseProvider));
    this.pushNotificationHandlingActivityComponentFactoryProvider = new Provider<PushNotificationHandlingActivityComponent.Builder>() {
      @Override
      public PushNotificationHandlingActivityComponent.Builder get() {
        return new PushNotificationHandlingActivityComponentFactory();
      }
    };
    this.homeReportSubcomponentFactoryProvider = new Provider<HomeReportSubcomponent.Builder>() {
      @Override
      public HomeReportSubcomponent.Builder get() {
        return new HomeReportSubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.homePostFragmentSubcomponentFactoryProvider = new Provider<HomePostFragmentSubcomponent.Builder>() {
      @Override
      public HomePostFragmentSubcomponent.Builder get() {
        return new HomePostFragmentSubcomponentFactory();
      }
    };
    this.homeTimelineTabFragmentSubcomponentFactoryProvider = new Provider<HomeTimelineTabFragmentSubcomponent.Builder>() {
      @Override
      public HomeTimelineTabFragmentSubcomponent.Builder get() {
        return new HomeTimelineTabFragmentSubcomponentFactory();
      }
    };
    this.homeTimelineItemSubcomponentFactoryProvider = new Provider<HomeTimelineItemSubcomponent.Builder>() {
      @Override
      public HomeTimelineItemSubcomponent.Builder get() {
        return new HomeTimelineItemSubcomponentFactory();
      }
    };
    this.timelineActivitySubcomponentFactoryProvider = new Provider<TimelineActivitySubcomponent.Builder>() {
      @Override
      public TimelineActivitySubcomponent.Builder get() {
        return new TimelineActivitySubcomponentFactory();
      }
    };
    this.likeUsersActivitySubcomponentFactoryProvider = new Provider<LikeUsersActivitySubcomponent.Builder>() {
      @Override
      public LikeUsersActivitySubcomponent.Builder get() {
        return new LikeUsersActivitySubcomponentFactory();
      }
    };
    this.timelineEventDetailActivitySubcomponentFactoryProvider = new Provider<TimelineEventDetailActivitySubcomponent.Builder>() {
      @Override
      public TimelineEventDetailActivitySubcomponent.Builder get() {
        return new TimelineEventDetailActivitySubcomponentFactory();
      }
    };
    this.timelineItemSubcomponentFactoryProvider = new Provider<TimelineItemSubcomponent.Builder>() {
      @Override
      public TimelineItemSubcomponent.Builder get() {
        return new TimelineItemSubcomponentFactory();
      }
    };
    this.homeTimelineFilterSubcomponentFactoryProvider = new Provider<HomeTimelineFilterSubcomponent.Builder>() {
      @Override
      public HomeTimelineFilterSubcomponent.Builder get() {
        return new HomeTimelineFilterSubcomponentFactory();
      }
    };
    this.notificationFragmentComponentFactoryProvider = new Provider<NotificationFragmentComponent.Builder>() {
      @Override
      public NotificationFragmentComponent.Builder get() {
        return new NotificationFragmentComponentFactory();
      }
    };
    this.studyReportAlignmentSequenceActivitySubcomponentFactoryProvider = new Provider<StudyReportAlignmentSequenceActivitySubcomponent.Builder>() {
      @Override
      public StudyReportAlignmentSequenceActivitySubcomponent.Builder get() {
        return new StudyReportAlignmentSequenceActivitySubcomponentFactory();
      }
    };
    this.homeReportFragmentSubcomponentFactoryProvider = new Provider<HomeReportFragmentSubcomponent.Builder>() {
      @Override
      public HomeReportFragmentSubcomponent.Builder get() {
        return new HomeReportFragmentSubcomponentFactory();
      }
    };
    this.deepLinkActivityComponentFactoryProvider = new Provider<DeepLinkActivityComponent.Builder>() {
      @Override
      public DeepLinkActivityComponent.Builder get() {
        return new DeepLinkActivityComponentFactory();
      }
    };
    this.userDetailActivityMembersInjectorFactoryProvider = new Provider<UserDetailActivityMembersInjector.Builder>() {
      @Override
      public UserDetailActivityMembersInjector.Builder get() {
        return new UserDetailActivityMembersInjectorFactory();
      }
    };
    this.userDetailMeActivityMembersInjectorFactoryProvider = new Provider<UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent>() {
      @Override
      public UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent get() {
        return new UserDetailMeActivityMembersInjectorFactory();
      }
    };
    this.userDetailMembersInjectorFactoryProvider = new Provider<UserDetailMembersInjector.Builder>() {
      @Override
      public UserDetailMembersInjector.Builder get() {
        return new UserDetailMembersInjectorFactory();
      }
    };
    this.userProfileMembersInjectorFactoryProvider = new Provider<UserProfileMembersInjector.UserDetailBuilder>() {
      @Override
      public UserProfileMembersInjector.UserDetailBuilder get() {
        return new UserProfileMembersInjectorFactory();
      }
    };
    this.usersRecommendSubcomponentFactoryProvider = new Provider<UsersRecommendSubcomponent.Builder>() {
      @Override
      public UsersRecommendSubcomponent.Builder get() {
        return new UsersRecommendSubcomponentFactory();
      }
    };
    this.userSearchResultSubcomponentFactoryProvider = new Provider<UserSearchResultSubcomponent.Builder>() {
      @Override
      public UserSearchResultSubcomponent.Builder get() {
        return new UserSearchResultSubcomponentFactory();
      }
    };
    this.followActivitySubcomponentFactoryProvider = new Provider<FollowActivitySubcomponent.Builder>() {
      @Override
      public FollowActivitySubcomponent.Builder get() {
        return new FollowActivitySubcomponentFactory();
      }
    };
    this.socialRelationshipActivitySubcomponentFactoryProvider = new Provider<SocialRelationshipActivitySubcomponent.Builder>() {
      @Override
      public SocialRelationshipActivitySubcomponent.Builder get() {
        return new SocialRelationshipActivitySubcomponentFactory();
      }
    };
    this.studyChallengeCommentEditActivityComponentFactoryProvider = new Provider<StudyChallengeCommentEditActivityComponent.Builder>() {
      @Override
      public StudyChallengeCommentEditActivityComponent.Builder get() {
        return new StudyChallengeCommentEditActivityComponentFactory();
      }
    };
    this.studyChallengeActivityComponentFactoryProvider = new Provider<StudyChallengeActivityComponent.Builder>() {
      @Override
      public StudyChallengeActivityComponent.Builder get() {
        return new StudyChallengeActivityComponentFactory();
      }
    };
    this.studyChallengeInputActivityComponentFactoryProvider = new Provider<StudyChallengeInputActivityComponent.Builder>() {
      @Override
      public StudyChallengeInputActivityComponent.Builder get() {
        return new StudyChallengeInputActivityComponentFactory();
      }
    };
    this.studyChallengeLastWeekResultSubcomponentFactoryProvider = new Provider<StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder>() {
      @Override
      public StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder get() {
        return new StudyChallengeLastWeekResultSubcomponentFactory();
      }
    };
    this.studyChallengeFragmentSubcomponentFactoryProvider = new Provider<StudyChallengeFragmentSubcomponent.StudyChallengeFragmentSubcomponentBuilder>() {
      @Override
      public StudyChallengeFragmentSubcomponent.StudyChallengeFragmentSubcomponentBuilder get() {
        return new StudyChallengeFragmentSubcomponentFactory();
      }
    };
    this.studyChallengeMeSubcomponentFactoryProvider = new Provider<StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder>() {
      @Override
      public StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder get() {
        return new StudyChallengeMeSubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.studyLogFragmentComponentFactoryProvider = new Provider<StudyLogFragmentComponent.Builder>() {
      @Override
      public StudyLogFragmentComponent.Builder get() {
        return new StudyLogFragmentComponentFactory();
      }
    };
    this.studyLogTimeFragmentComponentFactoryProvider = new Provider<StudyLogTimeFragmentComponent.Builder>() {
      @Override
      public StudyLogTimeFragmentComponent.Builder get() {
        return new StudyLogTimeFragmentComponentFactory();
      }
    };
    this.studyLogAllocationComponentFactoryProvider = new Provider<StudyLogAllocationComponent.Builder>() {
      @Override
      public StudyLogAllocationComponent.Builder get() {
        return new StudyLogAllocationComponentFactory();
      }
    };
    this.studyLogListComponentFactoryProvider = new Provider<StudyLogListComponent.Builder>() {
      @Override
      public StudyLogListComponent.Builder get() {
        return new StudyLogListComponentFactory();
      }
    };
    this.studyLogTimeComponentFactoryProvider = new Provider<StudyLogTimeComponent.Builder>() {
      @Override
      public StudyLogTimeComponent.Builder get() {
        return new StudyLogTimeComponentFactory();
      }
    };
    this.examinationResultInputFragmentSubcomponentFactoryProvider = new Provider<ExaminationResultInputFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationResultInputFragmentSubcomponent.Factory get() {
        return new ExaminationResultInputFragmentSubcomponentFactory();
      }
    };
    this.examinationSubjectFragmentSubcomponentFactoryProvider = new Provider<ExaminationSubjectFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationSubjectFragmentSubcomponent.Factory get() {
        return new ExaminationSubjectFragmentSubcomponentFactory();
      }
    };
    this.examinationResultActivitySubcomponentFactoryProvider = new Provider<ExaminationResultActivitySubcomponent.Factory>() {
      @Override
      public ExaminationResultActivitySubcomponent.Factory get() {
        return new ExaminationResultActivitySubcomponentFactory();
      }
    };
    this.examinationCollegeFragmentSubcomponentFactoryProvider = new Provider<ExaminationCollegeFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationCollegeFragmentSubcomponent.Factory get() {
        return new ExaminationCollegeFragmentSubcomponentFactory();
      }
    };
    this.examinationOrganizerSearchActivitySubcomponentFactoryProvider = new Provider<ExaminationOrganizerSearchActivitySubcomponent.Factory>() {
      @Override
      public ExaminationOrganizerSearchActivitySubcomponent.Factory get() {
        return new ExaminationOrganizerSearchActivitySubcomponentFactory();
      }
    };
    this.examinationResultInputSubjectFragmentSubcomponentFactoryProvider = new Provider<ExaminationResultInputSubjectFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationResultInputSubjectFragmentSubcomponent.Factory get() {
        return new ExaminationResultInputSubjectFragmentSubcomponentFactory();
      }
    };
    this.examinationResultDetailActivitySubcomponentFactoryProvider = new Provider<ExaminationResultDetailActivitySubcomponent.Factory>() {
      @Override
      public ExaminationResultDetailActivitySubcomponent.Factory get() {
        return new ExaminationResultDetailActivitySubcomponentFactory();
      }
    };
    this.examinationCollegeDepartmentFragmentSubcomponentFactoryProvider = new Provider<ExaminationCollegeDepartmentFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationCollegeDepartmentFragmentSubcomponent.Factory get() {
        return new ExaminationCollegeDepartmentFragmentSubcomponentFactory();
      }
    };
    this.examinationFeedbackActivitySubcomponentFactoryProvider = new Provider<ExaminationFeedbackActivitySubcomponent.Factory>() {
      @Override
      public ExaminationFeedbackActivitySubcomponent.Factory get() {
        return new ExaminationFeedbackActivitySubcomponentFactory();
      }
    };
    this.examinationMemoFragmentSubcomponentFactoryProvider = new Provider<ExaminationMemoFragmentSubcomponent.Factory>() {
      @Override
      public ExaminationMemoFragmentSubcomponent.Factory get() {
        return new ExaminationMemoFragmentSubcomponentFactory();
      }
    };
    this.examinationResultInputActivitySubcomponentFactoryProvider = new Provider<ExaminationResultInputActivitySubcomponent.Factory>() {
      @Override
      public ExaminationResultInputActivitySubcomponent.Factory get() {
        return new ExaminationResultInputActivitySubcomponentFactory();
      }
    };
    this.eventCountdownInputActivityMembersInjectorFactoryProvider = new Provider<EventCountdownInputActivityMembersInjector.Factory>() {
      @Override
      public EventCountdownInputActivityMembersInjector.Factory get() {
        return new EventCountdownInputActivityMembersInjectorFactory();
      }
    };
    this.eventCountdownActivityMembersInjectorFactoryProvider = new Provider<EventCountdownActivityMembersInjector.Factory>() {
      @Override
      public EventCountdownActivityMembersInjector.Factory get() {
        return new EventCountdownActivityMembersInjectorFactory();
      }
    };
    this.eventCountdownDetailActivityMembersInjectorFactoryProvider = new Provider<EventCountdownDetailActivityMembersInjector.Factory>() {
      @Override
      public EventCountdownDetailActivityMembersInjector.Factory get() {
        return new EventCountdownDetailActivityMembersInjectorFactory();
      }
    };
    this.eventCountdownSplashActivityMembersInjectorFactoryProvider = new Provider<EventCountdownSplashActivityMembersInjector.Factory>() {
      @Override
      public EventCountdownSplashActivityMembersInjector.Factory get() {
        return new EventCountdownSplashActivityMembersInjectorFactory();
      }
    };
    this.imageChoiceComponentFactoryProvider = new Provider<ImageChoiceComponent.Builder>() {
      @Override
      public ImageChoiceComponent.Builder get() {
        return new ImageChoiceComponentFactory();
      }
    };
    this.bootReceiverMembersInjectorFactoryProvider = new Provider<BootReceiverMembersInjector.Factory>() {
      @Override
      public BootReceiverMembersInjector.Factory get() {
        return new BootReceiverMembersInjectorFactory();
      }
    };
    this.localPushReceiverMembersInjectorFactoryProvider = new Provider<LocalPushReceiverMembersInjector.Factory>() {
      @Override
      public LocalPushReceiverMembersInjector.Factory get() {
        return new LocalPushReceiverMembersInjectorFactory();
      }
    };
    this.quizResultEditActivitySubcomponentFactoryProvider = new Provider<QuizResultEditActivitySubcomponent.Builder>() {
      @Override
      public QuizResultEditActivitySubcomponent.Builder get() {
        return new QuizResultEditActivitySubcomponentFactory();
      }
    };
    this.chapterListFragmentSubcomponentFactoryProvider = new Provider<ChapterListFragmentSubcomponent.Builder>() {
      @Override
      public ChapterListFragmentSubcomponent.Builder get() {
        return new ChapterListFragmentSubcomponentFactory();
      }
    };
    this.chapterActivitySubcomponentFactoryProvider = new Provider<ChapterActivitySubcomponent.Builder>() {
      @Override
      public ChapterActivitySubcomponent.Builder get() {
        return new ChapterActivitySubcomponentFactory();
      }
    };
    this.chapterPlaceholderFragmentSubcomponentFactoryProvider = new Provider<ChapterPlaceholderFragmentSubcomponent.Builder>() {
      @Override
      public ChapterPlaceholderFragmentSubcomponent.Builder get() {
        return new ChapterPlaceholderFragmentSubcomponentFactory();
      }
    };
    this.quizTopActivitySubcomponentFactoryProvider = new Provider<QuizTopActivitySubcomponent.Builder>() {
      @Override
      public QuizTopActivitySubcomponent.Builder get() {
        return new QuizTopActivitySubcomponentFactory();
      }
    };
    this.chapterTopFragmentSubcomponentFactoryProvider = new Provider<ChapterTopFragmentSubcomponent.Builder>() {
      @Override
      public ChapterTopFragmentSubcomponent.Builder get() {
        return new ChapterTopFragmentSubcomponentFactory();
      }
    };
    this.articlesByTagActivitySubcomponentFactoryProvider = new Provider<ArticlesByTagActivitySubcomponent.Builder>() {
      @Override
      public ArticlesByTagActivitySubcomponent.Builder get() {
        return new ArticlesByTagActivitySubcomponentFactory();
      }
    };
    this.studyAchievementActivitySubcomponentFactoryProvider = new Provider<StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory>() {
      @Override
      public StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory get() {
        return new StudyAchievementActivitySubcomponentFactory();
      }
    };
    this.studyAchievementListFragmentSubcomponentFactoryProvider = new Provider<StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory>() {
      @Override
      public StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory get() {
        return new StudyAchievementListFragmentSubcomponentFactory();
      }
    };
    this.studyAchievementGoalSelectActivitySubcomponentFactoryProvider = new Provider<StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory>() {
      @Override
      public StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory get() {
        return new StudyAchievementGoalSelectActivitySubcomponentFactory();
      }
    };
    this.studyAchievementInputActivitySubcomponentFactoryProvider = new Provider<StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory>() {
      @Override
      public StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory get() {
        return new StudyAchievementInputActivitySubcomponentFactory();
      }
    };
    this.studyAchievementFragmentSubcomponentFactoryProvider = new Provider<StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory>() {
      @Override
      public StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory get() {
        return new StudyAchievementFragmentSubcomponentFactory();
      }
    };
    this.selectPrefecturesBottomSheetSubcomponentFactoryProvider = new Provider<SelectPrefecturesBottomSheetSubcomponent.Builder>() {
      @Override
      public SelectPrefecturesBottomSheetSubcomponent.Builder get() {
        return new SelectPrefecturesBottomSheetSubcomponentFactory();
      }
    };
    this.selectDepartmentsBottomSheetSubcomponentFactoryProvider = new Provider<SelectDepartmentsBottomSheetSubcomponent.Builder>() {
      @Override
      public SelectDepartmentsBottomSheetSubcomponent.Builder get() {
        return new SelectDepartmentsBottomSheetSubcomponentFactory();
      }
    };
    this.collegeDetailRankingFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailRankingFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailRankingFragmentMembersInjector.Factory get() {
        return new CollegeDetailRankingFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailRankingEmptyFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailRankingEmptyFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailRankingEmptyFragmentMembersInjector.Factory get() {
        return new CollegeDetailRankingEmptyFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailActivityMembersInjectorFactoryProvider = new Provider<CollegeDetailActivityMembersInjector.Factory>() {
      @Override
      public CollegeDetailActivityMembersInjector.Factory get() {
        return new CollegeDetailActivityMembersInjectorFactory();
      }
    };
    this.collegeDetailSummaryFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailSummaryFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailSummaryFragmentMembersInjector.Factory get() {
        return new CollegeDetailSummaryFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailSearchActivitySubcomponentFactoryProvider = new Provider<CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory>() {
      @Override
      public CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory get() {
        return new CollegeDetailSearchActivitySubcomponentFactory();
      }
    };
    this.collegeDetailSearchFragmentSubcomponentFactoryProvider = new Provider<CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory>() {
      @Override
      public CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory get() {
        return new CollegeDetailSearchFragmentSubcomponentFactory();
      }
    };
    this.collegeDetailInformationFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailInformationFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailInformationFragmentMembersInjector.Factory get() {
        return new CollegeDetailInformationFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailInformationActivityMembersInjectorFactoryProvider = new Provider<CollegeDetailInformationActivityMembersInjector.Factory>() {
      @Override
      public CollegeDetailInformationActivityMembersInjector.Factory get() {
        return new CollegeDetailInformationActivityMembersInjectorFactory();
      }
    };
    this.collegeDetailDepartmentFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailDepartmentFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailDepartmentFragmentMembersInjector.Factory get() {
        return new CollegeDetailDepartmentFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailSubjectFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailSubjectFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailSubjectFragmentMembersInjector.Factory get() {
        return new CollegeDetailSubjectFragmentMembersInjectorFactory();
      }
    };
    this.collegeDetailCampusFragmentMembersInjectorFactoryProvider = new Provider<CollegeDetailCampusFragmentMembersInjector.Factory>() {
      @Override
      public CollegeDetailCampusFragmentMembersInjector.Factory get() {
        return new CollegeDetailCampusFragmentMembersInjectorFactory();
      }
    };
    this.collegeDocumentHistoryFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory get() {
        return new CollegeDocumentHistoryFragmentSubcomponentFactory();
      }
    };
    this.collegeDocumentRequestFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory get() {
        return new CollegeDocumentRequestFragmentSubcomponentFactory();
      }
    };
    this.collegeDocumentListFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory get() {
        return new CollegeDocumentListFragmentSubcomponentFactory();
      }
    };
    this.collegeDocumentRecommendFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory get() {
        return new CollegeDocumentRecommendFragmentSubcomponentFactory();
      }
    };
    this.collegeDocumentActivitySubcomponentFactoryProvider = new Provider<CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory>() {
      @Override
      public CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory get() {
        return new CollegeDocumentActivitySubcomponentFactory();
      }
    };
    this.collegeDocumentShippingAddressFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory get() {
        return new CollegeDocumentShippingAddressFragmentSubcomponentFactory();
      }
    };
    this.collegeDocumentSearchFragmentSubcomponentFactoryProvider = new Provider<CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory>() {
      @Override
      public CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory get() {
        return new CollegeDocumentSearchFragmentSubcomponentFactory();
      }
    };
    this.userQrCodeSubcomponentFactoryProvider = new Provider<UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder>() {
      @Override
      public UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder get() {
        return new UserQrCodeSubcomponentFactory();
      }
    };
    this.settingProfileBasicInformationActivitySubcomponentFactoryProvider = new Provider<SettingProfileBasicInformationActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileBasicInformationActivitySubcomponent.Builder get() {
        return new SettingProfileBasicInformationActivitySubcomponentFactory();
      }
    };
    this.settingMailPasswordFragmentSubcomponentFactoryProvider = new Provider<SettingMailPasswordFragmentSubcomponent.Builder>() {
      @Override
      public SettingMailPasswordFragmentSubcomponent.Builder get() {
        return new SettingMailPasswordFragmentSubcomponentFactory();
      }
    };
    this.externalAppsActivitySubcomponentFactoryProvider = new Provider<ExternalAppsActivitySubcomponent.Builder>() {
      @Override
      public ExternalAppsActivitySubcomponent.Builder get() {
        return new ExternalAppsActivitySubcomponentFactory();
      }
    };
    this.settingNotificationActivitySubcomponentFactoryProvider = new Provider<SettingNotificationActivitySubcomponent.Builder>() {
      @Override
      public SettingNotificationActivitySubcomponent.Builder get() {
        return new SettingNotificationActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
      @Override
      public SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.settingProfileFreeGoalActivitySubcomponentFactoryProvider = new Provider<SettingProfileFreeGoalActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileFreeGoalActivitySubcomponent.Builder get() {
        return new SettingProfileFreeGoalActivitySubcomponentFactory();
      }
    };
    this.settingMailInputFragmentSubcomponentFactoryProvider = new Provider<SettingMailInputFragmentSubcomponent.Builder>() {
      @Override
      public SettingMailInputFragmentSubcomponent.Builder get() {
        return new SettingMailInputFragmentSubcomponentFactory();
      }
    };
    this.settingFeedPrivacyActivitySubcomponentFactoryProvider = new Provider<SettingFeedPrivacyActivitySubcomponent.Builder>() {
      @Override
      public SettingFeedPrivacyActivitySubcomponent.Builder get() {
        return new SettingFeedPrivacyActivitySubcomponentFactory();
      }
    };
    this.settingSocialMediaActivitySubcomponentFactoryProvider = new Provider<SettingSocialMediaActivitySubcomponent.Builder>() {
      @Override
      public SettingSocialMediaActivitySubcomponent.Builder get() {
        return new SettingSocialMediaActivitySubcomponentFactory();
      }
    };
    this.settingProfileUserTagActivitySubcomponentFactoryProvider = new Provider<SettingProfileUserTagActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileUserTagActivitySubcomponent.Builder get() {
        return new SettingProfileUserTagActivitySubcomponentFactory();
      }
    };
    this.settingProfileBiographyActivitySubcomponentFactoryProvider = new Provider<SettingProfileBiographyActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileBiographyActivitySubcomponent.Builder get() {
        return new SettingProfileBiographyActivitySubcomponentFactory();
      }
    };
    this.leaveThanksActivitySubcomponentFactoryProvider = new Provider<LeaveThanksActivitySubcomponent.Builder>() {
      @Override
      public LeaveThanksActivitySubcomponent.Builder get() {
        return new LeaveThanksActivitySubcomponentFactory();
      }
    };
    this.codeRegistrationActivitySubcomponentFactoryProvider = new Provider<CodeRegistrationActivitySubcomponent.Builder>() {
      @Override
      public CodeRegistrationActivitySubcomponent.Builder get() {
        return new CodeRegistrationActivitySubcomponentFactory();
      }
    };
    this.leaveActivitySubcomponentFactoryProvider = new Provider<LeaveActivitySubcomponent.Builder>() {
      @Override
      public LeaveActivitySubcomponent.Builder get() {
        return new LeaveActivitySubcomponentFactory();
      }
    };
    this.changeMailAddressActivitySubcomponentFactoryProvider = new Provider<ChangeMailAddressActivitySubcomponent.Builder>() {
      @Override
      public ChangeMailAddressActivitySubcomponent.Builder get() {
        return new ChangeMailAddressActivitySubcomponentFactory();
      }
    };
    this.settingPersonalInfoNameActivitySubcomponentFactoryProvider = new Provider<SettingPersonalInfoNameActivitySubcomponent.Builder>() {
      @Override
      public SettingPersonalInfoNameActivitySubcomponent.Builder get() {
        return new SettingPersonalInfoNameActivitySubcomponentFactory();
      }
    };
    this.choiceUserTagsActivitySubcomponentFactoryProvider = new Provider<ChoiceUserTagsActivitySubcomponent.Builder>() {
      @Override
      public ChoiceUserTagsActivitySubcomponent.Builder get() {
        return new ChoiceUserTagsActivitySubcomponentFactory();
      }
    };
    this.choiceCollegeDepartmentActivitySubcomponentFactoryProvider = new Provider<ChoiceCollegeDepartmentActivitySubcomponent.Builder>() {
      @Override
      public ChoiceCollegeDepartmentActivitySubcomponent.Builder get() {
        return new ChoiceCollegeDepartmentActivitySubcomponentFactory();
      }
    };
    this.settingProfileDesiredDepartmentActivitySubcomponentFactoryProvider = new Provider<SettingProfileDesiredDepartmentActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileDesiredDepartmentActivitySubcomponent.Builder get() {
        return new SettingProfileDesiredDepartmentActivitySubcomponentFactory();
      }
    };
    this.forSchoolCodeRegistrationActivitySubcomponentFactoryProvider = new Provider<ForSchoolCodeRegistrationActivitySubcomponent.Builder>() {
      @Override
      public ForSchoolCodeRegistrationActivitySubcomponent.Builder get() {
        return new ForSchoolCodeRegistrationActivitySubcomponentFactory();
      }
    };
    this.settingProfileImageActivitySubcomponentFactoryProvider = new Provider<SettingProfileImageActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileImageActivitySubcomponent.Builder get() {
        return new SettingProfileImageActivitySubcomponentFactory();
      }
    };
    this.choiceHighSchoolActivitySubcomponentFactoryProvider = new Provider<ChoiceHighSchoolActivitySubcomponent.Builder>() {
      @Override
      public ChoiceHighSchoolActivitySubcomponent.Builder get() {
        return new ChoiceHighSchoolActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public ChangePasswordActivitySubcomponent.Builder get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.settingProfileMenuActivitySubcomponentFactoryProvider = new Provider<SettingProfileMenuActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileMenuActivitySubcomponent.Builder get() {
        return new SettingProfileMenuActivitySubcomponentFactory();
      }
    };
    this.externalAppsPresenterSubcomponentFactoryProvider = new Provider<ExternalAppsPresenterSubcomponent.Builder>() {
      @Override
      public ExternalAppsPresenterSubcomponent.Builder get() {
        return new ExternalAppsPresenterSubcomponentFactory();
      }
    };
    this.settingProfileSchoolActivitySubcomponentFactoryProvider = new Provider<SettingProfileSchoolActivitySubcomponent.Builder>() {
      @Override
      public SettingProfileSchoolActivitySubcomponent.Builder get() {
        return new SettingProfileSchoolActivitySubcomponentFactory();
      }
    };
    this.choiceCollegeActivitySubcomponentFactoryProvider = new Provider<ChoiceCollegeActivitySubcomponent.Builder>() {
      @Override
      public ChoiceCollegeActivitySubcomponent.Builder get() {
        return new ChoiceCollegeActivitySubcomponentFactory();
      }
    };
    this.forSchoolListActivitySubcomponentFactoryProvider = new Provider<ForSchoolListActivitySubcomponent.Builder>() {
      @Override
      public ForSchoolListActivitySubcomponent.Builder get() {
        return new ForSchoolListActivitySubcomponentFactory();
      }
    };
    this.studyGoalActivitySubcomponentFactoryProvider = new Provider<StudyGoalActivitySubcomponent.Builder>() {
      @Override
      public StudyGoalActivitySubcomponent.Builder get() {
        return new StudyGoalActivitySubcomponentFactory();
      }
    };
    this.settingReminderActivitySubcomponentFactoryProvider = new Provider<SettingReminderActivitySubcomponent.Builder>() {
      @Override
      public SettingReminderActivitySubcomponent.Builder get() {
        return new SettingReminderActivitySubcomponentFactory();
      }
    };
    this.settingMailConfirmFragmentSubcomponentFactoryProvider = new Provider<SettingMailConfirmFragmentSubcomponent.Builder>() {
      @Override
      public SettingMailConfirmFragmentSubcomponent.Builder get() {
        return new SettingMailConfirmFragmentSubcomponentFactory();
      }
    };
    this.recordFragmentSubcomponentFactoryProvider = new Provider<RecordFragmentSubcomponent.Factory>() {
      @Override
      public RecordFragmentSubcomponent.Factory get() {
        return new RecordFragmentSubcomponentFactory();
      }
    };
    this.timerFragmentSubcomponentFactoryProvider = new Provider<TimerFragmentSubcomponent.Factory>() {
      @Override
      public TimerFragmentSubcomponent.Factory get() {
        return new TimerFragmentSubcomponentFactory();
      }
    };
    this.studyRecordEditActivitySubcomponentFactoryProvider = new Provider<StudyRecordEditActivitySubcomponent.Factory>() {
      @Override
      public StudyRecordEditActivitySubcomponent.Factory get() {
        return new StudyRecordEditActivitySubcomponentFactory();
      }
    };
    this.measurementTimeActivitySubcomponentFactoryProvider = new Provider<MeasurementTimeActivitySubcomponent.Factory>() {
      @Override
      public MeasurementTimeActivitySubcomponent.Factory get() {
        return new MeasurementTimeActivitySubcomponentFactory();
      }
    };
    this.measurementServiceSubcomponentFactoryProvider = new Provider<MeasurementServiceSubcomponent.Factory>() {
      @Override
      public MeasurementServiceSubcomponent.Factory get() {
        return new MeasurementServiceSubcomponentFactory();
      }
    };
    this.studyRecordCreateActivitySubcomponentFactoryProvider = new Provider<StudyRecordCreateActivitySubcomponent.Factory>() {
      @Override
      public StudyRecordCreateActivitySubcomponent.Factory get() {
        return new StudyRecordCreateActivitySubcomponentFactory();
      }
    };
    this.stopwatchFragmentSubcomponentFactoryProvider = new Provider<StopwatchFragmentSubcomponent.Factory>() {
      @Override
      public StopwatchFragmentSubcomponent.Factory get() {
        return new StopwatchFragmentSubcomponentFactory();
      }
    };
    this.learningMaterialReviewMaterialsActivitySubcomponentFactoryProvider = new Provider<LearningMaterialReviewMaterialsActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewMaterialsActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewMaterialsActivitySubcomponentFactory();
      }
    };
    this.learningMaterialCategoryInputActivityComponentFactoryProvider = new Provider<LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder>() {
      @Override
      public LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder get() {
        return new LearningMaterialCategoryInputActivityComponentFactory();
      }
    };
    this.learningMaterialReviewEditActivitySubcomponentFactoryProvider = new Provider<LearningMaterialReviewEditActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewEditActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewEditActivitySubcomponentFactory();
      }
    };
    this.learningMaterialSearchTopActivitySubcomponentFactoryProvider = new Provider<LearningMaterialSearchTopActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialSearchTopActivitySubcomponent.Builder get() {
        return new LearningMaterialSearchTopActivitySubcomponentFactory();
      }
    };
    this.learningMaterialReviewInjectorSubcomponentFactoryProvider = new Provider<LearningMaterialReviewInjectorSubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewInjectorSubcomponent.Builder get() {
        return new LearningMaterialReviewInjectorSubcomponentFactory();
      }
    };
    this.learningMaterialFragmentSubcomponentFactoryProvider = new Provider<LearningMaterialFragmentSubcomponent.Builder>() {
      @Override
      public LearningMaterialFragmentSubcomponent.Builder get() {
        return new LearningMaterialFragmentSubcomponentFactory();
      }
    };
    this.learningMaterialReviewDetailActivitySubcomponentFactoryProvider = new Provider<LearningMaterialReviewDetailActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewDetailActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewDetailActivitySubcomponentFactory();
      }
    };
    this.learningMaterialBarcodeSearchActivityComponentFactoryProvider = new Provider<LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder>() {
      @Override
      public LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder get() {
        return new LearningMaterialBarcodeSearchActivityComponentFactory();
      }
    };
    this.learningMaterialReviewCreateActivitySubcomponentFactoryProvider = new Provider<LearningMaterialReviewCreateActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewCreateActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewCreateActivitySubcomponentFactory();
      }
    };
    this.learningMaterialEditActivityComponentFactoryProvider = new Provider<LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder>() {
      @Override
      public LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder get() {
        return new LearningMaterialEditActivityComponentFactory();
      }
    };
    this.choiceLearningMaterialActivityComponentFactoryProvider = new Provider<ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder>() {
      @Override
      public ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder get() {
        return new ChoiceLearningMaterialActivityComponentFactory();
      }
    };
    this.learningMaterialRankingCategoryActivitySubcomponentFactoryProvider = new Provider<LearningMaterialRankingCategoryActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialRankingCategoryActivitySubcomponent.Builder get() {
        return new LearningMaterialRankingCategoryActivitySubcomponentFactory();
      }
    };
    this.learningMaterialEditOriginalActivitySubcomponentFactoryProvider = new Provider<LearningMaterialEditOriginalActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialEditOriginalActivitySubcomponent.Builder get() {
        return new LearningMaterialEditOriginalActivitySubcomponentFactory();
      }
    };
    this.learningMaterialSearchActivitySubcomponentFactoryProvider = new Provider<LearningMaterialSearchActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialSearchActivitySubcomponent.Builder get() {
        return new LearningMaterialSearchActivitySubcomponentFactory();
      }
    };
    this.learningMaterialEditFragmentSubcomponentFactoryProvider = new Provider<LearningMaterialEditFragmentSubcomponent.Builder>() {
      @Override
      public LearningMaterialEditFragmentSubcomponent.Builder get() {
        return new LearningMaterialEditFragmentSubcomponentFactory();
      }
    };
    this.learningMaterialReviewsActivitySubcomponentFactoryProvider = new Provider<LearningMaterialReviewsActivitySubcomponent.Builder>() {
      @Override
      public LearningMaterialReviewsActivitySubcomponent.Builder get() {
        return new LearningMaterialReviewsActivitySubcomponentFactory();
      }
    };
    this.bookshelfCategorySortFragmentSubcomponentFactoryProvider = new Provider<BookshelfCategorySortFragmentSubcomponent.Builder>() {
      @Override
      public BookshelfCategorySortFragmentSubcomponent.Builder get() {
        return new BookshelfCategorySortFragmentSubcomponentFactory();
      }
    };
    this.bookshelfMaterialSoftFragmentSubcomponentFactoryProvider = new Provider<BookshelfMaterialSoftFragmentSubcomponent.Builder>() {
      @Override
      public BookshelfMaterialSoftFragmentSubcomponent.Builder get() {
        return new BookshelfMaterialSoftFragmentSubcomponentFactory();
      }
    };
    this.bookshelfActivitySubcomponentFactoryProvider = new Provider<BookshelfActivitySubcomponent.Builder>() {
      @Override
      public BookshelfActivitySubcomponent.Builder get() {
        return new BookshelfActivitySubcomponentFactory();
      }
    };
    this.premiumRegistrationCompleteBottomSheetSubcomponentFactoryProvider = new Provider<PremiumRegistrationCompleteBottomSheetSubcomponent.Builder>() {
      @Override
      public PremiumRegistrationCompleteBottomSheetSubcomponent.Builder get() {
        return new PremiumRegistrationCompleteBottomSheetSubcomponentFactory();
      }
    };
    this.premiumFeatureListBottomSheetSubcomponentFactoryProvider = new Provider<PremiumFeatureListBottomSheetSubcomponent.Builder>() {
      @Override
      public PremiumFeatureListBottomSheetSubcomponent.Builder get() {
        return new PremiumFeatureListBottomSheetSubcomponentFactory();
      }
    };
    this.premiumPlanActivitySubcomponentFactoryProvider = new Provider<PremiumPlanActivitySubcomponent.Builder>() {
      @Override
      public PremiumPlanActivitySubcomponent.Builder get() {
        return new PremiumPlanActivitySubcomponentFactory();
      }
    };
    this.premiumAppealFragmentSubcomponentFactoryProvider = new Provider<PremiumAppealFragmentSubcomponent.Builder>() {
      @Override
      public PremiumAppealFragmentSubcomponent.Builder get() {
        return new PremiumAppealFragmentSubcomponentFactory();
      }
    };
    this.premiumFragmentSubcomponentFactoryProvider = new Provider<PremiumFragmentSubcomponent.Builder>() {
      @Override
      public PremiumFragmentSubcomponent.Builder get() {
        return new PremiumFragmentSubcomponentFactory();
      }
    };
    this.premiumStatusActivitySubcomponentFactoryProvider = new Provider<PremiumStatusActivitySubcomponent.Builder>() {
      @Override
      public PremiumStatusActivitySubcomponent.Builder get() {
        return new PremiumStatusActivitySubcomponentFactory();
      }
    };
    this.messageListFragmentSubcomponentFactoryProvider = new Provider<MessageListFragmentSubcomponent.Factory>() {
      @Override
      public MessageListFragmentSubcomponent.Factory get() {
        return new MessageListFragmentSubcomponentFactory();
      }
    };
    this.messageUserListFragmentSubcomponentFactoryProvider = new Provider<MessageUserListFragmentSubcomponent.Factory>() {
      @Override
      public MessageUserListFragmentSubcomponent.Factory get() {
        return new MessageUserListFragmentSubcomponentFactory();
      }
    };
    this.dmActivitySubcomponentFactoryProvider = new Provider<DmActivitySubcomponent.Factory>() {
      @Override
      public DmActivitySubcomponent.Factory get() {
        return new DmActivitySubcomponentFactory();
      }
    };
    this.messageConversationFragmentSubcomponentFactoryProvider = new Provider<MessageConversationFragmentSubcomponent.Factory>() {
      @Override
      public MessageConversationFragmentSubcomponent.Factory get() {
        return new MessageConversationFragmentSubcomponentFactory();
      }
    };
    this.messageActivitySubcomponentFactoryProvider = new Provider<MessageActivitySubcomponent.Factory>() {
      @Override
      public MessageActivitySubcomponent.Factory get() {
        return new MessageActivitySubcomponentFactory();
      }
    };
    this.faqActivitySubcomponentFactoryProvider = new Provider<FaqActivitySubcomponent.Factory>() {
      @Override
      public FaqActivitySubcomponent.Factory get() {
        return new FaqActivitySubcomponentFactory();
      }
    };
    this.helpActivitySubcomponentFactoryProvider = new Provider<HelpActivitySubcomponent.Factory>() {
      @Override
      public HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<FeedbackActivitySubcomponent.Factory>() {
      @Override
      public FeedbackActivitySubcomponent.Factory get() {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    this.registrationDesiredDepartmentListSubcomponentFactoryProvider = new Provider<RegistrationDesiredDepartmentListSubcomponent.Builder>() {
      @Override
      public RegistrationDesiredDepartmentListSubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentListSubcomponentFactory();
      }
    };
    this.registrationFsCodeSubcomponentFactoryProvider = new Provider<RegistrationFsCodeSubcomponent.Builder>() {
      @Override
      public RegistrationFsCodeSubcomponent.Builder get() {
        return new RegistrationFsCodeSubcomponentFactory();
      }
    };
    this.registrationPasswordSubcomponentFactoryProvider = new Provider<RegistrationPasswordSubcomponent.Builder>() {
      @Override
      public RegistrationPasswordSubcomponent.Builder get() {
        return new RegistrationPasswordSubcomponentFactory();
      }
    };
    this.registrationFsSocialMediaSubcomponentFactoryProvider = new Provider<RegistrationFsSocialMediaSubcomponent.Builder>() {
      @Override
      public RegistrationFsSocialMediaSubcomponent.Builder get() {
        return new RegistrationFsSocialMediaSubcomponentFactory();
      }
    };
    this.registrationNameSubcomponentFactoryProvider = new Provider<RegistrationNameSubcomponent.Builder>() {
      @Override
      public RegistrationNameSubcomponent.Builder get() {
        return new RegistrationNameSubcomponentFactory();
      }
    };
    this.registrationAccountActivitySubcomponentFactoryProvider = new Provider<RegistrationAccountActivitySubcomponent.Builder>() {
      @Override
      public RegistrationAccountActivitySubcomponent.Builder get() {
        return new RegistrationAccountActivitySubcomponentFactory();
      }
    };
    this.registrationMailActivitySubcomponentFactoryProvider = new Provider<RegistrationMailActivitySubcomponent.Builder>() {
      @Override
      public RegistrationMailActivitySubcomponent.Builder get() {
        return new RegistrationMailActivitySubcomponentFactory();
      }
    };
    this.registrationFsAccountActivitySubcomponentFactoryProvider = new Provider<RegistrationFsAccountActivitySubcomponent.Builder>() {
      @Override
      public RegistrationFsAccountActivitySubcomponent.Builder get() {
        return new RegistrationFsAccountActivitySubcomponentFactory();
      }
    };
    this.registrationNicknameJobSubcomponentFactoryProvider = new Provider<RegistrationNicknameJobSubcomponent.Builder>() {
      @Override
      public RegistrationNicknameJobSubcomponent.Builder get() {
        return new RegistrationNicknameJobSubcomponentFactory();
      }
    };
    this.registrationSocialMediaSubcomponentFactoryProvider = new Provider<RegistrationSocialMediaSubcomponent.Builder>() {
      @Override
      public RegistrationSocialMediaSubcomponent.Builder get() {
        return new RegistrationSocialMediaSubcomponentFactory();
      }
    };
    this.registrationDesiredDepartmentGenreSubcomponentFactoryProvider = new Provider<RegistrationDesiredDepartmentGenreSubcomponent.Builder>() {
      @Override
      public RegistrationDesiredDepartmentGenreSubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentGenreSubcomponentFactory();
      }
    };
    this.registrationMailConfirmSubcomponentFactoryProvider = new Provider<RegistrationMailConfirmSubcomponent.Builder>() {
      @Override
      public RegistrationMailConfirmSubcomponent.Builder get() {
        return new RegistrationMailConfirmSubcomponentFactory();
      }
    };
    this.registrationFsNicknameJobSubcomponentFactoryProvider = new Provider<RegistrationFsNicknameJobSubcomponent.Builder>() {
      @Override
      public RegistrationFsNicknameJobSubcomponent.Builder get() {
        return new RegistrationFsNicknameJobSubcomponentFactory();
      }
    };
    this.registrationDesiredDepartmentActivitySubcomponentFactoryProvider = new Provider<RegistrationDesiredDepartmentActivitySubcomponent.Builder>() {
      @Override
      public RegistrationDesiredDepartmentActivitySubcomponent.Builder get() {
        return new RegistrationDesiredDepartmentActivitySubcomponentFactory();
      }
    };
    this.profileUpdateActivitySubcomponentFactoryProvider = new Provider<ProfileUpdateActivitySubcomponent.Builder>() {
      @Override
      public ProfileUpdateActivitySubcomponent.Builder get() {
        return new ProfileUpdateActivitySubcomponentFactory();
      }
    };
    this.profileUpdateHighSchoolFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateHighSchoolFragmentSubcomponent.Builder>() {
      @Override
      public ProfileUpdateHighSchoolFragmentSubcomponent.Builder get() {
        return new ProfileUpdateHighSchoolFragmentSubcomponentFactory();
      }
    };
    this.profileJobUpdateFragmentSubcomponentFactoryProvider = new Provider<ProfileJobUpdateFragmentSubcomponent.Builder>() {
      @Override
      public ProfileJobUpdateFragmentSubcomponent.Builder get() {
        return new ProfileJobUpdateFragmentSubcomponentFactory();
      }
    };
    this.profileUpdateHighSchoolManualInputFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder>() {
      @Override
      public ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder get() {
        return new ProfileUpdateHighSchoolManualInputFragmentSubcomponentFactory();
      }
    };
    this.profileUpdateLocationFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateLocationFragmentSubcomponent.Builder>() {
      @Override
      public ProfileUpdateLocationFragmentSubcomponent.Builder get() {
        return new ProfileUpdateLocationFragmentSubcomponentFactory();
      }
    };
    this.profileUpdateSexFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateSexFragmentSubcomponent.Builder>() {
      @Override
      public ProfileUpdateSexFragmentSubcomponent.Builder get() {
        return new ProfileUpdateSexFragmentSubcomponentFactory();
      }
    };
    this.inputPromotionHighSchoolNameActivitySubcomponentFactoryProvider = new Provider<InputPromotionHighSchoolNameActivitySubcomponent.Builder>() {
      @Override
      public InputPromotionHighSchoolNameActivitySubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameActivitySubcomponentFactory();
      }
    };
    this.inputPromotionHighSchoolNameFragmentSubcomponentFactoryProvider = new Provider<InputPromotionHighSchoolNameFragmentSubcomponent.Builder>() {
      @Override
      public InputPromotionHighSchoolNameFragmentSubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameFragmentSubcomponentFactory();
      }
    };
    this.inputPromotionHighSchoolNameManualFragmentSubcomponentFactoryProvider = new Provider<InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder>() {
      @Override
      public InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder get() {
        return new InputPromotionHighSchoolNameManualFragmentSubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<SignInActivitySubcomponent.Builder>() {
      @Override
      public SignInActivitySubcomponent.Builder get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.fsScheduleDetailFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleDetailFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleDetailFragmentMembersInjector.Builder get() {
        return new FsScheduleDetailFragmentMembersInjectorFactory();
      }
    };
    this.fsScheduleSchoolsFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleSchoolsFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleSchoolsFragmentMembersInjector.Builder get() {
        return new FsScheduleSchoolsFragmentMembersInjectorFactory();
      }
    };
    this.fsScheduleCreateFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleCreateFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleCreateFragmentMembersInjector.Builder get() {
        return new FsScheduleCreateFragmentMembersInjectorFactory();
      }
    };
    this.fsScheduleChoiceMaterialBottomSheetMembersInjectorFactoryProvider = new Provider<FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder>() {
      @Override
      public FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder get() {
        return new FsScheduleChoiceMaterialBottomSheetMembersInjectorFactory();
      }
    };
    this.fsStudyRecordCommunicationActivityMembersInjectorFactoryProvider = new Provider<FsStudyRecordCommunicationActivityMembersInjector.Builder>() {
      @Override
      public FsStudyRecordCommunicationActivityMembersInjector.Builder get() {
        return new FsStudyRecordCommunicationActivityMembersInjectorFactory();
      }
    };
    this.fsScheduleProgressFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleProgressFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleProgressFragmentMembersInjector.Builder get() {
        return new FsScheduleProgressFragmentMembersInjectorFactory();
      }
    };
    this.fsScheduleTermFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleTermFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleTermFragmentMembersInjector.Builder get() {
        return new FsScheduleTermFragmentMembersInjectorFactory();
      }
    };
    this.fsScheduleActivityMembersInjectorFactoryProvider = new Provider<FsScheduleActivityMembersInjector.Builder>() {
      @Override
      public FsScheduleActivityMembersInjector.Builder get() {
        return new FsScheduleActivityMembersInjectorFactory();
      }
    };
    this.fsScheduleEditFragmentMembersInjectorFactoryProvider = new Provider<FsScheduleEditFragmentMembersInjector.Builder>() {
      @Override
      public FsScheduleEditFragmentMembersInjector.Builder get() {
        return new FsScheduleEditFragmentMembersInjectorFactory();
      }
    };
    this.dalsarexMessagingComponentFactoryProvider = new Provider<DalsarexMessagingComponent.Builder>() {
      @Override
      public DalsarexMessagingComponent.Builder get() {
        return new DalsarexMessagingComponentFactory();
      }
    };
  }

  @Override
  public void inject(DalsarexBaseApplication arg0) {
    injectDalsarexBaseApplication(arg0);
  }

  private DalsarexBaseApplication injectDalsarexBaseApplication(DalsarexBaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ApplicationDependencyInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
    ApplicationDependencyInjector.setMessaging(instance, firebaseMessagingProvider.get());
    ApplicationDependencyInjector.setAppDependencies(instance, preferencesRepositoryProvider.get());
    ApplicationDependencyInjector.setRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    ApplicationDependencyInjector.setWorkManagerConfiguration(instance, workCommandEnqueuerProvider.get());
    return instance;
  }

  /**
   * The workers that MapWorkerFactory can build, each through its *WorkerBinding.
   */
  Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactoryMap() {
    Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> map =
        new LinkedHashMap<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>();
    map.put(UserEventsWorker.class, UserEventsWorkerBinding.create(UserEventsWorkerFactory.create(accountRepositoryProvider)));
    map.put(FetchNotificationWorker.class, FetchNotificationWorkerBinding.create(FetchNotificationWorkerFactory.create(steakNotificationRepositoryProvider)));
    map.put(RegistrationPushTokenWorker.class, RegistrationPushTokenWorkerBinding.create(RegistrationPushTokenWorkerFactory.create(advertisingIdentifiersRepositoryProvider)));
    map.put(DeleteUserDataWorker.class, DeleteUserDataWorkerBinding.create(DeleteUserDataWorkerFactory.create(deleteUserDataUseCaseProvider)));
    map.put(SubscriptionStatusEventWorker.class, SubscriptionStatusEventWorkerBinding.create(SubscriptionStatusEventWorkerFactory.create(billingDataRepositoryProvider, meRepositoryProvider)));
    return Collections.unmodifiableMap(map);
  }

  /**
   * Class -> subcomponent factory, read by DispatchingAndroidInjector.
   */
  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryMap() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
        new LinkedHashMap<Class<?>, Provider<AndroidInjector.Factory<?>>>();
    // fcm
    put(map, DalsarexMessagingService.class, dalsarexMessagingComponentFactoryProvider);
    // forschool
    put(map, FsScheduleDetailFragment.class, fsScheduleDetailFragmentMembersInjectorFactoryProvider);
    put(map, FsScheduleSchoolsFragment.class, fsScheduleSchoolsFragmentMembersInjectorFactoryProvider);
    put(map, FsScheduleCreateFragment.class, fsScheduleCreateFragmentMembersInjectorFactoryProvider);
    put(map, FsScheduleChoiceMaterialBottomSheet.class, fsScheduleChoiceMaterialBottomSheetMembersInjectorFactoryProvider);
    put(map, FsStudyRecordCommunicationActivity.class, fsStudyRecordCommunicationActivityMembersInjectorFactoryProvider);
    put(map, ScheduleListFragment.class, fsScheduleProgressFragmentMembersInjectorFactoryProvider);
    put(map, FsScheduleProgressFragment.class, fsScheduleTermFragmentMembersInjectorFactoryProvider);
    put(map, FsScheduleActivity.class, fsScheduleActivityMembersInjectorFactoryProvider);
    put(map, FsScheduleEditFragment.class, fsScheduleEditFragmentMembersInjectorFactoryProvider);
    // presentation
    put(map, PushNotificationHandlingActivity.class, pushNotificationHandlingActivityComponentFactoryProvider);
    put(map, HomeActivity.class, homeActivitySubcomponentFactoryProvider);
    // presentation/deeplink
    put(map, DeepLinkActivity.class, deepLinkActivityComponentFactoryProvider);
    // presentation/home
    put(map, RecordFragment.class, homeReportSubcomponentFactoryProvider);
    put(map, HomePostFragment.class, homePostFragmentSubcomponentFactoryProvider);
    put(map, HomeTimelineTabFragment.class, homeTimelineTabFragmentSubcomponentFactoryProvider);
    put(map, TimelineFeedFragment.class, homeTimelineItemSubcomponentFactoryProvider);
    put(map, ArticleTimelineFragment.class, homeTimelineFilterSubcomponentFactoryProvider);
    put(map, NotificationListFragment.class, notificationFragmentComponentFactoryProvider);
    put(map, HomeReportFragment.class, homeReportFragmentSubcomponentFactoryProvider);
    // presentation/reports
    put(map, StudyReportAlignmentSequenceActivity.class, studyReportAlignmentSequenceActivitySubcomponentFactoryProvider);
    // presentation/timeline
    put(map, TimelineActivity.class, timelineActivitySubcomponentFactoryProvider);
    put(map, TimelineEventDetailActivity.class, timelineEventDetailActivitySubcomponentFactoryProvider);
    put(map, StudyGoalTimelineFragment.class, timelineItemSubcomponentFactoryProvider);
    // ui/achievement
    put(map, StudyAchievementActivity.class, studyAchievementActivitySubcomponentFactoryProvider);
    put(map, StudyAchievementFeedFragment.class, studyAchievementListFragmentSubcomponentFactoryProvider);
    put(map, StudyAchievementGoalSelectActivity.class, studyAchievementGoalSelectActivitySubcomponentFactoryProvider);
    put(map, StudyAchievementInputActivity.class, studyAchievementInputActivitySubcomponentFactoryProvider);
    put(map, AchievementFragment.class, studyAchievementFragmentSubcomponentFactoryProvider);
    // ui/barcode
    put(map, UserQrCodeActivity.class, userQrCodeSubcomponentFactoryProvider);
    // ui/challenge
    put(map, StudyChallengeCommentEditActivity.class, studyChallengeCommentEditActivityComponentFactoryProvider);
    put(map, StudyChallengeActivity.class, studyChallengeActivityComponentFactoryProvider);
    put(map, StudyChallengeInputActivity.class, studyChallengeInputActivityComponentFactoryProvider);
    put(map, StudyChallengeLastWeekResultActivity.class, studyChallengeLastWeekResultSubcomponentFactoryProvider);
    put(map, StudyChallengeShareStartDialog.class, studyChallengeFragmentSubcomponentFactoryProvider);
    put(map, StudyChallengeMeActivity.class, studyChallengeMeSubcomponentFactoryProvider);
    // ui/college
    put(map, SelectPrefecturesBottomSheet.class, selectPrefecturesBottomSheetSubcomponentFactoryProvider);
    put(map, SelectDepartmentsBottomSheet.class, selectDepartmentsBottomSheetSubcomponentFactoryProvider);
    put(map, CollegeDetailRankingFragment.class, collegeDetailRankingFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailRankingEmptyFragment.class, collegeDetailRankingEmptyFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailActivity.class, collegeDetailActivityMembersInjectorFactoryProvider);
    put(map, CollegeDetailSummaryFragment.class, collegeDetailSummaryFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailSearchActivity.class, collegeDetailSearchActivitySubcomponentFactoryProvider);
    put(map, CollegeDetailSearchFragment.class, collegeDetailSearchFragmentSubcomponentFactoryProvider);
    put(map, CollegeDetailInformationFragment.class, collegeDetailInformationFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailInformationActivity.class, collegeDetailInformationActivityMembersInjectorFactoryProvider);
    put(map, CollegeDetailDepartmentFragment.class, collegeDetailDepartmentFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailSubjectFragment.class, collegeDetailSubjectFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDetailCampusFragment.class, collegeDetailCampusFragmentMembersInjectorFactoryProvider);
    put(map, CollegeDocumentHistoryFragment.class, collegeDocumentHistoryFragmentSubcomponentFactoryProvider);
    put(map, CollegeDocumentRequestFragment.class, collegeDocumentRequestFragmentSubcomponentFactoryProvider);
    put(map, CollegeDocumentListFragment.class, collegeDocumentListFragmentSubcomponentFactoryProvider);
    put(map, CollegeDocumentRecommendFragment.class, collegeDocumentRecommendFragmentSubcomponentFactoryProvider);
    put(map, CollegeDocumentActivity.class, collegeDocumentActivitySubcomponentFactoryProvider);
    put(map, CollegeDocumentShippingAddressFragment.class, collegeDocumentShippingAddressFragmentSubcomponentFactoryProvider);
    put(map, CollegeDocumentSearchFragment.class, collegeDocumentSearchFragmentSubcomponentFactoryProvider);
    // ui/common
    put(map, BootReceiver.class, bootReceiverMembersInjectorFactoryProvider);
    put(map, LocalPushReceiver.class, localPushReceiverMembersInjectorFactoryProvider);
    // ui/eventcountdown
    put(map, EventCountdownInputActivity.class, eventCountdownInputActivityMembersInjectorFactoryProvider);
    put(map, EventCountdownActivity.class, eventCountdownActivityMembersInjectorFactoryProvider);
    put(map, EventCountdownDetailActivity.class, eventCountdownDetailActivityMembersInjectorFactoryProvider);
    put(map, EventCountdownSplashActivity.class, eventCountdownSplashActivityMembersInjectorFactoryProvider);
    // ui/examination
    put(map, ExaminationResultInputFragment.class, examinationResultInputFragmentSubcomponentFactoryProvider);
    put(map, ExaminationSubjectFragment.class, examinationSubjectFragmentSubcomponentFactoryProvider);
    put(map, ExaminationResultActivity.class, examinationResultActivitySubcomponentFactoryProvider);
    put(map, ExaminationCollegeFragment.class, examinationCollegeFragmentSubcomponentFactoryProvider);
    put(map, ExaminationOrganizerSearchActivity.class, examinationOrganizerSearchActivitySubcomponentFactoryProvider);
    put(map, ExaminationResultInputSubjectFragment.class, examinationResultInputSubjectFragmentSubcomponentFactoryProvider);
    put(map, ExaminationResultDetailActivity.class, examinationResultDetailActivitySubcomponentFactoryProvider);
    put(map, ExaminationCollegeDepartmentFragment.class, examinationCollegeDepartmentFragmentSubcomponentFactoryProvider);
    put(map, ExaminationFeedbackActivity.class, examinationFeedbackActivitySubcomponentFactoryProvider);
    put(map, ExaminationMemoFragment.class, examinationMemoFragmentSubcomponentFactoryProvider);
    put(map, ExaminationResultInputActivity.class, examinationResultInputActivitySubcomponentFactoryProvider);
    // ui/help
    put(map, FaqActivity.class, faqActivitySubcomponentFactoryProvider);
    put(map, HelpActivity.class, helpActivitySubcomponentFactoryProvider);
    put(map, FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider);
    // ui/image
    put(map, ImageChoiceActivity.class, imageChoiceComponentFactoryProvider);
    // ui/learningmaterial
    put(map, LearningMaterialReviewMaterialsActivity.class, learningMaterialReviewMaterialsActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialCategoryInputActivity.class, learningMaterialCategoryInputActivityComponentFactoryProvider);
    put(map, LearningMaterialReviewEditActivity.class, learningMaterialReviewEditActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialSearchTopActivity.class, learningMaterialSearchTopActivitySubcomponentFactoryProvider);
    put(map, ReviewShareDialogFragment.class, learningMaterialReviewInjectorSubcomponentFactoryProvider);
    put(map, LearningMaterialListFragment.class, learningMaterialFragmentSubcomponentFactoryProvider);
    put(map, LearningMaterialReviewDetailActivity.class, learningMaterialReviewDetailActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialBarcodeSearchActivity.class, learningMaterialBarcodeSearchActivityComponentFactoryProvider);
    put(map, LearningMaterialReviewCreateActivity.class, learningMaterialReviewCreateActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialEditActivity.class, learningMaterialEditActivityComponentFactoryProvider);
    put(map, ChoiceLearningMaterialActivity.class, choiceLearningMaterialActivityComponentFactoryProvider);
    put(map, LearningMaterialRankingCategoryActivity.class, learningMaterialRankingCategoryActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialEditOriginalActivity.class, learningMaterialEditOriginalActivitySubcomponentFactoryProvider);
    put(map, LearningMaterialSearchActivity.class, learningMaterialSearchActivitySubcomponentFactoryProvider);
    put(map, PresetIconDialog.class, learningMaterialEditFragmentSubcomponentFactoryProvider);
    put(map, LearningMaterialReviewsActivity.class, learningMaterialReviewsActivitySubcomponentFactoryProvider);
    put(map, BookshelfCategorySortFragment.class, bookshelfCategorySortFragmentSubcomponentFactoryProvider);
    put(map, BookshelfMaterialSoftFragment.class, bookshelfMaterialSoftFragmentSubcomponentFactoryProvider);
    put(map, BookshelfActivity.class, bookshelfActivitySubcomponentFactoryProvider);
    // ui/messages
    put(map, MessageListFragment.class, messageListFragmentSubcomponentFactoryProvider);
    put(map, MessageUserListFragment.class, messageUserListFragmentSubcomponentFactoryProvider);
    put(map, DmActivity.class, dmActivitySubcomponentFactoryProvider);
    put(map, MessageConversationFragment.class, messageConversationFragmentSubcomponentFactoryProvider);
    put(map, MessageActivity.class, messageActivitySubcomponentFactoryProvider);
    // ui/premium
    put(map, PremiumRegistrationCompleteBottomSheet.class, premiumRegistrationCompleteBottomSheetSubcomponentFactoryProvider);
    put(map, PremiumFeatureListBottomSheet.class, premiumFeatureListBottomSheetSubcomponentFactoryProvider);
    put(map, PremiumPlanActivity.class, premiumPlanActivitySubcomponentFactoryProvider);
    put(map, PremiumAppealFragment.class, premiumAppealFragmentSubcomponentFactoryProvider);
    put(map, PremiumFeatureDialogFragment.class, premiumFragmentSubcomponentFactoryProvider);
    put(map, PremiumStatusActivity.class, premiumStatusActivitySubcomponentFactoryProvider);
    // ui/quiz
    put(map, QuizResultEditActivity.class, quizResultEditActivitySubcomponentFactoryProvider);
    put(map, ChapterListFragment.class, chapterListFragmentSubcomponentFactoryProvider);
    put(map, ChapterActivity.class, chapterActivitySubcomponentFactoryProvider);
    put(map, ChapterPlaceholderFragment.class, chapterPlaceholderFragmentSubcomponentFactoryProvider);
    put(map, QuizTopActivity.class, quizTopActivitySubcomponentFactoryProvider);
    put(map, ChapterTopFragment.class, chapterTopFragmentSubcomponentFactoryProvider);
    // ui/record
    put(map, StudyChallengeShareProgressDialog.class, recordFragmentSubcomponentFactoryProvider);
    put(map, TimerFragment.class, timerFragmentSubcomponentFactoryProvider);
    put(map, StudyRecordEditActivity.class, studyRecordEditActivitySubcomponentFactoryProvider);
    put(map, MeasurementTimeActivity.class, measurementTimeActivitySubcomponentFactoryProvider);
    put(map, MeasurementService.class, measurementServiceSubcomponentFactoryProvider);
    put(map, StudyRecordCreateActivity.class, studyRecordCreateActivitySubcomponentFactoryProvider);
    put(map, StopwatchFragment.class, stopwatchFragmentSubcomponentFactoryProvider);
    // ui/report
    put(map, ReportLogFragment.class, studyLogFragmentComponentFactoryProvider);
    put(map, StudyLogFragment.class, studyLogTimeFragmentComponentFactoryProvider);
    put(map, StudyLogAllocationActivity.class, studyLogAllocationComponentFactoryProvider);
    put(map, StudyLogListActivity.class, studyLogListComponentFactoryProvider);
    put(map, StudyLogTimeActivity.class, studyLogTimeComponentFactoryProvider);
    // ui/settings
    put(map, SettingProfileBasicInformationActivity.class, settingProfileBasicInformationActivitySubcomponentFactoryProvider);
    put(map, SettingMailPasswordFragment.class, settingMailPasswordFragmentSubcomponentFactoryProvider);
    put(map, ExternalAppsActivity.class, externalAppsActivitySubcomponentFactoryProvider);
    put(map, SettingNotificationActivity.class, settingNotificationActivitySubcomponentFactoryProvider);
    put(map, SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    put(map, SettingProfileFreeGoalActivity.class, settingProfileFreeGoalActivitySubcomponentFactoryProvider);
    put(map, SettingMailInputFragment.class, settingMailInputFragmentSubcomponentFactoryProvider);
    put(map, SettingFeedPrivacyActivity.class, settingFeedPrivacyActivitySubcomponentFactoryProvider);
    put(map, SettingSocialMediaActivity.class, settingSocialMediaActivitySubcomponentFactoryProvider);
    put(map, SettingProfileUserTagActivity.class, settingProfileUserTagActivitySubcomponentFactoryProvider);
    put(map, SettingProfileBiographyActivity.class, settingProfileBiographyActivitySubcomponentFactoryProvider);
    put(map, LeaveThanksActivity.class, leaveThanksActivitySubcomponentFactoryProvider);
    put(map, CodeRegistrationActivity.class, codeRegistrationActivitySubcomponentFactoryProvider);
    put(map, LeaveActivity.class, leaveActivitySubcomponentFactoryProvider);
    put(map, ChangeMailAddressActivity.class, changeMailAddressActivitySubcomponentFactoryProvider);
    put(map, SettingPersonalInfoNameActivity.class, settingPersonalInfoNameActivitySubcomponentFactoryProvider);
    put(map, ChoiceUserTagsActivity.class, choiceUserTagsActivitySubcomponentFactoryProvider);
    put(map, ChoiceCollegeDepartmentActivity.class, choiceCollegeDepartmentActivitySubcomponentFactoryProvider);
    put(map, SettingProfileDesiredDepartmentActivity.class, settingProfileDesiredDepartmentActivitySubcomponentFactoryProvider);
    put(map, ForSchoolCodeRegistrationActivity.class, forSchoolCodeRegistrationActivitySubcomponentFactoryProvider);
    put(map, SettingProfileImageActivity.class, settingProfileImageActivitySubcomponentFactoryProvider);
    put(map, ChoiceHighSchoolActivity.class, choiceHighSchoolActivitySubcomponentFactoryProvider);
    put(map, ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
    put(map, SettingProfileMenuActivity.class, settingProfileMenuActivitySubcomponentFactoryProvider);
    put(map, GoogleLinkFragment.class, externalAppsPresenterSubcomponentFactoryProvider);
    put(map, SettingProfileSchoolActivity.class, settingProfileSchoolActivitySubcomponentFactoryProvider);
    put(map, ChoiceCollegeActivity.class, choiceCollegeActivitySubcomponentFactoryProvider);
    put(map, ForSchoolListActivity.class, forSchoolListActivitySubcomponentFactoryProvider);
    put(map, SettingStudyGoalActivity.class, studyGoalActivitySubcomponentFactoryProvider);
    put(map, SettingReminderActivity.class, settingReminderActivitySubcomponentFactoryProvider);
    put(map, SettingMailConfirmFragment.class, settingMailConfirmFragmentSubcomponentFactoryProvider);
    // ui/splash
    put(map, SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    // ui/timeline
    put(map, LikeUsersActivity.class, likeUsersActivitySubcomponentFactoryProvider);
    put(map, ArticlesByTagActivity.class, articlesByTagActivitySubcomponentFactoryProvider);
    // ui/user
    put(map, UserDetailActivity.class, userDetailActivityMembersInjectorFactoryProvider);
    put(map, UserDetailMeActivity.class, userDetailMeActivityMembersInjectorFactoryProvider);
    put(map, UserDetailFragment3.class, userDetailMembersInjectorFactoryProvider);
    put(map, UserDetailFragment.class, userProfileMembersInjectorFactoryProvider);
    put(map, UsersRecommendActivity.class, usersRecommendSubcomponentFactoryProvider);
    put(map, UserSearchResultActivity.class, userSearchResultSubcomponentFactoryProvider);
    put(map, FollowActivity.class, followActivitySubcomponentFactoryProvider);
    put(map, SocialRelationshipActivity.class, socialRelationshipActivitySubcomponentFactoryProvider);
    // ui/walkthrough
    put(map, RegistrationDesiredDepartmentListFragment.class, registrationDesiredDepartmentListSubcomponentFactoryProvider);
    put(map, RegistrationFsCodeFragment.class, registrationFsCodeSubcomponentFactoryProvider);
    put(map, RegistrationPasswordFragment.class, registrationPasswordSubcomponentFactoryProvider);
    put(map, RegistrationFsSocialMediaFragment.class, registrationFsSocialMediaSubcomponentFactoryProvider);
    put(map, RegistrationNameFragment.class, registrationNameSubcomponentFactoryProvider);
    put(map, RegistrationAccountActivity.class, registrationAccountActivitySubcomponentFactoryProvider);
    put(map, RegistrationMailActivity.class, registrationMailActivitySubcomponentFactoryProvider);
    put(map, RegistrationFsAccountActivity.class, registrationFsAccountActivitySubcomponentFactoryProvider);
    put(map, RegistrationNicknameJobFragment.class, registrationNicknameJobSubcomponentFactoryProvider);
    put(map, RegistrationSocialMediaFragment.class, registrationSocialMediaSubcomponentFactoryProvider);
    put(map, RegistrationDesiredDepartmentGenreFragment.class, registrationDesiredDepartmentGenreSubcomponentFactoryProvider);
    put(map, RegistrationMailConfirmFragment.class, registrationMailConfirmSubcomponentFactoryProvider);
    put(map, RegistrationFsNicknameJobFragment.class, registrationFsNicknameJobSubcomponentFactoryProvider);
    put(map, RegistrationDesiredDepartmentActivity.class, registrationDesiredDepartmentActivitySubcomponentFactoryProvider);
    put(map, ProfileUpdateActivity.class, profileUpdateActivitySubcomponentFactoryProvider);
    put(map, ProfileUpdateHighSchoolFragment.class, profileUpdateHighSchoolFragmentSubcomponentFactoryProvider);
    put(map, ProfileJobUpdateFragment.class, profileJobUpdateFragmentSubcomponentFactoryProvider);
    put(map, ProfileUpdateHighSchoolManualInputFragment.class, profileUpdateHighSchoolManualInputFragmentSubcomponentFactoryProvider);
    put(map, ProfileUpdateLocationFragment.class, profileUpdateLocationFragmentSubcomponentFactoryProvider);
    put(map, ProfileUpdateSexFragment.class, profileUpdateSexFragmentSubcomponentFactoryProvider);
    put(map, InputPromotionHighSchoolNameActivity.class, inputPromotionHighSchoolNameActivitySubcomponentFactoryProvider);
    put(map, InputPromotionHighSchoolNameFragment.class, inputPromotionHighSchoolNameFragmentSubcomponentFactoryProvider);
    put(map, InputPromotionHighSchoolNameManualFragment.class, inputPromotionHighSchoolNameManualFragmentSubcomponentFactoryProvider);
    put(map, SignInActivity.class, signInActivitySubcomponentFactoryProvider);
    return Collections.unmodifiableMap(map);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<?> key,
      Provider<? extends AndroidInjector.Factory<?>> factoryProvider) {
    map.put(key, (Provider) factoryProvider);
  }

  private static final class Factory implements ApplicationComponent.Builder {
    @Override
    public ApplicationComponent create(DalsarexBaseApplication arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppComponentImpl(arg0);
    }
  }

  // ---------------------------------------------------------------- fcm

  private final class DalsarexMessagingComponentFactory implements DalsarexMessagingComponent.Builder {
    @Override
    public DalsarexMessagingComponent create(DalsarexMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new DalsarexMessagingComponentImpl(arg0);
    }
  }

  private final class DalsarexMessagingComponentImpl implements DalsarexMessagingComponent {
    private DalsarexMessagingComponentImpl(DalsarexMessagingService arg0) {
    }

    @Override
    public void inject(DalsarexMessagingService arg0) {
      injectDalsarexMessagingService(arg0);
    }

    private DalsarexMessagingService injectDalsarexMessagingService(DalsarexMessagingService instance) {
      MessagingServiceInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MessagingServiceInjector.injectNotificationHelper(instance, preferencesRepositoryProvider.get());
      MessagingServiceInjector.injectWorkScheduler(instance, workCommandEnqueuerProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- forschool

  private final class FsScheduleDetailFragmentMembersInjectorFactory implements FsScheduleDetailFragmentMembersInjector.Builder {
    @Override
    public FsScheduleDetailFragmentMembersInjector create(FsScheduleDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleDetailFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleDetailFragmentMembersInjectorImpl implements FsScheduleDetailFragmentMembersInjector {
    private FsScheduleDetailFragmentMembersInjectorImpl(FsScheduleDetailFragment arg0) {
    }

    @Override
    public void inject(FsScheduleDetailFragment arg0) {
      injectFsScheduleDetailFragment(arg0);
    }

    private FsScheduleDetailFragment injectFsScheduleDetailFragment(FsScheduleDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleDetailFragmentInjector.injectPresenterBuilder(instance, fsScheduleDetailViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleSchoolsFragmentMembersInjectorFactory implements FsScheduleSchoolsFragmentMembersInjector.Builder {
    @Override
    public FsScheduleSchoolsFragmentMembersInjector create(FsScheduleSchoolsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleSchoolsFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleSchoolsFragmentMembersInjectorImpl implements FsScheduleSchoolsFragmentMembersInjector {
    private FsScheduleSchoolsFragmentMembersInjectorImpl(FsScheduleSchoolsFragment arg0) {
    }

    @Override
    public void inject(FsScheduleSchoolsFragment arg0) {
      injectFsScheduleSchoolsFragment(arg0);
    }

    private FsScheduleSchoolsFragment injectFsScheduleSchoolsFragment(FsScheduleSchoolsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleSchoolsFragmentInjector.injectPresenter(instance, fsScheduleViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleCreateFragmentMembersInjectorFactory implements FsScheduleCreateFragmentMembersInjector.Builder {
    @Override
    public FsScheduleCreateFragmentMembersInjector create(FsScheduleCreateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleCreateFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleCreateFragmentMembersInjectorImpl implements FsScheduleCreateFragmentMembersInjector {
    private FsScheduleCreateFragmentMembersInjectorImpl(FsScheduleCreateFragment arg0) {
    }

    @Override
    public void inject(FsScheduleCreateFragment arg0) {
      injectFsScheduleCreateFragment(arg0);
    }

    private FsScheduleCreateFragment injectFsScheduleCreateFragment(FsScheduleCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleCreateFragmentInjector.injectPresenterBuilder(instance, fsScheduleInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleChoiceMaterialBottomSheetMembersInjectorFactory implements FsScheduleChoiceMaterialBottomSheetMembersInjector.Builder {
    @Override
    public FsScheduleChoiceMaterialBottomSheetMembersInjector create(FsScheduleChoiceMaterialBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl implements FsScheduleChoiceMaterialBottomSheetMembersInjector {
    private FsScheduleChoiceMaterialBottomSheetMembersInjectorImpl(FsScheduleChoiceMaterialBottomSheet arg0) {
    }

    @Override
    public void inject(FsScheduleChoiceMaterialBottomSheet arg0) {
      injectFsScheduleChoiceMaterialBottomSheet(arg0);
    }

    private FsScheduleChoiceMaterialBottomSheet injectFsScheduleChoiceMaterialBottomSheet(FsScheduleChoiceMaterialBottomSheet instance) {
      FsScheduleChoiceMaterialBottomSheetInjector.injectChildInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleChoiceMaterialBottomSheetInjector.injectPresenterInjector(instance, bookshelfMaterialListViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsStudyRecordCommunicationActivityMembersInjectorFactory implements FsStudyRecordCommunicationActivityMembersInjector.Builder {
    @Override
    public FsStudyRecordCommunicationActivityMembersInjector create(FsStudyRecordCommunicationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsStudyRecordCommunicationActivityMembersInjectorImpl(arg0);
    }
  }

  private final class FsStudyRecordCommunicationActivityMembersInjectorImpl implements FsStudyRecordCommunicationActivityMembersInjector {
    private FsStudyRecordCommunicationActivityMembersInjectorImpl(FsStudyRecordCommunicationActivity arg0) {
    }

    @Override
    public void inject(FsStudyRecordCommunicationActivity arg0) {
      injectFsStudyRecordCommunicationActivity(arg0);
    }

    private FsStudyRecordCommunicationActivity injectFsStudyRecordCommunicationActivity(FsStudyRecordCommunicationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsStudyRecordCommunicationActivityInjector.injectPresenterBuilder(instance, fsStudyRecordCommunicationViewModelViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleProgressFragmentMembersInjectorFactory implements FsScheduleProgressFragmentMembersInjector.Builder {
    @Override
    public FsScheduleProgressFragmentMembersInjector create(ScheduleListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleProgressFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleProgressFragmentMembersInjectorImpl implements FsScheduleProgressFragmentMembersInjector {
    private FsScheduleProgressFragmentMembersInjectorImpl(ScheduleListFragment arg0) {
    }

    @Override
    public void inject(ScheduleListFragment arg0) {
      injectScheduleListFragment(arg0);
    }

    private ScheduleListFragment injectScheduleListFragment(ScheduleListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleProgressFragmentInjector.injectPresenterBuilder(instance, fsScheduleListViewModelBuilderProvider.get());
      return instance;
    }
  }

  private final class FsScheduleTermFragmentMembersInjectorFactory implements FsScheduleTermFragmentMembersInjector.Builder {
    @Override
    public FsScheduleTermFragmentMembersInjector create(FsScheduleProgressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleTermFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleTermFragmentMembersInjectorImpl implements FsScheduleTermFragmentMembersInjector {
    private FsScheduleTermFragmentMembersInjectorImpl(FsScheduleProgressFragment arg0) {
    }

    @Override
    public void inject(FsScheduleProgressFragment arg0) {
      injectFsScheduleProgressFragment(arg0);
    }

    private FsScheduleProgressFragment injectFsScheduleProgressFragment(FsScheduleProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleTermFragmentInjector.injectPresenterBuilder(instance, fsScheduleProgressViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleActivityMembersInjectorFactory implements FsScheduleActivityMembersInjector.Builder {
    @Override
    public FsScheduleActivityMembersInjector create(FsScheduleActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleActivityMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleActivityMembersInjectorImpl implements FsScheduleActivityMembersInjector {
    private FsScheduleActivityMembersInjectorImpl(FsScheduleActivity arg0) {
    }

    @Override
    public void inject(FsScheduleActivity arg0) {
      injectFsScheduleActivity(arg0);
    }

    private FsScheduleActivity injectFsScheduleActivity(FsScheduleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleActivityInjector.injectPresenterInjector(instance, fsScheduleViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FsScheduleEditFragmentMembersInjectorFactory implements FsScheduleEditFragmentMembersInjector.Builder {
    @Override
    public FsScheduleEditFragmentMembersInjector create(FsScheduleEditFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FsScheduleEditFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class FsScheduleEditFragmentMembersInjectorImpl implements FsScheduleEditFragmentMembersInjector {
    private FsScheduleEditFragmentMembersInjectorImpl(FsScheduleEditFragment arg0) {
    }

    @Override
    public void inject(FsScheduleEditFragment arg0) {
      injectFsScheduleEditFragment(arg0);
    }

    private FsScheduleEditFragment injectFsScheduleEditFragment(FsScheduleEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FsScheduleEditFragmentInjector.injectPresenterBuilder(instance, fsScheduleInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- presentation

  private final class PushNotificationHandlingActivityComponentFactory implements PushNotificationHandlingActivityComponent.Builder {
    @Override
    public PushNotificationHandlingActivityComponent create(PushNotificationHandlingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushNotificationHandlingActivityComponentImpl(arg0);
    }
  }

  private final class PushNotificationHandlingActivityComponentImpl implements PushNotificationHandlingActivityComponent {
    private PushNotificationHandlingActivityComponentImpl(PushNotificationHandlingActivity arg0) {
    }

    @Override
    public void inject(PushNotificationHandlingActivity arg0) {
      injectPushNotificationHandlingActivity(arg0);
    }

    private PushNotificationHandlingActivity injectPushNotificationHandlingActivity(PushNotificationHandlingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SplashPresenterInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      PushNotificationHandlingActivityInjector.injectConfig(instance, preferencesRepositoryProvider.get());
      PushNotificationHandlingActivityInjector.injectRepository(instance, sessionExpiryHandlerProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Builder {
    @Override
    public HomeActivitySubcomponent create(HomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity arg0) {
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      HomeActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      HomeActivityInjector.injectFragmentInjector(instance, homeViewModelFactoryProvider.get());
      HomeActivityInjector.injectDispatcher(instance, navigationViewModelFactoryProvider.get());
      HomeActivityInjector.injectSettings(instance, tutorialPresenterProvider.get());
      HomeActivityInjector.injectRepository(instance, sessionExpiryHandlerProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- presentation/deeplink

  private final class DeepLinkActivityComponentFactory implements DeepLinkActivityComponent.Builder {
    @Override
    public DeepLinkActivityComponent create(DeepLinkActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeepLinkActivityComponentImpl(arg0);
    }
  }

  private final class DeepLinkActivityComponentImpl implements DeepLinkActivityComponent {
    private DeepLinkActivityComponentImpl(DeepLinkActivity arg0) {
    }

    @Override
    public void inject(DeepLinkActivity arg0) {
      injectDeepLinkActivity(arg0);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SplashPresenterInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      DeepLinkActivityInjector.injectPresenter(instance, deepLinkViewModelFactoryProvider.get());
      DeepLinkActivityInjector.injectRepository(instance, sessionExpiryHandlerProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- presentation/home

  private final class HomeReportSubcomponentFactory implements HomeReportSubcomponent.Builder {
    @Override
    public HomeReportSubcomponent create(RecordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeReportSubcomponentImpl(arg0);
    }
  }

  private final class HomeReportSubcomponentImpl implements HomeReportSubcomponent {
    private HomeReportSubcomponentImpl(RecordFragment arg0) {
    }

    @Override
    public void inject(RecordFragment arg0) {
      injectRecordFragment(arg0);
    }

    private RecordFragment injectRecordFragment(RecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ReportPresenterInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      ReportPresenterInjector.injectFeedPresenter(instance, recordViewModelFactoryProvider.get());
      ReportPresenterInjector.injectRepository(instance, screenNavigatorProvider.get());
      return instance;
    }
  }

  private final class HomePostFragmentSubcomponentFactory implements HomePostFragmentSubcomponent.Builder {
    @Override
    public HomePostFragmentSubcomponent create(HomePostFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomePostFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomePostFragmentSubcomponentImpl implements HomePostFragmentSubcomponent {
    private HomePostFragmentSubcomponentImpl(HomePostFragment arg0) {
    }

    @Override
    public void inject(HomePostFragment arg0) {
      injectHomePostFragment(arg0);
    }

    private HomePostFragment injectHomePostFragment(HomePostFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      HomePostFragmentInjector.injectPresenter(instance, homePostViewModelFactoryProvider.get());
      HomePostFragmentInjector.injectDispatcher(instance, homeViewModelFactoryProvider.get());
      HomePostFragmentInjector.injectSettings(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }

  private final class HomeTimelineTabFragmentSubcomponentFactory implements HomeTimelineTabFragmentSubcomponent.Builder {
    @Override
    public HomeTimelineTabFragmentSubcomponent create(HomeTimelineTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeTimelineTabFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeTimelineTabFragmentSubcomponentImpl implements HomeTimelineTabFragmentSubcomponent {
    private HomeTimelineTabFragmentSubcomponentImpl(HomeTimelineTabFragment arg0) {
    }

    @Override
    public void inject(HomeTimelineTabFragment arg0) {
      injectHomeTimelineTabFragment(arg0);
    }

    private HomeTimelineTabFragment injectHomeTimelineTabFragment(HomeTimelineTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      HomeTimelineTabFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      HomeTimelineTabFragmentInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HomeTimelineItemSubcomponentFactory implements HomeTimelineItemSubcomponent.Builder {
    @Override
    public HomeTimelineItemSubcomponent create(TimelineFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeTimelineItemSubcomponentImpl(arg0);
    }
  }

  private final class HomeTimelineItemSubcomponentImpl implements HomeTimelineItemSubcomponent {
    private HomeTimelineItemSubcomponentImpl(TimelineFeedFragment arg0) {
    }

    @Override
    public void inject(TimelineFeedFragment arg0) {
      injectTimelineFeedFragment(arg0);
    }

    private TimelineFeedFragment injectTimelineFeedFragment(TimelineFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      TimelineFeedFragmentInjector.injectFactory(instance, homeViewModelFactoryProvider.get());
      TimelineFeedFragmentInjector.injectFsRouter(instance, goalNavigatorProvider.get());
      TimelineFeedFragmentInjector.injectImageRouter(instance, imageChoiceNavigatorProvider.get());
      TimelineFeedFragmentInjector.injectLearningMaterialRouter(instance, learningMaterialNavigatorProvider.get());
      TimelineFeedFragmentInjector.injectTimelineRouter(instance, timelineRouterImplProvider.get());
      TimelineFeedFragmentInjector.injectTimelineViewModelFactory(instance, timelineFeedComponentBuilderProvider.get());
      TimelineFeedFragmentInjector.injectUserDetailRouter(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class HomeTimelineFilterSubcomponentFactory implements HomeTimelineFilterSubcomponent.Builder {
    @Override
    public HomeTimelineFilterSubcomponent create(ArticleTimelineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeTimelineFilterSubcomponentImpl(arg0);
    }
  }

  private final class HomeTimelineFilterSubcomponentImpl implements HomeTimelineFilterSubcomponent {
    private HomeTimelineFilterSubcomponentImpl(ArticleTimelineFragment arg0) {
    }

    @Override
    public void inject(ArticleTimelineFragment arg0) {
      injectArticleTimelineFragment(arg0);
    }

    private ArticleTimelineFragment injectArticleTimelineFragment(ArticleTimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ArticleTimelineFragmentInjector.injectArticleViewModelFactory(instance, articleTimelineViewModelFactoryProvider.get());
      ArticleTimelineFragmentInjector.injectFactory(instance, homeViewModelFactoryProvider.get());
      ArticleTimelineFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class NotificationFragmentComponentFactory implements NotificationFragmentComponent.Builder {
    @Override
    public NotificationFragmentComponent create(NotificationListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentComponentImpl(arg0);
    }
  }

  private final class NotificationFragmentComponentImpl implements NotificationFragmentComponent {
    private NotificationFragmentComponentImpl(NotificationListFragment arg0) {
    }

    @Override
    public void inject(NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      NotificationFragmentInjector.injectComponentBuilder(instance, notificationListViewModelFactoryProvider.get());
      NotificationFragmentInjector.injectPreferences(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class HomeReportFragmentSubcomponentFactory implements HomeReportFragmentSubcomponent.Builder {
    @Override
    public HomeReportFragmentSubcomponent create(HomeReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeReportFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeReportFragmentSubcomponentImpl implements HomeReportFragmentSubcomponent {
    private HomeReportFragmentSubcomponentImpl(HomeReportFragment arg0) {
    }

    @Override
    public void inject(HomeReportFragment arg0) {
      injectHomeReportFragment(arg0);
    }

    private HomeReportFragment injectHomeReportFragment(HomeReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      HomeReportFragmentInjector.injectPresenter(instance, homeViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- presentation/reports

  private final class StudyReportAlignmentSequenceActivitySubcomponentFactory implements StudyReportAlignmentSequenceActivitySubcomponent.Builder {
    @Override
    public StudyReportAlignmentSequenceActivitySubcomponent create(StudyReportAlignmentSequenceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyReportAlignmentSequenceActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyReportAlignmentSequenceActivitySubcomponentImpl implements StudyReportAlignmentSequenceActivitySubcomponent {
    private StudyReportAlignmentSequenceActivitySubcomponentImpl(StudyReportAlignmentSequenceActivity arg0) {
    }

    @Override
    public void inject(StudyReportAlignmentSequenceActivity arg0) {
      injectStudyReportAlignmentSequenceActivity(arg0);
    }

    private StudyReportAlignmentSequenceActivity injectStudyReportAlignmentSequenceActivity(StudyReportAlignmentSequenceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyReportAlignmentMembersInjector.injectMembers(instance, studyReportAlignmentViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- presentation/timeline

  private final class TimelineActivitySubcomponentFactory implements TimelineActivitySubcomponent.Builder {
    @Override
    public TimelineActivitySubcomponent create(TimelineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineActivitySubcomponentImpl(arg0);
    }
  }

  private final class TimelineActivitySubcomponentImpl implements TimelineActivitySubcomponent {
    private TimelineActivitySubcomponentImpl(TimelineActivity arg0) {
    }

    @Override
    public void inject(TimelineActivity arg0) {
      injectTimelineActivity(arg0);
    }

    private TimelineActivity injectTimelineActivity(TimelineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      TimelineActivityMembersInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }

  private final class TimelineEventDetailActivitySubcomponentFactory implements TimelineEventDetailActivitySubcomponent.Builder {
    @Override
    public TimelineEventDetailActivitySubcomponent create(TimelineEventDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineEventDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class TimelineEventDetailActivitySubcomponentImpl implements TimelineEventDetailActivitySubcomponent {
    private TimelineEventDetailActivitySubcomponentImpl(TimelineEventDetailActivity arg0) {
    }

    @Override
    public void inject(TimelineEventDetailActivity arg0) {
      injectTimelineEventDetailActivity(arg0);
    }

    private TimelineEventDetailActivity injectTimelineEventDetailActivity(TimelineEventDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      TimelineEventDetailActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      TimelineEventDetailActivityMembersInjector.injectPresenterFactory(instance, timelineEventDetailViewModelFactoryProvider.get());
      TimelineEventDetailActivityMembersInjector.injectViewModelFactory(instance, goalNavigatorProvider.get());
      TimelineEventDetailActivityMembersInjector.injectDependencyFactory(instance, learningMaterialNavigatorProvider.get());
      TimelineEventDetailActivityMembersInjector.injectFragmentFactory(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class TimelineItemSubcomponentFactory implements TimelineItemSubcomponent.Builder {
    @Override
    public TimelineItemSubcomponent create(StudyGoalTimelineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimelineItemSubcomponentImpl(arg0);
    }
  }

  private final class TimelineItemSubcomponentImpl implements TimelineItemSubcomponent {
    private TimelineItemSubcomponentImpl(StudyGoalTimelineFragment arg0) {
    }

    @Override
    public void inject(StudyGoalTimelineFragment arg0) {
      injectStudyGoalTimelineFragment(arg0);
    }

    private StudyGoalTimelineFragment injectStudyGoalTimelineFragment(StudyGoalTimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      TimelineCardMembersInjector.injectDispatcher(instance, homeViewModelFactoryProvider.get());
      TimelineCardMembersInjector.injectPreferences(instance, goalNavigatorProvider.get());
      TimelineCardMembersInjector.injectSession(instance, imageChoiceNavigatorProvider.get());
      TimelineCardMembersInjector.injectRepository(instance, learningMaterialNavigatorProvider.get());
      TimelineCardMembersInjector.injectTracker(instance, timelineRouterImplProvider.get());
      TimelineCardMembersInjector.injectChildInjector(instance, timelineCardViewModelFactoryProvider.get());
      TimelineCardMembersInjector.injectLogger(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/achievement

  private final class StudyAchievementActivitySubcomponentFactory implements StudyAchievementActivitySubcomponent.StudyAchievementActivitySubcomponentFactory {
    @Override
    public StudyAchievementActivitySubcomponent create(StudyAchievementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementActivitySubcomponentImpl implements StudyAchievementActivitySubcomponent {
    private StudyAchievementActivitySubcomponentImpl(StudyAchievementActivity arg0) {
    }

    @Override
    public void inject(StudyAchievementActivity arg0) {
      injectStudyAchievementActivity(arg0);
    }

    private StudyAchievementActivity injectStudyAchievementActivity(StudyAchievementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyAchievementActivityMembersInjector.injectChildInjector(instance, studyAchievementViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyAchievementListFragmentSubcomponentFactory implements StudyAchievementListFragmentSubcomponent.StudyAchievementListFragmentSubcomponentFactory {
    @Override
    public StudyAchievementListFragmentSubcomponent create(StudyAchievementFeedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementListFragmentSubcomponentImpl implements StudyAchievementListFragmentSubcomponent {
    private StudyAchievementListFragmentSubcomponentImpl(StudyAchievementFeedFragment arg0) {
    }

    @Override
    public void inject(StudyAchievementFeedFragment arg0) {
      injectStudyAchievementFeedFragment(arg0);
    }

    private StudyAchievementFeedFragment injectStudyAchievementFeedFragment(StudyAchievementFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyAchievementListFragmentMembersInjector.injectViewModelFactory(instance, studyAchievementFeedViewModelFactoryProvider.get());
      StudyAchievementListFragmentMembersInjector.injectTracker(instance, timelineRouterImplProvider.get());
      return instance;
    }
  }

  private final class StudyAchievementGoalSelectActivitySubcomponentFactory implements StudyAchievementGoalSelectActivitySubcomponent.StudyAchievementGoalSelectActivitySubcomponentFactory {
    @Override
    public StudyAchievementGoalSelectActivitySubcomponent create(StudyAchievementGoalSelectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementGoalSelectActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementGoalSelectActivitySubcomponentImpl implements StudyAchievementGoalSelectActivitySubcomponent {
    private StudyAchievementGoalSelectActivitySubcomponentImpl(StudyAchievementGoalSelectActivity arg0) {
    }

    @Override
    public void inject(StudyAchievementGoalSelectActivity arg0) {
      injectStudyAchievementGoalSelectActivity(arg0);
    }

    private StudyAchievementGoalSelectActivity injectStudyAchievementGoalSelectActivity(StudyAchievementGoalSelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyAchievementGoalSelectActivityMembersInjector.injectSettings(instance, studyGoalNavigatorProvider.get());
      StudyAchievementGoalSelectActivityMembersInjector.injectChildInjector(instance, studyAchievementGoalSelectViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyAchievementInputActivitySubcomponentFactory implements StudyAchievementInputActivitySubcomponent.StudyAchievementInputActivitySubcomponentFactory {
    @Override
    public StudyAchievementInputActivitySubcomponent create(StudyAchievementInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementInputActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementInputActivitySubcomponentImpl implements StudyAchievementInputActivitySubcomponent {
    private StudyAchievementInputActivitySubcomponentImpl(StudyAchievementInputActivity arg0) {
    }

    @Override
    public void inject(StudyAchievementInputActivity arg0) {
      injectStudyAchievementInputActivity(arg0);
    }

    private StudyAchievementInputActivity injectStudyAchievementInputActivity(StudyAchievementInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyAchievementInputActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      StudyAchievementInputActivityMembersInjector.injectViewModelFactory(instance, studyAchievementInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyAchievementFragmentSubcomponentFactory implements StudyAchievementFragmentSubcomponent.StudyAchievementFragmentSubcomponentFactory {
    @Override
    public StudyAchievementFragmentSubcomponent create(AchievementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyAchievementFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyAchievementFragmentSubcomponentImpl implements StudyAchievementFragmentSubcomponent {
    private StudyAchievementFragmentSubcomponentImpl(AchievementFragment arg0) {
    }

    @Override
    public void inject(AchievementFragment arg0) {
      injectAchievementFragment(arg0);
    }

    private AchievementFragment injectAchievementFragment(AchievementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyAchievementFragmentMembersInjector.injectSettings(instance, studyGoalNavigatorProvider.get());
      StudyAchievementFragmentMembersInjector.injectChildInjector(instance, studyAchievementViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/barcode

  private final class UserQrCodeSubcomponentFactory implements UserQrCodeSubcomponent.UserQrCodeSubcomponentBuilder {
    @Override
    public UserQrCodeSubcomponent create(UserQrCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserQrCodeSubcomponentImpl(arg0);
    }
  }

  private final class UserQrCodeSubcomponentImpl implements UserQrCodeSubcomponent {
    private UserQrCodeSubcomponentImpl(UserQrCodeActivity arg0) {
    }

    @Override
    public void inject(UserQrCodeActivity arg0) {
      injectUserQrCodeActivity(arg0);
    }

    private UserQrCodeActivity injectUserQrCodeActivity(UserQrCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UserQrCodeActivityInjector.injectRepository(instance, launcherNavigatorProvider.get());
      UserQrCodeActivityInjector.injectImagePicker(instance, easyImageProvider.get());
      UserQrCodeActivityInjector.injectUserSession(instance, preferencesRepositoryProvider.get());
      UserQrCodeActivityInjector.injectPreferences(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/challenge

  private final class StudyChallengeCommentEditActivityComponentFactory implements StudyChallengeCommentEditActivityComponent.Builder {
    @Override
    public StudyChallengeCommentEditActivityComponent create(StudyChallengeCommentEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeCommentEditActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeCommentEditActivityComponentImpl implements StudyChallengeCommentEditActivityComponent {
    private StudyChallengeCommentEditActivityComponentImpl(StudyChallengeCommentEditActivity arg0) {
    }

    @Override
    public void inject(StudyChallengeCommentEditActivity arg0) {
      injectStudyChallengeCommentEditActivity(arg0);
    }

    private StudyChallengeCommentEditActivity injectStudyChallengeCommentEditActivity(StudyChallengeCommentEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeCommentEditActivityInjector.injectAssistedFactory(instance, commentInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyChallengeActivityComponentFactory implements StudyChallengeActivityComponent.Builder {
    @Override
    public StudyChallengeActivityComponent create(StudyChallengeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeActivityComponentImpl implements StudyChallengeActivityComponent {
    private StudyChallengeActivityComponentImpl(StudyChallengeActivity arg0) {
    }

    @Override
    public void inject(StudyChallengeActivity arg0) {
      injectStudyChallengeActivity(arg0);
    }

    private StudyChallengeActivity injectStudyChallengeActivity(StudyChallengeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeActivityInjector.injectViewModelFactory(instance, studyChallengeViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyChallengeInputActivityComponentFactory implements StudyChallengeInputActivityComponent.Builder {
    @Override
    public StudyChallengeInputActivityComponent create(StudyChallengeInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeInputActivityComponentImpl(arg0);
    }
  }

  private final class StudyChallengeInputActivityComponentImpl implements StudyChallengeInputActivityComponent {
    private StudyChallengeInputActivityComponentImpl(StudyChallengeInputActivity arg0) {
    }

    @Override
    public void inject(StudyChallengeInputActivity arg0) {
      injectStudyChallengeInputActivity(arg0);
    }

    private StudyChallengeInputActivity injectStudyChallengeInputActivity(StudyChallengeInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeInputActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      StudyChallengeInputActivityInjector.injectAssistedFactory(instance, studyChallengeInputViewModelFactoryProvider.get());
      StudyChallengeInputActivityInjector.injectSettings(instance, timelineRouterImplProvider.get());
      return instance;
    }
  }

  private final class StudyChallengeLastWeekResultSubcomponentFactory implements StudyChallengeLastWeekResultSubcomponent.StudyChallengeLastWeekResultSubcomponentBuilder {
    @Override
    public StudyChallengeLastWeekResultSubcomponent create(StudyChallengeLastWeekResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeLastWeekResultSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeLastWeekResultSubcomponentImpl implements StudyChallengeLastWeekResultSubcomponent {
    private StudyChallengeLastWeekResultSubcomponentImpl(StudyChallengeLastWeekResultActivity arg0) {
    }

    @Override
    public void inject(StudyChallengeLastWeekResultActivity arg0) {
      injectStudyChallengeLastWeekResultActivity(arg0);
    }

    private StudyChallengeLastWeekResultActivity injectStudyChallengeLastWeekResultActivity(StudyChallengeLastWeekResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeLastWeekResultActivityInjector.injectViewModelFactory(instance, studyChallengeLastWeekResultViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyChallengeFragmentSubcomponentFactory implements StudyChallengeFragmentSubcomponent.StudyChallengeFragmentSubcomponentBuilder {
    @Override
    public StudyChallengeFragmentSubcomponent create(StudyChallengeShareStartDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeFragmentSubcomponentImpl implements StudyChallengeFragmentSubcomponent {
    private StudyChallengeFragmentSubcomponentImpl(StudyChallengeShareStartDialog arg0) {
    }

    @Override
    public void inject(StudyChallengeShareStartDialog arg0) {
      injectStudyChallengeShareStartDialog(arg0);
    }

    private StudyChallengeShareStartDialog injectStudyChallengeShareStartDialog(StudyChallengeShareStartDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      StudyChallengeFragmentInjector.injectViewModelFactory(instance, studyChallengeShareStartViewModelFactoryProvider.get());
      StudyChallengeFragmentInjector.injectPreferences(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class StudyChallengeMeSubcomponentFactory implements StudyChallengeMeSubcomponent.StudyChallengeMeSubcomponentBuilder {
    @Override
    public StudyChallengeMeSubcomponent create(StudyChallengeMeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyChallengeMeSubcomponentImpl(arg0);
    }
  }

  private final class StudyChallengeMeSubcomponentImpl implements StudyChallengeMeSubcomponent {
    private StudyChallengeMeSubcomponentImpl(StudyChallengeMeActivity arg0) {
    }

    @Override
    public void inject(StudyChallengeMeActivity arg0) {
      injectStudyChallengeMeActivity(arg0);
    }

    private StudyChallengeMeActivity injectStudyChallengeMeActivity(StudyChallengeMeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyChallengeMeActivityMembersInjector.injectViewModelFactory(instance, studyChallengeViewModelFactoryProvider.get());
      StudyChallengeMeActivityMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/college

  private final class SelectPrefecturesBottomSheetSubcomponentFactory implements SelectPrefecturesBottomSheetSubcomponent.Builder {
    @Override
    public SelectPrefecturesBottomSheetSubcomponent create(SelectPrefecturesBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectPrefecturesBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class SelectPrefecturesBottomSheetSubcomponentImpl implements SelectPrefecturesBottomSheetSubcomponent {
    private SelectPrefecturesBottomSheetSubcomponentImpl(SelectPrefecturesBottomSheet arg0) {
    }

    @Override
    public void inject(SelectPrefecturesBottomSheet arg0) {
      injectSelectPrefecturesBottomSheet(arg0);
    }

    private SelectPrefecturesBottomSheet injectSelectPrefecturesBottomSheet(SelectPrefecturesBottomSheet instance) {
      return instance;
    }
  }

  private final class SelectDepartmentsBottomSheetSubcomponentFactory implements SelectDepartmentsBottomSheetSubcomponent.Builder {
    @Override
    public SelectDepartmentsBottomSheetSubcomponent create(SelectDepartmentsBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectDepartmentsBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class SelectDepartmentsBottomSheetSubcomponentImpl implements SelectDepartmentsBottomSheetSubcomponent {
    private SelectDepartmentsBottomSheetSubcomponentImpl(SelectDepartmentsBottomSheet arg0) {
    }

    @Override
    public void inject(SelectDepartmentsBottomSheet arg0) {
      injectSelectDepartmentsBottomSheet(arg0);
    }

    private SelectDepartmentsBottomSheet injectSelectDepartmentsBottomSheet(SelectDepartmentsBottomSheet instance) {
      SelectDepartmentsBottomSheetInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SelectDepartmentsBottomSheetInjector.injectPresenterFactory(instance, collegeListViewModelPresenterFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailRankingFragmentMembersInjectorFactory implements CollegeDetailRankingFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailRankingFragmentMembersInjector create(CollegeDetailRankingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailRankingFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailRankingFragmentMembersInjectorImpl implements CollegeDetailRankingFragmentMembersInjector {
    private CollegeDetailRankingFragmentMembersInjectorImpl(CollegeDetailRankingFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailRankingFragment arg0) {
      injectCollegeDetailRankingFragment(arg0);
    }

    private CollegeDetailRankingFragment injectCollegeDetailRankingFragment(CollegeDetailRankingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      DetailPageInjector.injectViewModelFactory(instance, collegeDetailRankingViewModelFactoryProvider.get());
      DetailPageInjector.injectLearningMaterialRouter(instance, learningMaterialNavigatorProvider.get());
      DetailPageInjector.injectUserDetailRouter(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailRankingEmptyFragmentMembersInjectorFactory implements CollegeDetailRankingEmptyFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailRankingEmptyFragmentMembersInjector create(CollegeDetailRankingEmptyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailRankingEmptyFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailRankingEmptyFragmentMembersInjectorImpl implements CollegeDetailRankingEmptyFragmentMembersInjector {
    private CollegeDetailRankingEmptyFragmentMembersInjectorImpl(CollegeDetailRankingEmptyFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailRankingEmptyFragment arg0) {
      injectCollegeDetailRankingEmptyFragment(arg0);
    }

    private CollegeDetailRankingEmptyFragment injectCollegeDetailRankingEmptyFragment(CollegeDetailRankingEmptyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      JobDetailInjector.injectSectionFactory(instance, collegeDetailViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailActivityMembersInjectorFactory implements CollegeDetailActivityMembersInjector.Factory {
    @Override
    public CollegeDetailActivityMembersInjector create(CollegeDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailActivityMembersInjectorImpl implements CollegeDetailActivityMembersInjector {
    private CollegeDetailActivityMembersInjectorImpl(CollegeDetailActivity arg0) {
    }

    @Override
    public void inject(CollegeDetailActivity arg0) {
      injectCollegeDetailActivity(arg0);
    }

    private CollegeDetailActivity injectCollegeDetailActivity(CollegeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      CollegeDetailActivityInjector.injectSectionFactory(instance, collegeDetailViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailSummaryFragmentMembersInjectorFactory implements CollegeDetailSummaryFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailSummaryFragmentMembersInjector create(CollegeDetailSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSummaryFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailSummaryFragmentMembersInjectorImpl implements CollegeDetailSummaryFragmentMembersInjector {
    private CollegeDetailSummaryFragmentMembersInjectorImpl(CollegeDetailSummaryFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailSummaryFragment arg0) {
      injectCollegeDetailSummaryFragment(arg0);
    }

    private CollegeDetailSummaryFragment injectCollegeDetailSummaryFragment(CollegeDetailSummaryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailSummaryInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      CollegeDetailSummaryInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      CollegeDetailSummaryInjector.injectSectionFactory(instance, collegeDetailSummaryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailSearchActivitySubcomponentFactory implements CollegeDetailSearchActivitySubcomponent.CollegeDetailSearchActivitySubcomponentFactory {
    @Override
    public CollegeDetailSearchActivitySubcomponent create(CollegeDetailSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailSearchActivitySubcomponentImpl implements CollegeDetailSearchActivitySubcomponent {
    private CollegeDetailSearchActivitySubcomponentImpl(CollegeDetailSearchActivity arg0) {
    }

    @Override
    public void inject(CollegeDetailSearchActivity arg0) {
      injectCollegeDetailSearchActivity(arg0);
    }

    private CollegeDetailSearchActivity injectCollegeDetailSearchActivity(CollegeDetailSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailSearchActivityMembersInjector.injectAndroidInjector(instance, collegeDetailSearchViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailSearchFragmentSubcomponentFactory implements CollegeDetailSearchFragmentSubcomponent.CollegeDetailSearchFragmentSubcomponentFactory {
    @Override
    public CollegeDetailSearchFragmentSubcomponent create(CollegeDetailSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDetailSearchFragmentSubcomponentImpl implements CollegeDetailSearchFragmentSubcomponent {
    private CollegeDetailSearchFragmentSubcomponentImpl(CollegeDetailSearchFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailSearchFragment arg0) {
      injectCollegeDetailSearchFragment(arg0);
    }

    private CollegeDetailSearchFragment injectCollegeDetailSearchFragment(CollegeDetailSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailSearchFragmentMembersInjector.injectAndroidInjector(instance, collegeDetailSearchViewModelFactoryProvider.get());
      CollegeDetailSearchFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailInformationFragmentMembersInjectorFactory implements CollegeDetailInformationFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailInformationFragmentMembersInjector create(CollegeDetailInformationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailInformationFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailInformationFragmentMembersInjectorImpl implements CollegeDetailInformationFragmentMembersInjector {
    private CollegeDetailInformationFragmentMembersInjectorImpl(CollegeDetailInformationFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailInformationFragment arg0) {
      injectCollegeDetailInformationFragment(arg0);
    }

    private CollegeDetailInformationFragment injectCollegeDetailInformationFragment(CollegeDetailInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailInformationFragmentInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      CollegeDetailInformationFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailInformationActivityMembersInjectorFactory implements CollegeDetailInformationActivityMembersInjector.Factory {
    @Override
    public CollegeDetailInformationActivityMembersInjector create(CollegeDetailInformationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailInformationActivityMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailInformationActivityMembersInjectorImpl implements CollegeDetailInformationActivityMembersInjector {
    private CollegeDetailInformationActivityMembersInjectorImpl(CollegeDetailInformationActivity arg0) {
    }

    @Override
    public void inject(CollegeDetailInformationActivity arg0) {
      injectCollegeDetailInformationActivity(arg0);
    }

    private CollegeDetailInformationActivity injectCollegeDetailInformationActivity(CollegeDetailInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailInformationInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      CollegeDetailInformationInjector.injectFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailDepartmentFragmentMembersInjectorFactory implements CollegeDetailDepartmentFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailDepartmentFragmentMembersInjector create(CollegeDetailDepartmentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailDepartmentFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailDepartmentFragmentMembersInjectorImpl implements CollegeDetailDepartmentFragmentMembersInjector {
    private CollegeDetailDepartmentFragmentMembersInjectorImpl(CollegeDetailDepartmentFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailDepartmentFragment arg0) {
      injectCollegeDetailDepartmentFragment(arg0);
    }

    private CollegeDetailDepartmentFragment injectCollegeDetailDepartmentFragment(CollegeDetailDepartmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailDepartmentInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      CollegeDetailDepartmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailSubjectFragmentMembersInjectorFactory implements CollegeDetailSubjectFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailSubjectFragmentMembersInjector create(CollegeDetailSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailSubjectFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailSubjectFragmentMembersInjectorImpl implements CollegeDetailSubjectFragmentMembersInjector {
    private CollegeDetailSubjectFragmentMembersInjectorImpl(CollegeDetailSubjectFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailSubjectFragment arg0) {
      injectCollegeDetailSubjectFragment(arg0);
    }

    private CollegeDetailSubjectFragment injectCollegeDetailSubjectFragment(CollegeDetailSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailSubjectInjector.injectSectionFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      CollegeDetailSubjectInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      CollegeDetailSubjectInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDetailCampusFragmentMembersInjectorFactory implements CollegeDetailCampusFragmentMembersInjector.Factory {
    @Override
    public CollegeDetailCampusFragmentMembersInjector create(CollegeDetailCampusFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDetailCampusFragmentMembersInjectorImpl(arg0);
    }
  }

  private final class CollegeDetailCampusFragmentMembersInjectorImpl implements CollegeDetailCampusFragmentMembersInjector {
    private CollegeDetailCampusFragmentMembersInjectorImpl(CollegeDetailCampusFragment arg0) {
    }

    @Override
    public void inject(CollegeDetailCampusFragment arg0) {
      injectCollegeDetailCampusFragment(arg0);
    }

    private CollegeDetailCampusFragment injectCollegeDetailCampusFragment(CollegeDetailCampusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDetailCampusInjector.injectFactory(instance, collegeDetailInformationViewModelFactoryProvider.get());
      CollegeDetailCampusInjector.injectInformation(instance, collegeDetailCampusViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentHistoryFragmentSubcomponentFactory implements CollegeDocumentHistoryFragmentSubcomponent.CollegeDocumentHistoryFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentHistoryFragmentSubcomponent create(CollegeDocumentHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentHistoryFragmentSubcomponentImpl implements CollegeDocumentHistoryFragmentSubcomponent {
    private CollegeDocumentHistoryFragmentSubcomponentImpl(CollegeDocumentHistoryFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentHistoryFragment arg0) {
      injectCollegeDocumentHistoryFragment(arg0);
    }

    private CollegeDocumentHistoryFragment injectCollegeDocumentHistoryFragment(CollegeDocumentHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentHistoryFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentRequestFragmentSubcomponentFactory implements CollegeDocumentRequestFragmentSubcomponent.CollegeDocumentRequestFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentRequestFragmentSubcomponent create(CollegeDocumentRequestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentRequestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentRequestFragmentSubcomponentImpl implements CollegeDocumentRequestFragmentSubcomponent {
    private CollegeDocumentRequestFragmentSubcomponentImpl(CollegeDocumentRequestFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentRequestFragment arg0) {
      injectCollegeDocumentRequestFragment(arg0);
    }

    private CollegeDocumentRequestFragment injectCollegeDocumentRequestFragment(CollegeDocumentRequestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentRequestFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentListFragmentSubcomponentFactory implements CollegeDocumentListFragmentSubcomponent.CollegeDocumentListFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentListFragmentSubcomponent create(CollegeDocumentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentListFragmentSubcomponentImpl implements CollegeDocumentListFragmentSubcomponent {
    private CollegeDocumentListFragmentSubcomponentImpl(CollegeDocumentListFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentListFragment arg0) {
      injectCollegeDocumentListFragment(arg0);
    }

    private CollegeDocumentListFragment injectCollegeDocumentListFragment(CollegeDocumentListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentListFragmentMembersInjector.injectViewModelFactory(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentRecommendFragmentSubcomponentFactory implements CollegeDocumentRecommendFragmentSubcomponent.CollegeDocumentRecommendFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentRecommendFragmentSubcomponent create(CollegeDocumentRecommendFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentRecommendFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentRecommendFragmentSubcomponentImpl implements CollegeDocumentRecommendFragmentSubcomponent {
    private CollegeDocumentRecommendFragmentSubcomponentImpl(CollegeDocumentRecommendFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentRecommendFragment arg0) {
      injectCollegeDocumentRecommendFragment(arg0);
    }

    private CollegeDocumentRecommendFragment injectCollegeDocumentRecommendFragment(CollegeDocumentRecommendFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentRecommendFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentActivitySubcomponentFactory implements CollegeDocumentActivitySubcomponent.CollegeDocumentActivitySubcomponentFactory {
    @Override
    public CollegeDocumentActivitySubcomponent create(CollegeDocumentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentActivitySubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentActivitySubcomponentImpl implements CollegeDocumentActivitySubcomponent {
    private CollegeDocumentActivitySubcomponentImpl(CollegeDocumentActivity arg0) {
    }

    @Override
    public void inject(CollegeDocumentActivity arg0) {
      injectCollegeDocumentActivity(arg0);
    }

    private CollegeDocumentActivity injectCollegeDocumentActivity(CollegeDocumentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentActivityMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentShippingAddressFragmentSubcomponentFactory implements CollegeDocumentShippingAddressFragmentSubcomponent.CollegeDocumentShippingAddressFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentShippingAddressFragmentSubcomponent create(CollegeDocumentShippingAddressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentShippingAddressFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentShippingAddressFragmentSubcomponentImpl implements CollegeDocumentShippingAddressFragmentSubcomponent {
    private CollegeDocumentShippingAddressFragmentSubcomponentImpl(CollegeDocumentShippingAddressFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentShippingAddressFragment arg0) {
      injectCollegeDocumentShippingAddressFragment(arg0);
    }

    private CollegeDocumentShippingAddressFragment injectCollegeDocumentShippingAddressFragment(CollegeDocumentShippingAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentShippingAddressFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      CollegeDocumentShippingAddressFragmentMembersInjector.injectAndroidInjector2(instance, collegeDocumentShippingAddressViewModelFactoryProvider.get());
      CollegeDocumentShippingAddressFragmentMembersInjector.injectImageLoader(instance, settingNavigatorProvider.get());
      return instance;
    }
  }

  private final class CollegeDocumentSearchFragmentSubcomponentFactory implements CollegeDocumentSearchFragmentSubcomponent.CollegeDocumentSearchFragmentSubcomponentFactory {
    @Override
    public CollegeDocumentSearchFragmentSubcomponent create(CollegeDocumentSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CollegeDocumentSearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CollegeDocumentSearchFragmentSubcomponentImpl implements CollegeDocumentSearchFragmentSubcomponent {
    private CollegeDocumentSearchFragmentSubcomponentImpl(CollegeDocumentSearchFragment arg0) {
    }

    @Override
    public void inject(CollegeDocumentSearchFragment arg0) {
      injectCollegeDocumentSearchFragment(arg0);
    }

    private CollegeDocumentSearchFragment injectCollegeDocumentSearchFragment(CollegeDocumentSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CollegeDocumentSearchFragmentMembersInjector.injectAndroidInjector(instance, collegeDocumentViewModelFactoryProvider.get());
      CollegeDocumentSearchFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/common

  private final class BootReceiverMembersInjectorFactory implements BootReceiverMembersInjector.Factory {
    @Override
    public BootReceiverMembersInjector create(BootReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootReceiverMembersInjectorImpl(arg0);
    }
  }

  private final class BootReceiverMembersInjectorImpl implements BootReceiverMembersInjector {
    private BootReceiverMembersInjectorImpl(BootReceiver arg0) {
    }

    @Override
    public void inject(BootReceiver arg0) {
      injectBootReceiver(arg0);
    }

    private BootReceiver injectBootReceiver(BootReceiver instance) {
      BootReceiverInjector.injectService(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }

  private final class LocalPushReceiverMembersInjectorFactory implements LocalPushReceiverMembersInjector.Factory {
    @Override
    public LocalPushReceiverMembersInjector create(LocalPushReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocalPushReceiverMembersInjectorImpl(arg0);
    }
  }

  private final class LocalPushReceiverMembersInjectorImpl implements LocalPushReceiverMembersInjector {
    private LocalPushReceiverMembersInjectorImpl(LocalPushReceiver arg0) {
    }

    @Override
    public void inject(LocalPushReceiver arg0) {
      injectLocalPushReceiver(arg0);
    }

    private LocalPushReceiver injectLocalPushReceiver(LocalPushReceiver instance) {
      LocalPushReceiverInjector.injectNotifier(instance, homeNavigatorProvider.get());
      LocalPushReceiverInjector.injectActivityChecker(instance, activityCheckerProvider.get());
      LocalPushReceiverInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/eventcountdown

  private final class EventCountdownInputActivityMembersInjectorFactory implements EventCountdownInputActivityMembersInjector.Factory {
    @Override
    public EventCountdownInputActivityMembersInjector create(EventCountdownInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownInputActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownInputActivityMembersInjectorImpl implements EventCountdownInputActivityMembersInjector {
    private EventCountdownInputActivityMembersInjectorImpl(EventCountdownInputActivity arg0) {
    }

    @Override
    public void inject(EventCountdownInputActivity arg0) {
      injectEventCountdownInputActivity(arg0);
    }

    private EventCountdownInputActivity injectEventCountdownInputActivity(EventCountdownInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      EventCountdownInputActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      EventCountdownInputActivityInjector.injectViewModelFactory(instance, eventCountdownInputViewModelFactoryProvider.get());
      EventCountdownInputActivityInjector.injectLogger(instance, imageChoiceNavigatorProvider.get());
      return instance;
    }
  }

  private final class EventCountdownActivityMembersInjectorFactory implements EventCountdownActivityMembersInjector.Factory {
    @Override
    public EventCountdownActivityMembersInjector create(EventCountdownActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownActivityMembersInjectorImpl implements EventCountdownActivityMembersInjector {
    private EventCountdownActivityMembersInjectorImpl(EventCountdownActivity arg0) {
    }

    @Override
    public void inject(EventCountdownActivity arg0) {
      injectEventCountdownActivity(arg0);
    }

    private EventCountdownActivity injectEventCountdownActivity(EventCountdownActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      EventCountdownActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      EventCountdownActivityInjector.injectViewModelProvider(instance, eventCountdownViewModelFactoryProvider.get());
      EventCountdownActivityInjector.injectLogger(instance, premiumFeatureNavigatorProvider.get());
      return instance;
    }
  }

  private final class EventCountdownDetailActivityMembersInjectorFactory implements EventCountdownDetailActivityMembersInjector.Factory {
    @Override
    public EventCountdownDetailActivityMembersInjector create(EventCountdownDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownDetailActivityMembersInjectorImpl implements EventCountdownDetailActivityMembersInjector {
    private EventCountdownDetailActivityMembersInjectorImpl(EventCountdownDetailActivity arg0) {
    }

    @Override
    public void inject(EventCountdownDetailActivity arg0) {
      injectEventCountdownDetailActivity(arg0);
    }

    private EventCountdownDetailActivity injectEventCountdownDetailActivity(EventCountdownDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      EventCountdownDetailActivityInjector.injectViewModelFactory(instance, eventCountdownDetailViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EventCountdownSplashActivityMembersInjectorFactory implements EventCountdownSplashActivityMembersInjector.Factory {
    @Override
    public EventCountdownSplashActivityMembersInjector create(EventCountdownSplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventCountdownSplashActivityMembersInjectorImpl(arg0);
    }
  }

  private final class EventCountdownSplashActivityMembersInjectorImpl implements EventCountdownSplashActivityMembersInjector {
    private EventCountdownSplashActivityMembersInjectorImpl(EventCountdownSplashActivity arg0) {
    }

    @Override
    public void inject(EventCountdownSplashActivity arg0) {
      injectEventCountdownSplashActivity(arg0);
    }

    private EventCountdownSplashActivity injectEventCountdownSplashActivity(EventCountdownSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      EventCountdownSplashActivityInjector.injectViewModelFactory(instance, eventCountdownSplashViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/examination

  private final class ExaminationResultInputFragmentSubcomponentFactory implements ExaminationResultInputFragmentSubcomponent.Factory {
    @Override
    public ExaminationResultInputFragmentSubcomponent create(ExaminationResultInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputFragmentSubcomponentImpl implements ExaminationResultInputFragmentSubcomponent {
    private ExaminationResultInputFragmentSubcomponentImpl(ExaminationResultInputFragment arg0) {
    }

    @Override
    public void inject(ExaminationResultInputFragment arg0) {
      injectExaminationResultInputFragment(arg0);
    }

    private ExaminationResultInputFragment injectExaminationResultInputFragment(ExaminationResultInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationResultInputFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      ExaminationResultInputFragmentMembersInjector.setStatusHandler(instance, homeNavigatorProvider.get());
      return instance;
    }
  }

  private final class ExaminationSubjectFragmentSubcomponentFactory implements ExaminationSubjectFragmentSubcomponent.Factory {
    @Override
    public ExaminationSubjectFragmentSubcomponent create(ExaminationSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationSubjectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationSubjectFragmentSubcomponentImpl implements ExaminationSubjectFragmentSubcomponent {
    private ExaminationSubjectFragmentSubcomponentImpl(ExaminationSubjectFragment arg0) {
    }

    @Override
    public void inject(ExaminationSubjectFragment arg0) {
      injectExaminationSubjectFragment(arg0);
    }

    private ExaminationSubjectFragment injectExaminationSubjectFragment(ExaminationSubjectFragment instance) {
      ExaminationSubjectFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationResultActivitySubcomponentFactory implements ExaminationResultActivitySubcomponent.Factory {
    @Override
    public ExaminationResultActivitySubcomponent create(ExaminationResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultActivitySubcomponentImpl implements ExaminationResultActivitySubcomponent {
    private ExaminationResultActivitySubcomponentImpl(ExaminationResultActivity arg0) {
    }

    @Override
    public void inject(ExaminationResultActivity arg0) {
      injectExaminationResultActivity(arg0);
    }

    private ExaminationResultActivity injectExaminationResultActivity(ExaminationResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationResultActivityInjector.injectPresenterFactory(instance, examinationResultViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationCollegeFragmentSubcomponentFactory implements ExaminationCollegeFragmentSubcomponent.Factory {
    @Override
    public ExaminationCollegeFragmentSubcomponent create(ExaminationCollegeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationCollegeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationCollegeFragmentSubcomponentImpl implements ExaminationCollegeFragmentSubcomponent {
    private ExaminationCollegeFragmentSubcomponentImpl(ExaminationCollegeFragment arg0) {
    }

    @Override
    public void inject(ExaminationCollegeFragment arg0) {
      injectExaminationCollegeFragment(arg0);
    }

    private ExaminationCollegeFragment injectExaminationCollegeFragment(ExaminationCollegeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationCollegeFragmentMembersInjector.setViewModelProvider(instance, examinationCollegeViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationOrganizerSearchActivitySubcomponentFactory implements ExaminationOrganizerSearchActivitySubcomponent.Factory {
    @Override
    public ExaminationOrganizerSearchActivitySubcomponent create(ExaminationOrganizerSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationOrganizerSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationOrganizerSearchActivitySubcomponentImpl implements ExaminationOrganizerSearchActivitySubcomponent {
    private ExaminationOrganizerSearchActivitySubcomponentImpl(ExaminationOrganizerSearchActivity arg0) {
    }

    @Override
    public void inject(ExaminationOrganizerSearchActivity arg0) {
      injectExaminationOrganizerSearchActivity(arg0);
    }

    private ExaminationOrganizerSearchActivity injectExaminationOrganizerSearchActivity(ExaminationOrganizerSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationOrganizerSearchActivityMembersInjector.setSearchDependency(instance, userProfileNavigatorProvider.get());
      ExaminationOrganizerSearchActivityMembersInjector.setViewModelProvider(instance, examinationOrganizerSearchViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationResultInputSubjectFragmentSubcomponentFactory implements ExaminationResultInputSubjectFragmentSubcomponent.Factory {
    @Override
    public ExaminationResultInputSubjectFragmentSubcomponent create(ExaminationResultInputSubjectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputSubjectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputSubjectFragmentSubcomponentImpl implements ExaminationResultInputSubjectFragmentSubcomponent {
    private ExaminationResultInputSubjectFragmentSubcomponentImpl(ExaminationResultInputSubjectFragment arg0) {
    }

    @Override
    public void inject(ExaminationResultInputSubjectFragment arg0) {
      injectExaminationResultInputSubjectFragment(arg0);
    }

    private ExaminationResultInputSubjectFragment injectExaminationResultInputSubjectFragment(ExaminationResultInputSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationResultInputSubjectFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationResultDetailActivitySubcomponentFactory implements ExaminationResultDetailActivitySubcomponent.Factory {
    @Override
    public ExaminationResultDetailActivitySubcomponent create(ExaminationResultDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultDetailActivitySubcomponentImpl implements ExaminationResultDetailActivitySubcomponent {
    private ExaminationResultDetailActivitySubcomponentImpl(ExaminationResultDetailActivity arg0) {
    }

    @Override
    public void inject(ExaminationResultDetailActivity arg0) {
      injectExaminationResultDetailActivity(arg0);
    }

    private ExaminationResultDetailActivity injectExaminationResultDetailActivity(ExaminationResultDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationResultDetailActivityInjector.injectPresenterFactory(instance, examinationResultDetailViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationCollegeDepartmentFragmentSubcomponentFactory implements ExaminationCollegeDepartmentFragmentSubcomponent.Factory {
    @Override
    public ExaminationCollegeDepartmentFragmentSubcomponent create(ExaminationCollegeDepartmentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationCollegeDepartmentFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationCollegeDepartmentFragmentSubcomponentImpl implements ExaminationCollegeDepartmentFragmentSubcomponent {
    private ExaminationCollegeDepartmentFragmentSubcomponentImpl(ExaminationCollegeDepartmentFragment arg0) {
    }

    @Override
    public void inject(ExaminationCollegeDepartmentFragment arg0) {
      injectExaminationCollegeDepartmentFragment(arg0);
    }

    private ExaminationCollegeDepartmentFragment injectExaminationCollegeDepartmentFragment(ExaminationCollegeDepartmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationCollegeDepartmentFragmentMembersInjector.setItemFactory(instance, examinationCollegeDepartmentViewModelViewModelFactoryProvider.get());
      ExaminationCollegeDepartmentFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationFeedbackActivitySubcomponentFactory implements ExaminationFeedbackActivitySubcomponent.Factory {
    @Override
    public ExaminationFeedbackActivitySubcomponent create(ExaminationFeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationFeedbackActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationFeedbackActivitySubcomponentImpl implements ExaminationFeedbackActivitySubcomponent {
    private ExaminationFeedbackActivitySubcomponentImpl(ExaminationFeedbackActivity arg0) {
    }

    @Override
    public void inject(ExaminationFeedbackActivity arg0) {
      injectExaminationFeedbackActivity(arg0);
    }

    private ExaminationFeedbackActivity injectExaminationFeedbackActivity(ExaminationFeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExaminationFeedbackActivityMembersInjector.setViewModelProvider(instance, examinationFeedbackViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationMemoFragmentSubcomponentFactory implements ExaminationMemoFragmentSubcomponent.Factory {
    @Override
    public ExaminationMemoFragmentSubcomponent create(ExaminationMemoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationMemoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ExaminationMemoFragmentSubcomponentImpl implements ExaminationMemoFragmentSubcomponent {
    private ExaminationMemoFragmentSubcomponentImpl(ExaminationMemoFragment arg0) {
    }

    @Override
    public void inject(ExaminationMemoFragment arg0) {
      injectExaminationMemoFragment(arg0);
    }

    private ExaminationMemoFragment injectExaminationMemoFragment(ExaminationMemoFragment instance) {
      ExaminationMemoFragmentMembersInjector.setViewModelFactory(instance, examinationResultInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExaminationResultInputActivitySubcomponentFactory implements ExaminationResultInputActivitySubcomponent.Factory {
    @Override
    public ExaminationResultInputActivitySubcomponent create(ExaminationResultInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExaminationResultInputActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExaminationResultInputActivitySubcomponentImpl implements ExaminationResultInputActivitySubcomponent {
    private ExaminationResultInputActivitySubcomponentImpl(ExaminationResultInputActivity arg0) {
    }

    @Override
    public void inject(ExaminationResultInputActivity arg0) {
      injectExaminationResultInputActivity(arg0);
    }

    private ExaminationResultInputActivity injectExaminationResultInputActivity(ExaminationResultInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/help

  private final class FaqActivitySubcomponentFactory implements FaqActivitySubcomponent.Factory {
    @Override
    public FaqActivitySubcomponent create(FaqActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FaqActivitySubcomponentImpl(arg0);
    }
  }

  private final class FaqActivitySubcomponentImpl implements FaqActivitySubcomponent {
    private FaqActivitySubcomponentImpl(FaqActivity arg0) {
    }

    @Override
    public void inject(FaqActivity arg0) {
      injectFaqActivity(arg0);
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FaqActivityInjector.injectViewModelFactory(instance, faqViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpActivitySubcomponentFactory implements HelpActivitySubcomponent.Factory {
    @Override
    public HelpActivitySubcomponent create(HelpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpActivitySubcomponentImpl(arg0);
    }
  }

  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivity arg0) {
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      HelpActivityInjector.injectRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }

  private final class FeedbackActivitySubcomponentFactory implements FeedbackActivitySubcomponent.Factory {
    @Override
    public FeedbackActivitySubcomponent create(FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivity arg0) {
    }

    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FeedbackActivityInjector.injectImageRouter(instance, imageChoiceNavigatorProvider.get());
      FeedbackActivityInjector.injectViewModelFactory(instance, feedbackViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/image

  private final class ImageChoiceComponentFactory implements ImageChoiceComponent.Builder {
    @Override
    public ImageChoiceComponent create(ImageChoiceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ImageChoiceComponentImpl(arg0);
    }
  }

  private final class ImageChoiceComponentImpl implements ImageChoiceComponent {
    private ImageChoiceComponentImpl(ImageChoiceActivity arg0) {
    }

    @Override
    public void inject(ImageChoiceActivity arg0) {
      injectImageChoiceActivity(arg0);
    }

    private ImageChoiceActivity injectImageChoiceActivity(ImageChoiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/learningmaterial

  private final class LearningMaterialReviewMaterialsActivitySubcomponentFactory implements LearningMaterialReviewMaterialsActivitySubcomponent.Builder {
    @Override
    public LearningMaterialReviewMaterialsActivitySubcomponent create(LearningMaterialReviewMaterialsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewMaterialsActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewMaterialsActivitySubcomponentImpl implements LearningMaterialReviewMaterialsActivitySubcomponent {
    private LearningMaterialReviewMaterialsActivitySubcomponentImpl(LearningMaterialReviewMaterialsActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialReviewMaterialsActivity arg0) {
      injectLearningMaterialReviewMaterialsActivity(arg0);
    }

    private LearningMaterialReviewMaterialsActivity injectLearningMaterialReviewMaterialsActivity(LearningMaterialReviewMaterialsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialReviewMaterialsActivityInjector.injectPresenterFactory(instance, reviewMaterialsViewModelFactoryProvider.get());
      LearningMaterialReviewMaterialsActivityInjector.injectNavigator(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialCategoryInputActivityComponentFactory implements LearningMaterialCategoryInputActivityComponent.LearningMaterialCategoryInputActivityComponentBuilder {
    @Override
    public LearningMaterialCategoryInputActivityComponent create(LearningMaterialCategoryInputActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialCategoryInputActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialCategoryInputActivityComponentImpl implements LearningMaterialCategoryInputActivityComponent {
    private LearningMaterialCategoryInputActivityComponentImpl(LearningMaterialCategoryInputActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialCategoryInputActivity arg0) {
      injectLearningMaterialCategoryInputActivity(arg0);
    }

    private LearningMaterialCategoryInputActivity injectLearningMaterialCategoryInputActivity(LearningMaterialCategoryInputActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CategoryInputActivityInjector.injectPresenterFactory(instance, learningMaterialCategoryInputViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialReviewEditActivitySubcomponentFactory implements LearningMaterialReviewEditActivitySubcomponent.Builder {
    @Override
    public LearningMaterialReviewEditActivitySubcomponent create(LearningMaterialReviewEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewEditActivitySubcomponentImpl implements LearningMaterialReviewEditActivitySubcomponent {
    private LearningMaterialReviewEditActivitySubcomponentImpl(LearningMaterialReviewEditActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialReviewEditActivity arg0) {
      injectLearningMaterialReviewEditActivity(arg0);
    }

    private LearningMaterialReviewEditActivity injectLearningMaterialReviewEditActivity(LearningMaterialReviewEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialReviewEditActivityInjector.injectPresenterFactory(instance, learningMaterialReviewEditViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialSearchTopActivitySubcomponentFactory implements LearningMaterialSearchTopActivitySubcomponent.Builder {
    @Override
    public LearningMaterialSearchTopActivitySubcomponent create(LearningMaterialSearchTopActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialSearchTopActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialSearchTopActivitySubcomponentImpl implements LearningMaterialSearchTopActivitySubcomponent {
    private LearningMaterialSearchTopActivitySubcomponentImpl(LearningMaterialSearchTopActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialSearchTopActivity arg0) {
      injectLearningMaterialSearchTopActivity(arg0);
    }

    private LearningMaterialSearchTopActivity injectLearningMaterialSearchTopActivity(LearningMaterialSearchTopActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialSearchTopActivityMembersInjector.injectViewModelFactory(instance, learningMaterialSearchTopViewModelFactoryProvider.get());
      LearningMaterialSearchTopActivityMembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialReviewInjectorSubcomponentFactory implements LearningMaterialReviewInjectorSubcomponent.Builder {
    @Override
    public LearningMaterialReviewInjectorSubcomponent create(ReviewShareDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewInjectorSubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewInjectorSubcomponentImpl implements LearningMaterialReviewInjectorSubcomponent {
    private LearningMaterialReviewInjectorSubcomponentImpl(ReviewShareDialogFragment arg0) {
    }

    @Override
    public void inject(ReviewShareDialogFragment arg0) {
      injectReviewShareDialogFragment(arg0);
    }

    private ReviewShareDialogFragment injectReviewShareDialogFragment(ReviewShareDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ReviewActivityInjector.injectViewModel(instance, homeNavigatorProvider.get());
      ReviewActivityInjector.injectPresenterFactory(instance, reviewShareViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialFragmentSubcomponentFactory implements LearningMaterialFragmentSubcomponent.Builder {
    @Override
    public LearningMaterialFragmentSubcomponent create(LearningMaterialListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialFragmentSubcomponentImpl implements LearningMaterialFragmentSubcomponent {
    private LearningMaterialFragmentSubcomponentImpl(LearningMaterialListFragment arg0) {
    }

    @Override
    public void inject(LearningMaterialListFragment arg0) {
      injectLearningMaterialListFragment(arg0);
    }

    private LearningMaterialListFragment injectLearningMaterialListFragment(LearningMaterialListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialFactoryInjector.injectFactory(instance, learningMaterialViewModelAssistedFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialReviewDetailActivitySubcomponentFactory implements LearningMaterialReviewDetailActivitySubcomponent.Builder {
    @Override
    public LearningMaterialReviewDetailActivitySubcomponent create(LearningMaterialReviewDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewDetailActivitySubcomponentImpl implements LearningMaterialReviewDetailActivitySubcomponent {
    private LearningMaterialReviewDetailActivitySubcomponentImpl(LearningMaterialReviewDetailActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialReviewDetailActivity arg0) {
      injectLearningMaterialReviewDetailActivity(arg0);
    }

    private LearningMaterialReviewDetailActivity injectLearningMaterialReviewDetailActivity(LearningMaterialReviewDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialReviewDetailActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      LearningMaterialReviewDetailActivityInjector.injectPresenterFactory(instance, learningMaterialReviewDetailViewModelViewModelFactoryProvider.get());
      LearningMaterialReviewDetailActivityInjector.injectViewModel(instance, timelineRouterImplProvider.get());
      LearningMaterialReviewDetailActivityInjector.injectNavigator(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialBarcodeSearchActivityComponentFactory implements LearningMaterialBarcodeSearchActivityComponent.LearningMaterialBarcodeSearchActivityComponentBuilder {
    @Override
    public LearningMaterialBarcodeSearchActivityComponent create(LearningMaterialBarcodeSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialBarcodeSearchActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialBarcodeSearchActivityComponentImpl implements LearningMaterialBarcodeSearchActivityComponent {
    private LearningMaterialBarcodeSearchActivityComponentImpl(LearningMaterialBarcodeSearchActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialBarcodeSearchActivity arg0) {
      injectLearningMaterialBarcodeSearchActivity(arg0);
    }

    private LearningMaterialBarcodeSearchActivity injectLearningMaterialBarcodeSearchActivity(LearningMaterialBarcodeSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialBarcodeSearchActivityMembersInjector.injectRepository(instance, launcherNavigatorProvider.get());
      LearningMaterialBarcodeSearchActivityMembersInjector.injectViewModel(instance, learningMaterialSearchViewModel2FactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialReviewCreateActivitySubcomponentFactory implements LearningMaterialReviewCreateActivitySubcomponent.Builder {
    @Override
    public LearningMaterialReviewCreateActivitySubcomponent create(LearningMaterialReviewCreateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewCreateActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewCreateActivitySubcomponentImpl implements LearningMaterialReviewCreateActivitySubcomponent {
    private LearningMaterialReviewCreateActivitySubcomponentImpl(LearningMaterialReviewCreateActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialReviewCreateActivity arg0) {
      injectLearningMaterialReviewCreateActivity(arg0);
    }

    private LearningMaterialReviewCreateActivity injectLearningMaterialReviewCreateActivity(LearningMaterialReviewCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialReviewCreateActivityInjector.injectPresenterFactory(instance, learningMaterialReviewCreateViewModelFactoryProvider.get());
      LearningMaterialReviewCreateActivityInjector.injectNavigator(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialEditActivityComponentFactory implements LearningMaterialEditActivityComponent.LearningMaterialEditActivityComponentBuilder {
    @Override
    public LearningMaterialEditActivityComponent create(LearningMaterialEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialEditActivityComponentImpl(arg0);
    }
  }

  private final class LearningMaterialEditActivityComponentImpl implements LearningMaterialEditActivityComponent {
    private LearningMaterialEditActivityComponentImpl(LearningMaterialEditActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialEditActivity arg0) {
      injectLearningMaterialEditActivity(arg0);
    }

    private LearningMaterialEditActivity injectLearningMaterialEditActivity(LearningMaterialEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialEditActivityInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      LearningMaterialEditActivityInjector.injectPresenterFactory(instance, learningMaterialEditViewModelFactoryProvider.get());
      LearningMaterialEditActivityInjector.injectViewModel(instance, homeNavigatorProvider.get());
      LearningMaterialEditActivityInjector.injectNavigator(instance, imageChoiceNavigatorProvider.get());
      return instance;
    }
  }

  private final class ChoiceLearningMaterialActivityComponentFactory implements ChoiceLearningMaterialActivityComponent.ChoiceLearningMaterialActivityComponentBuilder {
    @Override
    public ChoiceLearningMaterialActivityComponent create(ChoiceLearningMaterialActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceLearningMaterialActivityComponentImpl(arg0);
    }
  }

  private final class ChoiceLearningMaterialActivityComponentImpl implements ChoiceLearningMaterialActivityComponent {
    private ChoiceLearningMaterialActivityComponentImpl(ChoiceLearningMaterialActivity arg0) {
    }

    @Override
    public void inject(ChoiceLearningMaterialActivity arg0) {
      injectChoiceLearningMaterialActivity(arg0);
    }

    private ChoiceLearningMaterialActivity injectChoiceLearningMaterialActivity(ChoiceLearningMaterialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChoiceLearningMaterialActivityInjector.injectChildInjector(instance, materialViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialRankingCategoryActivitySubcomponentFactory implements LearningMaterialRankingCategoryActivitySubcomponent.Builder {
    @Override
    public LearningMaterialRankingCategoryActivitySubcomponent create(LearningMaterialRankingCategoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialRankingCategoryActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialRankingCategoryActivitySubcomponentImpl implements LearningMaterialRankingCategoryActivitySubcomponent {
    private LearningMaterialRankingCategoryActivitySubcomponentImpl(LearningMaterialRankingCategoryActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialRankingCategoryActivity arg0) {
      injectLearningMaterialRankingCategoryActivity(arg0);
    }

    private LearningMaterialRankingCategoryActivity injectLearningMaterialRankingCategoryActivity(LearningMaterialRankingCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialRankingCategoryActivityMembersInjector.injectViewModel(instance, learningMaterialRankingCategoryViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialEditOriginalActivitySubcomponentFactory implements LearningMaterialEditOriginalActivitySubcomponent.Builder {
    @Override
    public LearningMaterialEditOriginalActivitySubcomponent create(LearningMaterialEditOriginalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialEditOriginalActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialEditOriginalActivitySubcomponentImpl implements LearningMaterialEditOriginalActivitySubcomponent {
    private LearningMaterialEditOriginalActivitySubcomponentImpl(LearningMaterialEditOriginalActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialEditOriginalActivity arg0) {
      injectLearningMaterialEditOriginalActivity(arg0);
    }

    private LearningMaterialEditOriginalActivity injectLearningMaterialEditOriginalActivity(LearningMaterialEditOriginalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialEditOriginalActivityInjector.injectPresenterFactory(instance, learningMaterialEditOriginalViewModelFactoryProvider.get());
      LearningMaterialEditOriginalActivityInjector.injectViewModel(instance, homeNavigatorProvider.get());
      LearningMaterialEditOriginalActivityInjector.injectNavigator(instance, imageChoiceNavigatorProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialSearchActivitySubcomponentFactory implements LearningMaterialSearchActivitySubcomponent.Builder {
    @Override
    public LearningMaterialSearchActivitySubcomponent create(LearningMaterialSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialSearchActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialSearchActivitySubcomponentImpl implements LearningMaterialSearchActivitySubcomponent {
    private LearningMaterialSearchActivitySubcomponentImpl(LearningMaterialSearchActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialSearchActivity arg0) {
      injectLearningMaterialSearchActivity(arg0);
    }

    private LearningMaterialSearchActivity injectLearningMaterialSearchActivity(LearningMaterialSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialSearchActivityMembersInjector.injectViewModel(instance, learningMaterialSearchViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LearningMaterialEditFragmentSubcomponentFactory implements LearningMaterialEditFragmentSubcomponent.Builder {
    @Override
    public LearningMaterialEditFragmentSubcomponent create(PresetIconDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialEditFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialEditFragmentSubcomponentImpl implements LearningMaterialEditFragmentSubcomponent {
    private LearningMaterialEditFragmentSubcomponentImpl(PresetIconDialog arg0) {
    }

    @Override
    public void inject(PresetIconDialog arg0) {
      injectPresetIconDialog(arg0);
    }

    private PresetIconDialog injectPresetIconDialog(PresetIconDialog instance) {
      return instance;
    }
  }

  private final class LearningMaterialReviewsActivitySubcomponentFactory implements LearningMaterialReviewsActivitySubcomponent.Builder {
    @Override
    public LearningMaterialReviewsActivitySubcomponent create(LearningMaterialReviewsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningMaterialReviewsActivitySubcomponentImpl(arg0);
    }
  }

  private final class LearningMaterialReviewsActivitySubcomponentImpl implements LearningMaterialReviewsActivitySubcomponent {
    private LearningMaterialReviewsActivitySubcomponentImpl(LearningMaterialReviewsActivity arg0) {
    }

    @Override
    public void inject(LearningMaterialReviewsActivity arg0) {
      injectLearningMaterialReviewsActivity(arg0);
    }

    private LearningMaterialReviewsActivity injectLearningMaterialReviewsActivity(LearningMaterialReviewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LearningMaterialReviewsActivityInjector.injectPresenterFactory(instance, learningMaterialReviewsViewModelFactoryProvider.get());
      LearningMaterialReviewsActivityInjector.injectNavigator(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class BookshelfCategorySortFragmentSubcomponentFactory implements BookshelfCategorySortFragmentSubcomponent.Builder {
    @Override
    public BookshelfCategorySortFragmentSubcomponent create(BookshelfCategorySortFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfCategorySortFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BookshelfCategorySortFragmentSubcomponentImpl implements BookshelfCategorySortFragmentSubcomponent {
    private BookshelfCategorySortFragmentSubcomponentImpl(BookshelfCategorySortFragment arg0) {
    }

    @Override
    public void inject(BookshelfCategorySortFragment arg0) {
      injectBookshelfCategorySortFragment(arg0);
    }

    private BookshelfCategorySortFragment injectBookshelfCategorySortFragment(BookshelfCategorySortFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      BookshelfCategorySortFragmentInjector.injectChildInjector(instance, bookshelfCategorySortViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookshelfMaterialSoftFragmentSubcomponentFactory implements BookshelfMaterialSoftFragmentSubcomponent.Builder {
    @Override
    public BookshelfMaterialSoftFragmentSubcomponent create(BookshelfMaterialSoftFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfMaterialSoftFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BookshelfMaterialSoftFragmentSubcomponentImpl implements BookshelfMaterialSoftFragmentSubcomponent {
    private BookshelfMaterialSoftFragmentSubcomponentImpl(BookshelfMaterialSoftFragment arg0) {
    }

    @Override
    public void inject(BookshelfMaterialSoftFragment arg0) {
      injectBookshelfMaterialSoftFragment(arg0);
    }

    private BookshelfMaterialSoftFragment injectBookshelfMaterialSoftFragment(BookshelfMaterialSoftFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      BookshelfMaterialSoftFragmentInjector.injectChildInjector(instance, bookshelfMaterialSortViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BookshelfActivitySubcomponentFactory implements BookshelfActivitySubcomponent.Builder {
    @Override
    public BookshelfActivitySubcomponent create(BookshelfActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookshelfActivitySubcomponentImpl(arg0);
    }
  }

  private final class BookshelfActivitySubcomponentImpl implements BookshelfActivitySubcomponent {
    private BookshelfActivitySubcomponentImpl(BookshelfActivity arg0) {
    }

    @Override
    public void inject(BookshelfActivity arg0) {
      injectBookshelfActivity(arg0);
    }

    private BookshelfActivity injectBookshelfActivity(BookshelfActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      BookshelfActivityInjector.injectDependency(instance, learningMaterialNavigatorProvider.get());
      BookshelfActivityInjector.injectFactory(instance, bookshelfViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/messages

  private final class MessageListFragmentSubcomponentFactory implements MessageListFragmentSubcomponent.Factory {
    @Override
    public MessageListFragmentSubcomponent create(MessageListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageListFragmentSubcomponentImpl implements MessageListFragmentSubcomponent {
    private MessageListFragmentSubcomponentImpl(MessageListFragment arg0) {
    }

    @Override
    public void inject(MessageListFragment arg0) {
      injectMessageListFragment(arg0);
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MessageListFragmentInjector.injectListViewModel(instance, messageListViewModelFactoryProvider.get());
      MessageListFragmentInjector.injectConversationViewModel(instance, messageViewModelFactoryProvider.get());
      MessageListFragmentInjector.injectTracker(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class MessageUserListFragmentSubcomponentFactory implements MessageUserListFragmentSubcomponent.Factory {
    @Override
    public MessageUserListFragmentSubcomponent create(MessageUserListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageUserListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageUserListFragmentSubcomponentImpl implements MessageUserListFragmentSubcomponent {
    private MessageUserListFragmentSubcomponentImpl(MessageUserListFragment arg0) {
    }

    @Override
    public void inject(MessageUserListFragment arg0) {
      injectMessageUserListFragment(arg0);
    }

    private MessageUserListFragment injectMessageUserListFragment(MessageUserListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MessageUserListFragmentInjector.injectViewModel(instance, messageViewModelFactoryProvider.get());
      MessageUserListFragmentInjector.injectListViewModel(instance, messageUserListViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DmActivitySubcomponentFactory implements DmActivitySubcomponent.Factory {
    @Override
    public DmActivitySubcomponent create(DmActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DmActivitySubcomponentImpl(arg0);
    }
  }

  private final class DmActivitySubcomponentImpl implements DmActivitySubcomponent {
    private DmActivitySubcomponentImpl(DmActivity arg0) {
    }

    @Override
    public void inject(DmActivity arg0) {
      injectDmActivity(arg0);
    }

    private DmActivity injectDmActivity(DmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      DmActivityInjector.injectViewModelFactory(instance, dmViewModelFactoryProvider.get());
      DmActivityInjector.injectNavigator(instance, collegeNavigatorImplProvider.get());
      return instance;
    }
  }

  private final class MessageConversationFragmentSubcomponentFactory implements MessageConversationFragmentSubcomponent.Factory {
    @Override
    public MessageConversationFragmentSubcomponent create(MessageConversationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageConversationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageConversationFragmentSubcomponentImpl implements MessageConversationFragmentSubcomponent {
    private MessageConversationFragmentSubcomponentImpl(MessageConversationFragment arg0) {
    }

    @Override
    public void inject(MessageConversationFragment arg0) {
      injectMessageConversationFragment(arg0);
    }

    private MessageConversationFragment injectMessageConversationFragment(MessageConversationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ConversationFragmentInjector.injectViewModel(instance, messageViewModelFactoryProvider.get());
      ConversationFragmentInjector.injectViewModelFactory(instance, messageConversationViewModelFactoryProvider.get());
      ConversationFragmentInjector.injectNavigator(instance, imageChoiceNavigatorProvider.get());
      ConversationFragmentInjector.injectTracker(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class MessageActivitySubcomponentFactory implements MessageActivitySubcomponent.Factory {
    @Override
    public MessageActivitySubcomponent create(MessageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageActivitySubcomponentImpl(arg0);
    }
  }

  private final class MessageActivitySubcomponentImpl implements MessageActivitySubcomponent {
    private MessageActivitySubcomponentImpl(MessageActivity arg0) {
    }

    @Override
    public void inject(MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MessageActivityMembersInjector.injectViewModelFactory(instance, messageViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/premium

  private final class PremiumRegistrationCompleteBottomSheetSubcomponentFactory implements PremiumRegistrationCompleteBottomSheetSubcomponent.Builder {
    @Override
    public PremiumRegistrationCompleteBottomSheetSubcomponent create(PremiumRegistrationCompleteBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumRegistrationCompleteBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class PremiumRegistrationCompleteBottomSheetSubcomponentImpl implements PremiumRegistrationCompleteBottomSheetSubcomponent {
    private PremiumRegistrationCompleteBottomSheetSubcomponentImpl(PremiumRegistrationCompleteBottomSheet arg0) {
    }

    @Override
    public void inject(PremiumRegistrationCompleteBottomSheet arg0) {
      injectPremiumRegistrationCompleteBottomSheet(arg0);
    }

    private PremiumRegistrationCompleteBottomSheet injectPremiumRegistrationCompleteBottomSheet(PremiumRegistrationCompleteBottomSheet instance) {
      PremiumRegistrationCompleteBottomSheetInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      PremiumRegistrationCompleteBottomSheetInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class PremiumFeatureListBottomSheetSubcomponentFactory implements PremiumFeatureListBottomSheetSubcomponent.Builder {
    @Override
    public PremiumFeatureListBottomSheetSubcomponent create(PremiumFeatureListBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumFeatureListBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class PremiumFeatureListBottomSheetSubcomponentImpl implements PremiumFeatureListBottomSheetSubcomponent {
    private PremiumFeatureListBottomSheetSubcomponentImpl(PremiumFeatureListBottomSheet arg0) {
    }

    @Override
    public void inject(PremiumFeatureListBottomSheet arg0) {
      injectPremiumFeatureListBottomSheet(arg0);
    }

    private PremiumFeatureListBottomSheet injectPremiumFeatureListBottomSheet(PremiumFeatureListBottomSheet instance) {
      PremiumFeatureListBottomSheetInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      PremiumFeatureListBottomSheetInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class PremiumPlanActivitySubcomponentFactory implements PremiumPlanActivitySubcomponent.Builder {
    @Override
    public PremiumPlanActivitySubcomponent create(PremiumPlanActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumPlanActivitySubcomponentImpl(arg0);
    }
  }

  private final class PremiumPlanActivitySubcomponentImpl implements PremiumPlanActivitySubcomponent {
    private PremiumPlanActivitySubcomponentImpl(PremiumPlanActivity arg0) {
    }

    @Override
    public void inject(PremiumPlanActivity arg0) {
      injectPremiumPlanActivity(arg0);
    }

    private PremiumPlanActivity injectPremiumPlanActivity(PremiumPlanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      PremiumPlanActivityInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      PremiumPlanActivityInjector.injectInjector(instance, premiumPlanViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PremiumAppealFragmentSubcomponentFactory implements PremiumAppealFragmentSubcomponent.Builder {
    @Override
    public PremiumAppealFragmentSubcomponent create(PremiumAppealFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumAppealFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PremiumAppealFragmentSubcomponentImpl implements PremiumAppealFragmentSubcomponent {
    private PremiumAppealFragmentSubcomponentImpl(PremiumAppealFragment arg0) {
    }

    @Override
    public void inject(PremiumAppealFragment arg0) {
      injectPremiumAppealFragment(arg0);
    }

    private PremiumAppealFragment injectPremiumAppealFragment(PremiumAppealFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      PremiumAppealFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      PremiumAppealFragmentInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      PremiumAppealFragmentInjector.injectInjector(instance, premiumAppealViewModelFactoryProvider.get());
      PremiumAppealFragmentInjector.injectAppSettings(instance, faqNavigatorProvider.get());
      PremiumAppealFragmentInjector.injectAnalyticsTracker(instance, settingNavigatorProvider.get());
      return instance;
    }
  }

  private final class PremiumFragmentSubcomponentFactory implements PremiumFragmentSubcomponent.Builder {
    @Override
    public PremiumFragmentSubcomponent create(PremiumFeatureDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PremiumFragmentSubcomponentImpl implements PremiumFragmentSubcomponent {
    private PremiumFragmentSubcomponentImpl(PremiumFeatureDialogFragment arg0) {
    }

    @Override
    public void inject(PremiumFeatureDialogFragment arg0) {
      injectPremiumFeatureDialogFragment(arg0);
    }

    private PremiumFeatureDialogFragment injectPremiumFeatureDialogFragment(PremiumFeatureDialogFragment instance) {
      PremiumFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      PremiumFragmentInjector.injectInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class PremiumStatusActivitySubcomponentFactory implements PremiumStatusActivitySubcomponent.Builder {
    @Override
    public PremiumStatusActivitySubcomponent create(PremiumStatusActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PremiumStatusActivitySubcomponentImpl(arg0);
    }
  }

  private final class PremiumStatusActivitySubcomponentImpl implements PremiumStatusActivitySubcomponent {
    private PremiumStatusActivitySubcomponentImpl(PremiumStatusActivity arg0) {
    }

    @Override
    public void inject(PremiumStatusActivity arg0) {
      injectPremiumStatusActivity(arg0);
    }

    private PremiumStatusActivity injectPremiumStatusActivity(PremiumStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      PremiumStatusInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      PremiumStatusInjector.injectBillingLifecycle(instance, billingClientLifecycleProvider.get());
      PremiumStatusInjector.injectViewModelRef(instance, premiumStatusViewModelFactoryProvider.get());
      PremiumStatusInjector.injectViewModelFactory(instance, faqNavigatorProvider.get());
      PremiumStatusInjector.injectPremiumLogger(instance, settingNavigatorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/quiz

  private final class QuizResultEditActivitySubcomponentFactory implements QuizResultEditActivitySubcomponent.Builder {
    @Override
    public QuizResultEditActivitySubcomponent create(QuizResultEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuizResultEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class QuizResultEditActivitySubcomponentImpl implements QuizResultEditActivitySubcomponent {
    private QuizResultEditActivitySubcomponentImpl(QuizResultEditActivity arg0) {
    }

    @Override
    public void inject(QuizResultEditActivity arg0) {
      injectQuizResultEditActivity(arg0);
    }

    private QuizResultEditActivity injectQuizResultEditActivity(QuizResultEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      QuizResultEditActivityMembersInjector.injectViewModelFactory(instance, quizResultEditViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChapterListFragmentSubcomponentFactory implements ChapterListFragmentSubcomponent.Builder {
    @Override
    public ChapterListFragmentSubcomponent create(ChapterListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterListFragmentSubcomponentImpl implements ChapterListFragmentSubcomponent {
    private ChapterListFragmentSubcomponentImpl(ChapterListFragment arg0) {
    }

    @Override
    public void inject(ChapterListFragment arg0) {
      injectChapterListFragment(arg0);
    }

    private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChapterListFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      ChapterListFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChapterActivitySubcomponentFactory implements ChapterActivitySubcomponent.Builder {
    @Override
    public ChapterActivitySubcomponent create(ChapterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChapterActivitySubcomponentImpl implements ChapterActivitySubcomponent {
    private ChapterActivitySubcomponentImpl(ChapterActivity arg0) {
    }

    @Override
    public void inject(ChapterActivity arg0) {
      injectChapterActivity(arg0);
    }

    private ChapterActivity injectChapterActivity(ChapterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChapterActivityMembersInjector.injectViewModelFactory(instance, quizResultViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChapterPlaceholderFragmentSubcomponentFactory implements ChapterPlaceholderFragmentSubcomponent.Builder {
    @Override
    public ChapterPlaceholderFragmentSubcomponent create(ChapterPlaceholderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterPlaceholderFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterPlaceholderFragmentSubcomponentImpl implements ChapterPlaceholderFragmentSubcomponent {
    private ChapterPlaceholderFragmentSubcomponentImpl(ChapterPlaceholderFragment arg0) {
    }

    @Override
    public void inject(ChapterPlaceholderFragment arg0) {
      injectChapterPlaceholderFragment(arg0);
    }

    private ChapterPlaceholderFragment injectChapterPlaceholderFragment(ChapterPlaceholderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChapterPlaceholderFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuizTopActivitySubcomponentFactory implements QuizTopActivitySubcomponent.Builder {
    @Override
    public QuizTopActivitySubcomponent create(QuizTopActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuizTopActivitySubcomponentImpl(arg0);
    }
  }

  private final class QuizTopActivitySubcomponentImpl implements QuizTopActivitySubcomponent {
    private QuizTopActivitySubcomponentImpl(QuizTopActivity arg0) {
    }

    @Override
    public void inject(QuizTopActivity arg0) {
      injectQuizTopActivity(arg0);
    }

    private QuizTopActivity injectQuizTopActivity(QuizTopActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      QuizTopActivityMembersInjector.injectFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChapterTopFragmentSubcomponentFactory implements ChapterTopFragmentSubcomponent.Builder {
    @Override
    public ChapterTopFragmentSubcomponent create(ChapterTopFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChapterTopFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ChapterTopFragmentSubcomponentImpl implements ChapterTopFragmentSubcomponent {
    private ChapterTopFragmentSubcomponentImpl(ChapterTopFragment arg0) {
    }

    @Override
    public void inject(ChapterTopFragment arg0) {
      injectChapterTopFragment(arg0);
    }

    private ChapterTopFragment injectChapterTopFragment(ChapterTopFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChapterTopFragmentMembersInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      ChapterTopFragmentMembersInjector.injectViewModelFactory(instance, quizViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/record

  private final class RecordFragmentSubcomponentFactory implements RecordFragmentSubcomponent.Factory {
    @Override
    public RecordFragmentSubcomponent create(StudyChallengeShareProgressDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RecordFragmentSubcomponentImpl implements RecordFragmentSubcomponent {
    private RecordFragmentSubcomponentImpl(StudyChallengeShareProgressDialog arg0) {
    }

    @Override
    public void inject(StudyChallengeShareProgressDialog arg0) {
      injectStudyChallengeShareProgressDialog(arg0);
    }

    private StudyChallengeShareProgressDialog injectStudyChallengeShareProgressDialog(StudyChallengeShareProgressDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RecordFieldInjector.injectViewModelFactory(instance, challengeShareViewModelFactoryProvider.get());
      RecordFieldInjector.injectWalkthroughRouter(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class TimerFragmentSubcomponentFactory implements TimerFragmentSubcomponent.Factory {
    @Override
    public TimerFragmentSubcomponent create(TimerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TimerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TimerFragmentSubcomponentImpl implements TimerFragmentSubcomponent {
    private TimerFragmentSubcomponentImpl(TimerFragment arg0) {
    }

    @Override
    public void inject(TimerFragment arg0) {
      injectTimerFragment(arg0);
    }

    private TimerFragment injectTimerFragment(TimerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      TimerFragmentInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyRecordEditActivitySubcomponentFactory implements StudyRecordEditActivitySubcomponent.Factory {
    @Override
    public StudyRecordEditActivitySubcomponent create(StudyRecordEditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyRecordEditActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyRecordEditActivitySubcomponentImpl implements StudyRecordEditActivitySubcomponent {
    private StudyRecordEditActivitySubcomponentImpl(StudyRecordEditActivity arg0) {
    }

    @Override
    public void inject(StudyRecordEditActivity arg0) {
      injectStudyRecordEditActivity(arg0);
    }

    private StudyRecordEditActivity injectStudyRecordEditActivity(StudyRecordEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyRecordEditActivityInjector.injectEditor(instance, imageChoiceNavigatorProvider.get());
      StudyRecordEditActivityInjector.injectDelegate(instance, learningMaterialNavigatorProvider.get());
      StudyRecordEditActivityInjector.injectRecordFactory(instance, studyRecordEditViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MeasurementTimeActivitySubcomponentFactory implements MeasurementTimeActivitySubcomponent.Factory {
    @Override
    public MeasurementTimeActivitySubcomponent create(MeasurementTimeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MeasurementTimeActivitySubcomponentImpl(arg0);
    }
  }

  private final class MeasurementTimeActivitySubcomponentImpl implements MeasurementTimeActivitySubcomponent {
    private MeasurementTimeActivitySubcomponentImpl(MeasurementTimeActivity arg0) {
    }

    @Override
    public void inject(MeasurementTimeActivity arg0) {
      injectMeasurementTimeActivity(arg0);
    }

    private MeasurementTimeActivity injectMeasurementTimeActivity(MeasurementTimeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      MeasurementTimeActivityInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MeasurementServiceSubcomponentFactory implements MeasurementServiceSubcomponent.Factory {
    @Override
    public MeasurementServiceSubcomponent create(MeasurementService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MeasurementServiceSubcomponentImpl(arg0);
    }
  }

  private final class MeasurementServiceSubcomponentImpl implements MeasurementServiceSubcomponent {
    private MeasurementServiceSubcomponentImpl(MeasurementService arg0) {
    }

    @Override
    public void inject(MeasurementService arg0) {
      injectMeasurementService(arg0);
    }

    private MeasurementService injectMeasurementService(MeasurementService instance) {
      MeasurementServiceInjector.injectMeasurementRepository(instance, bookshelfRepositoryProvider.get());
      MeasurementServiceInjector.injectTimeCounter(instance, homeNavigatorProvider.get());
      MeasurementServiceInjector.injectUserRepository(instance, preferencesRepositoryProvider.get());
      MeasurementServiceInjector.injectSettingsRepository(instance, measurementRepositoryProvider.get());
      return instance;
    }
  }

  private final class StudyRecordCreateActivitySubcomponentFactory implements StudyRecordCreateActivitySubcomponent.Factory {
    @Override
    public StudyRecordCreateActivitySubcomponent create(StudyRecordCreateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyRecordCreateActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyRecordCreateActivitySubcomponentImpl implements StudyRecordCreateActivitySubcomponent {
    private StudyRecordCreateActivitySubcomponentImpl(StudyRecordCreateActivity arg0) {
    }

    @Override
    public void inject(StudyRecordCreateActivity arg0) {
      injectStudyRecordCreateActivity(arg0);
    }

    private StudyRecordCreateActivity injectStudyRecordCreateActivity(StudyRecordCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyRecordCreateActivityInjector.injectRecordFactory(instance, studyRecordCreateViewModelFactoryProvider.get());
      StudyRecordCreateActivityInjector.injectTimerOwner(instance, homeNavigatorProvider.get());
      StudyRecordCreateActivityInjector.injectEditor(instance, imageChoiceNavigatorProvider.get());
      StudyRecordCreateActivityInjector.injectDelegate(instance, learningMaterialNavigatorProvider.get());
      StudyRecordCreateActivityInjector.injectFormatter(instance, tutorialPresenterProvider.get());
      StudyRecordCreateActivityInjector.injectTracker(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class StopwatchFragmentSubcomponentFactory implements StopwatchFragmentSubcomponent.Factory {
    @Override
    public StopwatchFragmentSubcomponent create(StopwatchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StopwatchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StopwatchFragmentSubcomponentImpl implements StopwatchFragmentSubcomponent {
    private StopwatchFragmentSubcomponentImpl(StopwatchFragment arg0) {
    }

    @Override
    public void inject(StopwatchFragment arg0) {
      injectStopwatchFragment(arg0);
    }

    private StopwatchFragment injectStopwatchFragment(StopwatchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StopwatchFragmentInjector.injectEventBus(instance, stopwatchViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/report

  private final class StudyLogFragmentComponentFactory implements StudyLogFragmentComponent.Builder {
    @Override
    public StudyLogFragmentComponent create(ReportLogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogFragmentComponentImpl(arg0);
    }
  }

  private final class StudyLogFragmentComponentImpl implements StudyLogFragmentComponent {
    private StudyLogFragmentComponentImpl(ReportLogFragment arg0) {
    }

    @Override
    public void inject(ReportLogFragment arg0) {
      injectReportLogFragment(arg0);
    }

    private ReportLogFragment injectReportLogFragment(ReportLogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class StudyLogTimeFragmentComponentFactory implements StudyLogTimeFragmentComponent.Builder {
    @Override
    public StudyLogTimeFragmentComponent create(StudyLogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogTimeFragmentComponentImpl(arg0);
    }
  }

  private final class StudyLogTimeFragmentComponentImpl implements StudyLogTimeFragmentComponent {
    private StudyLogTimeFragmentComponentImpl(StudyLogFragment arg0) {
    }

    @Override
    public void inject(StudyLogFragment arg0) {
      injectStudyLogFragment(arg0);
    }

    private StudyLogFragment injectStudyLogFragment(StudyLogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class StudyLogAllocationComponentFactory implements StudyLogAllocationComponent.Builder {
    @Override
    public StudyLogAllocationComponent create(StudyLogAllocationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogAllocationComponentImpl(arg0);
    }
  }

  private final class StudyLogAllocationComponentImpl implements StudyLogAllocationComponent {
    private StudyLogAllocationComponentImpl(StudyLogAllocationActivity arg0) {
    }

    @Override
    public void inject(StudyLogAllocationActivity arg0) {
      injectStudyLogAllocationActivity(arg0);
    }

    private StudyLogAllocationActivity injectStudyLogAllocationActivity(StudyLogAllocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyLogAllocationInjector.injectPresenterFactory(instance, studyLogAllocationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyLogListComponentFactory implements StudyLogListComponent.Builder {
    @Override
    public StudyLogListComponent create(StudyLogListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogListComponentImpl(arg0);
    }
  }

  private final class StudyLogListComponentImpl implements StudyLogListComponent {
    private StudyLogListComponentImpl(StudyLogListActivity arg0) {
    }

    @Override
    public void inject(StudyLogListActivity arg0) {
      injectStudyLogListActivity(arg0);
    }

    private StudyLogListActivity injectStudyLogListActivity(StudyLogListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class StudyLogTimeComponentFactory implements StudyLogTimeComponent.Builder {
    @Override
    public StudyLogTimeComponent create(StudyLogTimeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyLogTimeComponentImpl(arg0);
    }
  }

  private final class StudyLogTimeComponentImpl implements StudyLogTimeComponent {
    private StudyLogTimeComponentImpl(StudyLogTimeActivity arg0) {
    }

    @Override
    public void inject(StudyLogTimeActivity arg0) {
      injectStudyLogTimeActivity(arg0);
    }

    private StudyLogTimeActivity injectStudyLogTimeActivity(StudyLogTimeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      StudyLogTimeInjector.injectPresenterFactory(instance, studyLogTimeViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/settings

  private final class SettingProfileBasicInformationActivitySubcomponentFactory implements SettingProfileBasicInformationActivitySubcomponent.Builder {
    @Override
    public SettingProfileBasicInformationActivitySubcomponent create(SettingProfileBasicInformationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileBasicInformationActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileBasicInformationActivitySubcomponentImpl implements SettingProfileBasicInformationActivitySubcomponent {
    private SettingProfileBasicInformationActivitySubcomponentImpl(SettingProfileBasicInformationActivity arg0) {
    }

    @Override
    public void inject(SettingProfileBasicInformationActivity arg0) {
      injectSettingProfileBasicInformationActivity(arg0);
    }

    private SettingProfileBasicInformationActivity injectSettingProfileBasicInformationActivity(SettingProfileBasicInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileBasicInformationActivityInjector.setEventSource(instance, settingProfileBasicInformationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingMailPasswordFragmentSubcomponentFactory implements SettingMailPasswordFragmentSubcomponent.Builder {
    @Override
    public SettingMailPasswordFragmentSubcomponent create(SettingMailPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailPasswordFragmentSubcomponentImpl implements SettingMailPasswordFragmentSubcomponent {
    private SettingMailPasswordFragmentSubcomponentImpl(SettingMailPasswordFragment arg0) {
    }

    @Override
    public void inject(SettingMailPasswordFragment arg0) {
      injectSettingMailPasswordFragment(arg0);
    }

    private SettingMailPasswordFragment injectSettingMailPasswordFragment(SettingMailPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingMailPasswordFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExternalAppsActivitySubcomponentFactory implements ExternalAppsActivitySubcomponent.Builder {
    @Override
    public ExternalAppsActivitySubcomponent create(ExternalAppsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExternalAppsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ExternalAppsActivitySubcomponentImpl implements ExternalAppsActivitySubcomponent {
    private ExternalAppsActivitySubcomponentImpl(ExternalAppsActivity arg0) {
    }

    @Override
    public void inject(ExternalAppsActivity arg0) {
      injectExternalAppsActivity(arg0);
    }

    private ExternalAppsActivity injectExternalAppsActivity(ExternalAppsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExternalAppsActivityInjector.injectFactory(instance, externalAppsViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingNotificationActivitySubcomponentFactory implements SettingNotificationActivitySubcomponent.Builder {
    @Override
    public SettingNotificationActivitySubcomponent create(SettingNotificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingNotificationActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingNotificationActivitySubcomponentImpl implements SettingNotificationActivitySubcomponent {
    private SettingNotificationActivitySubcomponentImpl(SettingNotificationActivity arg0) {
    }

    @Override
    public void inject(SettingNotificationActivity arg0) {
      injectSettingNotificationActivity(arg0);
    }

    private SettingNotificationActivity injectSettingNotificationActivity(SettingNotificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingNotificationActivityInjector.setEventSource(instance, settingNotificationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingsActivity_MembersInjector.injectPresenter(instance, studyNavigatorProvider.get());
      SettingsActivity_MembersInjector.injectRouter(instance, premiumFeatureNavigatorProvider.get());
      SettingsActivity_MembersInjector.injectNavigator(instance, sessionExpiryHandlerProvider.get());
      SettingsActivity_MembersInjector.injectAndroidInjector(instance, settingsViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingProfileFreeGoalActivitySubcomponentFactory implements SettingProfileFreeGoalActivitySubcomponent.Builder {
    @Override
    public SettingProfileFreeGoalActivitySubcomponent create(SettingProfileFreeGoalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileFreeGoalActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileFreeGoalActivitySubcomponentImpl implements SettingProfileFreeGoalActivitySubcomponent {
    private SettingProfileFreeGoalActivitySubcomponentImpl(SettingProfileFreeGoalActivity arg0) {
    }

    @Override
    public void inject(SettingProfileFreeGoalActivity arg0) {
      injectSettingProfileFreeGoalActivity(arg0);
    }

    private SettingProfileFreeGoalActivity injectSettingProfileFreeGoalActivity(SettingProfileFreeGoalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileFreeGoalActivityInjector.setEventSource(instance, settingProfileFreeGoalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingMailInputFragmentSubcomponentFactory implements SettingMailInputFragmentSubcomponent.Builder {
    @Override
    public SettingMailInputFragmentSubcomponent create(SettingMailInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailInputFragmentSubcomponentImpl implements SettingMailInputFragmentSubcomponent {
    private SettingMailInputFragmentSubcomponentImpl(SettingMailInputFragment arg0) {
    }

    @Override
    public void inject(SettingMailInputFragment arg0) {
      injectSettingMailInputFragment(arg0);
    }

    private SettingMailInputFragment injectSettingMailInputFragment(SettingMailInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingMailInputFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingFeedPrivacyActivitySubcomponentFactory implements SettingFeedPrivacyActivitySubcomponent.Builder {
    @Override
    public SettingFeedPrivacyActivitySubcomponent create(SettingFeedPrivacyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingFeedPrivacyActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingFeedPrivacyActivitySubcomponentImpl implements SettingFeedPrivacyActivitySubcomponent {
    private SettingFeedPrivacyActivitySubcomponentImpl(SettingFeedPrivacyActivity arg0) {
    }

    @Override
    public void inject(SettingFeedPrivacyActivity arg0) {
      injectSettingFeedPrivacyActivity(arg0);
    }

    private SettingFeedPrivacyActivity injectSettingFeedPrivacyActivity(SettingFeedPrivacyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingFeedPrivacyActivityInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
      SettingFeedPrivacyActivityInjector.setEventSource(instance, settingFeedPrivacyViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingSocialMediaActivitySubcomponentFactory implements SettingSocialMediaActivitySubcomponent.Builder {
    @Override
    public SettingSocialMediaActivitySubcomponent create(SettingSocialMediaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingSocialMediaActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingSocialMediaActivitySubcomponentImpl implements SettingSocialMediaActivitySubcomponent {
    private SettingSocialMediaActivitySubcomponentImpl(SettingSocialMediaActivity arg0) {
    }

    @Override
    public void inject(SettingSocialMediaActivity arg0) {
      injectSettingSocialMediaActivity(arg0);
    }

    private SettingSocialMediaActivity injectSettingSocialMediaActivity(SettingSocialMediaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingSocialMediaActivityInjector.setEventSource(instance, settingSocialMediaViewModelFactoryProvider.get());
      SettingSocialMediaActivityInjector.setNavigator(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class SettingProfileUserTagActivitySubcomponentFactory implements SettingProfileUserTagActivitySubcomponent.Builder {
    @Override
    public SettingProfileUserTagActivitySubcomponent create(SettingProfileUserTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileUserTagActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileUserTagActivitySubcomponentImpl implements SettingProfileUserTagActivitySubcomponent {
    private SettingProfileUserTagActivitySubcomponentImpl(SettingProfileUserTagActivity arg0) {
    }

    @Override
    public void inject(SettingProfileUserTagActivity arg0) {
      injectSettingProfileUserTagActivity(arg0);
    }

    private SettingProfileUserTagActivity injectSettingProfileUserTagActivity(SettingProfileUserTagActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileUserTagActivityInjector.setEventSource(instance, settingProfileUserTagViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingProfileBiographyActivitySubcomponentFactory implements SettingProfileBiographyActivitySubcomponent.Builder {
    @Override
    public SettingProfileBiographyActivitySubcomponent create(SettingProfileBiographyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileBiographyActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileBiographyActivitySubcomponentImpl implements SettingProfileBiographyActivitySubcomponent {
    private SettingProfileBiographyActivitySubcomponentImpl(SettingProfileBiographyActivity arg0) {
    }

    @Override
    public void inject(SettingProfileBiographyActivity arg0) {
      injectSettingProfileBiographyActivity(arg0);
    }

    private SettingProfileBiographyActivity injectSettingProfileBiographyActivity(SettingProfileBiographyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileBiographyActivityInjector.setEventSource(instance, settingProfileBiographyViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LeaveThanksActivitySubcomponentFactory implements LeaveThanksActivitySubcomponent.Builder {
    @Override
    public LeaveThanksActivitySubcomponent create(LeaveThanksActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeaveThanksActivitySubcomponentImpl(arg0);
    }
  }

  private final class LeaveThanksActivitySubcomponentImpl implements LeaveThanksActivitySubcomponent {
    private LeaveThanksActivitySubcomponentImpl(LeaveThanksActivity arg0) {
    }

    @Override
    public void inject(LeaveThanksActivity arg0) {
      injectLeaveThanksActivity(arg0);
    }

    private LeaveThanksActivity injectLeaveThanksActivity(LeaveThanksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LeaveThanksActivityInjector.setNavigator(instance, sessionExpiryHandlerProvider.get());
      return instance;
    }
  }

  private final class CodeRegistrationActivitySubcomponentFactory implements CodeRegistrationActivitySubcomponent.Builder {
    @Override
    public CodeRegistrationActivitySubcomponent create(CodeRegistrationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CodeRegistrationActivitySubcomponentImpl(arg0);
    }
  }

  private final class CodeRegistrationActivitySubcomponentImpl implements CodeRegistrationActivitySubcomponent {
    private CodeRegistrationActivitySubcomponentImpl(CodeRegistrationActivity arg0) {
    }

    @Override
    public void inject(CodeRegistrationActivity arg0) {
      injectCodeRegistrationActivity(arg0);
    }

    private CodeRegistrationActivity injectCodeRegistrationActivity(CodeRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      CodeRegistrationActivityInjector.injectFactory(instance, forSchoolCodeRegistrationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LeaveActivitySubcomponentFactory implements LeaveActivitySubcomponent.Builder {
    @Override
    public LeaveActivitySubcomponent create(LeaveActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LeaveActivitySubcomponentImpl(arg0);
    }
  }

  private final class LeaveActivitySubcomponentImpl implements LeaveActivitySubcomponent {
    private LeaveActivitySubcomponentImpl(LeaveActivity arg0) {
    }

    @Override
    public void inject(LeaveActivity arg0) {
      injectLeaveActivity(arg0);
    }

    private LeaveActivity injectLeaveActivity(LeaveActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LeaveActivityInjector.setEventSource(instance, leaveViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangeMailAddressActivitySubcomponentFactory implements ChangeMailAddressActivitySubcomponent.Builder {
    @Override
    public ChangeMailAddressActivitySubcomponent create(ChangeMailAddressActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeMailAddressActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangeMailAddressActivitySubcomponentImpl implements ChangeMailAddressActivitySubcomponent {
    private ChangeMailAddressActivitySubcomponentImpl(ChangeMailAddressActivity arg0) {
    }

    @Override
    public void inject(ChangeMailAddressActivity arg0) {
      injectChangeMailAddressActivity(arg0);
    }

    private ChangeMailAddressActivity injectChangeMailAddressActivity(ChangeMailAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChangeMailAddressActivity_MembersInjector.injectPresenter(instance, changeMailAddressViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingPersonalInfoNameActivitySubcomponentFactory implements SettingPersonalInfoNameActivitySubcomponent.Builder {
    @Override
    public SettingPersonalInfoNameActivitySubcomponent create(SettingPersonalInfoNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingPersonalInfoNameActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingPersonalInfoNameActivitySubcomponentImpl implements SettingPersonalInfoNameActivitySubcomponent {
    private SettingPersonalInfoNameActivitySubcomponentImpl(SettingPersonalInfoNameActivity arg0) {
    }

    @Override
    public void inject(SettingPersonalInfoNameActivity arg0) {
      injectSettingPersonalInfoNameActivity(arg0);
    }

    private SettingPersonalInfoNameActivity injectSettingPersonalInfoNameActivity(SettingPersonalInfoNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingPersonalInfoNameActivityInjector.setAnalytics(instance, firebaseAnalyticsProvider.get());
      SettingPersonalInfoNameActivityInjector.setEventSource(instance, settingPersonalInfoNameViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChoiceUserTagsActivitySubcomponentFactory implements ChoiceUserTagsActivitySubcomponent.Builder {
    @Override
    public ChoiceUserTagsActivitySubcomponent create(ChoiceUserTagsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceUserTagsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceUserTagsActivitySubcomponentImpl implements ChoiceUserTagsActivitySubcomponent {
    private ChoiceUserTagsActivitySubcomponentImpl(ChoiceUserTagsActivity arg0) {
    }

    @Override
    public void inject(ChoiceUserTagsActivity arg0) {
      injectChoiceUserTagsActivity(arg0);
    }

    private ChoiceUserTagsActivity injectChoiceUserTagsActivity(ChoiceUserTagsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChoiceUserTagsActivityInjector.injectFactory(instance, userTagsViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChoiceCollegeDepartmentActivitySubcomponentFactory implements ChoiceCollegeDepartmentActivitySubcomponent.Builder {
    @Override
    public ChoiceCollegeDepartmentActivitySubcomponent create(ChoiceCollegeDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceCollegeDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceCollegeDepartmentActivitySubcomponentImpl implements ChoiceCollegeDepartmentActivitySubcomponent {
    private ChoiceCollegeDepartmentActivitySubcomponentImpl(ChoiceCollegeDepartmentActivity arg0) {
    }

    @Override
    public void inject(ChoiceCollegeDepartmentActivity arg0) {
      injectChoiceCollegeDepartmentActivity(arg0);
    }

    private ChoiceCollegeDepartmentActivity injectChoiceCollegeDepartmentActivity(ChoiceCollegeDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChoiceCollegeDepartmentActivityInjector.injectFactory(instance, choiceCollegeDepartmentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingProfileDesiredDepartmentActivitySubcomponentFactory implements SettingProfileDesiredDepartmentActivitySubcomponent.Builder {
    @Override
    public SettingProfileDesiredDepartmentActivitySubcomponent create(SettingProfileDesiredDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileDesiredDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileDesiredDepartmentActivitySubcomponentImpl implements SettingProfileDesiredDepartmentActivitySubcomponent {
    private SettingProfileDesiredDepartmentActivitySubcomponentImpl(SettingProfileDesiredDepartmentActivity arg0) {
    }

    @Override
    public void inject(SettingProfileDesiredDepartmentActivity arg0) {
      injectSettingProfileDesiredDepartmentActivity(arg0);
    }

    private SettingProfileDesiredDepartmentActivity injectSettingProfileDesiredDepartmentActivity(SettingProfileDesiredDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileDesiredDepartmentActivityInjector.setEventSource(instance, settingProfileDesiredDepartmentViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ForSchoolCodeRegistrationActivitySubcomponentFactory implements ForSchoolCodeRegistrationActivitySubcomponent.Builder {
    @Override
    public ForSchoolCodeRegistrationActivitySubcomponent create(ForSchoolCodeRegistrationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForSchoolCodeRegistrationActivitySubcomponentImpl(arg0);
    }
  }

  private final class ForSchoolCodeRegistrationActivitySubcomponentImpl implements ForSchoolCodeRegistrationActivitySubcomponent {
    private ForSchoolCodeRegistrationActivitySubcomponentImpl(ForSchoolCodeRegistrationActivity arg0) {
    }

    @Override
    public void inject(ForSchoolCodeRegistrationActivity arg0) {
      injectForSchoolCodeRegistrationActivity(arg0);
    }

    private ForSchoolCodeRegistrationActivity injectForSchoolCodeRegistrationActivity(ForSchoolCodeRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ForSchoolCodeRegistrationActivityInjector.injectFactory(instance, forSchoolCodeRegistrationViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingProfileImageActivitySubcomponentFactory implements SettingProfileImageActivitySubcomponent.Builder {
    @Override
    public SettingProfileImageActivitySubcomponent create(SettingProfileImageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileImageActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileImageActivitySubcomponentImpl implements SettingProfileImageActivitySubcomponent {
    private SettingProfileImageActivitySubcomponentImpl(SettingProfileImageActivity arg0) {
    }

    @Override
    public void inject(SettingProfileImageActivity arg0) {
      injectSettingProfileImageActivity(arg0);
    }

    private SettingProfileImageActivity injectSettingProfileImageActivity(SettingProfileImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileImageActivityInjector.setNavigator(instance, imageChoiceNavigatorProvider.get());
      SettingProfileImageActivityInjector.setEventSource(instance, settingProfileImageViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChoiceHighSchoolActivitySubcomponentFactory implements ChoiceHighSchoolActivitySubcomponent.Builder {
    @Override
    public ChoiceHighSchoolActivitySubcomponent create(ChoiceHighSchoolActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceHighSchoolActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceHighSchoolActivitySubcomponentImpl implements ChoiceHighSchoolActivitySubcomponent {
    private ChoiceHighSchoolActivitySubcomponentImpl(ChoiceHighSchoolActivity arg0) {
    }

    @Override
    public void inject(ChoiceHighSchoolActivity arg0) {
      injectChoiceHighSchoolActivity(arg0);
    }

    private ChoiceHighSchoolActivity injectChoiceHighSchoolActivity(ChoiceHighSchoolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChoiceHighSchoolActivityInjector.injectFactory(instance, choiceHighSchoolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory implements ChangePasswordActivitySubcomponent.Builder {
    @Override
    public ChangePasswordActivitySubcomponent create(ChangePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePasswordActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity arg0) {
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingProfileMenuActivitySubcomponentFactory implements SettingProfileMenuActivitySubcomponent.Builder {
    @Override
    public SettingProfileMenuActivitySubcomponent create(SettingProfileMenuActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileMenuActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileMenuActivitySubcomponentImpl implements SettingProfileMenuActivitySubcomponent {
    private SettingProfileMenuActivitySubcomponentImpl(SettingProfileMenuActivity arg0) {
    }

    @Override
    public void inject(SettingProfileMenuActivity arg0) {
      injectSettingProfileMenuActivity(arg0);
    }

    private SettingProfileMenuActivity injectSettingProfileMenuActivity(SettingProfileMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileMenuActivityInjector.setEventSource(instance, settingProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ExternalAppsPresenterSubcomponentFactory implements ExternalAppsPresenterSubcomponent.Builder {
    @Override
    public ExternalAppsPresenterSubcomponent create(GoogleLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExternalAppsPresenterSubcomponentImpl(arg0);
    }
  }

  private final class ExternalAppsPresenterSubcomponentImpl implements ExternalAppsPresenterSubcomponent {
    private ExternalAppsPresenterSubcomponentImpl(GoogleLinkFragment arg0) {
    }

    @Override
    public void inject(GoogleLinkFragment arg0) {
      injectGoogleLinkFragment(arg0);
    }

    private GoogleLinkFragment injectGoogleLinkFragment(GoogleLinkFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ExternalAppsFragmentInjector.injectFactory(instance, googleLinkViewModelFactoryProvider.get());
      ExternalAppsFragmentInjector.injectUseCase(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  private final class SettingProfileSchoolActivitySubcomponentFactory implements SettingProfileSchoolActivitySubcomponent.Builder {
    @Override
    public SettingProfileSchoolActivitySubcomponent create(SettingProfileSchoolActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingProfileSchoolActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingProfileSchoolActivitySubcomponentImpl implements SettingProfileSchoolActivitySubcomponent {
    private SettingProfileSchoolActivitySubcomponentImpl(SettingProfileSchoolActivity arg0) {
    }

    @Override
    public void inject(SettingProfileSchoolActivity arg0) {
      injectSettingProfileSchoolActivity(arg0);
    }

    private SettingProfileSchoolActivity injectSettingProfileSchoolActivity(SettingProfileSchoolActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingProfileSchoolActivityInjector.setNavigator(instance, settingNavigatorProvider.get());
      SettingProfileSchoolActivityInjector.setEventSource(instance, settingProfileSchoolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChoiceCollegeActivitySubcomponentFactory implements ChoiceCollegeActivitySubcomponent.Builder {
    @Override
    public ChoiceCollegeActivitySubcomponent create(ChoiceCollegeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoiceCollegeActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoiceCollegeActivitySubcomponentImpl implements ChoiceCollegeActivitySubcomponent {
    private ChoiceCollegeActivitySubcomponentImpl(ChoiceCollegeActivity arg0) {
    }

    @Override
    public void inject(ChoiceCollegeActivity arg0) {
      injectChoiceCollegeActivity(arg0);
    }

    private ChoiceCollegeActivity injectChoiceCollegeActivity(ChoiceCollegeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ChoiceCollegeActivityInjector.injectFactory(instance, choiceCollegeViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ForSchoolListActivitySubcomponentFactory implements ForSchoolListActivitySubcomponent.Builder {
    @Override
    public ForSchoolListActivitySubcomponent create(ForSchoolListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForSchoolListActivitySubcomponentImpl(arg0);
    }
  }

  private final class ForSchoolListActivitySubcomponentImpl implements ForSchoolListActivitySubcomponent {
    private ForSchoolListActivitySubcomponentImpl(ForSchoolListActivity arg0) {
    }

    @Override
    public void inject(ForSchoolListActivity arg0) {
      injectForSchoolListActivity(arg0);
    }

    private ForSchoolListActivity injectForSchoolListActivity(ForSchoolListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ForSchoolListActivityInjector.injectFactory(instance, forSchoolListViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StudyGoalActivitySubcomponentFactory implements StudyGoalActivitySubcomponent.Builder {
    @Override
    public StudyGoalActivitySubcomponent create(SettingStudyGoalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudyGoalActivitySubcomponentImpl(arg0);
    }
  }

  private final class StudyGoalActivitySubcomponentImpl implements StudyGoalActivitySubcomponent {
    private StudyGoalActivitySubcomponentImpl(SettingStudyGoalActivity arg0) {
    }

    @Override
    public void inject(SettingStudyGoalActivity arg0) {
      injectSettingStudyGoalActivity(arg0);
    }

    private SettingStudyGoalActivity injectSettingStudyGoalActivity(SettingStudyGoalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingStudyGoalActivityInjector.injectLogger(instance, collegeNavigatorImplProvider.get());
      SettingStudyGoalActivityInjector.injectPreference(instance, studyGoalNavigatorProvider.get());
      SettingStudyGoalActivityInjector.injectFactory(instance, settingStudyGoalViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingReminderActivitySubcomponentFactory implements SettingReminderActivitySubcomponent.Builder {
    @Override
    public SettingReminderActivitySubcomponent create(SettingReminderActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingReminderActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingReminderActivitySubcomponentImpl implements SettingReminderActivitySubcomponent {
    private SettingReminderActivitySubcomponentImpl(SettingReminderActivity arg0) {
    }

    @Override
    public void inject(SettingReminderActivity arg0) {
      injectSettingReminderActivity(arg0);
    }

    private SettingReminderActivity injectSettingReminderActivity(SettingReminderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingReminderActivityInjector.injectDependency(instance, reminderViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingMailConfirmFragmentSubcomponentFactory implements SettingMailConfirmFragmentSubcomponent.Builder {
    @Override
    public SettingMailConfirmFragmentSubcomponent create(SettingMailConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingMailConfirmFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SettingMailConfirmFragmentSubcomponentImpl implements SettingMailConfirmFragmentSubcomponent {
    private SettingMailConfirmFragmentSubcomponentImpl(SettingMailConfirmFragment arg0) {
    }

    @Override
    public void inject(SettingMailConfirmFragment arg0) {
      injectSettingMailConfirmFragment(arg0);
    }

    private SettingMailConfirmFragment injectSettingMailConfirmFragment(SettingMailConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SettingMailConfirmFragmentInjector.setEventSource(instance, loginViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/splash

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SplashPresenterInjector.injectDependency(instance, launchViewModelFactoryProvider.get());
      SplashActivityInjector.injectFirstDependency(instance, homeNavigatorProvider.get());
      SplashActivityInjector.injectSecondDependency(instance, loginLauncherProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/timeline

  private final class LikeUsersActivitySubcomponentFactory implements LikeUsersActivitySubcomponent.Builder {
    @Override
    public LikeUsersActivitySubcomponent create(LikeUsersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LikeUsersActivitySubcomponentImpl(arg0);
    }
  }

  private final class LikeUsersActivitySubcomponentImpl implements LikeUsersActivitySubcomponent {
    private LikeUsersActivitySubcomponentImpl(LikeUsersActivity arg0) {
    }

    @Override
    public void inject(LikeUsersActivity arg0) {
      injectLikeUsersActivity(arg0);
    }

    private LikeUsersActivity injectLikeUsersActivity(LikeUsersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      LikeUsersActivityInjector.injectFactory(instance, likeUsersViewModelFactoryProvider.get());
      LikeUsersActivityInjector.injectDependency(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class ArticlesByTagActivitySubcomponentFactory implements ArticlesByTagActivitySubcomponent.Builder {
    @Override
    public ArticlesByTagActivitySubcomponent create(ArticlesByTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ArticlesByTagActivitySubcomponentImpl(arg0);
    }
  }

  private final class ArticlesByTagActivitySubcomponentImpl implements ArticlesByTagActivitySubcomponent {
    private ArticlesByTagActivitySubcomponentImpl(ArticlesByTagActivity arg0) {
    }

    @Override
    public void inject(ArticlesByTagActivity arg0) {
      injectArticlesByTagActivity(arg0);
    }

    private ArticlesByTagActivity injectArticlesByTagActivity(ArticlesByTagActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ArticlesByTagActivityInjector.injectViewModel(instance, articlesByTagViewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/user

  private final class UserDetailActivityMembersInjectorFactory implements UserDetailActivityMembersInjector.Builder {
    @Override
    public UserDetailActivityMembersInjector create(UserDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailActivityMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailActivityMembersInjectorImpl implements UserDetailActivityMembersInjector {
    private UserDetailActivityMembersInjectorImpl(UserDetailActivity arg0) {
    }

    @Override
    public void inject(UserDetailActivity arg0) {
      injectUserDetailActivity(arg0);
    }

    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UserDetailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      UserDetailActivityInjector.injectEventBus(instance, textNavigatorProvider.get());
      UserDetailActivityInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      UserDetailActivityInjector.injectRepository(instance, studyNavigatorProvider.get());
      UserDetailActivityInjector.injectNavigator(instance, learningMaterialNavigatorProvider.get());
      UserDetailActivityInjector.injectSettings(instance, noticeNavigatorProvider.get());
      UserDetailActivityInjector.injectLogger(instance, premiumFeatureNavigatorProvider.get());
      UserDetailActivityInjector.injectTracker(instance, linkNavigatorProvider.get());
      return instance;
    }
  }

  private final class UserDetailMeActivityMembersInjectorFactory implements UserDetailMeActivityMembersInjector.UserDetailMeSubcomponent {
    @Override
    public UserDetailMeActivityMembersInjector create(UserDetailMeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailMeActivityMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailMeActivityMembersInjectorImpl implements UserDetailMeActivityMembersInjector {
    private UserDetailMeActivityMembersInjectorImpl(UserDetailMeActivity arg0) {
    }

    @Override
    public void inject(UserDetailMeActivity arg0) {
      injectUserDetailMeActivity(arg0);
    }

    private UserDetailMeActivity injectUserDetailMeActivity(UserDetailMeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UserDetailMeActivityInjector.injectEventBus(instance, textNavigatorProvider.get());
      UserDetailMeActivityInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      UserDetailMeActivityInjector.injectNavigator(instance, learningMaterialNavigatorProvider.get());
      UserDetailMeActivityInjector.injectTracker(instance, linkNavigatorProvider.get());
      return instance;
    }
  }

  private final class UserDetailMembersInjectorFactory implements UserDetailMembersInjector.Builder {
    @Override
    public UserDetailMembersInjector create(UserDetailFragment3 arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserDetailMembersInjectorImpl(arg0);
    }
  }

  private final class UserDetailMembersInjectorImpl implements UserDetailMembersInjector {
    private UserDetailMembersInjectorImpl(UserDetailFragment3 arg0) {
    }

    @Override
    public void inject(UserDetailFragment3 arg0) {
      injectUserDetailFragment3(arg0);
    }

    private UserDetailFragment3 injectUserDetailFragment3(UserDetailFragment3 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UserDetailInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      UserDetailInjector.injectInteractorFactory(instance, userDetailFeedViewModelFactoryProvider.get());
      UserDetailInjector.injectRepository(instance, goalNavigatorProvider.get());
      UserDetailInjector.injectSettings(instance, imageChoiceNavigatorProvider.get());
      UserDetailInjector.injectNavigator(instance, learningMaterialNavigatorProvider.get());
      UserDetailInjector.injectLogger(instance, webNavigatorProvider.get());
      UserDetailInjector.injectPreferences(instance, timelineRouterImplProvider.get());
      UserDetailInjector.injectEventBus(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class UserProfileMembersInjectorFactory implements UserProfileMembersInjector.UserDetailBuilder {
    @Override
    public UserProfileMembersInjector create(UserDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileMembersInjectorImpl(arg0);
    }
  }

  private final class UserProfileMembersInjectorImpl implements UserProfileMembersInjector {
    private UserProfileMembersInjectorImpl(UserDetailFragment arg0) {
    }

    @Override
    public void inject(UserDetailFragment arg0) {
      injectUserDetailFragment(arg0);
    }

    private UserDetailFragment injectUserDetailFragment(UserDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileViewModelInjector.injectAdapter(instance, userDetailReportViewModelFactoryProvider.get());
      ProfileViewModelInjector.injectViewModelFactory(instance, userViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UsersRecommendSubcomponentFactory implements UsersRecommendSubcomponent.Builder {
    @Override
    public UsersRecommendSubcomponent create(UsersRecommendActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UsersRecommendSubcomponentImpl(arg0);
    }
  }

  private final class UsersRecommendSubcomponentImpl implements UsersRecommendSubcomponent {
    private UsersRecommendSubcomponentImpl(UsersRecommendActivity arg0) {
    }

    @Override
    public void inject(UsersRecommendActivity arg0) {
      injectUsersRecommendActivity(arg0);
    }

    private UsersRecommendActivity injectUsersRecommendActivity(UsersRecommendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UsersRecommendActivityMembersInjector.injectPresenterProvider(instance, usersRecommendViewModelFactoryProvider.get());
      UsersRecommendActivityMembersInjector.injectNavigator(instance, studyGoalNavigatorProvider.get());
      return instance;
    }
  }

  private final class UserSearchResultSubcomponentFactory implements UserSearchResultSubcomponent.Builder {
    @Override
    public UserSearchResultSubcomponent create(UserSearchResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserSearchResultSubcomponentImpl(arg0);
    }
  }

  private final class UserSearchResultSubcomponentImpl implements UserSearchResultSubcomponent {
    private UserSearchResultSubcomponentImpl(UserSearchResultActivity arg0) {
    }

    @Override
    public void inject(UserSearchResultActivity arg0) {
      injectUserSearchResultActivity(arg0);
    }

    private UserSearchResultActivity injectUserSearchResultActivity(UserSearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      UserSearchResultActivityMembersInjector.injectViewModelFactory(instance, userSearchResultViewModelFactoryProvider.get());
      UserSearchResultActivityMembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FollowActivitySubcomponentFactory implements FollowActivitySubcomponent.Builder {
    @Override
    public FollowActivitySubcomponent create(FollowActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FollowActivitySubcomponentImpl(arg0);
    }
  }

  private final class FollowActivitySubcomponentImpl implements FollowActivitySubcomponent {
    private FollowActivitySubcomponentImpl(FollowActivity arg0) {
    }

    @Override
    public void inject(FollowActivity arg0) {
      injectFollowActivity(arg0);
    }

    private FollowActivity injectFollowActivity(FollowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      FollowActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
      FollowActivity_MembersInjector.injectViewModelFactory(instance, followViewModelFactoryProvider.get());
      FollowActivity_MembersInjector.injectUserDetailRouter(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  private final class SocialRelationshipActivitySubcomponentFactory implements SocialRelationshipActivitySubcomponent.Builder {
    @Override
    public SocialRelationshipActivitySubcomponent create(SocialRelationshipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SocialRelationshipActivitySubcomponentImpl(arg0);
    }
  }

  private final class SocialRelationshipActivitySubcomponentImpl implements SocialRelationshipActivitySubcomponent {
    private SocialRelationshipActivitySubcomponentImpl(SocialRelationshipActivity arg0) {
    }

    @Override
    public void inject(SocialRelationshipActivity arg0) {
      injectSocialRelationshipActivity(arg0);
    }

    private SocialRelationshipActivity injectSocialRelationshipActivity(SocialRelationshipActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SocialRelationshipActivityMembersInjector.injectPresenterFactory(instance, socialRelationshipViewModelViewModelFactoryProvider.get());
      SocialRelationshipActivityMembersInjector.injectNavigator(instance, userProfileNavigatorProvider.get());
      return instance;
    }
  }

  // ---------------------------------------------------------------- ui/walkthrough

  private final class RegistrationDesiredDepartmentListSubcomponentFactory implements RegistrationDesiredDepartmentListSubcomponent.Builder {
    @Override
    public RegistrationDesiredDepartmentListSubcomponent create(RegistrationDesiredDepartmentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentListSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentListSubcomponentImpl implements RegistrationDesiredDepartmentListSubcomponent {
    private RegistrationDesiredDepartmentListSubcomponentImpl(RegistrationDesiredDepartmentListFragment arg0) {
    }

    @Override
    public void inject(RegistrationDesiredDepartmentListFragment arg0) {
      injectRegistrationDesiredDepartmentListFragment(arg0);
    }

    private RegistrationDesiredDepartmentListFragment injectRegistrationDesiredDepartmentListFragment(RegistrationDesiredDepartmentListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationDesiredDepartmentListInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationDesiredDepartmentListInjector.injectViewModelFactory(instance, registrationDesiredDepartmentListViewModelFactoryProvider.get());
      RegistrationDesiredDepartmentListInjector.injectHomeRouter(instance, homeNavigatorProvider.get());
      return instance;
    }
  }

  private final class RegistrationFsCodeSubcomponentFactory implements RegistrationFsCodeSubcomponent.Builder {
    @Override
    public RegistrationFsCodeSubcomponent create(RegistrationFsCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsCodeSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsCodeSubcomponentImpl implements RegistrationFsCodeSubcomponent {
    private RegistrationFsCodeSubcomponentImpl(RegistrationFsCodeFragment arg0) {
    }

    @Override
    public void inject(RegistrationFsCodeFragment arg0) {
      injectRegistrationFsCodeFragment(arg0);
    }

    private RegistrationFsCodeFragment injectRegistrationFsCodeFragment(RegistrationFsCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationFsCodeInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationFsCodeInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationPasswordSubcomponentFactory implements RegistrationPasswordSubcomponent.Builder {
    @Override
    public RegistrationPasswordSubcomponent create(RegistrationPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationPasswordSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationPasswordSubcomponentImpl implements RegistrationPasswordSubcomponent {
    private RegistrationPasswordSubcomponentImpl(RegistrationPasswordFragment arg0) {
    }

    @Override
    public void inject(RegistrationPasswordFragment arg0) {
      injectRegistrationPasswordFragment(arg0);
    }

    private RegistrationPasswordFragment injectRegistrationPasswordFragment(RegistrationPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationPasswordInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationPasswordInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationFsSocialMediaSubcomponentFactory implements RegistrationFsSocialMediaSubcomponent.Builder {
    @Override
    public RegistrationFsSocialMediaSubcomponent create(RegistrationFsSocialMediaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsSocialMediaSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsSocialMediaSubcomponentImpl implements RegistrationFsSocialMediaSubcomponent {
    private RegistrationFsSocialMediaSubcomponentImpl(RegistrationFsSocialMediaFragment arg0) {
    }

    @Override
    public void inject(RegistrationFsSocialMediaFragment arg0) {
      injectRegistrationFsSocialMediaFragment(arg0);
    }

    private RegistrationFsSocialMediaFragment injectRegistrationFsSocialMediaFragment(RegistrationFsSocialMediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationFsSocialMediaInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationNameSubcomponentFactory implements RegistrationNameSubcomponent.Builder {
    @Override
    public RegistrationNameSubcomponent create(RegistrationNameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationNameSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationNameSubcomponentImpl implements RegistrationNameSubcomponent {
    private RegistrationNameSubcomponentImpl(RegistrationNameFragment arg0) {
    }

    @Override
    public void inject(RegistrationNameFragment arg0) {
      injectRegistrationNameFragment(arg0);
    }

    private RegistrationNameFragment injectRegistrationNameFragment(RegistrationNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationNameInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationNameInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationAccountActivitySubcomponentFactory implements RegistrationAccountActivitySubcomponent.Builder {
    @Override
    public RegistrationAccountActivitySubcomponent create(RegistrationAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationAccountActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationAccountActivitySubcomponentImpl implements RegistrationAccountActivitySubcomponent {
    private RegistrationAccountActivitySubcomponentImpl(RegistrationAccountActivity arg0) {
    }

    @Override
    public void inject(RegistrationAccountActivity arg0) {
      injectRegistrationAccountActivity(arg0);
    }

    private RegistrationAccountActivity injectRegistrationAccountActivity(RegistrationAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationAccountActivityInjector.injectFactory(instance, registrationAccountViewModelFactoryProvider.get());
      RegistrationAccountActivityInjector.injectGoalRouter(instance, studyGoalNavigatorProvider.get());
      RegistrationAccountActivityInjector.injectSplashRouter(instance, sessionExpiryHandlerProvider.get());
      RegistrationAccountActivityInjector.injectTutorialPresenter(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }

  private final class RegistrationMailActivitySubcomponentFactory implements RegistrationMailActivitySubcomponent.Builder {
    @Override
    public RegistrationMailActivitySubcomponent create(RegistrationMailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationMailActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationMailActivitySubcomponentImpl implements RegistrationMailActivitySubcomponent {
    private RegistrationMailActivitySubcomponentImpl(RegistrationMailActivity arg0) {
    }

    @Override
    public void inject(RegistrationMailActivity arg0) {
      injectRegistrationMailActivity(arg0);
    }

    private RegistrationMailActivity injectRegistrationMailActivity(RegistrationMailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationMailActivityInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationMailActivityInjector.injectViewModelFactory(instance, mailRegisterViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationFsAccountActivitySubcomponentFactory implements RegistrationFsAccountActivitySubcomponent.Builder {
    @Override
    public RegistrationFsAccountActivitySubcomponent create(RegistrationFsAccountActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsAccountActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsAccountActivitySubcomponentImpl implements RegistrationFsAccountActivitySubcomponent {
    private RegistrationFsAccountActivitySubcomponentImpl(RegistrationFsAccountActivity arg0) {
    }

    @Override
    public void inject(RegistrationFsAccountActivity arg0) {
      injectRegistrationFsAccountActivity(arg0);
    }

    private RegistrationFsAccountActivity injectRegistrationFsAccountActivity(RegistrationFsAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationFsAccountActivityInjector.injectViewModelFactory(instance, registrationFsAccountViewModelFactoryProvider.get());
      RegistrationFsAccountActivityInjector.injectGoalRouter(instance, studyGoalNavigatorProvider.get());
      RegistrationFsAccountActivityInjector.injectSplashRouter(instance, sessionExpiryHandlerProvider.get());
      RegistrationFsAccountActivityInjector.injectTutorialPresenter(instance, tutorialPresenterProvider.get());
      return instance;
    }
  }

  private final class RegistrationNicknameJobSubcomponentFactory implements RegistrationNicknameJobSubcomponent.Builder {
    @Override
    public RegistrationNicknameJobSubcomponent create(RegistrationNicknameJobFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationNicknameJobSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationNicknameJobSubcomponentImpl implements RegistrationNicknameJobSubcomponent {
    private RegistrationNicknameJobSubcomponentImpl(RegistrationNicknameJobFragment arg0) {
    }

    @Override
    public void inject(RegistrationNicknameJobFragment arg0) {
      injectRegistrationNicknameJobFragment(arg0);
    }

    private RegistrationNicknameJobFragment injectRegistrationNicknameJobFragment(RegistrationNicknameJobFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationNicknameJobInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationNicknameJobInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationSocialMediaSubcomponentFactory implements RegistrationSocialMediaSubcomponent.Builder {
    @Override
    public RegistrationSocialMediaSubcomponent create(RegistrationSocialMediaFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationSocialMediaSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationSocialMediaSubcomponentImpl implements RegistrationSocialMediaSubcomponent {
    private RegistrationSocialMediaSubcomponentImpl(RegistrationSocialMediaFragment arg0) {
    }

    @Override
    public void inject(RegistrationSocialMediaFragment arg0) {
      injectRegistrationSocialMediaFragment(arg0);
    }

    private RegistrationSocialMediaFragment injectRegistrationSocialMediaFragment(RegistrationSocialMediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationSocialMediaInjector.injectViewModel(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationDesiredDepartmentGenreSubcomponentFactory implements RegistrationDesiredDepartmentGenreSubcomponent.Builder {
    @Override
    public RegistrationDesiredDepartmentGenreSubcomponent create(RegistrationDesiredDepartmentGenreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentGenreSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentGenreSubcomponentImpl implements RegistrationDesiredDepartmentGenreSubcomponent {
    private RegistrationDesiredDepartmentGenreSubcomponentImpl(RegistrationDesiredDepartmentGenreFragment arg0) {
    }

    @Override
    public void inject(RegistrationDesiredDepartmentGenreFragment arg0) {
      injectRegistrationDesiredDepartmentGenreFragment(arg0);
    }

    private RegistrationDesiredDepartmentGenreFragment injectRegistrationDesiredDepartmentGenreFragment(RegistrationDesiredDepartmentGenreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationDesiredDepartmentGenreInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationDesiredDepartmentGenreInjector.injectViewModel(instance, registrationDesiredDepartmentGenreViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationMailConfirmSubcomponentFactory implements RegistrationMailConfirmSubcomponent.Builder {
    @Override
    public RegistrationMailConfirmSubcomponent create(RegistrationMailConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationMailConfirmSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationMailConfirmSubcomponentImpl implements RegistrationMailConfirmSubcomponent {
    private RegistrationMailConfirmSubcomponentImpl(RegistrationMailConfirmFragment arg0) {
    }

    @Override
    public void inject(RegistrationMailConfirmFragment arg0) {
      injectRegistrationMailConfirmFragment(arg0);
    }

    private RegistrationMailConfirmFragment injectRegistrationMailConfirmFragment(RegistrationMailConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationMailConfirmInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationMailConfirmInjector.injectViewModelFactory(instance, registrationAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationFsNicknameJobSubcomponentFactory implements RegistrationFsNicknameJobSubcomponent.Builder {
    @Override
    public RegistrationFsNicknameJobSubcomponent create(RegistrationFsNicknameJobFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationFsNicknameJobSubcomponentImpl(arg0);
    }
  }

  private final class RegistrationFsNicknameJobSubcomponentImpl implements RegistrationFsNicknameJobSubcomponent {
    private RegistrationFsNicknameJobSubcomponentImpl(RegistrationFsNicknameJobFragment arg0) {
    }

    @Override
    public void inject(RegistrationFsNicknameJobFragment arg0) {
      injectRegistrationFsNicknameJobFragment(arg0);
    }

    private RegistrationFsNicknameJobFragment injectRegistrationFsNicknameJobFragment(RegistrationFsNicknameJobFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      RegistrationFsNicknameJobInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      RegistrationFsNicknameJobInjector.injectViewModel(instance, registrationFsAccountViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationDesiredDepartmentActivitySubcomponentFactory implements RegistrationDesiredDepartmentActivitySubcomponent.Builder {
    @Override
    public RegistrationDesiredDepartmentActivitySubcomponent create(RegistrationDesiredDepartmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegistrationDesiredDepartmentActivitySubcomponentImpl(arg0);
    }
  }

  private final class RegistrationDesiredDepartmentActivitySubcomponentImpl implements RegistrationDesiredDepartmentActivitySubcomponent {
    private RegistrationDesiredDepartmentActivitySubcomponentImpl(RegistrationDesiredDepartmentActivity arg0) {
    }

    @Override
    public void inject(RegistrationDesiredDepartmentActivity arg0) {
      injectRegistrationDesiredDepartmentActivity(arg0);
    }

    private RegistrationDesiredDepartmentActivity injectRegistrationDesiredDepartmentActivity(RegistrationDesiredDepartmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      return instance;
    }
  }

  private final class ProfileUpdateActivitySubcomponentFactory implements ProfileUpdateActivitySubcomponent.Builder {
    @Override
    public ProfileUpdateActivitySubcomponent create(ProfileUpdateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateActivitySubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateActivitySubcomponentImpl implements ProfileUpdateActivitySubcomponent {
    private ProfileUpdateActivitySubcomponentImpl(ProfileUpdateActivity arg0) {
    }

    @Override
    public void inject(ProfileUpdateActivity arg0) {
      injectProfileUpdateActivity(arg0);
    }

    private ProfileUpdateActivity injectProfileUpdateActivity(ProfileUpdateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileUpdateActivityInjector.injectProfileInjector(instance, profileUpdateViewModelFactoryProvider.get());
      ProfileUpdateActivityInjector.injectJobInjector(instance, profileJobUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileUpdateHighSchoolFragmentSubcomponentFactory implements ProfileUpdateHighSchoolFragmentSubcomponent.Builder {
    @Override
    public ProfileUpdateHighSchoolFragmentSubcomponent create(ProfileUpdateHighSchoolFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateHighSchoolFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateHighSchoolFragmentSubcomponentImpl implements ProfileUpdateHighSchoolFragmentSubcomponent {
    private ProfileUpdateHighSchoolFragmentSubcomponentImpl(ProfileUpdateHighSchoolFragment arg0) {
    }

    @Override
    public void inject(ProfileUpdateHighSchoolFragment arg0) {
      injectProfileUpdateHighSchoolFragment(arg0);
    }

    private ProfileUpdateHighSchoolFragment injectProfileUpdateHighSchoolFragment(ProfileUpdateHighSchoolFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileUpdateHighSchoolInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      ProfileUpdateHighSchoolInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileJobUpdateFragmentSubcomponentFactory implements ProfileJobUpdateFragmentSubcomponent.Builder {
    @Override
    public ProfileJobUpdateFragmentSubcomponent create(ProfileJobUpdateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileJobUpdateFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileJobUpdateFragmentSubcomponentImpl implements ProfileJobUpdateFragmentSubcomponent {
    private ProfileJobUpdateFragmentSubcomponentImpl(ProfileJobUpdateFragment arg0) {
    }

    @Override
    public void inject(ProfileJobUpdateFragment arg0) {
      injectProfileJobUpdateFragment(arg0);
    }

    private ProfileJobUpdateFragment injectProfileJobUpdateFragment(ProfileJobUpdateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileJobUpdateFragmentInjector.injectViewModel(instance, profileJobUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileUpdateHighSchoolManualInputFragmentSubcomponentFactory implements ProfileUpdateHighSchoolManualInputFragmentSubcomponent.Builder {
    @Override
    public ProfileUpdateHighSchoolManualInputFragmentSubcomponent create(ProfileUpdateHighSchoolManualInputFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl implements ProfileUpdateHighSchoolManualInputFragmentSubcomponent {
    private ProfileUpdateHighSchoolManualInputFragmentSubcomponentImpl(ProfileUpdateHighSchoolManualInputFragment arg0) {
    }

    @Override
    public void inject(ProfileUpdateHighSchoolManualInputFragment arg0) {
      injectProfileUpdateHighSchoolManualInputFragment(arg0);
    }

    private ProfileUpdateHighSchoolManualInputFragment injectProfileUpdateHighSchoolManualInputFragment(ProfileUpdateHighSchoolManualInputFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileUpdateHighSchoolManualInputInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileUpdateLocationFragmentSubcomponentFactory implements ProfileUpdateLocationFragmentSubcomponent.Builder {
    @Override
    public ProfileUpdateLocationFragmentSubcomponent create(ProfileUpdateLocationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateLocationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateLocationFragmentSubcomponentImpl implements ProfileUpdateLocationFragmentSubcomponent {
    private ProfileUpdateLocationFragmentSubcomponentImpl(ProfileUpdateLocationFragment arg0) {
    }

    @Override
    public void inject(ProfileUpdateLocationFragment arg0) {
      injectProfileUpdateLocationFragment(arg0);
    }

    private ProfileUpdateLocationFragment injectProfileUpdateLocationFragment(ProfileUpdateLocationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileUpdateLocationInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      ProfileUpdateLocationInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileUpdateSexFragmentSubcomponentFactory implements ProfileUpdateSexFragmentSubcomponent.Builder {
    @Override
    public ProfileUpdateSexFragmentSubcomponent create(ProfileUpdateSexFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileUpdateSexFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileUpdateSexFragmentSubcomponentImpl implements ProfileUpdateSexFragmentSubcomponent {
    private ProfileUpdateSexFragmentSubcomponentImpl(ProfileUpdateSexFragment arg0) {
    }

    @Override
    public void inject(ProfileUpdateSexFragment arg0) {
      injectProfileUpdateSexFragment(arg0);
    }

    private ProfileUpdateSexFragment injectProfileUpdateSexFragment(ProfileUpdateSexFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      ProfileUpdateSexInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      ProfileUpdateSexInjector.injectViewModel(instance, profileUpdateViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InputPromotionHighSchoolNameActivitySubcomponentFactory implements InputPromotionHighSchoolNameActivitySubcomponent.Builder {
    @Override
    public InputPromotionHighSchoolNameActivitySubcomponent create(InputPromotionHighSchoolNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameActivitySubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameActivitySubcomponentImpl implements InputPromotionHighSchoolNameActivitySubcomponent {
    private InputPromotionHighSchoolNameActivitySubcomponentImpl(InputPromotionHighSchoolNameActivity arg0) {
    }

    @Override
    public void inject(InputPromotionHighSchoolNameActivity arg0) {
      injectInputPromotionHighSchoolNameActivity(arg0);
    }

    private InputPromotionHighSchoolNameActivity injectInputPromotionHighSchoolNameActivity(InputPromotionHighSchoolNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      InputPromotionHighSchoolNameActivityInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InputPromotionHighSchoolNameFragmentSubcomponentFactory implements InputPromotionHighSchoolNameFragmentSubcomponent.Builder {
    @Override
    public InputPromotionHighSchoolNameFragmentSubcomponent create(InputPromotionHighSchoolNameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameFragmentSubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameFragmentSubcomponentImpl implements InputPromotionHighSchoolNameFragmentSubcomponent {
    private InputPromotionHighSchoolNameFragmentSubcomponentImpl(InputPromotionHighSchoolNameFragment arg0) {
    }

    @Override
    public void inject(InputPromotionHighSchoolNameFragment arg0) {
      injectInputPromotionHighSchoolNameFragment(arg0);
    }

    private InputPromotionHighSchoolNameFragment injectInputPromotionHighSchoolNameFragment(InputPromotionHighSchoolNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      InputPromotionHighSchoolNameFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
      InputPromotionHighSchoolNameFragmentInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InputPromotionHighSchoolNameManualFragmentSubcomponentFactory implements InputPromotionHighSchoolNameManualFragmentSubcomponent.Builder {
    @Override
    public InputPromotionHighSchoolNameManualFragmentSubcomponent create(InputPromotionHighSchoolNameManualFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InputPromotionHighSchoolNameManualFragmentSubcomponentImpl(arg0);
    }
  }

  private final class InputPromotionHighSchoolNameManualFragmentSubcomponentImpl implements InputPromotionHighSchoolNameManualFragmentSubcomponent {
    private InputPromotionHighSchoolNameManualFragmentSubcomponentImpl(InputPromotionHighSchoolNameManualFragment arg0) {
    }

    @Override
    public void inject(InputPromotionHighSchoolNameManualFragment arg0) {
      injectInputPromotionHighSchoolNameManualFragment(arg0);
    }

    private InputPromotionHighSchoolNameManualFragment injectInputPromotionHighSchoolNameManualFragment(InputPromotionHighSchoolNameManualFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      InputPromotionHighSchoolNameManualFragmentInjector.injectPresenter(instance, inputPromotionHighSchoolNameViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignInActivitySubcomponentFactory implements SignInActivitySubcomponent.Builder {
    @Override
    public SignInActivitySubcomponent create(SignInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignInActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignInActivitySubcomponentImpl implements SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity arg0) {
    }

    @Override
    public void inject(SignInActivity arg0) {
      injectSignInActivity(arg0);
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
      SignInActivityInjector.injectViewModelFactory(instance, signInViewModelFactoryProvider.get());
      SignInActivityInjector.injectTracker(instance, homeNavigatorProvider.get());
      return instance;
    }
  }
}
