/*
 * Builds FsScheduleProgressViewModel from one String given per call plus an FsScheduleRepository
 * and a BookshelfRepository from providers. createPresenter reads both providers on each call and
 * delegates to newInstance, which fixes the constructor order as String, schedule repository,
 * bookshelf repository. The constructor and create only store the providers, and the adapter in
 * FsScheduleProgressPresenterBuilderFactory is what exposes createPresenter to the fragment.
 */
package jp.dalsarex.android.app.forschool.schedule;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;
import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class FsScheduleProgressPresenterFactory {

    /**
     * Supplies the FsScheduleRepository passed second to the view model.
     */
    private final Provider<FsScheduleRepository> repositoryProvider;
    /**
     * Supplies the BookshelfRepository passed third.
     */
    private final Provider<BookshelfRepository> trackerProvider;

    public FsScheduleProgressPresenterFactory(
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FsScheduleProgressPresenterFactory create(
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        return new FsScheduleProgressPresenterFactory(
                repositoryProvider,
                trackerProvider);
    }

    public static FsScheduleProgressViewModel newInstance(
            String arg1,
            FsScheduleRepository arg2,
            BookshelfRepository arg3) {
        return new FsScheduleProgressViewModel(arg1, arg2, arg3);
    }

    public FsScheduleProgressViewModel createPresenter(String arg1) {
        return newInstance(arg1, repositoryProvider.get(), trackerProvider.get());
    }
}
