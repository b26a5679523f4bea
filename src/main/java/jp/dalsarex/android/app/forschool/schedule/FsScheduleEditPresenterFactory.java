/*
 * Builds FsScheduleInputViewModel from two Strings given per call plus a Context, an
 * FsScheduleRepository and a BookshelfRepository taken from providers. createPresenter reads the
 * three providers each time and delegates to newInstance, which fixes the constructor order as
 * String, String, Context, schedule repository, bookshelf repository. It needs the same
 * dependencies as the detail factory but yields the input view model rather than the detail one.
 */
package jp.dalsarex.android.app.forschool.schedule;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository;
import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class FsScheduleEditPresenterFactory {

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

    public FsScheduleEditPresenterFactory(
            Provider<Context> contextProvider,
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static FsScheduleEditPresenterFactory create(
            Provider<Context> contextProvider,
            Provider<FsScheduleRepository> repositoryProvider,
            Provider<BookshelfRepository> trackerProvider) {
        return new FsScheduleEditPresenterFactory(
                contextProvider,
                repositoryProvider,
                trackerProvider);
    }

    public static FsScheduleInputViewModel newInstance(
            String arg1,
            String arg2,
            Context arg3,
            FsScheduleRepository arg4,
            BookshelfRepository arg5) {
        return new FsScheduleInputViewModel(arg1, arg2, arg3, arg4, arg5);
    }

    public FsScheduleInputViewModel createPresenter(String arg1, String arg2) {
        // No provider value is cached, so every view model gets whatever the providers return at
        // the moment it is created.
        return newInstance(arg1, arg2, contextProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }
}
