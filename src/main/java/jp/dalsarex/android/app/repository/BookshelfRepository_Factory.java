/*
 * Supplies BookshelfRepository instances to the dependency graph through the Factory interface,
 * holding four Provider references and resolving none of them until get() runs. The constructor
 * and create only store the providers, and newInstance is the construction step used both by get()
 * and by callers that already hold the dependencies. The argument order is the same in the
 * constructor, create, newInstance and the BookshelfRepository constructor, so reordering one
 * means reordering all.
 */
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
    /**
     * Resolved first in get(), and passed as the first BookshelfRepository argument.
     */
    private final Provider<BookshelfApi> materialServiceProvider;

    private final Provider<LearningCategoryApi> categoryServiceProvider;

    /**
     * The DAO provider sits third, after both API providers, matching newInstance's parameter
     * order.
     */
    private final Provider<BookshelfDao> bookshelfDaoProvider;

    /**
     * Resolved last in get(), so it is not requested at all if an earlier provider throws.
     */
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Stores the providers as given without calling get(), so building the factory does no work
     * and a failing provider shows up only when get() runs.
     */
    public BookshelfRepository_Factory(Provider<BookshelfApi> materialServiceProvider, Provider<LearningCategoryApi> categoryServiceProvider, Provider<BookshelfDao> bookshelfDaoProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.materialServiceProvider = materialServiceProvider;
        this.categoryServiceProvider = categoryServiceProvider;
        this.bookshelfDaoProvider = bookshelfDaoProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static BookshelfRepository_Factory create(Provider<BookshelfApi> materialServiceProvider, Provider<LearningCategoryApi> categoryServiceProvider, Provider<BookshelfDao> bookshelfDaoProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new BookshelfRepository_Factory(materialServiceProvider, categoryServiceProvider, bookshelfDaoProvider, preferencesRepositoryProvider);
    }

    /**
     * Takes already resolved dependencies, so it bypasses all four stored providers and needs no
     * factory instance.
     */
    public static BookshelfRepository newInstance(BookshelfApi materialService, LearningCategoryApi categoryService, BookshelfDao bookshelfDao,
                                                  PreferencesRepository preferencesRepository) {
        return new BookshelfRepository(materialService, categoryService, bookshelfDao, preferencesRepository);
    }

    @Override
    public BookshelfRepository get() {
        // Providers are queried in constructor order, and one that throws stops the later ones
        // from being asked. Repositories are never shared between calls.
        return newInstance(materialServiceProvider.get(), categoryServiceProvider.get(), bookshelfDaoProvider.get(), preferencesRepositoryProvider.get());
    }
}
