/*
 * A Dagger Factory for UserDetailReportViewModel that holds eight providers: four repositories
 * (reviews, records, examinations, study challenges) and four navigators (login, list, bookshelf,
 * message). get() takes one value from each provider and passes them in the same order to
 * newInstance, which calls the view model constructor, so each get() yields a new view model.
 * create is the static entry for building the factory itself from the same eight providers.
 */
package jp.dalsarex.android.app.ui.user.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.ListNavigator;
import jp.dalsarex.android.app.navigation.LoginNavigator;
import jp.dalsarex.android.app.navigation.MessageNavigator;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.UserExaminationRepository;
import jp.dalsarex.android.app.repository.UserRecordRepository;
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository;

public final class UserDetailReportViewModelFactory implements Factory<UserDetailReportViewModel> {
    /**
     * Providers are kept instead of resolved values, so no repository or navigator is obtained
     * until get() runs.
     */
    private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

    private final Provider<UserRecordRepository> userRecordsRepositoryProvider;

    private final Provider<UserExaminationRepository> userExaminationsRepositoryProvider;

    private final Provider<UserStudyChallengesRepository> userChallengesRepositoryProvider;

    private final Provider<LoginNavigator> loginNavigatorProvider;

    private final Provider<ListNavigator> listNavigatorProvider;

    private final Provider<BookshelfNavigator> bookshelfNavigatorProvider;

    private final Provider<MessageNavigator> messageNavigatorProvider;

    /**
     * Every parameter has a distinct type, so passing the arguments in a different order fails to
     * compile instead of silently mixing dependencies.
     */
    public UserDetailReportViewModelFactory(Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
            Provider<UserRecordRepository> userRecordsRepositoryProvider,
            Provider<UserExaminationRepository> userExaminationsRepositoryProvider,
            Provider<UserStudyChallengesRepository> userChallengesRepositoryProvider,
            Provider<LoginNavigator> loginNavigatorProvider, Provider<ListNavigator> listNavigatorProvider,
            Provider<BookshelfNavigator> bookshelfNavigatorProvider,
            Provider<MessageNavigator> messageNavigatorProvider) {
        this.reviewsRepositoryProvider = reviewsRepositoryProvider;
        this.userRecordsRepositoryProvider = userRecordsRepositoryProvider;
        this.userExaminationsRepositoryProvider = userExaminationsRepositoryProvider;
        this.userChallengesRepositoryProvider = userChallengesRepositoryProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.listNavigatorProvider = listNavigatorProvider;
        this.bookshelfNavigatorProvider = bookshelfNavigatorProvider;
        this.messageNavigatorProvider = messageNavigatorProvider;
    }

    public static UserDetailReportViewModelFactory create(
            Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
            Provider<UserRecordRepository> userRecordsRepositoryProvider,
            Provider<UserExaminationRepository> userExaminationsRepositoryProvider,
            Provider<UserStudyChallengesRepository> userChallengesRepositoryProvider,
            Provider<LoginNavigator> loginNavigatorProvider, Provider<ListNavigator> listNavigatorProvider,
            Provider<BookshelfNavigator> bookshelfNavigatorProvider,
            Provider<MessageNavigator> messageNavigatorProvider) {
        // This only wraps the constructor and keeps no cache, so two calls give two independent
        // factories.
        return new UserDetailReportViewModelFactory(reviewsRepositoryProvider, userRecordsRepositoryProvider, userExaminationsRepositoryProvider, userChallengesRepositoryProvider, loginNavigatorProvider, listNavigatorProvider, bookshelfNavigatorProvider, messageNavigatorProvider);
    }

    public static UserDetailReportViewModel newInstance(
            LearningMaterialReviewRepository reviewsRepository,
            UserRecordRepository userRecordsRepository,
            UserExaminationRepository userExaminationsRepository,
            UserStudyChallengesRepository userChallengesRepository,
            LoginNavigator loginNavigator, ListNavigator listNavigator,
            BookshelfNavigator bookshelfNavigator, MessageNavigator messageNavigator) {
        // This lets a caller that already holds the eight values skip the providers. The argument
        // order follows the view model constructor.
        return new UserDetailReportViewModel(reviewsRepository, userRecordsRepository, userExaminationsRepository, userChallengesRepository, loginNavigator, listNavigator, bookshelfNavigator, messageNavigator);
    }

    @Override
    public UserDetailReportViewModel get() {
        // Each provider is asked once per call, left to right. If one of them throws, the later
        // providers are not asked and no view model is built.
        return newInstance(reviewsRepositoryProvider.get(), userRecordsRepositoryProvider.get(), userExaminationsRepositoryProvider.get(), userChallengesRepositoryProvider.get(), loginNavigatorProvider.get(), listNavigatorProvider.get(), bookshelfNavigatorProvider.get(), messageNavigatorProvider.get());
    }
}
