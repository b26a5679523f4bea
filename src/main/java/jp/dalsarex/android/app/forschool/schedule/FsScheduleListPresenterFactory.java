/*
 * Builds FsScheduleListViewModel from one String given per call plus an FsScheduleRepository and a
 * BookshelfRepository taken from providers. createPresenter reads both providers on each call and
 * hands everything to newInstance, which fixes the constructor order as String, schedule
 * repository, bookshelf repository. Unlike the other presenter factories here, no adapter class
 * wraps it into a builder interface.
 */
package jp.dalsarex.android.app.forschool.schedule;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;
import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class FsScheduleListPresenterFactory {

    /**
     * Supplies the FsScheduleRepository passed second to the view model.
     */
    private final Provider<FsScheduleRepository> repositoryProvider;
    /**
     * Supplies the BookshelfRepository passed third.
     */
    private final Provider<BookshelfRepository> trackerProvider;

    public FsScheduleListPresenterFactory(
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FsScheduleListPresenterFactory create(
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        return new FsScheduleListPresenterFactory(
                repositoryProvider,
                trackerProvider);
    }

    public static FsScheduleListViewModel newInstance(
            String arg1,
            FsScheduleRepository arg2,
            BookshelfRepository arg3) {
        return new FsScheduleListViewModel(arg1, arg2, arg3);
    }

    public FsScheduleListViewModel createPresenter(String arg1) {
        // Both providers are read again on every call.
        return newInstance(arg1, repositoryProvider.get(), trackerProvider.get());
    }
}
