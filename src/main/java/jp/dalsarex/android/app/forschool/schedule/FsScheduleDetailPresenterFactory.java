/*
 * Builds FsScheduleDetailViewModel from two Strings given per call plus three dependencies pulled
 * from providers: a Context, an FsScheduleRepository and a BookshelfRepository. createPresenter is
 * the instance path, reading all three providers on each call, while newInstance takes every value
 * directly and fixes the constructor order as String, String, Context, schedule repository,
 * bookshelf repository. The constructor and create only store the providers.
 */
package jp.dalsarex.android.app.forschool.schedule;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;
import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class FsScheduleDetailPresenterFactory {

    /**
     * Supplies the Context passed third to the view model.
     */
    private final Provider<Context> contextProvider;
    /**
     * Supplies the FsScheduleRepository passed fourth.
     */
    private final Provider<FsScheduleRepository> repositoryProvider;
    /**
     * Supplies the BookshelfRepository passed fifth.
     */
    private final Provider<BookshelfRepository> trackerProvider;

    public FsScheduleDetailPresenterFactory(
            Provider<Context> contextProvider,
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FsScheduleDetailPresenterFactory create(
            Provider<Context> contextProvider,
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        return new FsScheduleDetailPresenterFactory(
                contextProvider,
                repositoryProvider,
                trackerProvider);
    }

    public static FsScheduleDetailViewModel newInstance(
            String arg1,
            String arg2,
            Context arg3,
            FsScheduleRepository arg4,
            BookshelfRepository arg5) {
        return new FsScheduleDetailViewModel(arg1, arg2, arg3, arg4, arg5);
    }

    public FsScheduleDetailViewModel createPresenter(String arg1, String arg2) {
        // Each call reads all three providers again, so separate view models may or may not share
        // dependencies depending on the providers' own scoping.
        return newInstance(arg1, arg2, contextProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }
}
