/*
 * Supplies a new BookshelfMaterialListViewModel on each get, built around the BookshelfRepository
 * that trackerProvider returns at that moment. The constructor and create only store the provider,
 * and newInstance is the path to use when a repository is already in hand.
 */
package jp.dalsarex.android.app.forschool.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class FsScheduleChoicePresenterFactory implements Factory<BookshelfMaterialListViewModel> {

    private final Provider<BookshelfRepository> trackerProvider;

    public FsScheduleChoicePresenterFactory(Provider<BookshelfRepository> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static FsScheduleChoicePresenterFactory create(Provider<BookshelfRepository> trackerProvider) {
        return new FsScheduleChoicePresenterFactory(trackerProvider);
    }

    public static BookshelfMaterialListViewModel newInstance(BookshelfRepository arg1) {
        return new BookshelfMaterialListViewModel(arg1);
    }

    @Override
    public BookshelfMaterialListViewModel get() {
        // The repository is fetched on every call, not cached here.
        return newInstance(trackerProvider.get());
    }
}
