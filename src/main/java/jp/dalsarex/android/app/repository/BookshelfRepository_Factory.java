package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.BookshelfApi;
import jp.dalsarex.android.app.api.LearningCategoryApi;
import jp.dalsarex.android.app.database.dao.BookshelfDao;

/**
 * Needs four providers: two APIs, a DAO and preferences. Each get() resolves all of them and
 * returns a new BookshelfRepository.
 */
public final class BookshelfRepository_Factory implements Factory<BookshelfRepository> {
    private final Provider<BookshelfApi> schoolProvider;

    private final Provider<LearningCategoryApi> scheduleProvider;

    private final Provider<BookshelfDao> storeProvider;

    private final Provider<PreferencesRepository> sessionProvider;

    public BookshelfRepository_Factory(Provider<BookshelfApi> schoolProvider, Provider<LearningCategoryApi> scheduleProvider, Provider<BookshelfDao> storeProvider, Provider<PreferencesRepository> sessionProvider) {
        this.schoolProvider = schoolProvider;
        this.scheduleProvider = scheduleProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    public static BookshelfRepository_Factory create(Provider<BookshelfApi> schoolProvider, Provider<LearningCategoryApi> scheduleProvider, Provider<BookshelfDao> storeProvider, Provider<PreferencesRepository> sessionProvider) {
        return new BookshelfRepository_Factory(schoolProvider, scheduleProvider, storeProvider, sessionProvider);
    }

    public static BookshelfRepository newInstance(BookshelfApi schoolApi, LearningCategoryApi scheduleApi, BookshelfDao store,
                                                  PreferencesRepository session) {
        return new BookshelfRepository(schoolApi, scheduleApi, store, session);
    }

    @Override
    public BookshelfRepository get() {
        // Providers are queried in constructor order, and one that throws stops the later ones
        // from being asked. Repositories are never shared between calls.
        return newInstance(schoolProvider.get(), scheduleProvider.get(), storeProvider.get(), sessionProvider.get());
    }
}
